/*
 * Gson response model that carries a single version record: a numeric release code and a version
 * name inside the usual error envelope.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelGetVersion {

    @Expose
    @SerializedName("IsError")
    public boolean IsError;
    @Expose
    @SerializedName("ErrorNumber")
    public int ErrorNumber;
    @Expose
    @SerializedName("Data")
    public Data Data;
    @Expose
    @SerializedName("DataId")
    public int DataId;
    @Expose
    @SerializedName("Error")
    public String Error;

    public static class Data {
        @Expose
        @SerializedName("DataId")
        public int DataId;
        /**
         * An int, so it can be compared numerically. A JSON value with a fractional part cannot be
         * parsed into it.
         */
        @Expose
        @SerializedName("AppReleaseCode")
        public int AppReleaseCode;
        @Expose
        @SerializedName("VersionName")
        public String VersionName;
    }

}

/*
 * Maps a JSON response that lists cities. Gson fills each field from its SerializedName key, and
 * both the wrapper and its nested entries are Serializable, so a parsed response can be passed on
 * whole.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelCity implements Serializable {

    @Expose
    @SerializedName("IsError")
    public boolean IsError;
    @Expose
    @SerializedName("ErrorNumber")
    public int ErrorNumber;
    @Expose
    @SerializedName("DataId")
    public int DataId;
    @Expose
    @SerializedName("Error")
    public String Error;
    /**
     * This field stays null when the JSON has no Data key, so callers must check it before
     * iterating.
     */
    @Expose
    @SerializedName("Data")
    public List<Data> Data;

    public static class Data implements Serializable {
        @Expose
        @SerializedName("CityId")
        public int CityId;
        @Expose
        @SerializedName("CityName")
        public String CityName;
        @Expose
        @SerializedName("DataId")
        public int DataId;

        /**
         * This field has neither annotation, so a Gson that requires Expose never reads or writes
         * it. It stays 0 until setPosition runs.
         */
        private int position = 0;


        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

}

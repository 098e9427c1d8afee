/*
 * Gson response model for a retailer list. Each entry carries distributor, beat and outlet details
 * plus a position field that is not annotated. The outer object holds the same error fields as the
 * other response models.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelRetailer {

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
     * A list of entries. It is null, not empty, when the JSON lacks the Data key.
     */
    @Expose
    @SerializedName("Data")
    public List<Data> Data;

    public static class Data {
        @Expose
        @SerializedName("CDCode")
        public String CDCode;
        @Expose
        @SerializedName("CDName")
        public String CDName;
        @Expose
        @SerializedName("BeatName")
        public String BeatName;
        /**
         * Missing numeric keys such as RetailerId default to 0, while missing String keys default
         * to null.
         */
        @Expose
        @SerializedName("RetailerId")
        public int RetailerId;
        @Expose
        @SerializedName("OutletCode")
        public String OutletCode;
        @Expose
        @SerializedName("MobileNo")
        public String MobileNo;
        @Expose
        @SerializedName("OutletName")
        public String OutletName;
        @Expose
        @SerializedName("OutletAddress")
        public String OutletAddress;
        @Expose
        @SerializedName("DataId")
        public int DataId;

        private int position = 0;


        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }


}

/*
 * Gson response model for one retailer record returned after an insert. The envelope wraps a
 * single Data object with outlet identity, location, KYC and PAN details, targets, geographic
 * coordinates, and sales hierarchy ids with their names. Id fields are ints, and many of them have
 * a matching String name field beside them, such as CityId/CityName and StateId/StateName. Missing
 * ints read as 0, missing doubles as 0.0, and missing Strings as null.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelRetailerInsert {

    @Expose
    @SerializedName("IsError")
    public boolean IsError;
    @Expose
    @SerializedName("ErrorNumber")
    public int ErrorNumber;
    /**
     * One object rather than a list; it is null when absent from the JSON.
     */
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
        @SerializedName("RetailerId")
        public int RetailerId;
        @Expose
        @SerializedName("CDCode")
        public String CDCode;
        @Expose
        @SerializedName("CDName")
        public String CDName;
        @Expose
        @SerializedName("BeatName")
        public String BeatName;
        @Expose
        @SerializedName("CityId")
        public int CityId;
        @Expose
        @SerializedName("CityName")
        public String CityName;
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
        /**
         * The KYC type arrives both as a numeric code and as a display name. Nothing here checks
         * that the two agree.
         */
        @Expose
        @SerializedName("KYCType")
        public int KYCType;
        @Expose
        @SerializedName("KYCTypeName")
        public String KYCTypeName;
        @Expose
        @SerializedName("KYCNo")
        public String KYCNo;
        /**
         * Both targets are ints. Gson rejects a JSON number with a fractional part, such as 1.5,
         * for an int field.
         */
        @Expose
        @SerializedName("SlabTarget")
        public int SlabTarget;
        @Expose
        @SerializedName("SoyaTarget")
        public int SoyaTarget;
        /**
         * IsKYC and IsPANCard are ints rather than booleans, so the JSON must send numbers; a JSON
         * true or false does not fit them.
         */
        @Expose
        @SerializedName("IsKYC")
        public int IsKYC;
        @Expose
        @SerializedName("Password")
        public String Password;
        @Expose
        @SerializedName("Status")
        public String Status;
        @Expose
        @SerializedName("StateId")
        public int StateId;
        @Expose
        @SerializedName("StateName")
        public String StateName;
        @Expose
        @SerializedName("ZoneId")
        public int ZoneId;
        @Expose
        @SerializedName("ZoneName")
        public String ZoneName;
        @Expose
        @SerializedName("LoginId")
        public int LoginId;
        @Expose
        @SerializedName("LoginName")
        public String LoginName;
        /**
         * SrNo, TotalRowNo and TotalPage are repeated on the record itself, so each record carries
         * its own copy of the counts.
         */
        @Expose
        @SerializedName("SrNo")
        public int SrNo;
        @Expose
        @SerializedName("TotalRowNo")
        public int TotalRowNo;
        @Expose
        @SerializedName("TotalPage")
        public int TotalPage;
        @Expose
        @SerializedName("IsPANCard")
        public int IsPANCard;
        @Expose
        @SerializedName("PANNo")
        public String PANNo;
        /**
         * The image fields are plain Strings; this class does not decode or check their contents.
         */
        @Expose
        @SerializedName("PANCardImage")
        public String PANCardImage;
        @Expose
        @SerializedName("CancelledChqImage")
        public String CancelledChqImage;
        @Expose
        @SerializedName("KYCImage")
        public String KYCImage;
        /**
         * Latitude, Longitude and Altitude are doubles that default to 0.0 when missing, which
         * cannot be told apart from a real reading of 0.0.
         */
        @Expose
        @SerializedName("Latitude")
        public double Latitude;
        @Expose
        @SerializedName("Longitude")
        public double Longitude;
        @Expose
        @SerializedName("Altitude")
        public double Altitude;
        /**
         * Each hierarchy level, from RSM through ASM to ASE, comes as an int id plus a String
         * name. An absent id reads as 0.
         */
        @Expose
        @SerializedName("RSMId")
        public int RSMId;
        @Expose
        @SerializedName("RSMName")
        public String RSMName;
        @Expose
        @SerializedName("ASMId")
        public int ASMId;
        @Expose
        @SerializedName("ASMName")
        public String ASMName;
        @Expose
        @SerializedName("ASEId")
        public int ASEId;
        @Expose
        @SerializedName("ASEName")
        public String ASEName;
        /**
         * DataId appears both here and on the envelope, and Gson fills each one independently.
         */
        @Expose
        @SerializedName("DataId")
        public int DataId;
    }

}

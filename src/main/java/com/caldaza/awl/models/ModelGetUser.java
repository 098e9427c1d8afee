/*
 * Gson response model for one user record. Data here is a single object rather than a list, so
 * callers read fields directly and get null when the key is absent. Missing int fields default to
 * 0, and missing String fields to null.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelGetUser {

    @Expose
    @SerializedName("IsError")
    public boolean IsError;
    @Expose
    @SerializedName("ErrorNumber")
    public int ErrorNumber;
    /**
     * A single object, unlike the list-shaped Data in ModelBeat and ModelRetailer.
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
        @SerializedName("DataId")
        public int DataId;
        @Expose
        @SerializedName("LoginId")
        public int LoginId;
        @Expose
        @SerializedName("LoginName")
        public String LoginName;
        @Expose
        @SerializedName("UserName")
        public String UserName;
        /**
         * This is an int, not a boolean, so the JSON must carry a number; a JSON true or false
         * does not fit this field.
         */
        @Expose
        @SerializedName("IsActive")
        public int IsActive;
        @Expose
        @SerializedName("UserTypeName")
        public String UserTypeName;
        @Expose
        @SerializedName("UserTypeId")
        public int UserTypeId;
        /**
         * Id and name pairs such as UserTypeId/UserTypeName, AccessLevel/AccessLevelName and
         * UserRoleId/UserRoleName arrive as separate fields. Nothing in this class keeps the two
         * halves consistent.
         */
        @Expose
        @SerializedName("AccessLevel")
        public int AccessLevel;
        @Expose
        @SerializedName("AccessLevelName")
        public String AccessLevelName;
        @Expose
        @SerializedName("ASEId")
        public int ASEId;
        @Expose
        @SerializedName("EmailId")
        public String EmailId;
        @Expose
        @SerializedName("MobileNo")
        public String MobileNo;
        @Expose
        @SerializedName("Password")
        public String Password;
        @Expose
        @SerializedName("DecryptPassword")
        public String DecryptPassword;
        @Expose
        @SerializedName("UserRoleId")
        public int UserRoleId;
        @Expose
        @SerializedName("UserRoleName")
        public String UserRoleName;
        @Expose
        @SerializedName("Status")
        public String Status;
    }
}

/*
 * Gson response model returned for an outlet insert. The error envelope wraps a single Data object
 * holding the outlet's customer, distributor, beat, salesman and hierarchy fields. All of the
 * outlet fields are Strings except DataId and AWLOutletListId.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelOutletInsert {

    @Expose
    @SerializedName("IsError")
    public boolean IsError;
    @Expose
    @SerializedName("ErrorNumber")
    public int ErrorNumber;
    /**
     * Holds one object, not a list; it is null when the JSON omits it.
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
        @SerializedName("CityName")
        public String CityName;
        @Expose
        @SerializedName("AWLAddress")
        public String AWLAddress;
        @Expose
        @SerializedName("MobileNo")
        public String MobileNo;
        @Expose
        @SerializedName("CustomerName")
        public String CustomerName;
        @Expose
        @SerializedName("CustomerCode")
        public String CustomerCode;
        @Expose
        @SerializedName("CDCode")
        public String CDCode;
        @Expose
        @SerializedName("CDName")
        public String CDName;
        @Expose
        @SerializedName("BeatCode")
        public String BeatCode;
        @Expose
        @SerializedName("BeatName")
        public String BeatName;
        @Expose
        @SerializedName("SalesmanCode")
        public String SalesmanCode;
        @Expose
        @SerializedName("SalesmanName")
        public String SalesmanName;
        /**
         * DataId appears both here and on the outer envelope, so each level is read independently.
         */
        @Expose
        @SerializedName("DataId")
        public int DataId;
        @Expose
        @SerializedName("RSM")
        public String RSM;
        @Expose
        @SerializedName("ASE")
        public String ASE;
        @Expose
        @SerializedName("ASM")
        public String ASM;
        /**
         * An absent key leaves this at 0, which cannot be told apart from a real 0 value.
         */
        @Expose
        @SerializedName("AWLOutletListId")
        public int AWLOutletListId;
    }

}

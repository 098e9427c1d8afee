/*
 * Gson response model for a beat list. It holds a status envelope of IsError, ErrorNumber, Error
 * and DataId, plus a list of beat entries that each carry a code, a name and an id. Data stays
 * null when the JSON omits that key.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelBeat {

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
    @Expose
    @SerializedName("Data")
    public List<Data> Data;

    public static class Data {
        @Expose
        @SerializedName("BeatCode")
        public String BeatCode;
        @Expose
        @SerializedName("BeatName")
        public String BeatName;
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

/*
 * Gson-mapped reply to the state lookup: IsError, ErrorNumber and Error describe a failure, DataId
 * is a top-level id, and Data lists states by StateId and StateName.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ModelState implements Serializable {

    @SerializedName("IsError")
    @Expose
    public boolean IsError;
    @SerializedName("DataId")
    @Expose
    public int DataId;
    @SerializedName("ErrorNumber")
    @Expose
    public int ErrorNumber;
    @SerializedName("Error")
    @Expose
    public String Error;

    public static class Data implements Serializable {
        @SerializedName("DataId")
        @Expose
        public int DataId;
        @SerializedName("StateId")
        @Expose
        public int StateId;
        @SerializedName("StateName")
        @Expose
        public String StateName;

        /**
         * position carries no serialized name or Expose mark and stays 0 until setPosition changes
         * it.
         */
        private int position = 0;

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    @SerializedName("Data")
    @Expose
    public List<Data> Data;

}

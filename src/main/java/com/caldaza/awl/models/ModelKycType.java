/*
 * Gson fills KYCId and KYCType from the JSON keys of the same names; position starts at 0 until
 * setPosition sets it.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelKycType {

    @Expose
    @SerializedName("KYCId")
    public int KYCId;
    @Expose
    @SerializedName("KYCType")
    public String KYCType;

    private int position = 0;

    public void setPosition(int position) {
        this.position = position;
    }

}

/*
 * Gson fills ClassId and ClassName from the JSON keys of the same names; position starts at 0
 * until setPosition changes it.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelCases {

    @Expose
    @SerializedName("ClassId")
    public int ClassId;
    @Expose
    @SerializedName("ClassName")
    public String ClassName;

    private int position = 0;

    public void setPosition(int position) {
        this.position = position;
    }

}

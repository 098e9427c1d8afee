/*
 * Carries the url key of a JSON response as a string, filled in by Gson.
 */
package com.caldaza.awl.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelFileUpload {

    @Expose
    @SerializedName("url")
    public String url;

}

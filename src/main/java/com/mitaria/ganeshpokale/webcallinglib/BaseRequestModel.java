package com.mitaria.ganeshpokale.webcallinglib;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The reply envelope {code, status, message, data} as the request layer reads it. A reply is
 * cached for offline use only when its status is "success", and a cached row is replaced only when
 * the two replies differ once written back out through this class, so data is kept whole as parsed
 * JSON, whatever its shape.
 */
public class BaseRequestModel {
    @SerializedName("code")
    private int code;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private JsonElement data;

    public String getStatus() {
        return status;
    }
}

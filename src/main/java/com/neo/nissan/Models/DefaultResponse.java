/*
 * Gson model of a bare status-and-message reply; the JSON key status is read into the field named
 * success.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultResponse {

    @SerializedName("status")
    @Expose
    public boolean success;
    @SerializedName("message")
    @Expose
    public String message;

    public DefaultResponse withSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public DefaultResponse withMessage(String message) {
        this.message = message;
        return this;
    }
}

package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the forgot-password reply. The key is the code the user must enter to reset.
 */
public class ForgotPasswordResponce {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("forgot_password")
    @Expose
    private ForgotPassword forgotPassword;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ForgotPassword getForgotPassword() {
        return forgotPassword;
    }

    public class ForgotPassword {

        @SerializedName("key")
        @Expose
        private String key;

        public String getKey() {
            return key;
        }
    }
}

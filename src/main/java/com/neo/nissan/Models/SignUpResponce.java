/*
 * Gson maps the create-account reply's status, message and nested sign_up object onto these
 * fields. The new User is one level down, reached through getSignUp().getUser(), and either step
 * is null when the reply lacks that key.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the create-account reply.
 */
public class SignUpResponce {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("sign_up")
    @Expose
    private SignUp signUp;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignUp getSignUp() {
        return signUp;
    }

    /**
     * Inner class that Gson fills only when the reply holds a sign_up object.
     */
    public class SignUp {

        @SerializedName("user")
        @Expose
        private User user;

        public User getUser() {
            return user;
        }
    }
}

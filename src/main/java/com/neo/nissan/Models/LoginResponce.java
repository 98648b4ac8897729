/*
 * Gson maps the login reply's status, message and nested login object onto these fields. The
 * signed-in User sits one level down, reached through getLogin().getUser(), and either step is
 * null when the reply lacks that key.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the login reply.
 */
public class LoginResponce {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("login")
    @Expose
    private Login login;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Login getLogin() {
        return login;
    }

    /**
     * Inner class that Gson fills only when the reply holds a login object.
     */
    public class Login {

        @SerializedName("user")
        @Expose
        private User user;

        public User getUser() {
            return user;
        }
    }
}

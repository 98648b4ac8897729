/*
 * Gson model of the reply to the static page call: status and message, with the page itself in the
 * nested about_us object.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a static page reply. content is the page's HTML.
 */
public class AboutUsResponce {

    /**
     * A missing status key leaves it false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("about_us")
    @Expose
    private AboutUs aboutUs;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public AboutUs getAboutUs() {
        return aboutUs;
    }

    public class AboutUs {

        @SerializedName("content")
        @Expose
        private String content;

        public String getContent() {
            return content;
        }
    }
}

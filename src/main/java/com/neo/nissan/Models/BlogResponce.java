package com.neo.nissan.Models;

/**
 * One blog post, filled by hand from the blog's JSON. title and content hold the rendered title
 * and the rendered content.
 */
public class BlogResponce {

    private String id;
    private String date;
    private String title;
    private String content;
    private String source_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }
}

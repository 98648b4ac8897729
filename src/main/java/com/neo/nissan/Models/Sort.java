package com.neo.nissan.Models;

/**
 * One sort choice: the label shown, its position in the list and the key sent to the server.
 */
public class Sort {

    private String name;
    private int id;
    private String syntext;

    public Sort(String name, int id, String syntext) {
        this.name = name;
        this.id = id;
        this.syntext = syntext;
    }

    public String getName() {
        return name;
    }

    public String getSyntext() {
        return syntext;
    }
}

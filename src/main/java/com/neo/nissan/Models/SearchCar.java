/*
 * Gson-mapped search result: a success flag, a message and a list of Datum entries with id, name
 * and image, each settable through chained with-methods.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchCar {

@SerializedName("success")
@Expose
public boolean success;
@SerializedName("message")
@Expose
public String message;
@SerializedName("data")
@Expose
public List<Datum> data = null;

public SearchCar withSuccess(boolean success) {
this.success = success;
return this;
}

public SearchCar withMessage(String message) {
this.message = message;
return this;
}

public SearchCar withData(List<Datum> data) {
this.data = data;
return this;
}

public class Datum {

@SerializedName("id")
@Expose
public int id;
@SerializedName("name")
@Expose
public String name;
@SerializedName("image")
@Expose
public String image;

public Datum withId(int id) {
this.id = id;
return this;
}

public Datum withName(String name) {
this.name = name;
return this;
}

public Datum withImage(String image) {
this.image = image;
return this;
}

}

}

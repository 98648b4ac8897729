/*
 * Gson-mapped model of a push-notification list response: an outer status, message and list of
 * entries, where each entry is a PushNotification holding ids, device details, message text, a
 * notification code and a checked flag. @SerializedName binds the JSON keys, and @Expose marks
 * every field for a Gson instance that skips unexposed fields. Each with-method assigns one field
 * and returns the same object, so calls can be chained when building a value by hand.
 */
package com.neo.nissan.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushNotificationResponce {

@SerializedName("status")
@Expose
public Boolean status;
@SerializedName("message")
@Expose
public String message;
@SerializedName("data")
@Expose
public List<PushNotification> data = null;

public PushNotificationResponce withStatus(Boolean status) {
this.status = status;
return this;
}

public PushNotificationResponce withMessage(String message) {
this.message = message;
return this;
}

public PushNotificationResponce withData(List<PushNotification> data) {
this.data = data;
return this;
}

/**
 * PushNotification is a non-static inner class, so every instance needs an enclosing response.
 * This method lets outside code create one tied to this response, with all fields null.
 */
public PushNotification getPushNotification() {
return new PushNotification();
}

public class PushNotification {

@SerializedName("id")
@Expose
public String id;
@SerializedName("post_id")
@Expose
public String postId;
@SerializedName("user_id")
@Expose
public String userId;
@SerializedName("device_token")
@Expose
public String deviceToken;
@SerializedName("device_type")
@Expose
public String deviceType;
@SerializedName("status")
@Expose
public String status;
@SerializedName("push_meta_id")
@Expose
public String pushMetaId;
@SerializedName("msg")
@Expose
public String msg;
@SerializedName("custom_msg")
@Expose
public String customMsg;
@SerializedName("not_code")
@Expose
public String notCode;
@SerializedName("checked")
@Expose
public Boolean isChecked;
 public PushNotification() {

}
  public PushNotification withIsChecked(Boolean isChecked) {
this.isChecked = isChecked;
return this;
}

public PushNotification withId(String id) {
this.id = id;
return this;
}

public PushNotification withPostId(String postId) {
this.postId = postId;
return this;
}

public PushNotification withUserId(String userId) {
this.userId = userId;
return this;
}

public PushNotification withDeviceToken(String deviceToken) {
this.deviceToken = deviceToken;
return this;
}

public PushNotification withDeviceType(String deviceType) {
this.deviceType = deviceType;
return this;
}

public PushNotification withStatus(String status) {
this.status = status;
return this;
}

public PushNotification withPushMetaId(String pushMetaId) {
this.pushMetaId = pushMetaId;
return this;
}

public PushNotification withMsg(String msg) {
this.msg = msg;
return this;
}

public PushNotification withCustomMsg(String customMsg) {
this.customMsg = customMsg;
return this;
}

public PushNotification withNotCode(String notCode) {
this.notCode = notCode;
return this;
}

}

}

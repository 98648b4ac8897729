/*
 * Wraps two private SharedPreferences files behind typed getters and setters for session data,
 * language and site settings, theme colors and layout flags. The constructor opens both files once
 * and keeps one editor for each. Every setter writes through its editor and commits at once, and
 * every getter falls back to an empty string or false when the key is absent. Colors, the
 * first-launch flag and the RTL flag live in the second file and everything else in the first,
 * which is the only file ClearSharedpreference empties.
 */
package com.neo.nissan.Utills;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.neo.nissan.Models.User;

public class AppPreference {

	private static final String PREFERENCE_NAME = "service";
	/**
	 * Second file, holding the theme colors, first-launch flag and RTL flag, so these values
	 * outlive ClearSharedpreference.
	 */
	private static final String PREFERENCE_NAMEs = "services";
	private int PRIVATE_MODE = Context.MODE_PRIVATE;
	private Context mContext;
	private SharedPreferences mSharedPreferences;
	private SharedPreferences.Editor mEditor;
	/**
	 * From here down, these fields are key names, not values; renaming one orphans anything
	 * already stored under the old key.
	 */
	private String UserID = "UserID";
	private String userEmail = "emailadd";
	private String device_type = "Device_type";
	private String DefaultLanguage = "defaultlanguage";
	private String ColorPrimary = "colorPrimary";
	private String ColorPrimaryDark = "colorPrimaryDark";
	private String ColorAccent = "colorAccent";
	private String DefaultImage = "defaultImage";
	private String UserData = "userData";
	private String AddtoCompare = "AddtoCompare";
	private String notification = "notification";
	private String wpmlDefaultLanguage = "wpml_default_language";
	private String wpmlLanguageUrlFormat = "wpml_language_url_format";
	private String BlogDescription = "blog_description";
	private static final String IS_LAUNCH_FIRST = "is_launch_first";
	private static final String IS_RTL = "is_RTL";
	private static final String IS_USER_LOGIN_FIRST = "is_user_login_first";

	private SharedPreferences.Editor mEditors;
	private SharedPreferences mSharedPreference;

	/**
	 * Both editors are created here and reused by every setter. Because each setter commits right
	 * away, no separate save call is needed.
	 */
	public AppPreference(Context mContext) {
		this.mContext = mContext;
  mSharedPreferences = this.mContext.getSharedPreferences(
				PREFERENCE_NAME, PRIVATE_MODE);
		mEditor = mSharedPreferences.edit();

		mSharedPreference = this.mContext.getSharedPreferences(
				PREFERENCE_NAMEs, PRIVATE_MODE);
		mEditors = mSharedPreference.edit();

	}

	public void setUserID(String id) {
		// commit() writes synchronously on the calling thread; its boolean result is ignored here
		// and in every setter below.
		mEditor.putString(UserID, id).commit();
	}

	public String getDefaultImage() {
		return mSharedPreferences.getString(DefaultImage,
				"");
	}

	public void setDefaultImage(String image) {
		mEditor.putString(DefaultImage, image).commit();
	}

	public String getUserEmail() {
		return mSharedPreferences.getString(userEmail, "");
	}

	public void setUserEmail(String Email) {
		mEditor.putString(userEmail, Email).commit();
	}

	public String getDefaultLanguage() {
		return mSharedPreferences.getString(DefaultLanguage, "");
	}

	public void setDefaultLanguage(String language) {
		mEditor.putString(DefaultLanguage, language).commit();
	}

	public String getColorPrimary() {
		return mSharedPreference.getString(ColorPrimary, "");
	}

	public void setColorPrimary(String ColorPrimary) {
		mEditors.putString(this.ColorPrimary, ColorPrimary).commit();
	}

	public String getColorPrimaryDark() {
		return mSharedPreference.getString(ColorPrimaryDark, "");
	}

	public void setColorPrimaryDark(String ColorPrimaryDark) {
		mEditors.putString(this.ColorPrimaryDark, ColorPrimaryDark).commit();
	}

	public String getColorAccent() {
		return mSharedPreference.getString(ColorAccent, "");
	}

	public void setColorAccent(String ColorAccent) {
		mEditors.putString(this.ColorAccent, ColorAccent).commit();
	}

	public String getUserData() {
		return mSharedPreferences.getString(UserData, "");
	}

	public void setUserData(String userData) {
		mEditor.putString(UserData, userData).commit();
	}

	/**
	 * Parses the stored user JSON with Gson. With nothing stored, the empty default makes fromJson
	 * return null, so this returns an empty string; malformed JSON throws JsonSyntaxException
	 * instead. The id comes from the user data entry, not from the key written by setUserID.
	 */
	public String getUserId(){
		User user=new Gson().fromJson(mSharedPreferences.getString(UserData, ""), User.class);
		if(user!=null) {
			return user.getId();
		}
		return "";
	}


	public String getAddtoCompare() {
		return mSharedPreferences.getString(AddtoCompare, "");
	}

	public void setAddtoCompare(String addtoCompare) {
		mEditor.putString(AddtoCompare, addtoCompare).commit();
	}

	public String getWpmlLanguageUrlFormat() {
		return mSharedPreferences.getString(wpmlLanguageUrlFormat, "");
	}

	public void setWpmlLanguageUrlFormat(String data) {
		mEditor.putString(wpmlLanguageUrlFormat, data).commit();
	}

	public String getBlogDescription() {
		return mSharedPreferences.getString(BlogDescription, "");
	}

	public void setBlogDescription(String data) {
		mEditor.putString(BlogDescription, data).commit();
	}

	public String getWpmlDefaultLanguage() {
		return mSharedPreferences.getString(wpmlDefaultLanguage, "");
	}

	public void setWpmlDefaultLanguage(String data) {
		mEditor.putString(wpmlDefaultLanguage, data).commit();
	}


	/**
	 * Defaults to false, so notifications read as off until setNotification(true) has been called.
	 */
	public boolean isNotification() {
		return mSharedPreferences.getBoolean(notification, false);
	}

	public void setNotification(boolean status) {
		mEditor.putBoolean(notification, status).commit();
	}

	public String getDeviceType() {
		return mSharedPreferences.getString(device_type, "");
	}

	public void setDeviceType(String deviceType) {
		mEditor.putString(device_type, deviceType).commit();
	}

	public boolean isUserLogin() {
		return mSharedPreferences.getBoolean(IS_USER_LOGIN_FIRST, false);
	}

	public void setUserLogin(boolean status) {
		mEditor.putBoolean(IS_USER_LOGIN_FIRST, status).commit();
	}

	/**
	 * Defaults to false on a fresh install, so callers see false until setLaunchFirst stores a
	 * value.
	 */
	public boolean isLaunchFirst() {
		return mSharedPreference.getBoolean(IS_LAUNCH_FIRST, false);
	}

	public void setLaunchFirst(boolean status) {
		mEditors.putBoolean(IS_LAUNCH_FIRST, status).commit();
	}

	public boolean isRTL() {
		return mSharedPreference.getBoolean(IS_RTL, false);
	}

	public void setRTL(boolean status) {
		mEditors.putBoolean(IS_RTL, status).commit();
	}

	/**
	 * Clears only the first file; the colors, first-launch flag and RTL flag in the second file
	 * are kept.
	 */
	public void ClearSharedpreference() {
		mEditor.clear();
		mEditor.commit();
	}
}

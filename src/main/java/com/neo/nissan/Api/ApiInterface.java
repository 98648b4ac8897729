/*
 * Declares the dealer site's HTTP calls for Retrofit; RetrofitClient turns it into a working
 * service with Gson conversion and main-thread callbacks. Each method only builds a Call, which
 * the caller must enqueue or execute to send. Most endpoints take a caller-built RequestBody,
 * which Retrofit sends unchanged, and return a Gson model. The forms instead send url-encoded
 * fields, and the blog call is the only GET.
 */
package com.neo.nissan.Api;

import com.google.gson.JsonElement;
import com.neo.nissan.Models.AboutUsResponce;
import com.neo.nissan.Models.AddToFavorite;
import com.neo.nissan.Models.CarDetailResponce;
import com.neo.nissan.Models.CarList;
import com.neo.nissan.Models.CompareCarsResponce;
import com.neo.nissan.Models.DefaultResponse;
import com.neo.nissan.Models.FavoriteCar;
import com.neo.nissan.Models.ForgotPasswordResponce;
import com.neo.nissan.Models.HomeResponce;
import com.neo.nissan.Models.LoginResponce;
import com.neo.nissan.Models.NotificationResponce;
import com.neo.nissan.Models.PushNotificationResponce;
import com.neo.nissan.Models.ResetPasswordResponce;
import com.neo.nissan.Models.SearchCar;
import com.neo.nissan.Models.SignUpResponce;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The dealer site's endpoints. The first argument is always the endpoint name plus
 * Constant.UpdateafterURL, relative to the base URL of RetrofitClient.
 */
public interface ApiInterface {

    @POST
    Call<HomeResponce> callHomePage(@Url String url, @Body RequestBody body);

    @POST
    Call<CarList> getCarList(@Url String url, @Body RequestBody body);

    @POST
    Call<CarDetailResponce> getCarDetails(@Url String url, @Body RequestBody body);

    @POST
    Call<CompareCarsResponce> comparecars(@Url String url, @Body RequestBody body);

    @POST
    Call<SearchCar> callSearchCar(@Url String url, @Body RequestBody body);

    /**
     * Returns the raw reply rather than a model, so the caller parses it itself; the ResponseBody
     * must be read or closed to release the connection.
     */
    @POST
    Call<ResponseBody> getFilterList(@Url String url, @Body RequestBody body);

    /**
     * Adding and removing a favourite use different reply models: AddToFavorite here, and the
     * shared DefaultResponse for removal.
     */
    @POST
    Call<AddToFavorite> addFavouriteCar(@Url String url, @Body RequestBody body);

    @POST
    Call<DefaultResponse> removeFromFavorite(@Url String url, @Body RequestBody body);

    @POST
    Call<FavoriteCar> getFavoriteCarList(@Url String url, @Body RequestBody body);

    @POST
    Call<AboutUsResponce> staticPage(@Url String url, @Body RequestBody body);

    @POST
    Call<LoginResponce> loginUser(@Url String url, @Body RequestBody body);

    @POST
    Call<SignUpResponce> createUserAccount(@Url String url, @Body RequestBody body);

    @POST
    Call<ForgotPasswordResponce> forgotUserPassword(@Url String url, @Body RequestBody body);

    /**
     * ResetPasswordResponce is also the reply model of logout and of every form post below, so a
     * change to it affects all of them.
     */
    @POST
    Call<ResetPasswordResponce> updateUserPassword(@Url String url, @Body RequestBody body);

    /**
     * Sends no body, so the request carries no user id.
     */
    @POST
    Call<ResetPasswordResponce> logout(@Url String url);

    @POST
    Call<NotificationResponce> userNotification(@Url String url, @Body RequestBody body);

    /**
     * Used for both push_notifications and delete_notifications.
     */
    @POST
    Call<PushNotificationResponce> userNotificationList(@Url String url, @Body RequestBody body);

    /**
     * Relative to the blog base of RetrofitClient.createBlogService.
     */
    @GET
    Call<JsonElement> getBlogPosts(@Url String url, @Query("per_page") String perPage);

    @FormUrlEncoded
    @POST
    Call<ResetPasswordResponce> requestForMoreInfo(@Url String url,
                                                   @Field("car_id") String carId,
                                                   @Field("first_name") String firstName,
                                                   @Field("last_name") String lastName,
                                                   @Field("email") String email,
                                                   @Field("phone") String phone,
                                                   @Field("address") String address,
                                                   @Field("state") String state,
                                                   @Field("zip_code") String zipCode,
                                                   @Field("preferred_contact") String preferredContact);

    /**
     * Sends the same contact fields as requestForMoreInfo, with message and price in place of
     * address, state, zip_code and preferred_contact.
     */
    @FormUrlEncoded
    @POST
    Call<ResetPasswordResponce> requestMakeOffer(@Url String url,
                                                 @Field("car_id") String carId,
                                                 @Field("first_name") String firstName,
                                                 @Field("last_name") String lastName,
                                                 @Field("email") String email,
                                                 @Field("phone") String phone,
                                                 @Field("message") String message,
                                                 @Field("price") String price);

    /**
     * Carries the requestForMoreInfo fields plus test_drive, date and time. Their text format is
     * whatever the caller passes, as no conversion happens here.
     */
    @FormUrlEncoded
    @POST
    Call<ResetPasswordResponce> scheduleTestDrive(@Url String url,
                                                  @Field("car_id") String carId,
                                                  @Field("first_name") String firstName,
                                                  @Field("last_name") String lastName,
                                                  @Field("email") String email,
                                                  @Field("phone") String phone,
                                                  @Field("address") String address,
                                                  @Field("state") String state,
                                                  @Field("zip_code") String zipCode,
                                                  @Field("preferred_contact") String preferredContact,
                                                  @Field("test_drive") String testDrive,
                                                  @Field("date") String date,
                                                  @Field("time") String time);

    /**
     * Sends car_id with the sender's name and email, the friend's email and a message.
     */
    @FormUrlEncoded
    @POST
    Call<ResetPasswordResponce> formsEmailToFriend(@Url String url,
                                                   @Field("car_id") String carId,
                                                   @Field("name") String name,
                                                   @Field("email") String email,
                                                   @Field("friend_email") String friendEmail,
                                                   @Field("message") String message);

    /**
     * Each map entry becomes one form field, so the caller chooses the field names; Retrofit
     * rejects a null key or value in the map with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST
    Call<ResetPasswordResponce> financialForm(@Url String url, @FieldMap Map<String, String> fields);
}

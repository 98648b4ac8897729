package com.neo.nissan.Api;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. A new Retrofit is built on every call, so a change of the site
 * address takes effect on the next request; they share one HTTP client and its connections.
 */
public class RetrofitClient {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The dealer site's address, ending in "/".
     */
    private static String siteUrl() {
        return System.getProperty("dealer.site", "http://127.0.0.1:8080/");
    }

    /**
     * Service for the app's own API under "api/".
     */
    public static <S> S createService(Class<S> serviceClass) {
        return build(siteUrl() + "api/").create(serviceClass);
    }

    /**
     * Service for the blog's REST API under "wp-json/wp/v2/".
     */
    public static <S> S createBlogService(Class<S> serviceClass) {
        return build(siteUrl() + "wp-json/wp/v2/").create(serviceClass);
    }

    private static Retrofit build(String baseUrl) {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, as Retrofit does by default on a device.
                .callbackExecutor(handler::post)
                .build();
    }
}

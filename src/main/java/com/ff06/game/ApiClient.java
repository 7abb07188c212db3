package com.ff06.game;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit for the game's API. Its base URL is the system property ff06.api_url, the server on
 * this machine when unset. Answers come back as Strings, on the main thread.
 */
public class ApiClient {

    public static Retrofit getApiClient() {
        return create(System.getProperty("ff06.api_url", "http://127.0.0.1:8080/"));
    }

    static Retrofit create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .callbackExecutor(runnable -> new Handler(Looper.getMainLooper()).post(runnable))
                .build();
    }
}

package com.ff06.game;

import retrofit2.Retrofit;

/**
 * Retrofit for the OTP service. Its base URL is the system property ff06.otp_url, the server on
 * this machine when unset.
 */
public class ApiClientTwo {

    public static Retrofit getApiClient() {
        return ApiClient.create(System.getProperty("ff06.otp_url", "http://127.0.0.1:8080/"));
    }
}

package com.melleno.apssdc.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client on each call, so the base URL follows the "apssdc.api.url" property.
 */
public class BaseAPI {
    public static ApiService getApi() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("apssdc.api.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}

package com.evronex.vr.http;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the single HomeTimelineService, built once; every request shares its base URL and Gson
 * conversion.
 */
public class RetrofitClient {

    private static RetrofitClient instance;
    private HomeTimelineService service;

    private RetrofitClient() {
        // The base URL comes from the system property vr.api.baseUrl, so a run can point it at a
        // local server; without the property it is the service's own address.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("vr.api.baseUrl",
                        "http://www.videoservice.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Relative paths in the service, such as index.php, resolve against the base URL, which
        // Retrofit requires to end with a slash.
        service = retrofit.create(HomeTimelineService.class);
    }

    public static RetrofitClient getInstance() {
        // The first call builds the client, and later calls return that same instance.
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public static HomeTimelineService getService() {
        return getInstance().service();
    }

    private HomeTimelineService service() {
        return this.service;
    }
}

/*
 * Lazily builds a single Retrofit ApiService that parses JSON with Gson and returns RxJava
 * Observables; GlobalParam.init must have run, since the base url is read through its context.
 */
package com.cyribex.http;

import com.cyribex.R;
import com.cyribex.global.GlobalParam;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one service the app talks to; its address is the base_url setting.
 */
public class ApiManager {

    private static ApiService service1;

    /**
     * synchronized so two threads making the first call cannot each build a client; later calls
     * get the same instance.
     */
    public static synchronized ApiService getService1() {
        if (service1 == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            // The base url is read only on the first call, and Retrofit rejects one that does not
            // end in a slash.
            service1 = new Retrofit.Builder()
                    .baseUrl(GlobalParam.getContext().getString(R.string.base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service1;
    }
}

package com.dalvinix.pp.sweden.helper.data;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RTClient {

    /**
     * The system property news.url, when set, replaces the base URL, so that runs and tests reach
     * the news service stand-in on this machine. Callbacks come on the main thread, as on a device.
     */
    public static Retrofit getRetrofit(String baseUrl){
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("news.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }
}

/*
 * Builds the Retrofit client for RemoteService lazily on first use and returns that same instance
 * to every later caller. It uses a plain OkHttpClient and the Gson from GsonAdapter.
 */
package com.lanmelor.common.net;

import com.lanmelor.common.constant.Common;

import org.lansarix.mvp.util.gson.GsonAdapter;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 公共接口 {@link RemoteService}, 地址为 Common.Http.API_URL
 */
public class Network {

    private static RemoteService remote;

    /**
     * synchronized so that two threads making the first call at once cannot build two clients;
     * later calls only take the lock.
     */
    public static synchronized RemoteService remote() {
        if (remote == null) {
            remote = new Retrofit.Builder()
                    .baseUrl(Common.Http.API_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(GsonAdapter.buildGson()))
                    .build()
                    .create(RemoteService.class);
        }
        return remote;
    }
}

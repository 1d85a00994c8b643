/*
 * Shares one Retrofit.Builder, preset with an RxJava2 call adapter and a Gson converter from
 * GsonAdapter.buildGson, and pairs it with the shared OkHttp builder from HttpClientBuilder.
 */
package org.lansarix.mvp.net.builder;

import okhttp3.OkHttpClient;

import org.lansarix.mvp.util.gson.GsonAdapter;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientBuilder {

    private static volatile RetrofitClientBuilder instance;

    private Retrofit.Builder mRetrofitBuilder;

    private OkHttpClient.Builder mOkHttpBuilder;

    public RetrofitClientBuilder (){
        mOkHttpBuilder = HttpClientBuilder.getInstance()
                .getBuilder();

        mRetrofitBuilder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonAdapter.buildGson()));

    }


    public static RetrofitClientBuilder getInstance () {
        if ( instance == null ) {
            synchronized (RetrofitClientBuilder.class ) {
                if ( instance == null ) instance = new RetrofitClientBuilder();
            }
        }
        return instance;
    }


    /**
     * No base URL is set here, so callers must add one through this builder before getRetrofit, or
     * Retrofit's build fails.
     */
    public Retrofit.Builder getRetrofitBuilder(){
        return mRetrofitBuilder;
    }

    public Retrofit getRetrofit(){
        // Builds a new OkHttpClient and Retrofit on every call, so options added to the shared
        // OkHttp builder apply only to clients built afterwards.
        return mRetrofitBuilder.client(mOkHttpBuilder.build()).build();
    }

}

/*
 * Holds one lazily created, process-wide OkHttpClient.Builder that callers configure and then
 * build clients from.
 */
package org.lansarix.mvp.net.builder;

import okhttp3.OkHttpClient;

public class HttpClientBuilder {

    /**
     * volatile lets a thread that sees a non-null instance outside the lock also see its finished
     * construction, which the double-checked locking in getInstance relies on.
     */
    private static volatile HttpClientBuilder instance;

    private OkHttpClient.Builder mBuilder;

    public HttpClientBuilder(){
        mBuilder = new OkHttpClient.Builder();
    }

    public OkHttpClient.Builder getBuilder(){
        return mBuilder;
    }


    public static HttpClientBuilder getInstance() {
        if (instance == null){
            synchronized (HttpClientBuilder.class){
                if (instance == null){
                    instance = new HttpClientBuilder();
                }
            }
        }
        return instance;
    }


}

/*
 * Rewrites each request and its response around a single connectivity check made per request.
 */
package org.lansarix.mvp.net.interceptor;

import org.lansarix.mvp.base.helper.BaseHelper;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offline, requests are answered from the cache; online, answers are stored for a later offline use.
 */
public class CacheInterceptor implements Interceptor {

    /**
     * 28 days in seconds: 60*60*24*28 = 2,419,200.
     */
    private static final int MAX_STALE = 60 * 60 * 24 * 28;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean online = BaseHelper.isNetworkConnected();
        if (!online) {
            // FORCE_CACHE makes OkHttp answer from the cache only; with nothing cached it returns
            // a 504 response instead of going to the network.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        // Online answers get max-age=0, so a stored copy is stale at once and is used only where
        // stale copies are allowed, as in the offline branch up to 28 days.
        String cacheControl = online ? "public, max-age=0" : "public, only-if-cached, max-stale=" + MAX_STALE;
        return response.newBuilder().header("Cache-Control", cacheControl).removeHeader("Pragma").build();
    }
}

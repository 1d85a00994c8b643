/*
 * Copies one fixed header map onto each outgoing request before passing it on.
 */
package org.lansarix.mvp.net.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Adds the given headers to every request.
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * The caller's map itself, not a copy, so entries it changes later apply to later requests;
     * TreeMap adds headers in sorted key order.
     */
    private final TreeMap<String, Object> mHeaders;

    public HeaderInterceptor(TreeMap<String, Object> headers) {
        mHeaders = headers;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, Object> header : mHeaders.entrySet()) {
            // header() replaces any same-named header already on the request; a null value becomes
            // the text "null".
            builder.header(header.getKey(), String.valueOf(header.getValue()));
        }
        return chain.proceed(builder.build());
    }
}

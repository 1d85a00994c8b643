/*
 * Stand-in for the app's backend server (not available here): see StandInServer.
 */
package com.lanmelor.server;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One request as the app sent it: host, path and its query and form parameters. */
public class Request {

    final String method;
    final String host;
    final String path;
    private final Map<String, String> params = new HashMap<>();

    Request(String method, URI uri, String hostHeader, String body) {
        this.method = method;
        this.host = uri.getHost() != null ? uri.getHost() : hostHeader;
        this.path = uri.getRawPath();
        parse(uri.getRawQuery());
        parse(body);
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A form the stand-in posts to itself, to seed its state through its own endpoints. */
    static Request form(String body) {
        return new Request("POST", URI.create("/"), "localhost", body);
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String fallback) {
        String value = params.get(name);
        return value == null ? fallback : value;
    }

    public int intParam(String name, int fallback) {
        String value = params.get(name);
        try {
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public String toString() {
        return method + " " + host + path + " " + params;
    }

    static String utf8(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

/*
 * Stand-in for AMap's web service (a server that can't be had): geocoding asked over plain HTTP
 * of restapi.amap.com, which the phone's proxy setting sends to the backend stand-in.
 */
package com.amap.api.location;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class MapService {

    /** The answer of one web-service call, or null when the service can't be reached. */
    public static JsonObject ask(String path, String query) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://restapi.amap.com/v3/" + path + "?" + query).openConnection();
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(reader).getAsJsonObject();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The city at a point, or "" when none is known. */
    static String city(double latitude, double longitude) {
        JsonObject answer = ask("geocode/regeo", "location=" + longitude + "," + latitude);
        if (answer == null || !"1".equals(answer.get("status").getAsString())) {
            return "";
        }
        return answer.getAsJsonObject("regeocode").getAsJsonObject("addressComponent").get("city").getAsString();
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}

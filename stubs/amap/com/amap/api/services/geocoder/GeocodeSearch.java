/*
 * Stand-in for AMap search (the served package asks restapi.amap.com over HTTPS, which cannot be
 * reached here): geocoding through the map web-service stand-in.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.MapService;
import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    /** The code of an answered search. */
    private static final int SUCCESS = 1000;
    /** The code of a search the service did not answer. */
    private static final int UNREACHABLE = 1802;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Finds the places of a name in the background and reports them on the main thread. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final OnGeocodeSearchListener reported = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                JsonObject answer = MapService.ask("geocode/geo", "address=" + MapService.encode(query.locationName)
                        + "&city=" + MapService.encode(query.city));
                final GeocodeResult result;
                if (answer == null || !"1".equals(answer.get("status").getAsString())) {
                    result = null;
                } else {
                    List<GeocodeAddress> addresses = new ArrayList<>();
                    for (JsonElement geocode : answer.getAsJsonArray("geocodes")) {
                        String[] location = geocode.getAsJsonObject().get("location").getAsString().split(",");
                        addresses.add(new GeocodeAddress(new LatLonPoint(Double.parseDouble(location[1]), Double.parseDouble(location[0]))));
                    }
                    result = new GeocodeResult(addresses);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (reported != null) {
                            reported.onGeocodeSearched(result, result == null ? UNREACHABLE : SUCCESS);
                        }
                    }
                });
            }
        }).start();
    }
}

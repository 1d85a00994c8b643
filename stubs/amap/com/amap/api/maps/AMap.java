/*
 * Stand-in for the AMap map view (a renderer, not rebuilt): the map is a plain list of its markers,
 * each a tappable line with its title, and camera moves are only remembered.
 */
package com.amap.api.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.Locale;

public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final ViewGroup markers;
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener markerClickListener;

    AMap(ViewGroup markers) {
        this.markers = markers;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The map counts as loaded at once. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        // The listener runs at once inside this call, unlike AMap, which calls it later once the
        // map has loaded.
        listener.onMapLoaded();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * The listener is dropped, so long clicks never reach it, unlike AMap.
     */
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options);
        TextView line = new TextView(markers.getContext());
        LatLng p = options.getPosition();
        line.setText(String.format(Locale.CHINA, "%s (%.4f, %.4f)", options.getTitle() != null && !options.getTitle().isEmpty() ? options.getTitle() : options.getIcon() != null ? options.getIcon().getText() : "标记",
                p.latitude, p.longitude));
        line.setPadding(16, 16, 16, 16);
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
            }
        });
        markers.addView(line);
        return marker;
    }

    /**
     * The camera never moves in this stub, unlike AMap.
     */
    public void moveCamera(CameraUpdate update) {
    }
}

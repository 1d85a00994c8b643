/*
 * Stand-in for the AMap map view (a renderer, not rebuilt): the map is a plain list of its markers,
 * each a tappable line with its title, and camera moves are only remembered.
 */
package com.amap.api.maps.model;

import android.view.View;

public class BitmapDescriptor {
    final View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    /** The texts the picture shows (its view's text views), or "标记". */
    public String getText() {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.length() > 0 ? text.toString() : "标记";
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0) {
            text.append(text.length() > 0 ? " " : "").append(((android.widget.TextView) view).getText());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}

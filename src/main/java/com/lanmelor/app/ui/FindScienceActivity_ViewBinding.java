/*
 * Binds FindScienceActivity's annotated fields and click handler, in ButterKnife style. The
 * one-argument constructor uses the window's decor view as the root. It looks up head_title and
 * map as required views of the declared types, and routes clicks on return_lin through a
 * debouncing listener to onClick. unbind clears those fields and the listener; a second call
 * throws IllegalStateException.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lanmelor.app.R;

public class FindScienceActivity_ViewBinding implements Unbinder {
    private FindScienceActivity target;

    /**
     * Kept so that unbind can detach the click listener it installed.
     */
    private View returnLinView;

    @UiThread
    public FindScienceActivity_ViewBinding(FindScienceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindScienceActivity_ViewBinding(final FindScienceActivity target, View source) {
        this.target = target;

        View view;
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
        returnLinView = view;
        // The debouncing listener drops rapid repeat clicks, so finish is not triggered twice by a
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindScienceActivity target = this.target;
        // target is nulled below, so this check makes a repeated unbind fail loudly.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.mMapView = null;

        returnLinView.setOnClickListener(null);
        returnLinView = null;
    }
}

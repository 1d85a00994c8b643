/*
 * Connects an AbroadFragment to its inflated layout: the constructor finds each required view,
 * stores it in the fragment's fields and routes clicks on the search box and back button to
 * onClickEdit and onClickBack. unbind undoes this exactly once, clearing the fields and listeners
 * so the fragment no longer holds the views.
 */
package com.lanmelor.app.line.domestic_and_abroad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;
import com.lanmelor.app.widget.banner.Banner;

public class AbroadFragment_ViewBinding implements Unbinder {
    private AbroadFragment target;

    /**
     * Kept only so unbind can detach the click listeners set on these views.
     */
    private View viewSearch;
    private View viewBack;

    @UiThread
    public AbroadFragment_ViewBinding(final AbroadFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'mSearch' and method 'onClickEdit'");
        target.mSearch = Utils.castView(view, R.id.et_search, "field 'mSearch'", EditText.class);
        viewSearch = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a double tap calls onClickEdit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEdit();
            }
        });
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mRecyclerPlace = Utils.findRequiredViewAsType(source, R.id.recycler_place, "field 'mRecyclerPlace'", RecyclerView.class);
        target.mRecyclerLine = Utils.findRequiredViewAsType(source, R.id.recycler_line, "field 'mRecyclerLine'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AbroadFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearch = null;
        target.mLine = null;
        target.mLocationCity = null;
        target.mBanner = null;
        target.mRecyclerPlace = null;
        target.mRecyclerLine = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

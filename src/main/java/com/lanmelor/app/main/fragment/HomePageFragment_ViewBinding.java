/*
 * Connects a HomePageFragment to its layout and later disconnects it. The constructor finds every
 * required view and stores the fields the fragment uses. Where a view also has a click handler, it
 * attaches a debouncing listener that forwards to that handler. Four listener views are kept in
 * fields of this class, because the search row is not a fragment field. unbind nulls the
 * fragment's seven view fields, detaches all four listeners and throws if called twice.
 */
package com.lanmelor.app.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class HomePageFragment_ViewBinding implements Unbinder {
    private HomePageFragment target;

    /**
     * Each of these four holds a view that has a click listener attached, so unbind can remove it.
     */
    private View view2131297582;
    private View view2131297259;
    private View view2131296726;
    private View view2131296820;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_location_city, "field 'mLocationCity' and method 'onClickLocationCity'");
        // For views that are both a field and a click target, the view is found once and then cast
        // to the field's type. One lookup serves both uses.
        target.mLocationCity = Utils.castView(view, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
        view2131297582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLocationCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_has_msg, "field 'mHasMsg' and method 'onClickMsg'");
        target.mHasMsg = Utils.castView(view, R.id.rel_has_msg, "field 'mHasMsg'", RelativeLayout.class);
        view2131297259 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMsg();
            }
        });
        target.mMsgNumber = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'mMsgNumber'", TextView.class);
        // rel_has_msg and iv_not_message both call onClickMsg, so each needs its own listener and
        // its own stored view.
        view = Utils.findRequiredView(source, R.id.iv_not_message, "field 'mMessage' and method 'onClickMsg'");
        target.mMessage = Utils.castView(view, R.id.iv_not_message, "field 'mMessage'", ImageView.class);
        view2131296726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMsg();
            }
        });
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mTop = Utils.findRequiredViewAsType(source, R.id.iv_recycler_top, "field 'mTop'", ImageView.class);
        // ll_search is used only for its click, so the fragment gets no field for it.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClickSearch'");
        view2131296820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageFragment target = this.target;
        // A null target means the bindings were already cleared, so a repeated call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLocationCity = null;
        target.mHasMsg = null;
        target.mMsgNumber = null;
        target.mMessage = null;
        target.mRefresh = null;
        target.mRecycler = null;
        target.mTop = null;

        // The fields of the fragment are nulled before the listeners are removed. From this point,
        // late async callbacks in the fragment see null views and return early.
        view2131297582.setOnClickListener(null);
        view2131297582 = null;
        view2131297259.setOnClickListener(null);
        view2131297259 = null;
        view2131296726.setOnClickListener(null);
        view2131296726 = null;
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
    }
}

/*
 * Connects the fields and click handlers of PlaneTicketOrderChangeDetailActivity to the views of
 * its layout, and later disconnects them. The constructor looks up each view by id and stores it
 * in the matching field of the activity. It registers debounced click listeners on two rule views,
 * and those listeners call back into the activity. It keeps the target and those two views so that
 * unbind can null every bound field and remove the listeners. Calling unbind a second time throws.
 */
package com.lanmelor.app.plane_ticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class PlaneTicketOrderChangeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, so unbind checks it to detect a repeated call.
     */
    private PlaneTicketOrderChangeDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set on these views.
     */
    private View luggageRuleView;
    private View changeRuleView;

    @UiThread
    public PlaneTicketOrderChangeDetailActivity_ViewBinding(PlaneTicketOrderChangeDetailActivity target) {
        // Uses the window's decor view as the search root, so every id must be found somewhere in
        // the activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlaneTicketOrderChangeDetailActivity_ViewBinding(final PlaneTicketOrderChangeDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted description names the field or method in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mOrderStatus'", TextView.class);
        target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mTvOrderPrice'", TextView.class);
        target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
        target.mFlihtDate = Utils.findRequiredViewAsType(source, R.id.tv_flight_date, "field 'mFlihtDate'", TextView.class);
        target.mDptCity = Utils.findRequiredViewAsType(source, R.id.tv_dpt_city, "field 'mDptCity'", TextView.class);
        target.mArrCity = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'mArrCity'", TextView.class);
        target.mFlightTimes = Utils.findRequiredViewAsType(source, R.id.tv_flight_times, "field 'mFlightTimes'", TextView.class);
        target.mDptTime = Utils.findRequiredViewAsType(source, R.id.tv_dpt_time, "field 'mDptTime'", TextView.class);
        target.mArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'mArrTime'", TextView.class);
        target.mDptAirport = Utils.findRequiredViewAsType(source, R.id.tv_dpt_airport, "field 'mDptAirport'", TextView.class);
        target.mArrAirport = Utils.findRequiredViewAsType(source, R.id.tv_arr_airport, "field 'mArrAirport'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mContainer'", LinearLayout.class);
        target.mLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mLeft'", TextView.class);
        target.mRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mRight'", TextView.class);
        target.mContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mContactPhone'", TextView.class);
        target.vsContainer = Utils.findRequiredViewAsType(source, R.id.vs_container, "field 'vsContainer'", ViewStub.class);
        // Looked up without a type check because only a click listener is attached. No field on
        // the activity receives this view.
        view = Utils.findRequiredView(source, R.id.tv_luggage_rule, "method 'onClickLuggageRule'");
        this.luggageRuleView = view;
        // The debouncing listener drops repeat clicks that arrive before the first one has
        // finished dispatching. This keeps a fast double tap from opening the rule screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLuggageRule();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_rule, "method 'onClickChangeRule'");
        this.changeRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChangeRule();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaneTicketOrderChangeDetailActivity target = this.target;
        // The target reference is cleared before the fields, so a call during or after this point
        // fails instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mOrderStatus = null;
        target.mTvOrderPrice = null;
        target.mTvOrderNo = null;
        target.mFlihtDate = null;
        target.mDptCity = null;
        target.mArrCity = null;
        target.mFlightTimes = null;
        target.mDptTime = null;
        target.mArrTime = null;
        target.mDptAirport = null;
        target.mArrAirport = null;
        target.mDesc = null;
        target.mContainer = null;
        target.mLeft = null;
        target.mRight = null;
        target.mContactPhone = null;
        target.vsContainer = null;

        // Removing the listeners drops their captured reference to the target activity, along with
        // the stored view references.
        luggageRuleView.setOnClickListener(null);
        luggageRuleView = null;
        changeRuleView.setOnClickListener(null);
        changeRuleView = null;
    }
}

/*
 * Binds the order-detail activity's view fields and two click handlers to its layout, and releases
 * them on unbind. The constructor resolves each id under the given root and assigns the matching
 * field on PlaneTicketOrderDetailActivity. It attaches debounced listeners to the luggage-rule and
 * change-rule views, which call onClickLuggageRule and onClickChangeRule. unbind nulls each field,
 * removes both listeners and refuses to run twice.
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

public class PlaneTicketOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the bindings as already released.
     */
    private PlaneTicketOrderDetailActivity target;

    /**
     * Stored so unbind can detach the listeners from these views.
     */
    private View luggageRuleView;
    private View changeRuleView;

    @UiThread
    public PlaneTicketOrderDetailActivity_ViewBinding(PlaneTicketOrderDetailActivity target) {
        // Searches from the decor view, so the activity's content must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlaneTicketOrderDetailActivity_ViewBinding(final PlaneTicketOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another class, throws here with the quoted name in the
        // message. The fields are assigned in this order, so a failure leaves the earlier ones
        // set.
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
        view = Utils.findRequiredView(source, R.id.tv_luggage_rule, "method 'onClickLuggageRule'");
        this.luggageRuleView = view;
        // The listener closes over the final target and collapses rapid repeat taps into one call
        // of the activity's handler.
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
        PlaneTicketOrderDetailActivity target = this.target;
        // Nulling this.target first makes any second unbind fail fast.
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

        // Detaching the listeners releases their hold on the activity, so views that outlive it do
        // not keep it reachable.
        luggageRuleView.setOnClickListener(null);
        luggageRuleView = null;
        changeRuleView.setOnClickListener(null);
        changeRuleView = null;
    }
}

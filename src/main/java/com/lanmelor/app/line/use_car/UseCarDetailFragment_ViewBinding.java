/*
 * Puts the views of a UseCarDetailFragment layout into its fields and routes three clickable views
 * to two handlers; unbind reverses all of it. Each lookup by resource id fails if the view is
 * missing or has the wrong type. Each clickable view is kept in its own field so that its listener
 * can be removed later. unbind may run only once; a second call throws.
 */
package com.lanmelor.app.line.use_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class UseCarDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind clears it first and uses it to detect a repeated call.
     */
    private UseCarDetailFragment target;

    /**
     * Kept so unbind can detach the listener on the more-dates view.
     */
    private View view2131297595;
    private View view2131296429;
    private View view2131297528;

    @UiThread
    public UseCarDetailFragment_ViewBinding(final UseCarDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mLineImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mLineImage'", ImageView.class);
        target.mLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mLineTitle'", TextView.class);
        target.mLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_price, "field 'mLinePrice'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_view, "field 'mWebView'", WebView.class);
        target.mMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mMenu'", RadioGroup.class);
        target.mRecyclerCalendar = Utils.findRequiredViewAsType(source, R.id.recycler_calendar, "field 'mRecyclerCalendar'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_more_date, "method 'onClickMoreDate'");
        view2131297595 = view;
        // The debouncing listener lets a quick double tap call onClickMoreDate once instead of
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMoreDate();
            }
        });
        // btn_yd calls the same onClickMoreDate handler as tv_more_date, so both views start one
        // flow.
        view = Utils.findRequiredView(source, R.id.btn_yd, "method 'onClickMoreDate'");
        view2131296429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMoreDate();
            }
        });
        // The customer-service view is the only one routed to onClickCustomer.
        view = Utils.findRequiredView(source, R.id.tv_customer, "method 'onClickCustomer'");
        view2131297528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCustomer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UseCarDetailFragment target = this.target;
        // Throws when bindings were already cleared, so unbind cannot run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLineImage = null;
        target.mLineTitle = null;
        target.mLinePrice = null;
        target.mWebView = null;
        target.mMenu = null;
        target.mRecyclerCalendar = null;

        // Listeners are removed so the views stop referencing the fragment through the anonymous
        // classes.
        view2131297595.setOnClickListener(null);
        view2131297595 = null;
        view2131296429.setOnClickListener(null);
        view2131296429 = null;
        view2131297528.setOnClickListener(null);
        view2131297528 = null;
    }
}

/*
 * Connects LineTourFragment's @BindView fields and @OnClick methods to views inside the given root
 * view. The constructor finds each required view, assigns it into the fragment, and sets a
 * debouncing click listener on four views that calls the matching fragment method. Those four
 * views are kept in fields so unbind can detach them later. unbind clears the fragment's fields
 * and the listeners and works once; a second call throws IllegalStateException.
 */
package com.lanmelor.app.line.nearby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class LineTourFragment_ViewBinding implements Unbinder {
    private LineTourFragment target;

    /**
     * Clickable views held only so unbind can remove their listeners.
     */
    private View view2131296804;
    private View view2131296805;
    private View view2131296802;
    private View view2131296696;

    @UiThread
    public LineTourFragment_ViewBinding(final LineTourFragment target, View source) {
        this.target = target;

        // Each lookup must succeed. A missing or wrongly typed view fails with a message built
        // from the quoted description, which names the fragment field.
        target.mLocationCity = Utils.findRequiredViewAsType(source, R.id.tv_location_city, "field 'mLocationCity'", TextView.class);
        // mLine is declared as a plain View, so no type is checked.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mConditionsPrice = Utils.findRequiredViewAsType(source, R.id.tv_conditions_price, "field 'mConditionsPrice'", TextView.class);
        target.mConditionsPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_price, "field 'mConditionsPriceArrow'", ImageView.class);
        target.mConditionsSaleVolume = Utils.findRequiredViewAsType(source, R.id.tv_conditions_sale_volume, "field 'mConditionsSaleVolume'", TextView.class);
        target.mConditionsSaleVolumeArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_sale_volume, "field 'mConditionsSaleVolumeArrow'", ImageView.class);
        target.mConditionsDays = Utils.findRequiredViewAsType(source, R.id.tv_conditions_days, "field 'mConditionsDays'", TextView.class);
        target.mConditionsDaysArrow = Utils.findRequiredViewAsType(source, R.id.iv_conditions_days, "field 'mConditionsDaysArrow'", ImageView.class);
        target.mConditions = Utils.findRequiredViewAsType(source, R.id.ll_conditions, "field 'mConditions'", LinearLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_tour, "field 'mRecycler'", RecyclerView.class);

        view2131296804 = Utils.findRequiredView(source, R.id.ll_conditions_price, "method 'onClickConditionsPrice'");
        // DebouncingOnClickListener filters out clicks that arrive in quick succession before
        // calling doClick, which forwards to the fragment.
        view2131296804.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConditionsPrice();
            }
        });
        view2131296805 = Utils.findRequiredView(source, R.id.ll_conditions_sale_volume, "method 'onClickConditionsSaleVolume'");
        view2131296805.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConditionsSaleVolume();
            }
        });
        view2131296802 = Utils.findRequiredView(source, R.id.ll_conditions_days, "method 'onClickConditionsDays'");
        view2131296802.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConditionsDays();
            }
        });
        // The back arrow is bound only for its click and has no matching field in the fragment.
        view2131296696 = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        view2131296696.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LineTourFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the guard above catches any later call.
        this.target = null;

        target.mLocationCity = null;
        target.mLine = null;
        target.mConditionsPrice = null;
        target.mConditionsPriceArrow = null;
        target.mConditionsSaleVolume = null;
        target.mConditionsSaleVolumeArrow = null;
        target.mConditionsDays = null;
        target.mConditionsDaysArrow = null;
        target.mConditions = null;
        target.mRecycler = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the fragment.
        view2131296804.setOnClickListener(null);
        view2131296804 = null;
        view2131296805.setOnClickListener(null);
        view2131296805 = null;
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131296696.setOnClickListener(null);
        view2131296696 = null;
    }
}

/*
 * Puts the views of a UseCarCreateOrderFragment layout into the fragment's fields and sends two
 * clicks to its handlers, then undoes all of this in unbind. The constructor looks up each view by
 * resource id in the source tree and fails if a view is missing or has the wrong type. It keeps
 * the two clickable views so that unbind can detach their listeners. unbind may run only once
 * after construction, because a second call throws.
 */
package com.lanmelor.app.line.use_car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class UseCarCreateOrderFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a non-null value means the bindings are still
     * live.
     */
    private UseCarCreateOrderFragment target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View view2131297518;
    private View view2131296429;

    @UiThread
    public UseCarCreateOrderFragment_ViewBinding(final UseCarCreateOrderFragment target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvUseCarTime = Utils.findRequiredViewAsType(source, R.id.tv_use_car_time, "field 'tvUseCarTime'", TextView.class);
        target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'etContactName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etOtherContactWay = Utils.findRequiredViewAsType(source, R.id.et_other_contact_way, "field 'etOtherContactWay'", EditText.class);
        target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
        target.mCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mCost'", TextView.class);
        target.mBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottom'", LinearLayout.class);
        // The description string names the handler and is used in the error if the view is absent.
        view = Utils.findRequiredView(source, R.id.tv_cost_detail, "method 'onClickCostDetail'");
        view2131297518 = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled, so a double tap calls onClickCostDetail once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCostDetail();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bottom, "method 'onViewClicked'");
        view2131296429 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UseCarCreateOrderFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvUseCarTime = null;
        target.etContactName = null;
        target.etPhone = null;
        target.etOtherContactWay = null;
        target.etRemarks = null;
        target.mCost = null;
        target.mBottom = null;

        // Removing the listeners drops the anonymous classes' hold on target, so the views no
        // longer keep the fragment reachable.
        view2131297518.setOnClickListener(null);
        view2131297518 = null;
        view2131296429.setOnClickListener(null);
        view2131296429 = null;
    }
}

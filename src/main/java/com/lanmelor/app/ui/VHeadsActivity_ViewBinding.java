/*
 * Binds the views of a VHeadsActivity screen to its fields and wires one debounced click handler,
 * then undoes both in unbind. The constructor must run after the activity's layout is set, because
 * each required lookup throws if its id is absent.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class VHeadsActivity_ViewBinding implements Unbinder {
    private VHeadsActivity target;
    /**
     * Kept so that unbind can detach the click listener from the return_lin view.
     */
    private View view2131297269;

    @UiThread
    public VHeadsActivity_ViewBinding(VHeadsActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VHeadsActivity_ViewBinding(final VHeadsActivity target, View source) {
        this.target = target;

        View view;
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.commonClickRetryTv = Utils.findRequiredViewAsType(source,
                R.id.common_click_retry_tv, "field 'commonClickRetryTv'", TextView.class);
        target.commonNoDataLayout = Utils.findRequiredViewAsType(source,
                R.id.common_no_data_layout, "field 'commonNoDataLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
        this.view2131297269 = view;
        // Repeated taps reach onClick only once until the debouncing listener re-enables itself on
        // a later main-thread post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VHeadsActivity target = this.target;
        // Because target is nulled next, a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headTitle = null;
        target.listView = null;
        target.commonClickRetryTv = null;
        target.commonNoDataLayout = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        this.view2131297269.setOnClickListener(null);
        this.view2131297269 = null;
    }
}

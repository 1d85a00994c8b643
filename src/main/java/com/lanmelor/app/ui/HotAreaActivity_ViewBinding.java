/*
 * Connects HotAreaActivity's refresh layout, list, retry text and empty-data layout to its fields.
 * It sends taps on the back and search areas to a single onClick(View). Because both listeners
 * call that same method with the tapped view, onClick must tell them apart by that view. unbind
 * reverses the wiring and may run only once.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlavex.widget.MyListView;
import com.lanmelor.app.R;

public class HotAreaActivity_ViewBinding implements Unbinder {
    private HotAreaActivity target;

    private View view2131297269;
    private View view2131297329;

    @UiThread
    public HotAreaActivity_ViewBinding(HotAreaActivity target) {
        // With the decor view as root, every id below must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotAreaActivity_ViewBinding(final HotAreaActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes the lookup fail here instead of leaving a
        // null field.
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.common_swiperefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
        target.commonClickRetryTv = Utils.findRequiredViewAsType(source, R.id.common_click_retry_tv, "field 'commonClickRetryTv'", TextView.class);
        target.commonNoDataLayout = Utils.findRequiredViewAsType(source, R.id.common_no_data_layout, "field 'commonNoDataLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClick'");
        view2131297269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same handler as the back area; only the view argument differs.
        view = Utils.findRequiredView(source, R.id.serch_lin, "method 'onClick'");
        view2131297329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotAreaActivity target = this.target;
        // Throws if called twice, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefresh = null;
        target.listView = null;
        target.commonClickRetryTv = null;
        target.commonNoDataLayout = null;

        // Listeners are removed from both views so neither keeps a reference to the activity.
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
        view2131297329.setOnClickListener(null);
        view2131297329 = null;
    }
}

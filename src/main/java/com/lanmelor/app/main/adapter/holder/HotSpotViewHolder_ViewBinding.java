/*
 * Connects a HotSpotViewHolder to its row layout and later disconnects it. The constructor finds
 * the required views iv_bg and tv_name and stores them in the holder's fields. It also attaches a
 * debouncing click listener to the sl view that calls onClickName. unbind nulls the holder's
 * fields, detaches that listener and may succeed only once.
 */
package com.lanmelor.app.main.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlavex.widget.RoundImageView;
import com.lanmelor.app.R;

public class HotSpotViewHolder_ViewBinding implements Unbinder {
    private HotSpotViewHolder target;

    /**
     * Holds the sl view so unbind can remove its click listener.
     */
    private View view2131297349;

    @UiThread
    public HotSpotViewHolder_ViewBinding(final HotSpotViewHolder target, View source) {
        this.target = target;

        View view;
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIv'", RoundImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
        // sl is only wired to onClickName and not stored in the holder, so this binding class is
        // the only place that keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.sl, "method 'onClickName'");
        view2131297349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickName();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotSpotViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails here before touching any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mName = null;

        view2131297349.setOnClickListener(null);
        view2131297349 = null;
    }
}

/*
 * Connects a LineViewHolder to its row layout by finding the required views bg_img, name_txt and
 * content_txt and storing them in the holder's fields. unbind nulls those fields again and throws
 * if it is called a second time.
 */
package com.lanmelor.app.main.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class LineViewHolder_ViewBinding implements Unbinder {
    private LineViewHolder target;

    @UiThread
    public LineViewHolder_ViewBinding(LineViewHolder target, View source) {
        this.target = target;

        target.mBg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'mBg'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'mName'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content_txt, "field 'mContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LineViewHolder target = this.target;
        // Clearing target to null right after this check is what lets a repeated unbind be
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBg = null;
        target.mName = null;
        target.mContent = null;
    }
}

/*
 * Connects ForumPublishVideoActivity's layout views to its fields and click methods, and takes
 * that wiring back in unbind. The two-argument constructor finds each required view under source
 * and assigns the annotated fields. Each clickable view is kept in its own view field, with a
 * debouncing listener that calls the matching activity method. unbind clears the fields, detaches
 * those listeners and drops the target, so a second unbind throws.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class ForumPublishVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to tell whether bindings are still
     * live.
     */
    private ForumPublishVideoActivity target;

    private View view2131296646;
    private View view2131296658;
    private View view2131297269;
    private View view2131296836;
    private View view2131297374;

    @UiThread
    public ForumPublishVideoActivity_ViewBinding(ForumPublishVideoActivity target) {
        // For an activity, its decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForumPublishVideoActivity_ViewBinding(final ForumPublishVideoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is missing from the layout or the view has another
        // type, so the layout must contain all of these.
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_txt, "field 'editText'", EditText.class);
        target.topRelay = Utils.findRequiredViewAsType(source, R.id.top_relay, "field 'topRelay'", LinearLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mTitle'", TextView.class);
        target.mLocalText = Utils.findRequiredViewAsType(source, R.id.local_txt, "field 'mLocalText'", TextView.class);
        // im_add is both a field and a click target, so one lookup serves both; the description
        // names both for the error message.
        view = Utils.findRequiredView(source, R.id.im_add, "field 'mAdd' and method 'onRecordVideo'");
        target.mAdd = Utils.castView(view, R.id.im_add, "field 'mAdd'", ImageView.class);
        view2131296646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRecordVideo();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_play, "field 'mPlay' and method 'onPlay'");
        target.mPlay = Utils.castView(view, R.id.im_play, "field 'mPlay'", ImageView.class);
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlay();
            }
        });
        view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClickBack'");
        view2131297269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        // onClick(View) receives the clicked view itself, unlike the handlers that take no
        // arguments.
        view = Utils.findRequiredView(source, R.id.location_city, "method 'onClick'");
        view2131296836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onPublishLetter'");
        view2131297374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishLetter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForumPublishVideoActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.topRelay = null;
        target.mTitle = null;
        target.mLocalText = null;
        target.mAdd = null;
        target.mPlay = null;

        // Each stored view has its listener removed, so no listener keeps the activity reachable.
        view2131296646.setOnClickListener(null);
        view2131296646 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
        view2131296836.setOnClickListener(null);
        view2131296836 = null;
        view2131297374.setOnClickListener(null);
        view2131297374 = null;
    }
}

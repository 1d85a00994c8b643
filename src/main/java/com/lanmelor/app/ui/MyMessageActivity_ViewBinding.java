/*
 * Connects MyMessageActivity's title, three unread dots and arrow to its fields. It sends taps on
 * the back, comment, follow-reminder and session rows to the matching activity methods. Each
 * clickable view is kept in its own field so unbind can remove its listener. unbind also nulls the
 * fields and the target, and throws if called again.
 */
package com.lanmelor.app.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; it is the only sign that bindings are live.
     */
    private MyMessageActivity target;

    private View view2131297269;
    private View view2131297256;
    private View view2131297257;
    private View view2131297262;

    @UiThread
    public MyMessageActivity_ViewBinding(MyMessageActivity target) {
        // Searches from the activity's decor view, so every id must be in its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyMessageActivity_ViewBinding(final MyMessageActivity target, View source) {
        this.target = target;

        View view;
        // Fails at once on a missing id or a view of another type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'mTitle'", TextView.class);
        target.mImCommentUnread = Utils.findRequiredViewAsType(source, R.id.im_comment_unread, "field 'mImCommentUnread'", ImageView.class);
        target.mImFollowRemindUnread = Utils.findRequiredViewAsType(source, R.id.im_follow_remind_unread, "field 'mImFollowRemindUnread'", ImageView.class);
        target.mImSessionUnread = Utils.findRequiredViewAsType(source, R.id.im_session_unread, "field 'mImSessionUnread'", ImageView.class);
        target.mImRightArrow = Utils.findRequiredViewAsType(source, R.id.im_right_arrow, "field 'mImRightArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.return_lin, "method 'onClickBack'");
        view2131297269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_comment, "method 'onClickComment'");
        view2131297256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickComment();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_follow_remind, "method 'onClickFollowRemind'");
        view2131297257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFollowRemind();
            }
        });
        // Taps here run the same onClickSession that initSession calls once at start-up.
        view = Utils.findRequiredView(source, R.id.rel_session, "method 'onClickSession'");
        view2131297262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSession();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyMessageActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mImCommentUnread = null;
        target.mImFollowRemindUnread = null;
        target.mImSessionUnread = null;
        target.mImRightArrow = null;

        // Listeners come off every stored view so none keeps the activity reachable.
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
        view2131297256.setOnClickListener(null);
        view2131297256 = null;
        view2131297257.setOnClickListener(null);
        view2131297257 = null;
        view2131297262.setOnClickListener(null);
        view2131297262 = null;
    }
}

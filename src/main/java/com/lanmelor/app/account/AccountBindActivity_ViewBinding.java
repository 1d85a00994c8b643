/*
 * Connects AccountBindActivity's annotated fields to views found under a root view and routes
 * clicks on the password view to onClickUpdatePwd. The constructor looks up each required view by
 * id and type. unbind later clears those references and the click listener, so the activity no
 * longer holds them. unbind may run only once; a second call throws.
 */
package com.lanmelor.app.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelor.app.R;

public class AccountBindActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private AccountBindActivity target;

    /**
     * Held so that unbind can remove the click listener set on it.
     */
    private View view2131297687;

    @UiThread
    public AccountBindActivity_ViewBinding(AccountBindActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
        target.mPhoneBind = Utils.findRequiredViewAsType(source, R.id.tv_phone_bind, "field 'mPhoneBind'", TextView.class);
        target.mQQBind = Utils.findRequiredViewAsType(source, R.id.tv_qq_bind, "field 'mQQBind'", TextView.class);
        target.mWeChatBind = Utils.findRequiredViewAsType(source, R.id.tv_we_chat_bind, "field 'mWeChatBind'", TextView.class);
        target.mSinaBind = Utils.findRequiredViewAsType(source, R.id.tv_sina_bind, "field 'mSinaBind'", TextView.class);
        target.mQQ = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mQQ'", TextView.class);
        target.mSina = Utils.findRequiredViewAsType(source, R.id.tv_sina, "field 'mSina'", TextView.class);
        target.mWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'mWeChat'", TextView.class);
        view2131297687 = Utils.findRequiredView(source, R.id.tv_update_pwd, "method 'onClickUpdatePwd'");
        // DebouncingOnClickListener drops rapid repeat clicks before calling onClickUpdatePwd.
        view2131297687.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUpdatePwd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before nulling the field, so the check and all the field writes
        // below use the same reference.
        AccountBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPhone = null;
        target.mPhoneBind = null;
        target.mQQBind = null;
        target.mWeChatBind = null;
        target.mSinaBind = null;
        target.mQQ = null;
        target.mSina = null;
        target.mWeChat = null;

        view2131297687.setOnClickListener(null);
        view2131297687 = null;


    }
}

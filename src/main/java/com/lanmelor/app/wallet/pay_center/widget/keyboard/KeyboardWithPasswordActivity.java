/*
 * Runs a bottom-sheet payment keypad. Taps on a twelve-key grid edit the text in a password view,
 * and when that view reports a complete entry, the order number and pay type from the launching
 * intent go to the presenter for verification. When the presenter reports success, a pay-success
 * event is posted and the screen closes. The back button closes it without posting anything.
 */
package com.lanmelor.app.wallet.pay_center.widget.keyboard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.app.event.PaySuccessEvent;
import com.lanmelor.app.wallet.pay_center.widget.PayPasswordInputView;
import com.lanmelor.app.wallet.pay_center.widget.keyboard.adapter.KeyboardAdapter;
import com.lanmelor.app.wallet.pay_center.widget.keyboard.presenter.PasswordContract;
import com.lanmelor.app.wallet.pay_center.widget.keyboard.presenter.PasswordPresenter;

import org.greenrobot.eventbus.EventBus;
import org.lansarix.mvp.base.ui.PresenterActivity;

public class KeyboardWithPasswordActivity extends PresenterActivity<PasswordContract.Presenter>
        implements PasswordContract.View {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.pay_password)
    PayPasswordInputView mPayPassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window is pinned to the bottom before the base onCreate runs. After it, the width
        // fills the screen, the height wraps the keypad, and the system soft keyboard is kept
        // hidden, so digits come only from the on-screen grid.
        getWindow().setGravity(Gravity.BOTTOM);
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_activity_keyboard_password;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Three columns turn the adapter's twelve keys into four rows: 1-3, 4-6, 7-9, then blank,
        // 0 and delete.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        KeyboardAdapter adapter = new KeyboardAdapter();
        mRecycler.setAdapter(adapter);
        // Touching the password view does not give it focus; its text changes only through the
        // grid listener below.
        mPayPassword.setFocusableInTouchMode(false);
        adapter.setOnItemClickListener(new KeyboardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String password = mPayPassword.getPasswordString();
                // Positions map to keys one-based. Position 10 gives 11, which becomes digit 0.
                // Position 9 gives 10, which matches no branch and is ignored. Position 11 gives
                // 12, the delete key.
                int key = position + 1;
                if (key == 11) {
                    key = 0;
                }
                // Digits below 10 are appended to existing text, or set as the whole text when it
                // is empty.
                if (password.length() > 0) {
                    if (key < 10) {
                        mPayPassword.append(String.valueOf(key));
                    }
                } else {
                    if (key < 10) {
                        mPayPassword.setText(String.valueOf(key));
                    }
                }
                if (key == 12) {
                    // Drops the last character of the text read before this tap, so "123" becomes
                    // "12". On empty text the loop never runs and the text stays empty.
                    char[] keyCodes = password.toCharArray();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < keyCodes.length - 1; i++) {
                        builder.append(keyCodes[i]);
                    }
                    mPayPassword.setText(builder.toString());
                }
            }
        });

        mPayPassword.setComparePassword(new PayPasswordInputView.OnPasswordListener() {
            @Override
            public void inputFinished(String inputPwd) {
                //密码输入完毕
                String orderNo = getIntent().getStringExtra("orderNo");
                int type = getIntent().getIntExtra("type", 0);
                mPresenter.payVerify(orderNo, inputPwd, type);
            }

            @Override
            public void onDifference(String oldPsw, String newPsw) {

            }

            @Override
            public void onEqual(String psw) {

            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        setPresenter(new PasswordPresenter(this));
    }

    @OnClick(R.id.btn_back)
    void onClickBack() {
        finish();
    }

    @Override
    public void onSuccess() {
        EventBus.getDefault().post(new PaySuccessEvent());
        finish();
    }
}

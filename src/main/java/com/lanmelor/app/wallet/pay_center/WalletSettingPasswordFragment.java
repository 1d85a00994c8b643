/*
 * Runs a two-step pay password screen: the first step takes a six-character entry, and the second
 * asks the user to enter it again to confirm it. The flag isFirst records which step is showing.
 * The back arrow, the next button and the labels all read or change it. The input widget reports
 * whether the two entries match through a listener, and the listener turns the next button on or
 * off. Pressing next in the second step hands the entry to the presenter. The presenter answers
 * through onSuccess or onFailure, which close the screen or show a toast.
 */
package com.lanmelor.app.wallet.pay_center;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.event.AuthResultEvent;
import com.lanmelor.app.wallet.UseActivity;
import com.lanmelor.app.wallet.pay_center.presenter.WalletSettingPasswordContract;
import com.lanmelor.app.wallet.pay_center.presenter.WalletSettingPasswordPresenter;
import com.lanmelor.app.wallet.pay_center.widget.PayPasswordInputView;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.NavigationFragment;

import org.greenrobot.eventbus.EventBus;
import org.lansarix.mvp.util.ToastUtils;

public class WalletSettingPasswordFragment
        extends PresenterAwesomeFragment<WalletSettingPasswordContract.Presenter>
        implements WalletSettingPasswordContract.View {

    @BindView(R.id.pay_password)
    PayPasswordInputView mPasswordView;
    @BindView(R.id.btn_next)
    Button mBtn;
    @BindView(R.id.tv_text)
    TextView mText;

    /**
     * True while the first entry is shown and false during confirmation. onNext sets it to false,
     * and the back arrow sets it back to true.
     */
    boolean isFirst = true; // 标记第一次和第二次

    @Override
    protected void onFirstInit() {
        setTitle("设置密码");
        // The back arrow is set only when the fragment has a toolbar, so without one there is no
        // in-screen way back from the second step.
        Drawable leftDrawable = getResources().getDrawable(R.drawable.ic_back_arrow_left);
        AwesomeToolbar toolbar = getAwesomeToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(leftDrawable);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        // In the first step, back closes the host activity. In the second step it
                        // only resets the screen to the first step: it clears the widget's compare
                        // password and the typed entry, restores the labels, and turns the button
                        // back on, since onDifference may have turned it off.
                        if (isFirst) {
                            activity.finish();
                        } else {
                            isFirst = true;
                            mPasswordView.setComparePassword("");
                            mPasswordView.cleanPsd();
                            mBtn.setText("下一步");
                            mText.setText("设置支付密码");
                            mBtn.setEnabled(true);
                        }
                    }
                }
            });

        }

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Each finished entry is stored as the widget's compare password. When the widget reports
        // a mismatch, a toast is shown and next is turned off. A match turns next back on, so the
        // button stays off until the entries agree.
        mPasswordView.setComparePassword(new PayPasswordInputView.OnPasswordListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {
                ToastUtils.showToast(mContext, "两次密码输入不一致");
                mBtn.setEnabled(false);
            }

            @Override
            public void onEqual(String psd) {
                mBtn.setEnabled(true);
            }

            @Override
            public void inputFinished(String inputPsd) {
                mPasswordView.setComparePassword(inputPsd);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // onNext calls the presenter through mPresenter, so the presenter must be set here before
        // the next button can do anything in the second step.
        setPresenter(new WalletSettingPasswordPresenter(this));
    }

    @OnClick(R.id.btn_next)
    void onNext() {
        String password = mPasswordView.getPasswordString();
        // Only an entry of exactly six characters moves the first step on. Only a press in the
        // second step sends the entry to the presenter.
        if (isFirst && password.length() == 6) {
            // Changing to the second step clears the typed digits but keeps the compare password
            // that inputFinished stored.
            isFirst = false;
            mPasswordView.cleanPsd();
            mBtn.setText("完成");
            mText.setText("确认支付密码");
        } else if (!isFirst) {
            mPresenter.settingPassword(password);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_setting_password;
    }

    @Override
    public void onSuccess() {
        Activity activity = getActivity();
        if (activity != null) {
            /**
             * 保存密码成功，应该给钱包界面发送验证通过的广播事件
             * 关闭当前界面
             */
            if (activity instanceof UseActivity) {
                activity.finish();
                AuthResultEvent event = new AuthResultEvent();
                event.setResult(2);
                event.setMoney(getArguments().getDouble("money"));
                EventBus.getDefault().post(event);
            } else {
                NavigationFragment fragment = getNavigationFragment();
                if (fragment != null) {
                    fragment.popFragment();
                }
            }
        }

    }

    @Override
    public void onFailure() {
        ToastUtils.showToast(mContext, "密码设置失败,请稍后重试!");
    }
}

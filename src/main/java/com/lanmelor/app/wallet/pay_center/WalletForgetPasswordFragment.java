/*
 * Lets the user set a new payment password in two rounds on one six-digit input widget: a first
 * entry, then a confirmation, with isFirst tracking the round. The widget listener installed in
 * initWidget enables or disables the next button according to whether the entries match. onNext
 * either moves to the confirmation round or hands the entry to the presenter, which reports back
 * through onSuccess or onFailure. On success, a dialog pops this screen off the navigation stack.
 * The toolbar back arrow leaves the activity in the first round but only rewinds to the first
 * round during confirmation.
 */
package com.lanmelor.app.wallet.pay_center;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.wallet.pay_center.presenter.WalletForgetPasswordContract;
import com.lanmelor.app.wallet.pay_center.presenter.WalletForgetPasswordPresenter;
import com.lanmelor.app.wallet.pay_center.widget.PayPasswordInputView;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.util.ToastUtils;

public class WalletForgetPasswordFragment extends PresenterAwesomeFragment<WalletForgetPasswordContract.Presenter>
        implements WalletForgetPasswordContract.View {
    @BindView(R.id.pay_password)
    PayPasswordInputView mPasswordView;
    @BindView(R.id.btn_next)
    Button mBtn;

    // true while the new password is entered the first time, false while it is being confirmed
    boolean isFirst = true;

    @Override
    protected void onFirstInit() {
        setTitle("修改密码");
        Drawable up = getResources().getDrawable(R.drawable.ic_back_arrow_left);
        AwesomeToolbar toolbar = getAwesomeToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(up);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        // In the first round there is nothing to step back to, so the arrow
                        // finishes the whole activity instead of popping a fragment.
                        if (isFirst) {
                            activity.finish();
                        } else {
                            // Rewinds to the first round by emptying the widget's compare value
                            // and clearing the input so the next entry starts fresh, then restores
                            // the first-round button text.
                            isFirst = true;
                            mPasswordView.setComparePassword("");
                            mPasswordView.cleanPsd();
                            mBtn.setText("下一步");
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // These callbacks drive the next button's enabled state: a mismatch shows a toast and
        // disables the button, and it stays disabled until onEqual enables it again.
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
            public void inputFinished(String newPsd) {
                // Each finished entry is handed back to the widget through setComparePassword, so
                // after the first round that entry is the value later input is set against.
                mPasswordView.setComparePassword(newPsd);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new WalletForgetPasswordPresenter(this));
    }

    @OnClick(R.id.btn_next)
    void onNext() {
        String pwd = mPasswordView.getPasswordString();
        // The first round advances only on exactly six characters and otherwise leaves the state
        // unchanged; in the confirmation round no length check is made here and the entry goes
        // straight to the presenter.
        if (isFirst && pwd.length() == 6) {
            isFirst = false;
            mPasswordView.cleanPsd();
            mBtn.setText("完成");
        } else if (!isFirst) {
            mPresenter.modifyPassword(pwd);
        }
    }

    @Override
    public void onSuccess() {
        // The button is hidden so no second submission can start while the success dialog is
        // showing; confirming the dialog pops this fragment if a navigation parent exists.
        isFirst = true;
        mBtn.setVisibility(View.GONE);
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("密码修改成功")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NavigationFragment navigationFragment = getNavigationFragment();
                        if (navigationFragment != null) {
                            navigationFragment.popFragment();
                        }
                    }
                }).show();
    }

    @Override
    public void onFailure() {
        ToastUtils.showToast(mContext, "密码设置失败,请稍后重试!");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_setting_password;
    }

}

/*
 * Changes the payment password in two steps on one input widget: the current password is checked
 * first, then a new one is entered. The counter next tracks the step and only advances when the
 * presenter calls verifySuccess. The verified entry is kept in oldPassword and is sent together
 * with the new entry to modifyPassword. Results come back through the four View callbacks, and a
 * successful change ends with a dialog whose confirm button goes back.
 */
package com.lanmelor.app.wallet.pay_center;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.wallet.pay_center.presenter.WalletModifyPasswordContract;
import com.lanmelor.app.wallet.pay_center.presenter.WalletModifyPasswordPresenter;
import com.lanmelor.app.wallet.pay_center.widget.PayPasswordInputView;

import org.lansarix.mvp.util.ToastUtils;

public class WalletModifyPasswordFragment extends PresenterAwesomeFragment<WalletModifyPasswordContract.Presenter>
        implements WalletModifyPasswordContract.View {
    @BindView(R.id.tv_pay_hint)
    TextView mPayHint;
    @BindView(R.id.pay_password)
    PayPasswordInputView mPayPassword;
    @BindView(R.id.btn_next)
    Button mNext;

    /**
     * Holds the entry sent for verification; after verifySuccess it is reused as the old password
     * in modifyPassword, and verifyFailure resets it to empty.
     */
    String oldPassword = "";
    // 0 while the old password is being verified, then the new one is entered
    int next = 0;

    @Override
    protected void onFirstInit() {
        setTitle("修改密码");
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new WalletModifyPasswordPresenter(this));
    }

    @OnClick(R.id.btn_next)
    void onClickNext() {
        String pwd = mPayPassword.getPasswordString();
        // In both steps, any entry that is not exactly six characters is ignored and no presenter
        // call is made.
        if (pwd.length() == 6) {
            if (next == 0) {
                oldPassword = pwd;
                mPresenter.verifyPassword(pwd);
            } else {
                mPresenter.modifyPassword(oldPassword, pwd);
            }
        }
    }

    @Override
    public void verifySuccess() {
        // Moving next off 0 makes the following click submit the change; the input is cleared so
        // the new password starts empty.
        next++;
        mPayPassword.cleanPsd();
        mPayHint.setText("请设置V旅行交易密码,用于交易验证");
        mNext.setText("完成");
    }

    @Override
    public void modifySuccess() {
        // Hiding the button prevents another submission while the dialog is up; confirming the
        // dialog calls onBackPressed.
        mNext.setVisibility(View.GONE);
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("密码修改成功")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onBackPressed();
                    }
                }).show();
    }

    @Override
    public void verifyFailure() {
        oldPassword = "";
        ToastUtils.showToast(mContext, "密码错误");
    }

    @Override
    public void modifyFailure() {
        ToastUtils.showToast(mContext, "修改失败,请稍后重试!");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_fragment_modify_password;
    }

}

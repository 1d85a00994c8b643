/*
 * Screen for changing or recovering a password with an SMS code. A code request starts a 60-second
 * countdown that locks the code button. Confirm sends the phone, new password and code to the
 * presenter. The launch bundle's "type" picks the title, and presenter errors cancel the countdown
 * so the button works again.
 */
package com.lanmelor.app.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.app.account.presenter.UpdatePasswordContract;
import com.lanmelor.app.account.presenter.UpdatePasswordPresenter;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.util.ToastUtils;

public class UpdatePwdActivity extends PresenterActivity<UpdatePasswordContract.Presenter>
    implements UpdatePasswordContract.View {

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_phone)
    EditText mPhone;

    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;

    @BindView(R.id.et_password)
    EditText mPassword;

    @BindView(R.id.tv_verify_code)
    TextView mTvVerifyCode;

    int type = 0;

    private CountDownTask task;

    @Override
    protected boolean initArgs(Bundle bundle) {
        if (bundle != null) {
            // getInt gives 0 when the key is absent, which falls to the change-password title;
            // only 1 selects the recovery title.
            type = bundle.getInt("type");
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        if (type == 1 ) {
            mTitle.setText("找回密码");
        } else {
            mTitle.setText("修改密码");
        }

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setTitle(" ");
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new UpdatePasswordPresenter(this));
        task = new CountDownTask(60000,1000);
    }

    /**
     * Last number read from the field; it is set both when a code is requested and when
     * confirming.
     */
    String phone;
    /**
     * 发送验证码
     */
    @OnClick(R.id.tv_verify_code)
    void onClickSendSMS() {
        phone = mPhone.getText().toString().trim();
        task.start();
        mTvVerifyCode.setEnabled(false);
        mPresenter.sendSMS(phone);
    }

    /**
     * 立即修改
     */
    @OnClick(R.id.btn_confirm)
    void onClickConfirm() {
        // Rereads the field, so the number submitted is the current text even if it was edited
        // after the code was sent.
        phone = mPhone.getText().toString().trim();
        String password = mPassword.getText().toString().trim();
        String verifyCode = mEtVerifyCode.getText().toString().trim();

        mPresenter.updatePwd(phone,password,verifyCode);
    }

    @Override
    public void onSMS(String msg) {
        ToastUtils.showToast(UpdatePwdActivity.this, msg);
    }

    @Override
    public void onUpdateSuccess() {
        ToastUtils.showToast(this,"修改成功!");
        finish();
    }

    @Override
    public void showError(String str) {
        super.showError(str);
        // cancel stops the ticks, and calling onFinish by hand then restores the label and
        // re-enables the button immediately.
        task.cancel();
        task.onFinish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no callback runs on the views after destruction.
        task.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_update_pwd;
    }

    public class CountDownTask extends CountDownTimer {

        CountDownTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division shows whole seconds; 30800 ms left displays as 30.
            mTvVerifyCode.setText(getString(R.string.getVerifyCodeAgain, l/1000));
        }

        @Override
        public void onFinish() {
            // Returns early when the label is null, so a reset after the views are released does
            // nothing.
            if (mTvVerifyCode == null)
                return;
            mTvVerifyCode.setText(getString(R.string.login_get_verify_code));
            mTvVerifyCode.setEnabled(true);
        }
    }
}

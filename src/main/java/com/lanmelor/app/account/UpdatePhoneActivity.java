/*
 * Screen for changing the account's phone number. A code request starts a 60-second countdown that
 * disables the code button, and the presenter then sends the SMS. Confirm submits the code, and
 * the presenter answers through onSMS, onUpdateSuccess or showError. Success stores the new number
 * in Account and in the app instance, then closes the screen. An error cancels the countdown so
 * the button can be used again.
 */
package com.lanmelor.app.account;

import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.app.account.presenter.UpdatePhoneContract;
import com.lanmelor.app.account.presenter.UpdatePhonePresenter;
import com.lanmelor.app.common.MyApp;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.util.ToastUtils;

public class UpdatePhoneActivity extends PresenterActivity<UpdatePhoneContract.Presenter>
        implements UpdatePhoneContract.View {

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_phone)
    EditText mPhone;

    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;

    @BindView(R.id.tv_verify_code)
    TextView mTvVerifyCode;

    /**
     * Created in initData; every later handler and onDestroy assume it is non-null.
     */
    private CountDownTask task;

    @Override
    protected void initWidget() {
        super.initWidget();

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A single space blanks the action bar's own title text.
        setTitle(" ");
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new UpdatePhonePresenter(this));
        task = new CountDownTask(60000,1000);
    }

    /**
     * Number captured at the last code request and reused by onClickConfirm and onUpdateSuccess,
     * so later edits to the field are ignored; it stays null until a code is requested.
     */
    String phone;

    /**
     * 发送验证码
     */
    @OnClick(R.id.tv_verify_code)
    void onClickSendSMS() {
        phone = mPhone.getText().toString().trim();
        // The countdown starts before the request, so the button stays locked while the call is
        // pending.
        task.start();
        mTvVerifyCode.setEnabled(false);
        mPresenter.sendSMS(phone);
    }

    /**
     * 立即修改
     */
    @OnClick(R.id.btn_confirm)
    void onClickConfirm() {
        String verifyCode = mEtVerifyCode.getText().toString().trim();
        mPresenter.updatePhone(phone,verifyCode);
    }

    @Override
    public void onSMS(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onUpdateSuccess() {
        Account.putPhone(phone);
        MyApp.getInstance().setPhone(phone);
        ToastUtils.showToast(this,"修改成功!");
        finish();
    }

    @Override
    public void showError(String str) {
        super.showError(str);
        // cancel stops further ticks, and calling onFinish directly restores the label and
        // re-enables the button, so a failed request can be retried at once.
        task.cancel();
        task.onFinish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick touches the views after the activity is destroyed.
        task.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_update_phone;
    }

    public class CountDownTask extends CountDownTimer {

        CountDownTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Shows whole seconds left; for example, 59400 ms remaining displays as 59 because
            // integer division truncates.
            mTvVerifyCode.setText(getString(R.string.getVerifyCodeAgain, l/1000));
        }

        @Override
        public void onFinish() {
            mTvVerifyCode.setText(getString(R.string.login_get_verify_code));
            mTvVerifyCode.setEnabled(true);
        }
    }
}

/*
 * Registration screen. The user requests an SMS code for the entered phone number, which starts a
 * 60-second countdown on the code button, then submits phone, password and code to the
 * RegisterPresenter. Replies arrive through onSMS, onRegisterSuccess, onRegisterFailed and
 * showError; success opens MainActivity and closes this screen. A single CountDownTask created in
 * initData is reused for every request. It is cancelled on destroy and reset when the SMS reply
 * contains "已注册" or an error is shown.
 */
package com.lanmelor.app.account;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.app.account.presenter.RegisterContract;
import com.lanmelor.app.account.presenter.RegisterPresenter;
import com.lanmelor.app.main.MainActivity;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.util.ToastUtils;

public class RegisterActivity extends PresenterActivity<RegisterContract.Presenter>
        implements RegisterContract.View {

    @BindView(R.id.regist_txt)
    TextView registTxt;
    @BindView(R.id.phone_edt)
    EditText phoneEdt;
    @BindView(R.id.pass_edt)
    EditText passEdt;
    @BindView(R.id.getcode_txt)
    TextView getcodeTxt;
    @BindView(R.id.code_edt)
    EditText codeEdt;

    /**
     * Created once in initData; start restarts the same timer on each code request.
     */
    private CountDownTask task;

    String phone;


    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_register;
    }

    @Override
    protected void initData() {
        setPresenter(new RegisterPresenter(this));
        // 60000 ms in total with a tick every 1000 ms, so the button shows the whole seconds
        // remaining.
        task = new CountDownTask(1000 * 60, 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        task.cancel();
    }


    @OnClick({R.id.return_lin, R.id.login_txt, R.id.getcode_txt, R.id.regist_txt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_txt:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.getcode_txt:
                phone = phoneEdt.getText().toString().trim();
                // The timer starts and the button is disabled before the request is sent, so
                // another tap can't resend while the countdown runs; onFinish re-enables the
                // button.
                task.start();
                getcodeTxt.setEnabled(false);
                mPresenter.sendSMS(phone);
                break;
            case R.id.regist_txt:
                phone = phoneEdt.getText().toString().trim();
                String psw = passEdt.getText().toString().trim();
                String code = codeEdt.getText().toString().trim();
                mPresenter.toRegister(phone, psw, code);
                break;
            case R.id.return_lin:
                finish();
                break;
            default:

                break;

        }
    }

    public class CountDownTask extends CountDownTimer {
        CountDownTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The null check makes a tick do nothing if it arrives after the view field was
            // cleared.
            if (getcodeTxt != null) {
                // Integer division truncates; for example, 45300 ms left shows 45.
                getcodeTxt.setText(getString(R.string.getVerifyCodeAgain, millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            if (getcodeTxt != null) {
                getcodeTxt.setText(getString(R.string.login_get_verify_code));
                getcodeTxt.setEnabled(true);
            }
        }
    }

    @Override
    public void onSMS(String message) {
        ToastUtils.showToast(this, message);
        // A message containing "已注册" stops the countdown at once and restores the button.
        if (message.contains("已注册")) {
            task.cancel();
            // cancel does not trigger onFinish, so onFinish is called directly to reset the label
            // and enable the button.
            task.onFinish();
            getcodeTxt.setEnabled(true);
        }
    }

    @Override
    public void onRegisterSuccess() {
        ToastUtils.showToast(this, "注册成功!");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onRegisterFailed(String message) {
        ToastUtils.showToast(this, message);
    }

    /**
     * Any error from the presenter also ends the countdown, so the user can request a new code
     * right away.
     */
    @Override
    public void showError(String message) {
        super.showError(message);
        task.cancel();
        task.onFinish();
    }
}

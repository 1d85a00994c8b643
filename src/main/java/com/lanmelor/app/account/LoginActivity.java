/*
 * Login screen that passes user actions to a LoginPresenter. Third-party logins are sent by
 * platform type, phone login sends the two entered texts, and activity results are forwarded.
 * Other buttons open registration, open the password screen with type 1, or go back. The presenter
 * reports back through onLoginSuccess, which shows a toast and closes the screen, or
 * onLoginFailure, which shows the message.
 */
package com.lanmelor.app.account;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.app.account.presenter.LoginContract;
import com.lanmelor.app.account.presenter.LoginPresenter;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.util.ToastUtils;

public class LoginActivity extends PresenterActivity<LoginContract.Presenter>
        implements LoginContract.View {

    @BindView(R.id.phone_edt)
    EditText mAccount;
    @BindView(R.id.pass_edt)
    EditText mPassword;

    /**
     * Platform codes passed to toThirdLogin. AccountBindActivity uses the same numbering: 1
     * WeChat, 2 QQ, 3 Sina.
     */
    public final static int TYPE_WE_CHAT = 1;
    public final static int TYPE_QQ = 2;
    public final static int TYPE_SINA = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_login;
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new LoginPresenter(this));
    }

    @OnClick(R.id.weixin)
    void onClickWeChatLogin() {
        mPresenter.toThirdLogin(TYPE_WE_CHAT);
    }

    @OnClick(R.id.qq)
    void onClickQQLogin() {
        mPresenter.toThirdLogin(TYPE_QQ);
    }

    @OnClick(R.id.web)
    void onClickSinaLogin() {
        mPresenter.toThirdLogin(TYPE_SINA);
    }

    @OnClick(R.id.login_txt)
    void onClickLogin() {
        String phone = mAccount.getText().toString();
        // Both texts are passed to toPhoneLogin exactly as typed, without trimming.
        String code = mPassword.getText().toString();
        mPresenter.toPhoneLogin(phone, code);
    }

    @OnClick(R.id.regist_txt)
    void onClickRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.forgetpwd_txt)
    void onClickForgetPwd() {
        startActivity(new Intent(this, UpdatePwdActivity.class).putExtra("type", 1));
    }

    @OnClick(R.id.return_lin)
    void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result to the presenter unfiltered, leaving it to match the
        // request code.
        mPresenter.onResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoginSuccess() {
        ToastUtils.showToast(this, "登陆成功!");
        finish();
    }

    @Override
    public void onLoginFailure(String message) {
        ToastUtils.showToast(this, message);
    }
}

package com.lanmelor.app.account.presenter;

import android.content.Intent;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface LoginContract {

    interface Presenter extends BaseContract.Presenter {

        /**
         * 手机号登录
         * @param phone           手机号
         * @param password        密码
         */
        void toPhoneLogin(String phone, String password);


        /**
         * 开启第三方登录
         * @param type 1：微信，2：qq，3：微博
         */
        void toThirdLogin(int type);

        /**
         * 第三方登录结果回调
         * @param requestCode       请求码
         * @param resultCode        结果码
         * @param data              返回数据
         */
        public void onResult(int requestCode, int resultCode, Intent data);
    }

    interface View extends BaseContract.View<Presenter> {

        /**
         * Failures from the server go to onLoginFailure. Input checks and cancelled authorisation
         * go to showError.
         */
        void onLoginSuccess();

        void onLoginFailure(String msg);
    }
}

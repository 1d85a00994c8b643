package com.lanmelor.app.account.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

/**
 * Contract for phone registration with an SMS verify code.
 */
public interface RegisterContract {

    interface Presenter extends BaseContract.Presenter {
        /**
         * 获取验证码
         * @param phone 手机号
         */
        void sendSMS(String phone);

        /**
         * 确认注册
         * @param phone         手机号
         * @param password      密码
         * @param verifyCode    验证码
         */
        void toRegister(String phone, String password, String verifyCode);
    }

    interface View extends BaseContract.View<Presenter> {
        /**
         * 发送短信回调
         * @param msg  提示信息
         */
        void onSMS(String msg);

        /**
         * 注册成功
         */
        void onRegisterSuccess();

        /**
         * 注册失败
         * @param msg 错误信息
         */
        void onRegisterFailed(String msg);
    }
}

/*
 * Declares what the reset-password screen and its presenter must offer each other: code sending, a
 * password update, and callbacks for success or an SMS error.
 */
package com.lanmelor.app.account.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface UpdatePasswordContract {
    interface View extends BaseContract.View<UpdatePasswordContract.Presenter> {
        //通知修改成功
        void onUpdateSuccess();
        //获取SMS网络返回
        void onSMS(String smsMessage);
    }

    interface Presenter extends BaseContract.Presenter {
        //发送短信验证码,必须满足手机号
        void sendSMS(String phone);
//验证码的操作归为一类,用于判断是注册还是修改密码.type =2 ,为修改密码的验证码
        //修改密码
        void updatePwd(String phone,String password,String code);

    }
}

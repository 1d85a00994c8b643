/*
 * Declares what the change-phone screen and its presenter must offer each other: code sending, a
 * phone update, and callbacks for success or an SMS error.
 */
package com.lanmelor.app.account.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface UpdatePhoneContract {
    interface View extends BaseContract.View<UpdatePhoneContract.Presenter> {
        //通知修改成功
        void onUpdateSuccess();
        //获取SMS网络返回
        void onSMS(String smsMessage);


    }

    interface Presenter extends BaseContract.Presenter {
        //发送短信验证码,必须满足手机号
        void sendSMS(String phone);
        //修改手机号
        void updatePhone(String phone,String code);

    }
}

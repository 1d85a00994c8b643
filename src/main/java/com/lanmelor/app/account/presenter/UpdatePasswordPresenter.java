/*
 * Checks the input on the reset-password screen and sends the SMS and update requests through
 * AccountHelper, reporting back to the view. sendSMS asks for a code of type 2 only after
 * AccountHelper.isPhone accepts the phone. updatePwd also needs a password of at least 6
 * characters and a non-empty code. It then calls onUpdateSuccess on status 1, or shows a fixed
 * error otherwise. An empty or malformed phone gets the same prompts as on the register screen.
 */
package com.lanmelor.app.account.presenter;

import com.lanmelor.app.account.helper.AccountHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordContract.View>
        implements UpdatePasswordContract.Presenter {

    private AccountHelper mHelper = new AccountHelper();


    public UpdatePasswordPresenter(UpdatePasswordContract.View mView) {
        super(mView);
    }



    @Override
    public void sendSMS(String phone) {
        // 首先判断手机号,
        boolean rightPhone = AccountHelper.isPhone(phone);
        if (rightPhone) {
            // 发送SMS
            mHelper.sendSMS(phone, 2, 2, new RxAppObserver<Object>(this) {
                @Override
                public void onResponseModelData(ResponseModel<Object> model) {
                    super.onResponseModelData(model);
                    UpdatePasswordContract.View v = getView();
                    // Only a failed send reaches the view; on status 1 nothing is called.
                    if (model.getStatus() != 1 && v != null) {
                        v.onSMS(model.getMessage());
                    }
                }
            });
        } else {
            getView().showError(phone.length() <= 0 ? "请输入手机号" : "请输入正确的手机号");
        }
    }

    @Override
    public void updatePwd(String phone,String password,String code) {
        // 首先判断手机号,
        boolean rightPhone = AccountHelper.isPhone(phone);
        if (rightPhone) {
            // Same rule as registration: fewer than 6 characters is rejected, and an empty
            // password gets its own prompt.
            if (password.length() < 6) {
                getView().showError(password.isEmpty() ? "请输入密码" : "密码位数不能少于6位!");
                return;
            }
            if (code.isEmpty()) {
                getView().showError("请输入验证码");
                return;
            }
            //进行修改密码
            mHelper.updatePwd(phone,password,code,new RxAppObserver<Object>(this){
                @Override
                public void onResponseModelData(ResponseModel<Object> model)  {
                    UpdatePasswordContract.View v = getView();
                    if(v!=null){
                        if(model.getStatus()==1){
                            v.onUpdateSuccess();
                        }else{
                            // The server's message is dropped; every failure shows the same retry
                            // text.
                            v.showError("修改失败,请稍后重试!");
                        }
                    }
                    // The base handler runs last, after the view has been told.
                    super.onResponseModelData(model);
                }
            });


        } else {
            getView().showError(phone.length() <= 0 ? "请输入手机号" : "请输入正确的手机号");
        }

    }
}

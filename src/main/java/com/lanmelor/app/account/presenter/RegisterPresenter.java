/*
 * Checks the phone, password and code typed on the register screen, then sends the SMS and
 * register requests through AccountHelper and reports the result to the view. sendSMS only asks
 * for a code once the phone passes AccountHelper.isPhone. toRegister also needs a password of at
 * least 6 characters and a non-empty code. On success it stores the returned user id and token
 * with Account.save and MyApp, and adds a push alias, before it tells the view. Both methods show
 * the same prompt when the phone is empty or malformed.
 */
package com.lanmelor.app.account.presenter;

import android.content.Context;

import com.lanmelor.app.account.helper.AccountHelper;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.umeng.UMengPushHelper;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.RegisterRspModel;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class RegisterPresenter extends BasePresenter<RegisterContract.View>
        implements RegisterContract.Presenter {

    private AccountHelper mHelper = new AccountHelper();
    private com.lanmelor.app.umeng.UMengPushHelper mPushHelper;

    public RegisterPresenter(RegisterContract.View mView) {
        super(mView);
        // The view is cast to Context to build the push helper, so any view given to this
        // presenter must itself be a Context, such as an Activity, or the cast throws
        // ClassCastException.
        mPushHelper=new com.lanmelor.app.umeng.UMengPushHelper( ((Context)mView));
    }

    @Override
    public void sendSMS(String phone) {
        // 首先判断手机号,
        boolean rightPhone = AccountHelper.isPhone(phone);
        if (rightPhone) {
            // 发送SMS
            mHelper.sendSMS(phone, 1, 1, new RxAppObserver<Object>(this) {
                @Override
                public void onResponseModelData(ResponseModel<Object> model)  {
                    super.onResponseModelData(model);
                    RegisterContract.View v = getView();
                    // onSMS fires only when the status is not 1, so a sent code gives the view no
                    // callback, and a view that is already gone is skipped.
                    if (model.getStatus() != 1 && v != null) {
                        v.onSMS(model.getMessage());
                    }
                }
            });
        } else {
            // The message is chosen by length: "" gets the enter-phone prompt, while "123" gets
            // the enter-a-correct-phone prompt.
            getView().showError(phone.length() <= 0 ? "请输入手机号" : "请输入正确的手机号");
        }
    }

    @Override
    public void toRegister(String phone, String password, String code) {
        // 首先判断手机号,
        boolean rightPhone = AccountHelper.isPhone(phone);
        if (rightPhone) {
            // A 5-character password fails here with the length message, and an empty one with the
            // enter-password message; checks stop at the first failure.
            if (password.length() <6) {
                getView().showError(password.isEmpty() ? "请输入密码" : "密码位数不能少于6位!");
                return;
            }
            if (code.isEmpty()) {
                getView().showError("请输入验证码");
                return;
            }

            //进行注册
            mHelper.toRegister(phone, password, code,new RxAppObserver<RegisterRspModel>(this){
                @Override
                public void onResponseModelData(ResponseModel<RegisterRspModel> model)  {
                    RegisterContract.View v = getView();
                    // Success needs status 1 and a data body; push alias, token storage and login
                    // state are all set before the view hears of it, so the next screen can read
                    // them.
                    if(model.getStatus()==1&&model.getData()!=null){
                        int userid = model.getData().getUserId();
                        String token = model.getData().getToken();
                        mPushHelper.addAlias(userid);
                        Account.save(userid,token);
                        MyApp.getInstance().setUserLogin(phone,password,token,userid+"");
                        if(v!=null)v.onRegisterSuccess();
                    }else if(v!=null){
                        v.onRegisterFailed(model.getMessage());
                    }
                    // Here the base handler runs after the view callbacks, unlike in sendSMS.
                    super.onResponseModelData(model);
                }
            });


        } else {
            getView().showError(phone.length() <= 0 ? "请输入手机号" : "请输入正确的手机号");
        }

    }
}

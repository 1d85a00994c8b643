/*
 * Checks a new phone number and code and asks the server to move the logged-in account to that
 * number, reporting back to the view. sendSMS requests a code of type 3 for the new phone.
 * updatePhone needs a valid phone and a non-empty code, with no password. It then reads the
 * current phone and user id from MyApp and sends them together with the new phone.
 */
package com.lanmelor.app.account.presenter;

import com.lanmelor.app.account.helper.AccountHelper;
import com.lanmelor.app.common.MyApp;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.View>
        implements UpdatePhoneContract.Presenter {

    private AccountHelper mHelper = new AccountHelper();



    public UpdatePhonePresenter(UpdatePhoneContract.View mView) {
        super(mView);
    }



    @Override
    public void sendSMS(String phone) {
        // 首先判断手机号,
        boolean rightPhone = AccountHelper.isPhone(phone);
        if (rightPhone) {
            // 发送SMS
            mHelper.sendSMS(phone, 3, 3, new RxAppObserver<Object>(this) {
                @Override
                public void onResponseModelData(ResponseModel<Object> model)  {
                    super.onResponseModelData(model);
                    UpdatePhoneContract.View v = getView();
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
    public void updatePhone(String phone,String code) {
        // 首先判断手机号,
        boolean rightPhone = AccountHelper.isPhone(phone);
        if (rightPhone) {

            // There is no password here, so only the code is checked after the phone.
            if (code.isEmpty()) {
                getView().showError("请输入验证码");
                return;
            }
            //进行修改手机号
            String oldPhone = MyApp.getInstance().getUserMobile();
            // Integer.parseInt throws NumberFormatException if the stored id string is empty or
            // not a number, for example "".
            int userId = Integer.parseInt(MyApp.getInstance().getUserIdString());
            mHelper.updatePhone(oldPhone,phone,userId,code,new RxAppObserver<Object>(this){
                @Override
                public void onResponseModelData(ResponseModel<Object> model)  {
                    UpdatePhoneContract.View v = getView();
                    if(v!=null){
                        if(model.getStatus()==1){
                            v.onUpdateSuccess();
                        }else{
                            // Any status other than 1 shows one fixed retry message, not the
                            // server's text.
                            v.showError("修改失败,请稍后重试!");
                        }
                    }
                    super.onResponseModelData(model);
                }
            });


        } else {
            getView().showError(phone.length() <= 0 ? "请输入手机号" : "请输入正确的手机号");
        }

    }
}

/*
 * Presenter for third-party binding. Each request goes to AccountHelper with the logged-in
 * Account.userId, and the server's reply is turned into a view callback. Every callback first runs
 * the base handler, drops the result if the view is gone, and reports a server error when the
 * response is null. Status 1 means success and 4 a refusal; for binding, 3 leads to a question
 * about replacing the old account.
 */
package com.lanmelor.app.account.presenter;

import com.lanmelor.app.account.helper.AccountHelper;

import java.util.List;

import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.constant.Account;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.account.UserInfoModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

/**
 * 绑定第三方账户
 */
public class AccountBindPresenter extends BasePresenter<AccountBindContract.View>
    implements AccountBindContract.Presenter {

    private AccountHelper mHelper = new AccountHelper();

    public AccountBindPresenter(AccountBindContract.View view) {
        super(view);
    }

    @Override
    public void loadBind() {
        mHelper.loadBind(Account.userId, new RxAppObserver<List<UserInfoModel>>(this) {
            @Override
            public void onResponseModelData(ResponseModel<List<UserInfoModel>> response) {
                super.onResponseModelData(response);

                // getView may return null once the view has gone; results arriving then are
                // ignored.
                AccountBindContract.View view = getView();
                if (view == null)
                    return;
                if (response != null){
                    List<UserInfoModel> userInfoModels = response.getData();
                    // A null or empty list is reported as an account error and told to log in
                    // again, not treated as "nothing bound".
                    if (userInfoModels != null && userInfoModels.size() > 0) {
                        view.loadBindSuccess(userInfoModels);
                    } else {
                        //当前账户异常
                        view.showError("账户异常,请重新登录!");
                    }
                } else {
                    view.showError("服务器异常");
                }
            }
        });
    }

    @Override
    public void bind(String openId, String accessToken, String nickName, int type, boolean force) {
        mHelper.binding(openId, accessToken, nickName, type
                , Account.userId, force, new RxAppObserver<Object>(this) {
                    @Override
                    public void onResponseModelData(ResponseModel<Object> response) {
                        super.onResponseModelData(response);

                        AccountBindContract.View view = getView();
                        if (view == null) return;

                        if (response != null) {
                            // Status 3 goes to bindFailure, not showError, with a question asking
                            // whether to release the old account and bind the one in use.
                            if (response.getStatus() == 1) {
                                view.bindSuccess();
                            } else if (response.getStatus() == 3) {
                                //绑定正在使用的账户
                                view.bindFailure("是否解除旧账户,绑定正在使用的V旅行账户?");
                            } else if (response.getStatus() == 4) {
                                //该第三方账户不支持绑定该V旅行账户
                                view.showError("该第三方账户不支持绑定");
                            } else{
                                // Any status other than 1, 3 or 4 is reported as a generic bind
                                // failure.
                                view.showError("绑定失败");
                            }
                        } else {
                            view.showError("服务器异常");
                        }
                    }
                });
    }

    @Override
    public void unbind(String openId, String accessToken, int type) {
        mHelper.unbind(openId, accessToken, type, Account.userId, new RxAppObserver<Object>(this) {
            @Override
            public void onResponseModelData(ResponseModel<Object> response) {
                super.onResponseModelData(response);

                AccountBindContract.View view = getView();
                if (view == null)
                    return;

                if (response != null){
                    if (response.getStatus() == 1){
                        view.unbindSuccess();
                    } else if (response.getStatus() == 4){
                        view.showError("当前绑定的唯一账户,不支持解绑!");
                    } else {
                        mView.showError("解绑失败,请稍后重试!");
                    }
                } else {
                    view.showError("服务器异常");
                }
            }
        });
    }
}

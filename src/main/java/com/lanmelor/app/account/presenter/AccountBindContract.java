/*
 * Contract for the third-party binding screen: the presenter loads bind state, binds or unbinds an
 * account, and the view receives the loaded list or a success or failure for each operation.
 */
package com.lanmelor.app.account.presenter;

import java.util.List;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.net.bean.response.account.UserInfoModel;

public interface AccountBindContract {

    interface View extends BaseContract.View<Presenter> {

        void loadBindSuccess(List<UserInfoModel> models);

        void bindSuccess();

        void bindFailure(String msg);

        void unbindSuccess();

        void unbindFailure(String msg);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * 查询绑定状态
         */
        void loadBind();

        void bind(String openId,String accessToken,String nickName,
                       int type,boolean force);

        void unbind(String openId, String accessToken, int type);
    }
}

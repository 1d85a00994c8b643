package com.lanmelor.app.wallet.pay_center.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

/**
 * Defines the link between the pay management screen and its presenter: getAuth asks whether the
 * user already has a pay password, and the view receives the answer through onResult.
 */
public interface WalletPayManageContract {


    interface View extends BaseContract.View<Presenter> {


        /**
         * 鉴权结果
         *
         * @param result 是否有密码
         */
        void onResult(boolean result);

    }


    interface Presenter extends BaseContract.Presenter {


        /**
         * 获取鉴权
         */
        void getAuth();

    }
}

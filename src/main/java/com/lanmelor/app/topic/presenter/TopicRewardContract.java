/*
 * MVP contract for paying a reward order with one of two payment providers. The view hears only
 * success or failure. Alipay needs a signInfo, while the WeChat call takes none.
 */
package com.lanmelor.app.topic.presenter;

import org.lansarix.mvp.base.presenter.BaseContract;

public interface TopicRewardContract {

    interface View extends BaseContract.View<Presenter> {
        void onPaySuccess();

        void onPayFailure();
    }

    interface Presenter extends BaseContract.Presenter {
        // 发起支付宝的支付
        void startAliPay(int recordId, String orderNo, double money, String signInfo);

        // 发起微信的支付
        void startWeChatPay(int recordId, String orderNo, double money);
    }

}

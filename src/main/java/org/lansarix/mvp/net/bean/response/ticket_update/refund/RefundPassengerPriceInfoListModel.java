/*
 * Wraps a single RefundFeeInfoModel, so reaching the fee takes two getters and a null check.
 */
package org.lansarix.mvp.net.bean.response.ticket_update.refund;

/**
 * 乘客退票价格
 */
public class RefundPassengerPriceInfoListModel {

    private RefundFeeInfoModel refundFeeInfo;

    public RefundFeeInfoModel getRefundFeeInfo() {
        return refundFeeInfo;
    }
}

/*
 * Holds one refund fee as a double that reads 0.0 when never set.
 */
package org.lansarix.mvp.net.bean.response.ticket_update.refund;

/**
 * 退票费
 */
public class RefundFeeInfoModel {

    private double returnRefundFee;

    public double getReturnRefundFee() {
        return returnRefundFee;
    }
}

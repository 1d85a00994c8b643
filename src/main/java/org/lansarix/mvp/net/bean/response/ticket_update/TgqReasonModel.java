/*
 * Holds two independent lists: flights a ticket could be changed to, and per-passenger refund
 * price entries; either may be null if never filled.
 */
package org.lansarix.mvp.net.bean.response.ticket_update;

import org.lansarix.mvp.net.bean.response.ticket_update.change.ChangeFlightSegmentListModel;
import org.lansarix.mvp.net.bean.response.ticket_update.refund.RefundPassengerPriceInfoListModel;

import java.util.List;

/**
 * 退改原因及对应的航班、退票价格
 */
public class TgqReasonModel {

    /**
     * These entries are Parcelable, so a chosen flight can be put into an Intent or Bundle on its
     * own.
     */
    private List<ChangeFlightSegmentListModel> changeFlightSegmentList;
    private List<RefundPassengerPriceInfoListModel> refundPassengerPriceInfoList;

    public List<ChangeFlightSegmentListModel> getChangeFlightSegmentList() {
        return changeFlightSegmentList;
    }

    public List<RefundPassengerPriceInfoListModel> getRefundPassengerPriceInfoList() {
        return refundPassengerPriceInfoList;
    }
}

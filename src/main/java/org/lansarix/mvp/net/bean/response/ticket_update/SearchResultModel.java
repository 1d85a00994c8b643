/*
 * Answer to one refund-or-change query: two flags, the flight segments involved, and
 * TgqReasonModel entries with candidate flights and refund prices.
 */
package org.lansarix.mvp.net.bean.response.ticket_update;

import java.util.List;

/**
 * 可否退改的查询结果
 */
public class SearchResultModel {

    /**
     * Unset booleans read false, so a missing flag reads as not allowed.
     */
    private boolean canRefund;
    private boolean canChange;
    private List<FlightSegmentModel> flightSegmentList;
    private List<TgqReasonModel> tgqReasons;

    public boolean isCanRefund() {
        return canRefund;
    }

    public boolean isCanChange() {
        return canChange;
    }

    public List<FlightSegmentModel> getFlightSegmentList() {
        return flightSegmentList;
    }

    public List<TgqReasonModel> getTgqReasons() {
        return tgqReasons;
    }
}

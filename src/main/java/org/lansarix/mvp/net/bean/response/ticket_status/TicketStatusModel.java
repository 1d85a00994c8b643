/*
 * Pairs a list of passenger ticket entries with a nested Other holding a single tgqMsg string;
 * nothing here assigns either field, so callers must allow for null.
 */
package org.lansarix.mvp.net.bean.response.ticket_status;

import java.util.List;

/**
 * 订单出票状态
 */
public class TicketStatusModel {

    private Other other;
    private List<PassengersModel> passengers;

    public Other getOther() {
        return other;
    }

    public List<PassengersModel> getPassengers() {
        return passengers;
    }

    public static class Other {
        private String tgqMsg;

        public String getTgqMsg() {
            return tgqMsg;
        }
    }
}

/*
 * Full view of one train order: order fields under snake_case names plus a list of PassengersBean.
 * Each passenger carries string fields and its own list of RefundTimeline entries, each holding a
 * single msg string, so reading refund progress means walking order, then passenger, then
 * timeline. Any of these lists may be null when never filled.
 */
package org.lansarix.mvp.net.bean.response.train;

import java.util.List;

/**
 * 火车票订单详情
 */
public class TrainOrderDetailBean {

    /**
     * Two ids are kept, orderid and user_orderid; nothing here relates one to the other.
     */
    private String orderid;
    private String user_orderid;
    private String checi;
    private String from_station_name;
    private String to_station_name;
    private String start_time;
    private String arrive_time;
    private String runtime;
    private String status;
    private String orderamount;
    /**
     * Null, not empty, when never filled, so check for null before iterating.
     */
    private List<PassengersBean> passengers;

    public String getOrderid() {
        return orderid;
    }

    public String getUser_orderid() {
        return user_orderid;
    }

    public String getCheci() {
        return checi;
    }

    public String getFrom_station_name() {
        return from_station_name;
    }

    public String getTo_station_name() {
        return to_station_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderamount() {
        return orderamount;
    }

    public List<PassengersBean> getPassengers() {
        return passengers;
    }

    /** 乘客及其车票 */
    public static class PassengersBean {
        private String passengersename;
        private String piaotypename;
        private String zwname;
        /**
         * price is a string per passenger, unlike the double prices of TrainInfoBean, so sums need
         * parsing.
         */
        private String price;
        private String passporttypeseid;
        private String passporttypeseidname;
        private String passportseno;
        private String cxin;
        private String ticket_no;
        /**
         * Kept per passenger, so passengers on one order can each have a different refund history.
         */
        private List<RefundTimeline> refundTimeline;

        public String getPassengersename() {
            return passengersename;
        }

        public String getPiaotypename() {
            return piaotypename;
        }

        public String getZwname() {
            return zwname;
        }

        public String getPrice() {
            return price;
        }

        public String getPassporttypeseid() {
            return passporttypeseid;
        }

        public String getPassporttypeseidname() {
            return passporttypeseidname;
        }

        public String getPassportseno() {
            return passportseno;
        }

        public String getCxin() {
            return cxin;
        }

        public String getTicket_no() {
            return ticket_no;
        }

        public List<RefundTimeline> getRefundTimeline() {
            return refundTimeline;
        }
    }

    /** 退票进度 */
    public static class RefundTimeline {
        /**
         * The only field: an entry holds no time or state beyond this text.
         */
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}

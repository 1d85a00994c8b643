/*
 * Order payload assembled with setters only: a TrainInfoBean for the train, the standing and
 * seat-choice options as strings, the contact phone, the user id and a list of nested Passenger
 * records. Nothing here reads values back or validates them, so every check belongs to the code
 * that fills the object. Passenger follows the same setter-only pattern.
 */
package com.lanmelor.app.train.bean;

import org.lansarix.mvp.net.bean.response.train.TrainInfoBean;

import java.util.List;

/**
 * 火车票订单, 以 JSON 提交: 车次、是否接受无座、选座、联系电话、用户和乘客
 */
public class TrainTicketCreateModel {

    private TrainInfoBean trainModel;
    /**
     * A string rather than a boolean; whatever text the caller sets is kept as given.
     */
    private String is_accept_standing;
    private String choose_seats;
    private String orderuserphone;
    private String userid;
    /**
     * setPassengers stores the caller's list reference, so later changes to that list are visible
     * here.
     */
    private List<Passenger> passengers;

    public void setTrainModel(TrainInfoBean trainModel) {
        this.trainModel = trainModel;
    }

    public void setIs_accept_standing(String is_accept_standing) {
        this.is_accept_standing = is_accept_standing;
    }

    public void setChoose_seats(String choose_seats) {
        this.choose_seats = choose_seats;
    }

    public void setOrderuserphone(String orderuserphone) {
        this.orderuserphone = orderuserphone;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPassengers(List<Passenger> passengers) {
        this.passengers = passengers;
    }

    /** 乘客: 票种、证件和席别 */
    public static class Passenger {
        /**
         * Price is held as a string and passengerid as an int. piaotype, passporttypeseid and
         * zwcode each sit beside a matching name field; the setters do not keep the two halves of
         * a pair consistent.
         */
        private String price;
        private int passengerid;
        private String passengersename;
        private String piaotype;
        private String piaotypename;
        private String passporttypeseid;
        private String passporttypeseidname;
        private String passportseno;
        private String zwcode;
        private String zwname;

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPassengerid(int passengerid) {
            this.passengerid = passengerid;
        }

        public void setPassengersename(String passengersename) {
            this.passengersename = passengersename;
        }

        public void setPiaotype(String piaotype) {
            this.piaotype = piaotype;
        }

        public void setPiaotypename(String piaotypename) {
            this.piaotypename = piaotypename;
        }

        public void setPassporttypeseid(String passporttypeseid) {
            this.passporttypeseid = passporttypeseid;
        }

        public void setPassporttypeseidname(String passporttypeseidname) {
            this.passporttypeseidname = passporttypeseidname;
        }

        public void setPassportseno(String passportseno) {
            this.passportseno = passportseno;
        }

        public void setZwcode(String zwcode) {
            this.zwcode = zwcode;
        }

        public void setZwname(String zwname) {
            this.zwname = zwname;
        }
    }
}

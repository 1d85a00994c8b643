/*
 * Booking details for a flight order: the booked flights, the ticketing time, the price block, the
 * delivery fee and extra info. The flight list uses FlightInfoModel from this same package, not
 * the class of the same name in the response package.
 */
package org.lansarix.mvp.net.bean.response.booking;

import java.util.List;
import java.util.Map;

/**
 * 预订信息: 航班、票价、快递费和出票时间
 */
public class BookingModel {

    private List<FlightInfoModel> flightInfo;
    private String ticketTime;
    private PriceInfo priceInfo;
    private ExpressInfo expressInfo;
    private ExtInfo extInfo;

    public List<FlightInfoModel> getFlightInfo() {
        return flightInfo;
    }

    public String getTicketTime() {
        return ticketTime;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public ExpressInfo getExpressInfo() {
        return expressInfo;
    }

    public ExtInfo getExtInfo() {
        return extInfo;
    }

    /** 票价: priceTag 按乘客类型(ADU 成人, CHI 儿童)列出报价, tof/arf 燃油费和机建费 */
    public static class PriceInfo {
        /**
         * Maps a passenger-type key to the list of quotes for that type. A key that is absent
         * makes get return null, not an empty list.
         */
        private Map<String, List<PackageInfoModel>> priceTag;
        private double tof;
        private double arf;
        /**
         * A separate field from tof that holds the child value. Pick this one when pricing child
         * passengers.
         */
        private double childtof;

        public Map<String, List<PackageInfoModel>> getPriceTag() {
            return priceTag;
        }

        public double getTof() {
            return tof;
        }

        public double getArf() {
            return arf;
        }

        public double getChildtof() {
            return childtof;
        }
    }

    /**
     * Wraps a single double price. The whole object is null when no delivery info was set.
     */
    public static class ExpressInfo {
        private double price;

        public double getPrice() {
            return price;
        }
    }

    /**
     * Holds only a client id string.
     */
    public static class ExtInfo {
        private String clientId;

        public String getClientId() {
            return clientId;
        }
    }
}

/*
 * Built from a flight and a chosen vendor quote for a JSON request; with no getters, its fields
 * are reached only by serialization.
 */
package org.lansarix.mvp.net.bean.request;

import org.lansarix.mvp.net.bean.response.FlightDetailModel;
import org.lansarix.mvp.net.bean.response.VendorModel;

/**
 * 退改签说明的查询: 航班和选中的报价, 以 JSON 发送
 */
public class FlightTgqParamModel {

    private String flightNum;
    private String date;
    private String depCode;
    private String arrCode;
    private VendorModel vendor;

    public FlightTgqParamModel(FlightDetailModel flight, VendorModel vendor) {
        this.flightNum = flight.getCom();
        this.date = flight.getDate();
        this.depCode = flight.getDepCode();
        this.arrCode = flight.getArrCode();
        // The vendor is kept as an object, not as a JSON string as in FlightBookingParamModel.
        this.vendor = vendor;
    }
}

/*
 * Holds one text message, returned unchanged by its getter.
 */
package org.lansarix.mvp.net.bean.response;

/**
 * 退改签说明
 */
public class FlightTgqModel {

    private String tgqMsg;

    public String getTgqMsg() {
        return tgqMsg;
    }
}

/*
 * Read-only record of one passenger's name, card type, card number and ticket number; nothing here
 * assigns the fields, so each stays null until set by reflection.
 */
package org.lansarix.mvp.net.bean.response.ticket_status;

/**
 * 乘客出票信息
 */
public class PassengersModel {

    private String name;
    private String cardType;
    private String cardNum;
    private String ticketNo;

    public String getName() {
        return name;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getTicketNo() {
        return ticketNo;
    }
}

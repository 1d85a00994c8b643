/*
 * Holds an order number, a list of TicketUpdateModel entries and a refund total as a double that
 * starts at 0.0.
 */
package org.lansarix.mvp.net.bean.request;

import java.util.ArrayList;
import java.util.List;

import org.lansarix.mvp.net.bean.response.ticket_update.TicketUpdateModel;

public class PlaneTicketRefundParamModel {
    private String orderNo;
    private List<TicketUpdateModel> models;
    private double refundCost; //退款的总金额

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Creates an empty ArrayList on first access when none is set, so callers can add to the
     * result without a null check; after setModels(null), the next call creates a new empty list.
     */
    public List<TicketUpdateModel> getModels() {
        if (models == null){
            models = new ArrayList<>();
        }
        return models;
    }

    public void setModels(List<TicketUpdateModel> models) {
        this.models = models;
    }

    public double getRefundCost() {
        return refundCost;
    }

    public void setRefundCost(double refundCost) {
        this.refundCost = refundCost;
    }
}

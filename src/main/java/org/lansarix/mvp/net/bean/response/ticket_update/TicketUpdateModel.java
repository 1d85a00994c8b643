/*
 * One passenger's query result, identified by id and name, with two SearchResultModel instances,
 * one for change and one for refund, so the same type is read with two meanings.
 */
package org.lansarix.mvp.net.bean.response.ticket_update;

/**
 * 乘客的退改查询
 */
public class TicketUpdateModel {

    private int id;
    private String name;
    private SearchResultModel changeSearchResult;
    private SearchResultModel refundSearchResult;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SearchResultModel getChangeSearchResult() {
        return changeSearchResult;
    }

    public SearchResultModel getRefundSearchResult() {
        return refundSearchResult;
    }
}

/*
 * Plain holder for the farm-house list filters and search keyword that the presenter passes on to
 * LineHelper.queryFarmHouseData.
 */
package com.lanmelor.app.line.farm_house.bean;

public class FarmHouseRequestParam {

    /**
     * Unset fields keep Java defaults, which is 0 for the ints and null for keyStr; loadModels
     * sends a fresh instance with these values.
     */
    private int saleRank;
    private int distance;
    private int priceRank;
    private String keyStr;

    public int getSaleRank() {
        return saleRank;
    }

    public void setSaleRank(int saleRank) {
        this.saleRank = saleRank;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getPriceRank() {
        return priceRank;
    }

    public void setPriceRank(int priceRank) {
        this.priceRank = priceRank;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }
}

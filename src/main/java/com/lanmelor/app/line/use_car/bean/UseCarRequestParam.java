/*
 * Holds the filters for a vehicle list request: a keyword, a use-car type and integer codes for
 * price ordering, sales ordering and car type. The int fields default to 0 and keyStr to null.
 * None of the setters check ranges, and getKeyStr, unlike the scenic request's getter, can return
 * null.
 */
package com.lanmelor.app.line.use_car.bean;

public class UseCarRequestParam {

    private String keyStr;
    private int useCarType;
    private int priceRank;  // 价格高低
    private int saleRank;  // 销量高低
    private int carType;  // 车型

    public String  getKeyStr() {
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public int getUseCarType() {
        return useCarType;
    }

    public void setUseCarType(int useCarType) {
        this.useCarType = useCarType;
    }

    public int getPriceRank() {
        return priceRank;
    }

    public void setPriceRank(int priceRank) {
        this.priceRank = priceRank;
    }

    public int getSaleRank() {
        return saleRank;
    }

    public void setSaleRank(int saleRank) {
        this.saleRank = saleRank;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }
}

/*
 * Holds the filters for a scenic-area vehicle search: location, comprehensive ranking, car-type
 * ranking and a keyword. The getters for the three non-location fields return "" in place of null,
 * while getLocation can return null. toString leaves out keyStr.
 */
package com.lanmelor.app.line.use_car.bean;

public class ScenicUseCarRequestParam {

    private String location;
    private String comprehensiveRank;
    private String carTypeRank;
    private String keyStr;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getComprehensiveRank() {
        if (comprehensiveRank == null) return "";
        return comprehensiveRank;
    }

    public String getCarTypeRank() {
        // Unlike the other two getters, this one stores "" back into the field. After one call,
        // toString therefore shows carTypeRank='' instead of 'null'.
        if (carTypeRank == null) carTypeRank = "";
        return carTypeRank;
    }

    public String getKeyStr() {
        if (keyStr == null) return "";
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public void setComprehensiveRank(String comprehensiveRank) {
        this.comprehensiveRank = comprehensiveRank;
    }

    public void setCarTypeRank(String carTypeRank) {
        this.carTypeRank = carTypeRank;
    }

    @Override
    public String toString() {
        return "ScenicUseCarRequestParam{" +
                "location='" + location + '\'' +
                ", comprehensiveRank='" + comprehensiveRank + '\'' +
                ", carTypeRank='" + carTypeRank + '\'' +
                '}';
    }
}

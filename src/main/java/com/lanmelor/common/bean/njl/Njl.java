/*
 * Holds a list of DataBean entries, each a house name and a distance, with getters only.
 */
package com.lanmelor.common.bean.njl;

import java.util.List;

/**
 * 附近的农家乐
 */
public class Njl {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** 农家乐: 名称和距离(米) */
    public static class DataBean {
        private String housename;
        private double distance;

        public String getHousename() {
            return housename;
        }

        public double getDistance() {
            return distance;
        }
    }
}

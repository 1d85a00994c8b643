/*
 * The outer class has no fields. Its nested DataBean holds a business id and name.
 */
package com.lanmelor.common.bean.main;

/**
 * 附近的商家
 */
public class NearModel {

    public static class DataBean {
        private int businessid;
        private String businessname;

        public int getBusinessid() {
            return businessid;
        }

        public String getBusinessname() {
            return businessname;
        }
    }
}

/*
 * HashMap whose string form is the text of one of its keys.
 */
package com.lanmelor.app.commodity.order.bean;

import java.util.HashMap;

/**
 * 物流信息的MAP
 *
 */
public class LogisticsModelMap<T, K> extends HashMap<T, K> {
    public LogisticsModelMap() {
        super();
    }

    /**
     * Shows the first key in hash iteration order, not insertion order; an empty map throws
     * NoSuchElementException.
     */
    @Override
    public String toString() {
        // 以第一个key作为显示内容
        return this.keySet().iterator().next().toString();
    }


}

/*
 * Lists line orders as text rows built from map entries and, on a tap, passes the order id to the
 * listener as a string.
 */
package com.lanmelor.app.line.order.adapter;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.adapter.TextRowAdapter;

import java.util.Map;

/**
 * 线路订单: 产品名称和金额, 点击给出订单 id
 */
public class OrderAdapter extends TextRowAdapter<Map<String, Object>> {

    private OnItemClickListener<String> mListener;

    public void setListener(OnItemClickListener<String> listener) {
        mListener = listener;
    }

    @Override
    protected CharSequence getText(Map<String, Object> item) {
        return rowText(item);
    }

    /** An order's row: product, price and status. */
    public static String rowText(Map<String, Object> item) {
        // Missing keys print as "null"; for example productname Tour, totalprice 120.0 and
        // statusname Paid give "Tour  ¥120.0  Paid".
        return item.get("productname") + "  ¥" + item.get("totalprice") + "  " + item.get("statusname");
    }

    @Override
    protected void onItemClick(Map<String, Object> item, int position) {
        Object id = item.get("orderid");
        if (mListener != null) {
            // A numeric id goes through longValue, so 12.0 becomes "12" rather than "12.0";
            // anything else, including null, goes through String.valueOf.
            mListener.onItemClick(id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id), position);
        }
    }
}

/*
 * Lists tracking entries as text rows, each showing the entry's time on one line and its
 * description on the next.
 */
package com.lanmelor.app.commodity.order.adapter;

import com.lanmelor.app.adapter.TextRowAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流轨迹: 每条为时间和描述
 */
public class LogisticsAdapter extends TextRowAdapter<JSONObject> {

    /**
     * Copies the JSON array element by element into a list, then hands it to the inherited
     * setData.
     */
    public void setData(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        setData(list);
    }

    @Override
    protected CharSequence getText(JSONObject item) {
        // optString gives an empty string for a missing key, so an entry without "context" still
        // shows its time followed by an empty line.
        return item.optString("time") + "\n" + item.optString("context");
    }
}

/*
 * Text-row adapter over CityBean items that displays each item's name and forwards row clicks to
 * an optional listener. getSelection maps a letter, for example from a side index bar, to the
 * first row whose simple name begins with it, so that the list can scroll there.
 */
package com.lanmelor.app.train.city.adapter;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.adapter.TextRowAdapter;

import org.lansarix.mvp.net.bean.response.train.CityBean;

/**
 * 车站列表, 按拼音首字母排好
 */
public class CityAdapter extends TextRowAdapter<CityBean> {

    private OnItemClickListener<CityBean> mListener;

    public void setListener(OnItemClickListener<CityBean> listener) {
        mListener = listener;
    }

    /** 第一个以该字母开头的车站的位置, 没有时为 -1 */
    public int getSelection(String letter) {
        // Linear, case-insensitive scan that returns the first match. Example: for simple names
        // ["aq", "bj", "bd"], letter "B" returns 1. Rows with a null simple name are skipped, an
        // empty letter matches the first row with a non-null simple name, and letter must not be
        // null.
        for (int i = 0; i < getItemCount(); i++) {
            String simpleName = mData.get(i).getSimpleName();
            if (simpleName != null && simpleName.toUpperCase().startsWith(letter.toUpperCase())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected CharSequence getText(CityBean item) {
        return item.getName();
    }

    @Override
    protected void onItemClick(CityBean item, int position) {
        // Clicks are dropped when no listener has been set.
        if (mListener != null) {
            mListener.onItemClick(item, position);
        }
    }
}

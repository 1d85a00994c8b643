/*
 * Shows menu items as text rows on the nearby page, using each item's title, and hands a tapped
 * item and its position to the listener set through setOnItemClickListener.
 */
package com.lanmelor.app.line.nearby.adapter;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.adapter.TextRowAdapter;
import com.lanmelor.app.line.bean.MenuItem;

import java.util.List;

/**
 * 周边游首页的菜单
 */
public class NearByMenuAdapter extends TextRowAdapter<MenuItem> {

    private OnItemClickListener<MenuItem> mListener;

    public NearByMenuAdapter(List<MenuItem> items) {
        setData(items);
    }

    public void setOnItemClickListener(OnItemClickListener<MenuItem> listener) {
        mListener = listener;
    }

    @Override
    protected CharSequence getText(MenuItem item) {
        return item.getTitle();
    }

    @Override
    protected void onItemClick(MenuItem item, int position) {
        // Without a listener, a tap is simply ignored.
        if (mListener != null) {
            mListener.onItemClick(item, position);
        }
    }
}

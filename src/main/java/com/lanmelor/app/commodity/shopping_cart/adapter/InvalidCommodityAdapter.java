/*
 * Shows cart products that are no longer valid as text rows prefixed with 失效, and passes row
 * clicks on to an optional listener.
 */
package com.lanmelor.app.commodity.shopping_cart.adapter;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.adapter.TextRowAdapter;

import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;

/**
 * 购物车中已失效的商品
 */
public class InvalidCommodityAdapter extends TextRowAdapter<CommodityModel> {

    private OnItemClickListener<CommodityModel> mListener;

    public void setOnItemClickListener(OnItemClickListener<CommodityModel> listener) {
        mListener = listener;
    }

    public void clear() {
        // Empties the inherited list in place and redraws, so the rows disappear without a new
        // list being set.
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    protected CharSequence getText(CommodityModel item) {
        return "失效  " + item.getItemTitle();
    }

    @Override
    protected void onItemClick(CommodityModel item, int position) {
        // A click made before a listener is set is ignored.
        if (mListener != null) {
            mListener.onItemClick(item, position);
        }
    }
}

/*
 * Lists the valid cart products as checkable rows and tracks which ones are ticked, mapping each
 * ticked product to its adapter position. Every change to the selection redraws the list and then
 * reports the selection and the select-all state to the single OnChangeListener. The selection can
 * change through a tap, checkAll(), clearCheckAll() or setData(). setData() always empties the
 * selection, so stored positions never refer to an earlier list.
 */
package com.lanmelor.app.commodity.shopping_cart.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车的有效商品, 可勾选: 选中的商品及其位置, 和是否全选, 变化时通知
 */
public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.Holder> {

    public interface OnChangeListener {
        void onChange(Map<CommodityModel, Integer> models, boolean checkAll);
    }

    private List<CommodityModel> mData;
    /**
     * Keeps insertion order, so the listener gets products in the order they were ticked.
     * getSelectModels() returns this live map, not a copy.
     */
    private final Map<CommodityModel, Integer> mSelectModels = new LinkedHashMap<>();
    private OnChangeListener mListener;

    public void setData(List<CommodityModel> data) {
        mData = data;
        mSelectModels.clear();
        notifyChanged();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

    public Map<CommodityModel, Integer> getSelectModels() {
        return mSelectModels;
    }

    public boolean hasCheck() {
        return !mSelectModels.isEmpty();
    }

    public void checkAll() {
        // Here positions equal list indices; a product that is already ticked has its position
        // rewritten with the same value.
        for (int i = 0; i < getItemCount(); i++) {
            mSelectModels.put(mData.get(i), i);
        }
        notifyChanged();
    }

    public void clearCheckAll() {
        mSelectModels.clear();
        notifyChanged();
    }

    private void notifyChanged() {
        notifyDataSetChanged();
        if (mListener != null) {
            // Select-all needs at least one row: with 3 rows and 2 ticked it is false, with 3 of 3
            // it is true, and with an empty list it is false even though 0 equals 0.
            mListener.onChange(mSelectModels, getItemCount() > 0 && mSelectModels.size() == getItemCount());
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final CommodityModel model = mData.get(position);
        holder.mText.setText(model.getItemTitle() + "  ¥" + model.getMinPrice() + "  x" + model.getTrolletNum());
        // The check state is recomputed on every bind because a recycled holder still shows the
        // previous row's state.
        holder.mText.setChecked(mSelectModels.containsKey(model));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove() returning null means the product was not ticked, so a tap toggles: an
                // unticked row is added with its current adapter position, and a ticked one is
                // dropped.
                if (mSelectModels.remove(model) == null) {
                    mSelectModels.put(model, holder.getAdapterPosition());
                }
                notifyChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView mText;

        Holder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(android.R.id.text1);
        }
    }
}

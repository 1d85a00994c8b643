/*
 * Shows a list of LineRspModel vehicles in a RecyclerView. setData replaces the contents of the
 * adapter's own list and triggers a full redraw. onCreateViewHolder inflates one row layout, and
 * the holder binds its views in its constructor. onBindViewHolder hands the item at each position
 * to the holder's bind, which loads the picture with GlideApp and formats the text fields. Row
 * taps go to the listener set with setListener, together with the item and its position.
 */
package com.lanmelor.app.line.use_car.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;

import java.util.ArrayList;
import java.util.List;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class UseCarAdapter extends RecyclerView.Adapter<UseCarAdapter.UseCarHolder> {
    private List<LineRspModel> mData;
    private OnItemClickListener<LineRspModel> listener;

    public UseCarAdapter() {
        // mData is created once and never replaced, so setData copies into it instead of keeping
        // the caller's list; later changes to that list do not reach the adapter.
        mData = new ArrayList<>();
    }

    public void setListener(OnItemClickListener<LineRspModel> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public UseCarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.line_recycler_use_car_item,
                parent, false);
        return new UseCarHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UseCarHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<LineRspModel> data) {
        // Passing null makes addAll throw NullPointerException after the list has already been
        // cleared.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    class UseCarHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car_picture)
        ImageView mCarPicture;
        @BindView(R.id.tv_car_title)
        TextView mCarTitle;
        @BindView(R.id.tv_car_type)
        TextView mCarType;
        @BindView(R.id.tv_car_price)
        TextView mCarPrice;
        @BindView(R.id.tv_car_sales_volume)
        TextView mCarSalesVolume;

        UseCarHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below through UseCarAdapter$UseCarHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(LineRspModel item, int position) {
            final LineRspModel model = item;

            // The listener is read at bind time, so set it before setData. Rows bound while it is
            // null get no click handler, and a recycled row keeps whatever handler it got earlier.
            if (listener != null)
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the value at bind time; it is not refreshed if items move
                        // without a rebind.
                        listener.onItemClick(model, position);
                    }
                });
            GlideApp.with(itemView.getContext())
                    .load(item.getProductsmallpic())
                    .into(mCarPicture);
            mCarTitle.setText(item.getContext());
            // Maps carType 1 to sedan, 2 to SUV and 3 to business vehicle; any other value, for
            // example 0, also shows sedan.
            if (item.getCarType() == 1) {
                mCarType.setText("轿车");
            } else if (item.getCarType() == 2) {
                mCarType.setText("SUV");
            } else if (item.getCarType() == 3) {
                mCarType.setText("商务车");
            } else {
                mCarType.setText("轿车");
            }
            // The price text becomes "¥" followed by String.valueOf(getAdultprice()); an adult
            // price of 199 shows ¥199.
            mCarPrice.setText("¥");
            mCarPrice.append(String.valueOf(item.getAdultprice()));
            // The sales text becomes "已售" (sold) followed by the sale count; a count of 35 shows
            // 已售35.
            mCarSalesVolume.setText("已售");
            mCarSalesVolume.append(String.valueOf(item.getSalecounts()));
        }
    }
}

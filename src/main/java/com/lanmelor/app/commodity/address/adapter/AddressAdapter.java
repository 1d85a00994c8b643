/*
 * Lists delivery addresses as text rows showing name and phone above the address. A tap passes the
 * address to the listener's onItemClick and a long press passes it to onItemClickEdit.
 */
package com.lanmelor.app.commodity.address.adapter;

import android.view.View;

import com.lanmelor.app.adapter.TextRowAdapter;

import org.lansarix.mvp.net.bean.response.commodity.AddressModel;

/**
 * 收货地址: 点击选用, 长按编辑
 */
public class AddressAdapter extends TextRowAdapter<AddressModel> {

    public interface OnClickAddressListener {
        void onItemClick(AddressModel model);

        void onItemClickEdit(AddressModel model);
    }

    private OnClickAddressListener mListener;

    public void setOnClickAddressListener(OnClickAddressListener listener) {
        mListener = listener;
    }

    @Override
    protected CharSequence getText(AddressModel item) {
        // Two spaces separate name and phone, then the address goes on a second line of the same
        // TextView.
        return item.getName() + "  " + item.getPhone() + "\n" + item.getAddress();
    }

    @Override
    protected void onItemClick(AddressModel item, int position) {
        if (mListener != null) {
            mListener.onItemClick(item);
        }
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This is added after the base binding. Returning true consumes the long press, so it does
        // not also count as a tap.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int adapterPosition = holder.getAdapterPosition();
                // A negative position (NO_POSITION) means the row is leaving the list, so no edit
                // is offered.
                if (mListener != null && adapterPosition >= 0) {
                    mListener.onItemClickEdit(mData.get(adapterPosition));
                }
                return true;
            }
        });
    }
}

/*
 * Shows contacts as RecyclerView rows, each with a checkbox, a name line marked with an age label
 * and a line for the identity document. It also tracks which contacts the user has ticked. setData
 * supplies the rows and setSelectData seeds the selection. Tapping a row toggles that contact in
 * the selection, and getData returns the selection. Tapping a row's update view passes the contact
 * at that position to the registered OnItemClickListener.
 */
package com.lanmelor.app.train.contact.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmelor.app.R;

import java.util.ArrayList;
import java.util.List;

import org.lansarix.mvp.net.bean.response.ContactModel;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {

    /**
     * The rows shown; while it is null the list has zero items.
     */
    private List<ContactModel> mData;
    private OnItemClickListener listener;
    /**
     * Contacts currently ticked. Row taps change this list in place, and getData returns it.
     * Matching uses List.contains and remove, so it depends on ContactModel equality.
     */
    private ArrayList<ContactModel> selectModels;


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // attachToRoot is false because RecyclerView adds the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_recycler_item_2, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ContactModel> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the selection, not the rows in mData. It is null until setSelectData is called or a
     * row is tapped.
     */
    public ArrayList<ContactModel> getData() {
        return selectModels;
    }


    /**
     * Copies the given list, so later toggles leave the caller's list unchanged, and a null
     * argument gives an empty selection. Every row is then rebound so its checkbox matches.
     */
    public void setSelectData(List<ContactModel> data) {
        if (data == null) {
            this.selectModels = new ArrayList<>();
        } else {
            this.selectModels = new ArrayList<>(data);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_select)
        CheckBox mCheck;
        @BindView(R.id.tv_name)
        TextView mTitle;
        @BindView(R.id.tv_card_no)
        TextView mSecondTitle;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ContactModel item) {
            if (selectModels != null)
                mCheck.setChecked(selectModels.contains(item));

            mTitle.setText(item.getName());
            // An adult value of 0 gets the adult suffix; any other value gets the child suffix.
            if (item.getAdult() == 0) {
                mTitle.append("   成人");
            } else {
                mTitle.append("   儿童");
            }
            // HK, TW and PP each get their own document label, and every other code falls to the
            // default identity-card label. The card number is then appended after a colon.
            switch (item.getCardType()) {
                default: {
                    mSecondTitle.setText("身份证");
                    break;
                }
                case "HK": {
                    mSecondTitle.setText("港澳通行证");
                    break;
                }
                case "TW": {
                    mSecondTitle.setText("台胞证");
                    break;
                }
                case "PP": {
                    mSecondTitle.setText("护照");
                    break;
                }
            }
            mSecondTitle.append(":  ");
            mSecondTitle.append(item.getCardNo());

            // Toggle the item's selection when the row is clicked
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap can come before setSelectData, so the selection list is created when
                    // first needed.
                    if (selectModels == null) {
                        selectModels = new ArrayList<>();
                    }
                    // The toggle edits selectModels directly and updates only this row's checkbox,
                    // without notifying the adapter.
                    if (selectModels.contains(item)) {
                        selectModels.remove(item);
                        mCheck.setChecked(false);
                    } else {
                        mCheck.setChecked(true);
                        selectModels.add(item);
                    }
                }
            });

        }

        @OnClick(R.id.tv_update)
        void onClickUpdate() {
            // Uses the live adapter position and ignores taps while the holder has no position,
            // for example while it is being removed.
            int position = getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onClickUpdateItem(mData.get(position));
            }
        }
    }


    /**
     * Receives the contact from mData at the tapped row's current position.
     */
    public interface OnItemClickListener {
        void onClickUpdateItem(ContactModel model);
    }


}

/*
 * Lists saved contacts with checkboxes so the user can pick travellers, with separate limits for
 * adults and children. The selection lives in mSelectModels, which all rows share. Each bind sets
 * the checkbox from membership in that list. A row click either removes the contact, or adds it
 * when its group still has room, and then sets the checkbox to match. The edit link opens
 * ContactEditActivity for a result through the Activity given to setActivity, so that Activity
 * must be set before any edit tap. getSelectModels hands out the live list, not a copy.
 */
package com.lanmelor.app.line.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelor.app.R;
import com.lanmelor.app.contact.ContactEditActivity;

import java.util.ArrayList;
import java.util.List;

import org.lansarix.mvp.net.bean.response.ContactModel;

public class LineContactAdapter extends RecyclerView.Adapter<LineContactAdapter.ViewHolder> {

    /**
     * May be null until setData is called; getItemCount then reports zero rows.
     */
    private List<ContactModel> mData;
    private int limitAdultNum; // 允许选择的成人数目
    private int limitChildNum; // 允许选择的儿童数目
    private Activity mContext;
    /**
     * contains and remove use ContactModel's equals, so whether two separate objects count as the
     * same contact depends on that class.
     */
    private ArrayList<ContactModel> mSelectModels = new ArrayList<>();

    public void setActivity(Activity context) {
        mContext = context;
    }

    public void setData(List<ContactModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_recycler_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.bind(mData.get(i), i);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * The limits are read on each click, not at bind time, so a change applies from the next click
     * on; while a limit is 0, no contact of that group can be added.
     */
    public void setLimitAdult(int num) {
        limitAdultNum = num;
    }

    public void setLimitChild(int num) {
        limitChildNum = num;
    }

    public ArrayList<ContactModel> getSelectModels() {
        return mSelectModels;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mName;
        @BindView(R.id.tv_card_no)
        TextView mNo;
        @BindView(R.id.cb_select)
        CheckBox mCb;
        @BindView(R.id.tv_update)
        TextView mUpdate;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ContactModel item, int i) {
            mName.setText(item.getName());
            // Maps the card type code to a label, and any code other than the four listed gets the
            // generic label; a null card type would throw, because a switch on a null String
            // throws.
            switch (item.getCardType()) {
                case "NI":
                    mNo.setText("身份证: ");
                    break;
                case "HK":
                    mNo.setText("港澳通行证: ");
                    break;
                case "PP":
                    mNo.setText("护照: ");
                    break;
                case "TW":
                    mNo.setText("台胞证: ");
                    break;
                default:
                    mNo.setText("其他:  ");
                    break;
            }

            // The card number is appended after the label, so the row reads as the label followed
            // by the number.
            mNo.append(item.getCardNo());
            mCb.setVisibility(View.VISIBLE);
            // The checked state comes from the shared selection, so a recycled row never keeps a
            // previous contact's tick.
            mCb.setChecked(mSelectModels.contains(item));
            itemView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // The box is flipped first for immediate feedback; the branches below then
                    // settle its final state.
                    boolean isChecked = !mCb.isChecked();
                    mCb.setChecked(isChecked);
                    int countAdult = 0;
                    int countChild = 0;
                    // Removing needs no limit check, and the flip above has already unchecked the
                    // box.
                    if (mSelectModels.contains(item)) {// 包括
                        mSelectModels.remove(item);
                    } else {
                        // Counts the current selection by group: an adult value of 0 counts as an
                        // adult, and any other value counts as a child.
                        for (ContactModel model : mSelectModels) {
                            if (model.getAdult() == 0) { // 大人
                                countAdult++;
                            } else {
                                countChild++;
                            }
                        }

                        // Example: with an adult limit of 2 and two adults already selected,
                        // countAdult is 2, so the add is skipped and the box ends up unchecked
                        // below.
                        if (item.getAdult() == 0) { // 成人
                            if (countAdult < limitAdultNum) {
                                mSelectModels.add(item);
                            }
                        } else { // 小孩
                            if (countChild < limitChildNum) {
                                mSelectModels.add(item);
                            }
                        }

                        if (countAdult == limitAdultNum && countChild == limitChildNum) {
                            // 购票人的数目已经选满
                            mCb.setChecked(false);
                        }
                        // The final state mirrors whether the add happened, overriding both the
                        // flip and the reset above.
                        mCb.setChecked(mSelectModels.contains(item));
                    }
                }
            });

            // The contact is sent as the data extra, and the result comes back to mContext's
            // onActivityResult under the request code passed here.
            mUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ContactEditActivity.class);
                    intent.putExtra("key_type", 1);
                    intent.putExtra("data", item);
                    mContext.startActivityForResult(intent, 11);
                }
            });
        }
    }
}

/*
 * Binds ContactModel rows into a RecyclerView list through BaseQuickAdapter, showing each
 * contact's name and then a card-type label followed by the card number. Each row's update control
 * opens ContactEditActivity for a result, passing that row's model. When selection mode is on,
 * tapping a row toggles its checkbox and adds or removes the model in a selection list that
 * callers read through getSelectedModels.
 */
package com.lanmelor.app.contact.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmelor.app.R;
import com.lanmelor.app.contact.ContactEditActivity;

import java.util.ArrayList;

import org.lansarix.mvp.net.bean.response.ContactModel;

public class ContactAdapter extends BaseQuickAdapter<ContactModel, BaseViewHolder> {

    private boolean mHasSelect;
    /**
     * Holds the selected items and starts empty. setSelectedModels replaces it rather than merging
     * into it. Membership uses ArrayList.contains and remove, so it depends on
     * ContactModel.equals.
     */
    private ArrayList<ContactModel> selectedModels = new ArrayList<>();

    private Activity mActivity;

    public ContactAdapter(Activity activity, boolean hasSelect) {
        super(R.layout.contact_recycler_item);
        mHasSelect = hasSelect;
        mActivity = activity;
    }

    /**
     * A null argument is ignored and the current selection is kept. Otherwise the caller's own
     * list object is assigned here, and later row taps change that same list.
     */
    public void setSelectedModels(ArrayList<ContactModel> models) {
        if (models != null) {
            selectedModels = models;
        }
    }

    /**
     * Rebinds every row so that checkboxes show or update for the new mode.
     */
    public void setHasSelect(boolean hasSelect) {
        mHasSelect = hasSelect;
        notifyDataSetChanged();
    }

    public ArrayList<ContactModel> getSelectedModels() {
        return selectedModels;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContactModel item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tvNo = helper.getView(R.id.tv_card_no);
        // Any card type code not matched here gets the default label. The card number is then
        // appended after whichever label was set.
        switch (item.getCardType()) {
            case "NI":
                tvNo.setText("身份证: ");
                break;
            case "PP":
                tvNo.setText("护照: ");
                break;
            case "HK":
                tvNo.setText("港澳通行证: ");
                break;
            case "TW":
                tvNo.setText("台胞证: ");
                break;
            default:
                tvNo.setText("其他:  ");
        }
        tvNo.append(item.getCardNo());

        final CheckBox cb = helper.getView(R.id.cb_select);

        //点击乘机人修改按钮
        View tvUpdate = helper.getView(R.id.tv_update);
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ContactEditActivity.class);
                intent.putExtra("data", item);
                intent.putExtra("key_type", 1);
                // The model travels as extra "data" with "key_type" set to 1, and the result comes
                // back to mActivity under request code 11.
                mActivity.startActivityForResult(intent, 11);
            }
        });

        if (mHasSelect) {
            cb.setVisibility(View.VISIBLE);

            // The checkbox state is set from the selection list on each bind, because recycled row
            // views would otherwise keep the state of a previous item.
            if (selectedModels.contains(item)) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new state comes from the checkbox itself and is then mirrored into
                    // selectedModels, so the list and the visible box stay in step.
                    boolean isCheck = !cb.isChecked();
                    cb.setChecked(isCheck);
                    if (isCheck) {
                        selectedModels.add(item);
                    } else {
                        selectedModels.remove(item);
                    }
                }
            });
        }
    }
}

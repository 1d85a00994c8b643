/*
 * Collects a price range and a free-shipping flag in a full-width popup, then reports how the
 * popup was closed. Confirm copies the two text fields and the checkbox into plain fields,
 * dismisses, and notifies the listener with 0. Reset clears the inputs, dismisses, and notifies
 * with 1. Callers read results through the getters after the notification; the getters return the
 * copies made at the last confirm, not the live views.
 */
package com.lanmelor.app.commodity.info.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.listener.NotifyListener;
import com.lanmelor.app.R;

/**
 * 搜索条件选择popup
 */

public class SearchPopup2 extends PopupWindow {
    /**
     * Filled by ButterKnife.bind in the constructor and null until then.
     */
    @BindView(R.id.et_min_price)
    EditText mMinPrice;
    @BindView(R.id.et_max_price)
    EditText mMaxPrice;
    @BindView(R.id.cb_free_shipping)
    CheckBox mFreeShipping;

    /**
     * Last confirmed values. They are null until the first confirm, and an empty string when a
     * price field was left blank.
     */
    private String minPrice;
    private String maxPrice;
    private boolean isFreeShipping;

    private NotifyListener<Integer> listener;

    public SearchPopup2(Context context) {
        super(context);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.commodity_popup_search_2, null);
        ButterKnife.bind(this,contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setContentView(contentView);
        // Swaps the checkbox background so the checked state shows as an orange label and the
        // unchecked state as an outlined one.
        mFreeShipping.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    mFreeShipping.setBackgroundResource(R.drawable.label_bg_orange);
                }else {
                    mFreeShipping.setBackgroundResource(R.drawable.line_label_bg);
                }
            }
        });
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public boolean isFreeShipping() {
        return isFreeShipping;
    }

    @OnClick(R.id.btn_confirm)
    void onClickConfirm() {
        // Text is stored as typed, with no parsing or range check here.
        minPrice = mMinPrice.getText().toString();
        maxPrice = mMaxPrice.getText().toString();
        isFreeShipping = mFreeShipping.isChecked();
        // Dismiss runs before the callback, so the listener sees the popup already closed and the
        // new values already stored.
        dismiss();
        if (listener != null) {
            listener.onNotify(0);
        }
    }

    @OnClick(R.id.btn_reset)
    void onClickReset(){
        // Only the views are cleared. minPrice, maxPrice and isFreeShipping keep their last
        // confirmed values until the next confirm.
        mMinPrice.setText("");
        mMaxPrice.setText("");
        // If the box was checked, unchecking fires the listener set in the constructor, which
        // restores the outlined background.
        mFreeShipping.setChecked(false);
        dismiss();
        if (listener != null) {
            listener.onNotify(1);
        }
    }

    /**
     * Optional. When it is null, confirm and reset still close the popup but notify no one.
     */
    public void setListener(NotifyListener<Integer> listener) {
        this.listener = listener;
    }
}

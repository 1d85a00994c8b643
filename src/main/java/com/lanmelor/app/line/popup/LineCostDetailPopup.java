/*
 * A full-width popup that itemises a line order's cost: adult unit price times adult count, the
 * same for children when any are booked, and the total computed from both.
 */
package com.lanmelor.app.line.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelor.app.R;
import com.lanmelor.app.line.bean.LineCreateOrderModel;

public class LineCostDetailPopup extends PopupWindow{

    @BindView(R.id.tv_adult_price)
    TextView tvAdultPrice;
    @BindView(R.id.tv_child_price)
    TextView tvChildPrice;
    @BindView(R.id.ll_child)
    LinearLayout llChild;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;

    @SuppressLint("SetTextI18n")
    public LineCostDetailPopup(Context context, LineCreateOrderModel model) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.line_popup_cost_details, null);
        ButterKnife.bind(this, root);
        setContentView(root);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Both prices come from the order's nested model, so a null model or nested model throws
        // NullPointerException here; BigDecimal.valueOf keeps each price's decimal form, so 0.1*3
        // totals 0.3 rather than 0.30000000000000004.
        double adultPrice = model.getModel().getAdultprice();
        double childPrice = model.getModel().getChildprice();
        // The double is concatenated directly, so a price of 120 shows as "120.0*2".
        tvAdultPrice.setText(adultPrice + "*" + model.getAdultNum());
        // A child count of 0 hides the whole child row instead of showing a zero line; any other
        // count, including a negative one, shows it.
        if (model.getChildNum() != 0)
            tvChildPrice.setText(childPrice + "*" + model.getChildNum());
        else
            llChild.setVisibility(View.GONE);
        // For example, 120.0*2 + 60.0*1 gives "300.0". The total uses decimal arithmetic and is
        // shown without formatting.
        tvSumPrice.setText(BigDecimal.valueOf(adultPrice).multiply(BigDecimal.valueOf(model.getAdultNum()))
                .add(BigDecimal.valueOf(childPrice).multiply(BigDecimal.valueOf(model.getChildNum())))
                .toPlainString());
    }
}

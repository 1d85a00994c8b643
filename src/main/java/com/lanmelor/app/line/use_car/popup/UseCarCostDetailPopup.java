/*
 * Builds a full-width popup that shows a rental cost breakdown, computed once in the constructor
 * from a UseCarCreateOrderModel. The car line is the adult price times the number of days. When
 * the order includes a driver, the driver price is shown and added to the total; otherwise the
 * driver row is hidden.
 */
package com.lanmelor.app.line.use_car.popup;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelor.app.R;
import com.lanmelor.app.line.use_car.bean.UseCarCreateOrderModel;

public class UseCarCostDetailPopup extends PopupWindow {


    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.tv_car_price)
    TextView tvCarPrice;
    @BindView(R.id.tv_sj_price)
    TextView tvSjPrice;
    @BindView(R.id.ll_is_add_sj)
    LinearLayout llIsAddSj;

    @SuppressLint("SetTextI18n")
    public UseCarCostDetailPopup(Context context, UseCarCreateOrderModel model) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.line_use_car_popup_cost_details, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        //设置背景色
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击空白处就关闭
        setOutsideTouchable(true);
        // Worked example: an adult price of 200 over 3 days gives 600; with a driver price of 150
        // the total shows "750.0" because sumPrice is a double, and without a driver it shows
        // "600.0".
        boolean sj = model.isSj();
        // Shows the two factors joined by "*", not their product.
        tvCarPrice.setText(model.getModel().getAdultprice() + "*" + model.getDays());
        double carPrice = model.getModel().getAdultprice() * model.getDays();
        double sjPrice = 0;
        double sumPrice;
        if (sj) {
            sjPrice = model.getModel().getCardriverprice();
            sumPrice = carPrice + sjPrice;
            tvSjPrice.setText(String.valueOf(model.getModel().getCardriverprice()));
        } else {
            llIsAddSj.setVisibility(View.GONE);
            sumPrice = carPrice;
        }
        tvSumPrice.setText(String.valueOf(sumPrice));
    }
}

/*
 * Shows a cost breakdown popup: the constructor inflates the cost-details layout, relabels its two
 * hint rows as train-ticket fee and service fee, and puts the given adult, child and total strings
 * into the price views unchanged.
 */
package com.lanmelor.app.train.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanmelor.app.R;

public class DetailPopup extends PopupWindow {

    public DetailPopup(Context context, String adultPrice, String childPrice, String sumPrice) {

        final View contentView = LayoutInflater.from(context).inflate(R.layout.line_popup_cost_details, null);

        // The layout's own hint labels are overwritten here, so the adultPrice argument ends up
        // beside the ticket-fee label and childPrice beside the service-fee label.
        TextView adult = contentView.findViewById(R.id.tv_hint1);
        adult.setText("火车票费用：");
        TextView child = contentView.findViewById(R.id.tv_hint2);
        child.setText("服务费：");

        TextView adultPriceView = contentView.findViewById(R.id.tv_adult_price);
        adultPriceView.setText(adultPrice);
        TextView childPriceView = contentView.findViewById(R.id.tv_child_price);
        childPriceView.setText(childPrice);
        TextView sumPriceView = contentView.findViewById(R.id.tv_sum_price);
        sumPriceView.setText(sumPrice);

        setContentView(contentView);
        setOutsideTouchable(true);
    }
}

/*
 * Shows a full-width popup that splits a fare into adult ticket and fuel lines, optional child
 * lines and an optional hasMaoHu line. The constructor inflates and binds the views once. bindData
 * then fills the texts and toggles row visibility, and can be called again because every text is
 * reset with setText before anything is appended.
 */
package com.lanmelor.app.plane_ticket.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanmelor.app.R;

public class CostDetailPopupWindow extends PopupWindow{
    @BindView(R.id.tv_adult_ticket_price)
    TextView tvAdultTicketPrice;
    @BindView(R.id.tv_adult_cons_fuel)
    TextView tvAdultConsFuel;
    @BindView(R.id.tv_child_ticket_price)
    TextView tvChildTicketPrice;
    @BindView(R.id.ll_child_ticket_price)
    LinearLayout llChildTicketPrice;
    @BindView(R.id.tv_child_cons_fuel)
    TextView tvChildConsFuel;
    @BindView(R.id.ll_child_cons_fuel)
    LinearLayout llChildConsFuel;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;

    public CostDetailPopupWindow(Context context) {
        // The layout is inflated with a null root, so its own root size params are ignored and the
        // width and height set below decide the popup size.
        View view = LayoutInflater.from(context).inflate(R.layout.plane_dialog_cost_detail, null);
        setContentView(view);
        // Binding must follow the inflate and come before any bindData call, since bindData uses
        // every bound field.
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void bindData(double aTicketPrice, double aConsFuel, int adultNum, double cTicketPrice, double cConsFuel, int childNum,
                         boolean hasMaoHu, double maoHuPrice){
        // A childNum of zero hides both child rows whatever the child prices are. Otherwise only
        // the child fuel text is hidden when cConsFuel is exactly zero, and its row stays visible.
        if (childNum==0){
            llChildTicketPrice.setVisibility(View.GONE);
            llChildConsFuel.setVisibility(View.GONE);
        }else {
            llChildTicketPrice.setVisibility(View.VISIBLE);
            llChildConsFuel.setVisibility(View.VISIBLE);
            tvChildTicketPrice.setText("￥");
            tvChildTicketPrice.append(String.valueOf(cTicketPrice));
            tvChildTicketPrice.append(" x");
            tvChildTicketPrice.append(String.valueOf(childNum));
            tvChildTicketPrice.append("人");
            if (cConsFuel != 0){
                tvChildConsFuel.setVisibility(View.VISIBLE);
                tvChildConsFuel.setText("￥");
                tvChildConsFuel.append(String.valueOf(cConsFuel));
                tvChildConsFuel.append(" x");
                tvChildConsFuel.append(String.valueOf(childNum));
                tvChildConsFuel.append("人");
            }else {
                tvChildConsFuel.setVisibility(View.GONE);
            }
        }
        // Adult rows are always shown, even with a zero fuel price. Doubles go through
        // String.valueOf, so aTicketPrice 1200 with adultNum 2 reads "￥1200.0 x2" followed by the
        // suffix.
        tvAdultTicketPrice.setText("￥");
        tvAdultTicketPrice.append(String.valueOf(aTicketPrice));
        tvAdultTicketPrice.append(" x");
        tvAdultTicketPrice.append(String.valueOf(adultNum));
        tvAdultTicketPrice.append("人");
        tvAdultConsFuel.setText("￥");
        tvAdultConsFuel.append(String.valueOf(aConsFuel));
        tvAdultConsFuel.append(" x");
        tvAdultConsFuel.append(String.valueOf(adultNum));
        tvAdultConsFuel.append("人");
        if (!hasMaoHu){
            llExpress.setVisibility(View.GONE);
        }else {
            llExpress.setVisibility(View.VISIBLE);
            // Unlike the other lines, this one shows only the price, with no count multiplier.
            tvExpress.setText("￥");
            tvExpress.append(String.valueOf(maoHuPrice));
        }
    }
}

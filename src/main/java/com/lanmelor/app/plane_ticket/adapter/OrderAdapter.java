/*
 * Renders each plane ticket order as one row, showing its cities, a status label derived from the
 * order status code, an arrival and flight summary, the unpaid amount and the creation date.
 */
package com.lanmelor.app.plane_ticket.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmelor.app.R;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.lansarix.mvp.net.bean.response.PlaneOrderModel;

public class OrderAdapter extends BaseQuickAdapter<PlaneOrderModel, BaseViewHolder> {

    /**
     * One formatter, shared by every row, that formats creation times as year-month-day.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public OrderAdapter() {
        super(R.layout.order_plane_recycler_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PlaneOrderModel item) {
        helper.setText(R.id.tv_dpt_city, item.getDptCity());
        helper.setText(R.id.tv_arr_city, item.getArrCity());
        int os = item.getOrderStatus();
        // Codes 0 and 81 mean awaiting payment, 1 and 5 awaiting ticketing, 2 ticketed and 12
        // cancelled. Codes 30, 31 and 50 mean refund in progress, 39 refunded, 40 change in
        // progress and 42 changed. Any other code sets no text, so the label keeps what the layout
        // or a previously bound row left.
        switch (os) {
            case 0:
            case 81:
                helper.setText(R.id.tv_status, "待支付");
                break;
            case 1:
            case 5:
                helper.setText(R.id.tv_status, "待出票");
                break;
            case 2:
                helper.setText(R.id.tv_status, "已出票");
                break;
            case 12:
                helper.setText(R.id.tv_status, "已取消");
                break;
            case 30:
            case 31:
            case 50:
                helper.setText(R.id.tv_status, "退款中");
                break;
            case 39:
                helper.setText(R.id.tv_status, "已退款");
                break;
            case 40:
                helper.setText(R.id.tv_status, "改签中");
                break;
            case 42:
                helper.setText(R.id.tv_status, "已改签");
                break;
        }
        // Built as arrival date, arrival time and flight number, separated by single spaces.
        TextView mTvDesc = helper.getView(R.id.tv_desc);
        mTvDesc.setText(item.getArrDate());
        mTvDesc.append(" ");
        mTvDesc.append(item.getArrTime());
        mTvDesc.append(" ");
        mTvDesc.append(item.getFlightNum());
        // Shows the unpaid amount after the yuan sign.
        helper.setText(R.id.tv_bare_price, "￥"+ item.getNoPayAmount());
        // The creation time is taken as milliseconds since the epoch, then formatted with sdf.
        helper.setText(R.id.tv_create_time, TimeFormatUtils.date2String(new Date(item.getCreatTime()), sdf));
    }

}

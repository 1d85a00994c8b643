/*
 * Renders each flight segment of a ticket change as one row, showing start and end times, places
 * with terminals, a flight line and the total fee.
 */
package com.lanmelor.app.plane_ticket.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmelor.app.R;

import java.util.ArrayList;

import org.lansarix.mvp.net.bean.response.ticket_update.change.ChangeFlightSegmentListModel;

public class FlightChangeAdapter extends BaseQuickAdapter<ChangeFlightSegmentListModel, BaseViewHolder> {

    public FlightChangeAdapter(ArrayList<ChangeFlightSegmentListModel> flightChangeDatas) {
        // The given list becomes the adapter's backing data.
        super(R.layout.flight_recycler_change_item, flightChangeDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeFlightSegmentListModel item) {
        helper.setText(R.id.tv_dpt_time, item.getStartTime());
        helper.setText(R.id.tv_arr_time, item.getEndTime());
        // The terminal is appended directly after the place name with no separator.
        helper.setText(R.id.tv_dpt_airport, item.getStartPlace()+item.getDptTerminal());
        helper.setText(R.id.tv_arr_airport, item.getEndPlace()+item.getArrTerminal());
        helper.setText(R.id.tv_airline_name,
                item.getFlight()+" | "+item.getFlightType()+" | "+item.getCabin());
        // Shows the all-fee text after the yuan sign.
        helper.setText(R.id.tv_bare_price, "￥"+item.getAllFeeText());
    }
}

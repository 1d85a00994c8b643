/*
 * Renders each flight of a search result as one list row: times, duration, price, airports, a
 * combined airline line and a cabin label. The cabin label is derived from a one-letter cabin
 * code.
 */
package com.lanmelor.app.plane_ticket.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmelor.app.R;

import org.lansarix.mvp.net.bean.response.FlightModel;

/**
 * Uses its own holder subclass as the second type argument, so rows are built as FlightViewHolder.
 */
public class FlightAdapter extends BaseQuickAdapter<FlightModel, FlightAdapter.FlightViewHolder> {


    public FlightAdapter() {
        super(R.layout.search_plane_recycler_item);
    }

    @Override
    protected void convert(FlightViewHolder helper, FlightModel item) {
        helper.setText(R.id.tv_dpt_time, item.getDptTime());
        helper.setText(R.id.tv_arr_time, item.getArrTime());
        helper.setText(R.id.tv_flight_times, item.getFlightTimes());
        // Prefixes the bare price with the yuan sign, so a price of 560 shows as "￥560".
        helper.setText(R.id.tv_bare_price, "￥"+item.getBarePrice());
        helper.setText(R.id.tv_dpt_airport, item.getDptAirport());
        helper.setText(R.id.tv_arr_airport, item.getArrAirport());
        // Joins the airline name, flight number and aircraft type with " | ".
        helper.setText(R.id.tv_airline_name,
                item.getAirlineName()+" | "+item.getFlightNum()+" | " + item.getFlightTypeFullName());
        TextView mTvCabin = helper.getView(R.id.tv_cabin);
        // The string switch needs a non-null cabin code. "F" maps to first class, "C" to business,
        // and any other code, for example "Y", to economy.
        switch (item.getCabin()) {
            case "F":
                mTvCabin.setText("头等舱");
                break;
            case "C":
                mTvCabin.setText("商务舱");
                break;
            default:
                mTvCabin.setText("经济舱");
                break;
        }

    }

    /**
     * Adds no behaviour; it exists only to give the adapter a concrete holder type.
     */
    class FlightViewHolder extends BaseViewHolder {
        public FlightViewHolder(View itemView) {
            super(itemView);
        }
    }



}

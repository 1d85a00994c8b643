/*
 * Shows one flight's details in a full-width dialog that closes when touched outside. onCreateView
 * binds the views and keeps the Unbinder, initWidget fills the views from the FlightInfoModel in
 * the "data" argument, and onDestroyView releases the bindings.
 */
package com.lanmelor.app.plane_ticket.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmelor.app.R;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import java.text.SimpleDateFormat;

import org.lansarix.mvp.net.bean.response.booking.FlightInfoModel;

public class FlightInfoDialog extends AppCompatDialogFragment{
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_dpt_city)
    TextView mDptCity;
    @BindView(R.id.tv_arr_city)
    TextView mArrCity;
    @BindView(R.id.tv_flight_times)
    TextView mFlightTimes;
    @BindView(R.id.tv_dpt_time)
    TextView mDptTime;
    @BindView(R.id.tv_arr_time)
    TextView mArrTime;
    @BindView(R.id.tv_dpt_airport)
    TextView mDptAirport;
    @BindView(R.id.tv_arr_airport)
    TextView mArrAirport;
    @BindView(R.id.tv_desc)
    TextView mDesc;

    /**
     * This is set in onCreateView, and onDestroyView relies on it, so that order must hold.
     */
    private Unbinder unbinder = null;

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.plane_dialog_flight_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        initWidget();
        return view;
    }

    private void initWidget(){
        // Without arguments or a "data" entry, the views keep their layout defaults.
        if (getArguments() != null){
            FlightInfoModel data = getArguments()
                    .getParcelable("data");
            if (data != null){
                // The departure date string is given a midnight time before parsing. It is then
                // reformatted as year-month-day plus the full weekday name, which SimpleDateFormat
                // writes in the default locale.
                String date = TimeFormatUtils.date2String(TimeFormatUtils.string2Date(
                        data.getDptDate()+" 00:00:00"),
                        new SimpleDateFormat("yyyy-MM-dd EEEE"));
                mDate.setText(date);
                mDptCity.setText(data.getDptCity());
                mArrCity.setText(data.getArrCity());
                mFlightTimes.setText(data.getFlightTimes());
                mDptTime.setText(data.getDptTime());
                mArrTime.setText(data.getArrTime());
                mDptAirport.setText(data.getDptAirport());
                // The terminal text is appended directly after the airport name, with no
                // separator.
                mDptAirport.append(data.getDptTerminal());
                mArrAirport.setText(data.getArrAirport());
                mArrAirport.append(data.getArrTerminal());
                // The description reads carrier name, one space, then flight number.
                mDesc.setText(data.getCarrierName());
                mDesc.append(" ");
                mDesc.append(data.getFlightNum());
                Log.d("TEST", "==>"+data.getActFlightNum());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the filter dialog, tapping outside dismisses this one.
        getDialog().setCanceledOnTouchOutside(true);
        if (getDialog() != null && getDialog().getWindow() != null) {
            float screenWidth = getResources().getDisplayMetrics().widthPixels;
            getDialog().getWindow().setLayout((int) screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound fields, so the views must not be touched after this call.
        unbinder.unbind();
    }
}

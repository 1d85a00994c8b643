/*
 * Lets the user pick flight search filters (start time slot, airline, start and stop airport,
 * cabin) in a bottom-anchored dialog and reports them through OnReloadDataListener. onCreateView
 * binds the views, and initWidget reads the FlightParamModel from the arguments, builds the four
 * filter panels once and keeps them in fields. The menu RadioGroup swaps which panel sits in the
 * container, and each panel's own listener writes choices straight into the same model. Clear
 * resets the model and confirm keeps it; both then dismiss and hand the model to the listener if
 * one is set.
 */
package com.lanmelor.app.plane_ticket.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmelor.app.R;

import java.util.ArrayList;

import org.lansarix.mvp.net.bean.request.FlightParamModel;

public class FlightConditionFilterDialog extends AppCompatDialogFragment implements
        RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rg_menu)
    RadioGroup mRg;
    @BindView(R.id.fl_container)
    FrameLayout mContainer;
    //flight airport module
    View mAirport;
    RadioGroup mRgDpt;
    RadioGroup mRgArr;
    //flight airline module
    View mAirline;
    RadioGroup mRgAirline;
    //flight date module
    RadioGroup mTimeSlot;
    //plane cabin module
    RadioGroup mCabin;

    /**
     * This is the single model that every panel listener mutates. It comes from the "param_data"
     * argument and is the object passed to onReloadData.
     */
    private FlightParamModel mParamData;

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flight_dialog_conddition_fliter, container, false);
        // Binding has to happen before initWidget, which uses mRg, mToolbar and mContainer.
        ButterKnife.bind(this, view);
        initWidget();

        return view;
    }

    private  void initWidget(){
        // The arguments must hold "param_data" plus the "dpt_data", "arr_data" and "airline_data"
        // lists the loaders read, because none of these reads is null-checked.
        mParamData = getArguments().getParcelable("param_data");
        mRg.setOnCheckedChangeListener(this);
        mToolbar.inflateMenu(R.menu.menu_close);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                dismiss();
                // Closing from the toolbar dismisses without calling the listener, so the choices
                // made so far are not reported.
                return false;
            }
        });

        // The model must already be loaded because each loader presets its checked button from it.
        // Every panel is inflated unattached, and only the time-slot panel is put in the container
        // at first.
        loadTimeSlot();
        loadAirline();
        loadAirport();
        loadCabin();
        mContainer.addView(mTimeSlot);
    }

    public interface OnReloadDataListener{
        void onReloadData(FlightParamModel mParamData);
    }

    private OnReloadDataListener mListener;
    public void setListener(OnReloadDataListener listener){
        mListener = listener;
    }

    private void loadTimeSlot(){
        mTimeSlot = (RadioGroup) getLayoutInflater().inflate(R.layout.plane_dialog_condition_time_slot,
                mContainer, false);
        // Slots 1 to 4 check the matching button. Any other value, such as the -1 written by
        // clear, leaves the group with nothing checked.
        if (mParamData.getPlaneStartTimeSlot() == 1){
            mTimeSlot.check(R.id.rb_time_1);
        } else if (mParamData.getPlaneStartTimeSlot() == 2){
            mTimeSlot.check(R.id.rb_time_2);
        }else if (mParamData.getPlaneStartTimeSlot() == 3){
            mTimeSlot.check(R.id.rb_time_3);
        }else if (mParamData.getPlaneStartTimeSlot() == 4){
            mTimeSlot.check(R.id.rb_time_4);
        }
        // The listener is attached after the preset check, so the initial selection does not write
        // back to the model.
        mTimeSlot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_time_1:
                        mParamData.setPlaneStartTimeSlot(1);
                        break;
                    case R.id.rb_time_2:
                        mParamData.setPlaneStartTimeSlot(2);
                        break;
                    case R.id.rb_time_3:
                        mParamData.setPlaneStartTimeSlot(3);
                        break;
                    // Any id other than the first three buttons maps to slot 4.
                    default:
                        mParamData.setPlaneStartTimeSlot(4);
                        break;
                }
            }
        });
    }

    private void loadAirport(){
        ArrayList<String> dptList = getArguments().getStringArrayList("dpt_data");
        ArrayList<String> arrList = getArguments().getStringArrayList("arr_data");
        mAirport = getLayoutInflater().inflate(R.layout.plane_dialog_condition_air_spot,
                mContainer, false);
        mRgDpt = (RadioGroup) mAirport.findViewById(R.id.rg_dpt_menu);
        mRgArr = (RadioGroup) mAirport.findViewById(R.id.rg_arr_menu);
        /******************** 填入出发机场 ********************/
        int checkedDptId = -1;
        for (int i=0; i < dptList.size(); i++){
            RadioButton item = (RadioButton) getLayoutInflater().inflate(R.layout
                    .plane_dialog_condition_airline_item, mRgDpt, false);
            // Buttons get ids 1..n in list order. For dptList ["A","B"] with a saved start airport
            // "B", the ids are 1 and 2 and checkedDptId ends at 2. The stop-airport and airline
            // groups reuse the same id range.
            item.setId(i+1);
            item.setText(dptList.get(i));
            if (dptList.get(i).equals(mParamData.getPlaneStartAirport())){
                checkedDptId = item.getId();
            }
            mRgDpt.addView(item);
        }
        // checkedDptId stays -1 when no entry equals the saved airport, and then nothing is
        // checked.
        if (checkedDptId != -1){
            mRgDpt.check(checkedDptId);
        }
        /******************** 填入到达机场 ********************/
        int checkedArrId = -1;
        for (int i=0; i < arrList.size(); i++){
            RadioButton item = (RadioButton) getLayoutInflater().inflate(R.layout
                    .plane_dialog_condition_airline_item, mRgArr, false);
            item.setId(i+1);
            item.setText(arrList.get(i));
            if (arrList.get(i).equals(mParamData.getPlaneStopAirport())){
                checkedArrId = item.getId();
            }
            mRgArr.addView(item);
        }
        if (checkedArrId != -1){
            mRgArr.check(checkedArrId);
        }
        mRgDpt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // findViewById on the group searches only that group and its children, so the id
                // overlap with the other groups does not matter. The button's text becomes the
                // saved airport.
                RadioButton item = group.findViewById(checkedId);
                mParamData.setPlaneStartAirport(item.getText().toString());
            }
        });
        mRgArr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton item = group.findViewById(checkedId);
                mParamData.setPlaneStopAirport(item.getText().toString());
            }
        });
    }

    private void loadAirline(){
        ArrayList<String> airlineList = getArguments().getStringArrayList("airline_data");
        /******************** 填入可用的航空公司 ********************/
        mAirline = getLayoutInflater().inflate(R.layout.plane_dialog_condition_airline,
                mContainer, false);
        // This is looked up inside mAirline, so it is the panel's own group even though the
        // dialog's menu group mRg uses the same id.
        mRgAirline = (RadioGroup) mAirline.findViewById(R.id.rg_menu);
        int checkedId = -1;
        for (int i =0; i< airlineList.size(); i++){
            RadioButton item = (RadioButton) getLayoutInflater().inflate(R.layout
                    .plane_dialog_condition_airline_item, mRgAirline, false);
            item.setId(i+1);
            item.setText(airlineList.get(i));
            // A saved empty airline, as set by clear, matches no entry unless the list itself
            // contains an empty string.
            if (airlineList.get(i).equals(mParamData.getPlaneAirline())){
                checkedId = item.getId();
            }
            mRgAirline.addView(item);
        }
        if (checkedId != -1){
            mRgAirline.check(checkedId);
        }
        mRgAirline.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton item = group.findViewById(checkedId);
                mParamData.setPlaneAirline(item.getText().toString());
            }
        });
    }

    private void loadCabin(){
        mCabin = (RadioGroup) getLayoutInflater().inflate(R.layout
                .plane_dialog_condition_cabin, mContainer, false);
        // Cabin 0 checks unlimited, 1 checks economy, and any other value checks business. The
        // listener below stores 2 for business.
        if (mParamData.getCabin() == 0){
            mCabin.check(R.id.rb_unlimited);
        }else if (mParamData.getCabin() == 1){
            mCabin.check(R.id.rb_economy);
        }else {
            mCabin.check(R.id.rb_business);
        }
        mCabin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_economy:
                        mParamData.setCabin(1);
                        break;
                    case R.id.rb_unlimited:
                        mParamData.setCabin(0);
                        break;
                    default:
                        mParamData.setCabin(2);
                        break;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Touching outside does not close this dialog, so the close menu, clear and confirm are
        // the shown ways to end it.
        getDialog().setCanceledOnTouchOutside(false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The window spans the full screen width in pixels and sits at the bottom edge.
            float screenWidth = getResources().getDisplayMetrics().widthPixels;
            getDialog().getWindow().setLayout((int) screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Returns a dialog built with the ActionSheetDialogStyle theme instead of the fragment's
        // default dialog.
        return new AppCompatDialog(getContext(), R.style.ActionSheetDialogStyle);
    }

    @OnClick(R.id.tv_clear)
    void onClickClear(){
        // Resets every filter to its empty state: blank airports and airline, time slot -1 and
        // cabin 0. Dismissing first does not lose the model, which stays in the field.
        dismiss();
        mParamData.setPlaneStartAirport("");
        mParamData.setPlaneStartTimeSlot(-1);
        mParamData.setPlaneAirline("");
        mParamData.setPlaneStopAirport("");
        mParamData.setCabin(0);
        if (mListener != null){
            mListener.onReloadData(mParamData);
        }
    }

    @OnClick(R.id.tv_confirm)
    void onClickConfirm(){
        // Hands over the same model object, with whatever the panels wrote into it.
        dismiss();
        if (mListener != null){
            mListener.onReloadData(mParamData);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The panels stay in fields and are moved in and out of the container, so the current one
        // is removed before another is added. Choices in hidden panels survive because their views
        // persist. An unmatched id leaves the container empty.
        mContainer.removeAllViews();
        switch (checkedId){
            case R.id.rb_flight_date:
                mContainer.addView(mTimeSlot);
                break;
            case R.id.rb_flight_airline:
                mContainer.addView(mAirline);
                break;
            case R.id.rb_plane_airport:
                mContainer.addView(mAirport);
                break;
            case R.id.rb_plane_cabin:
                mContainer.addView(mCabin);
                break;
        }
    }
}

/*
 * Shows one train's details and its seat classes with remaining counts and prices, and opens a
 * booking screen for the tapped class. initArgs must run before initWidget, because initWidget
 * reads the train bean taken from the "data" argument; when that bean is absent, no text, list or
 * click handling is set up. buildSeats turns the bean's per-class counts and prices into SeatModel
 * rows in modelList, which the adapter then shows. Tapping a row pushes a TrainTicketYdFragment
 * that carries both the train bean and the chosen SeatModel.
 */
package com.lanmelor.app.train;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.common.BaseAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.train.adapter.TicketSeatAdapter;
import com.lanmelor.app.train.bean.SeatModel;

import java.util.ArrayList;
import java.util.List;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.train.TrainInfoBean;

public class TrainSelectSeatFragment extends BaseAwesomeFragment {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_run_time)
    TextView tvRunTime;
    @BindView(R.id.tv_arr_time)
    TextView tvArrTime;
    @BindView(R.id.tv_from_station)
    TextView tvFromStation;
    @BindView(R.id.tv_to_station)
    TextView tvToStation;
    @BindView(R.id.tv_train_no)
    TextView tvTrainNo;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Train bean from the "data" argument; when it is null the screen shows only its layout and
     * title.
     */
    private TrainInfoBean mModel;
    private TicketSeatAdapter mAdapter;

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        setTitle("车次详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.train_fragment_select_seat;
    }


    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // args is dereferenced without a check, so this expects a non-null Bundle.
        mModel = args.getParcelable("data");
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        if (mModel!=null) {
            tvStartTime.setText(mModel.getStart_time());
            tvArrTime.setText(mModel.getArrive_time());
            tvFromStation.setText(mModel.getFrom_station_name());
            tvToStation.setText(mModel.getTo_station_name());
            tvTrainNo.setText(mModel.getTrain_code());

            // run_time is shown only when it splits into exactly two parts on ':'. For "05:32" the
            // text becomes "05小时32分钟", while null or any other shape leaves the view's text as the
            // layout set it.
            String run_time = mModel.getRun_time();
            if (run_time!=null){
                String[] ss = run_time.split(":");
                if (ss.length==2){
                    tvRunTime.setText(ss[0]);
                    tvRunTime.append("小时");
                    tvRunTime.append(ss[1]);
                    tvRunTime.append("分钟");
                }
            }

            // modelList must be filled before the adapter is built on the next lines, since the
            // adapter receives this list.
            buildSeats();

            recycler.setLayoutManager(new LinearLayoutManager(mContext));
            recycler.setAdapter(mAdapter=new TicketSeatAdapter(modelList));
            // The 1 passed here is DividerItemDecoration.VERTICAL, which draws a divider between
            // the stacked rows.
            recycler.addItemDecoration(new DividerItemDecoration(mContext, 1));
            mAdapter.setListener(new OnItemClickListener<SeatModel>() {
                @Override
                public void onItemClick(SeatModel model, int position) {
                    // Without a NavigationFragment the tap does nothing.
                    NavigationFragment fragment = getNavigationFragment();
                    if (fragment!=null){
                        TrainTicketYdFragment fg = new TrainTicketYdFragment();
                        // The arguments are filled in before pushFragment, so the booking screen
                        // gets the train under "data" and the tapped seat class under "seat".
                        Bundle args = FragmentHelper.getArguments(fg);
                        args.putParcelable("data",mModel);
                        args.putParcelable("seat",model);
                        fragment.pushFragment(fg);
                    }
                }
            });

        }
    }

    /**
     * Each class whose count is not "--" gets one row, in the order the checks below run, from 商务座
     * down to 其他.
     */
    private List<SeatModel> modelList = new ArrayList<>();
    private void buildSeats(){
        // formatLabel returns "" for "--", which skips the class; any other count is capped at
        // "99" and parsed back to an int, so "120" becomes 99 and "5" stays 5.
        String num = formatLabel(mModel.getSwz_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("商务座",Integer.parseInt(num),mModel.getSwz_price()));
        }
        num = formatLabel(mModel.getTdz_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("特等座",Integer.parseInt(num),mModel.getTdz_price()));
        }
        num = formatLabel(mModel.getYdz_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("一等座",Integer.parseInt(num),mModel.getYdz_price()));
        }
        num = formatLabel(mModel.getEdz_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("二等座",Integer.parseInt(num),mModel.getEdz_price()));
        }
        num = formatLabel(mModel.getGjrw_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("高级软卧",Integer.parseInt(num),mModel.getGjrws_price()));
        }
        num = formatLabel(mModel.getRw_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("软卧",Integer.parseInt(num),mModel.getRw_price()));
        }
        num = formatLabel(mModel.getDw_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("动卧",Integer.parseInt(num),mModel.getDw_price()));
        }
        num = formatLabel(mModel.getYw_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("硬卧",Integer.parseInt(num),mModel.getYw_price()));
        }
        num = formatLabel(mModel.getRz_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("软座",Integer.parseInt(num),mModel.getRz_price()));
        }
        num = formatLabel(mModel.getYz_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("硬座",Integer.parseInt(num),mModel.getYz_price()));
        }
        num = formatLabel(mModel.getWz_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("无座",Integer.parseInt(num),mModel.getWz_price()));
        }
        num = formatLabel(mModel.getQtxb_num());
        if (!num.isEmpty()) {
            modelList.add(createSeatModel("其他",Integer.parseInt(num),mModel.getQtxb_price()));
        }
    }

    private SeatModel createSeatModel(String type,int num,double price){
        // The parameter order differs: this helper takes type, num, price, while SeatModel's
        // constructor takes type, price, num.
        return new SeatModel(type,price,num);
    }

    /**
     * Maps a raw remaining-count string to display form: "--" becomes "", a value of 99 or more
     * becomes "99", and anything else is returned as is.
     */
    private String formatLabel(String label){
        String result;
        // TextUtils.equals accepts null, so a null label reaches Integer.parseInt, which throws
        // NumberFormatException, as it does for any non-numeric label other than "--"; the
        // exception propagates into buildSeats.
        if (TextUtils.equals(label,"--")){
            result = "";
        } else if (Integer.parseInt(label) >= 99){
            result = "99";
        } else {
            result = label;
        }
        return result;
    }
}

/*
 * Shows one farm-stay order passed in by the order list, and offers a review action when the order
 * is awaiting review. onCreate reads the order from the intent extra "data" and appends its values
 * after the labels that the layout already gives several views. It also styles the action button
 * by status code. The click handler then decides what to do from the button's current text.
 */
package com.lanmelor.app.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmelor.app.R;
import com.lanmelor.common.bean.njl.NjlOrder;
import com.lanmelor.common.ui.activity.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NongJiaYuanOrderDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_order_no)
    TextView mOrderNo;
    @BindView(R.id.tv_start)
    TextView mStart;
    @BindView(R.id.tv_stop)
    TextView mStop;
    @BindView(R.id.tv_room_type)
    TextView mRoomType;
    @BindView(R.id.tv_total_price)
    TextView mTotalPrice;
    @BindView(R.id.btn_opr)
    Button mOpr;
    @BindView(R.id.tv_guke_name)
    TextView mRzName;
    @BindView(R.id.tv_phone)
    TextView mRzPhone;

    private NjlOrder mOrder;

    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nong_jia_yuan_order_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mToolbar.setNavigationOnClickListener(v -> finish());

        // This is the order that the list screen puts under "data"; every view below is filled
        // from it.
        mOrder =getIntent().getParcelableExtra("data");

        mName.setText(mOrder.getHousename());
        mOrderNo.append(mOrder.getOrderno());
        try {
            // The pattern is date only, and parse(String) stops where the pattern ends, so a full
            // timestamp parses from its leading date; format then prints just that date.
            Date startTime=sdf.parse(mOrder.getStartdate());
            Date endTime=sdf.parse(mOrder.getEnddate());

            mStart.append(sdf.format(startTime));
            mStop.append(sdf.format(endTime));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        mRzName.append(mOrder.getClientname());
        mRzPhone.append(mOrder.getClientphone());
        mRoomType.setText("房     型:"+mOrder.getRoomname()+"   "+mOrder.getRoomnum()+"间");
        mTotalPrice.setText("订单总价:￥"+mOrder.getOrderprice());
        // Same status mapping as the list rows, but cancelled and reviewed orders also disable the
        // button, so its click handler never runs for them.
        if(mOrder.getOrderstatus()==-1){
            mOpr.setText("已取消");
            mOpr.setEnabled(false);
            mOpr.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.lowgray_btn));
        }
        else if(mOrder.getOrderstatus()==0){
            mOpr.setText("待付款");
            mOpr.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.red_btn));
        }
        else if(mOrder.getOrderstatus()==1){
            mOpr.setText("待评价");
            mOpr.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.blue_btn));
        }
        else {
            mOpr.setText("已评价");
            mOpr.setEnabled(false);
            mOpr.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.lowgray_btn));
        }

    }

    @OnClick(R.id.btn_opr)
    void onOPr(){
        // Only the awaiting-review label acts. It opens the review screen with type 2, the house
        // id and the order id, then finishes, so back returns to the list, which reloads in
        // onResume. Other labels, such as awaiting payment, do nothing.
        if(mOpr.getText().equals("待评价")){
            Intent intent=new Intent(this,RemarkOrderActivity.class);
            intent.putExtra("type",2);
            intent.putExtra("id",mOrder.getHouseid());
            intent.putExtra("orderid",mOrder.getOrderid());
            startActivity(intent);
            finish();
        }
    }

}

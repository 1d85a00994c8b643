package com.lanmelor.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * TODO
 */
public class OrderDetailActivity extends BaseActivity {

    TextView headTitle;
    TextView statusTxt;
    ImageView img;
    TextView titleTxt;
    TextView distanceTxt;
    TextView priceTxt;
    TextView bondTxt;
    TextView nameTxt;
    TextView phoneTxt;
    TextView addressTxt;
    TextView numTxt;
    TextView contentTxt;
    TextView payTxt;
    TextView ordernumTxt;
    TextView timeTxt;
    TextView goremarkTxt;
    TextView cancleTxt;
    TextView totalTxt;
    TextView exitTxt;
    LinearLayout payLin;
    LinearLayout bottomLin;
    RelativeLayout orderRel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void onClick(View v) {
    }
}

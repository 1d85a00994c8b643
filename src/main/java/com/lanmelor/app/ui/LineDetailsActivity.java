package com.lanmelor.app.ui;

import com.renlavex.widget.NoScrollGridView;
import com.renlavex.widget.RoundImageView;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.app.widget.banner.Banner;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.renlavex.widget.FixedViewPager;
import com.renlavex.widget.MyListView;

/**
 * TODO
 */
public class LineDetailsActivity extends BaseActivity {

    Banner publicPager;
    TextView contentTxt;
    TextView priceTxt;
    TextView txt1;
    TextView txt2;
    TextView txt3;
    FixedViewPager viewPager;
    TextView tab1;
    TextView tab2;
    TextView allTxt;
    TextView goodTxt;
    TextView centerTxt;
    TextView badTxt;
    TextView buyTxt;
    TextView collectTxt;
    MyListView listView;
    SwipeRefreshLayout swipeRefresh;
    TextView commonClickRetryTv;
    LinearLayout commonNoDataLayout;
    LinearLayout recommonLin;
    LinearLayout detailsLin;
    LinearLayout bottomLin;
    TextView contentTxt0;
    TextView priceTxt0;
    TextView addressTxt;
    TextView distanceTxt;
    LinearLayout isfrmLin0;
    LinearLayout isfrmLin;
    View line1;
    View line2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void onClick(View v) {
    }

    /** 评价列表 */
    class myAdapter {
        class ViewHolder {
            RoundImageView headImg;
            TextView nameTxt;
            TextView timeTxt;
            TextView contentTxt;
            NoScrollGridView imgGrid;
        }
    }
}

package com.lanmelor.app.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.renlavex.widget.MyListView;

/**
 * TODO
 */
public class SelectActivity extends BaseActivity {

    TextView selectTxt;
    EditText selectEdt;
    TextView exitTxt;
    GridView historyGrid;
    LinearLayout historyLin;
    ListView resultList;
    MyListView listView;
    SwipeRefreshLayout swipeRefresh;
    TextView commonClickRetryTv;
    LinearLayout commonNoDataLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void onClick(View v) {
    }
}

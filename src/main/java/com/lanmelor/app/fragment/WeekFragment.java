package com.lanmelor.app.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanmelor.app.R;
import com.renlavex.widget.MyListView;
import org.lansarix.mvp.base.ui.BaseFragment;

/**
 * Known only from its binding: nothing adds it and no endpoint or model tells its data, so it
 * holds the bound views.
 */
public class WeekFragment extends BaseFragment {

    SwipeRefreshLayout swipeRefresh;
    MyListView listView;
    TextView commonClickRetryTv;
    LinearLayout commonNoDataLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_week;
    }

    void onClick(View v) {
    }
}

/*
 * Lists the user's orders of one kind, chosen by the "t" extra, under four status tabs, and opens
 * a tapped order in OrderDetailActivity. LineOrderListPresenter fetches orders for the current
 * status and answers through the View callbacks. loadDataSuccess then keeps only orders whose
 * "ordertype" matches the kind, storing them in mOrders in the same order as the row texts, so a
 * list position indexes both. Selecting a tab, pulling to refresh, tapping retry and returning to
 * the screen each reload the current status.
 */
package com.lanmelor.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.app.line.order.adapter.OrderAdapter;
import com.lanmelor.app.line.order.presenter.LineOrderListContract;
import com.lanmelor.app.line.order.presenter.LineOrderListPresenter;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.renlavex.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的订单: "t" 1 出行(线路)订单, 2 用车订单, 按状态分页签; 点击打开订单详情
 */
public class MyOrderActivity extends BaseActivity implements LineOrderListContract.View {

    ImageView back;
    TextView tvTravel;
    TabLayout tabLayout;
    SwipeRefreshLayout swipeRefresh;
    MyListView listView;
    TextView commonClickRetryTv;
    LinearLayout commonNoDataLayout;

    private LineOrderListContract.Presenter mPresenter;
    /**
     * Orders shown in the list, position for position with the rows built in loadDataSuccess;
     * replaced on every successful load.
     */
    private final List<Map<String, Object>> mOrders = new ArrayList<>();
    /**
     * 1 for trip (line) orders, any other value for car orders; read once from the "t" extra,
     * which defaults to 1 when absent.
     */
    private int orderType;
    /** The tab's status, 1 全部 to 4 已退款. */
    private int status = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        orderType = getIntent().getIntExtra("t", 1);
        tvTravel.setText(orderType == 1 ? "出行订单" : "用车订单");
        // The presenter is set before the tab listener and the tabs below, because adding the
        // first tab selects it and the listener then calls mPresenter.loadData.
        setPresenter(new LineOrderListPresenter(this));
        swipeRefresh.setOnRefreshListener(() -> mPresenter.loadData(status));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyOrderActivity.this, OrderDetailActivity.class);
                // The row's map is copied into a HashMap because putExtra needs a Serializable
                // type; OrderDetailActivity reads it back with getSerializableExtra.
                intent.putExtra("data", new HashMap<>(mOrders.get(position)));
                startActivity(intent);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0 to 3 map to statuses 1 to 4; for example the third tab, 已付款, at
                // position 2 loads status 3.
                status = tab.getPosition() + 1;
                mPresenter.loadData(status);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Added after the listener, so the first tab, selected as it is added, triggers the first
        // load with status 1.
        for (String tab : new String[]{"全部", "未付款", "已付款", "已退款"}) {
            tabLayout.addTab(tabLayout.newTab().setText(tab));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when returning from another screen, so an order paid or reviewed in
        // OrderDetailActivity shows its new status.
        mPresenter.loadData(status);
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.common_click_retry_tv:
                // Retries the tab currently selected, not the first one.
                mPresenter.loadData(status);
                break;
        }
    }

    @Override
    public void loadDataSuccess(List<Map<String, Object>> list) {
        swipeRefresh.setRefreshing(false);
        mOrders.clear();
        List<String> rows = new ArrayList<>();
        for (Map<String, Object> order : list) {
            // A missing or non-numeric "ordertype" becomes 0 and is dropped for both kinds.
            Object type = order.get("ordertype");
            // 1 线路; 用车: 2 景区用车, 3 接送机
            int kind = type instanceof Number ? ((Number) type).intValue() : 0;
            // The ternary binds looser than ||, so car orders keep kind 2 or 3; with orderType 2,
            // an order of kind 3 is kept and one of kind 1 is skipped.
            if (orderType == 1 ? kind == 1 : kind == 2 || kind == 3) {
                mOrders.add(order);
                rows.add(OrderAdapter.rowText(order));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The empty view follows the filtered rows, so it shows even when the server returned only
        // orders of the other kind.
        commonNoDataLayout.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        commonClickRetryTv.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setPresenter(LineOrderListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String msg) {
        swipeRefresh.setRefreshing(false);
        // The retry text shown here is hidden again by the next successful load.
        commonClickRetryTv.setVisibility(View.VISIBLE);
        ToastUtils.show(this, msg);
    }

    @Override
    public void showError(@StringRes int id) {
        showError(getString(id));
    }
}

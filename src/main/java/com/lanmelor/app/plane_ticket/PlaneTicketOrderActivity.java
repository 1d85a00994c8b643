/*
 * Shows the user's plane ticket orders in a pull-to-refresh list and opens a detail screen for the
 * tapped order. Loading starts once in initData and again on each swipe or each
 * PlaneRefreshOrderEvent from the event bus, such as the one posted after a successful change
 * payment. The presenter reports back through showLoading, hideLoading and onLoadSuccess. The
 * activity registers with the event bus while setting up its widgets and unregisters in onDestroy.
 */
package com.lanmelor.app.plane_ticket;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmelor.app.R;
import com.lanmelor.app.event.PlaneRefreshOrderEvent;
import com.lanmelor.app.plane_ticket.adapter.OrderAdapter;
import com.lanmelor.app.plane_ticket.presenter.PlaneOrderListContract;
import com.lanmelor.app.plane_ticket.presenter.PlaneOrderListPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.app.FiWithCIModel;
import org.lansarix.mvp.net.bean.response.PlaneOrderModel;

/**
 * 机票订单
 */
public class PlaneTicketOrderActivity extends PresenterActivity<PlaneOrderListContract.Presenter>
        implements PlaneOrderListContract.View {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mRefresh;

    private Context mContext;
    /**
     * Also bound to the RecyclerView below. The item click handler resolves tapped positions
     * through getItem on it.
     */
    private OrderAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.plane_ticket_activity_order;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;

        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar on the line
        // above, so this order matters.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A one-space title leaves the toolbar text blank instead of showing the activity's label.
        setTitle(" ");

        mRefresh.setColorSchemeResources(R.color.color_ea5413, R.color.color_06f400, R.color.primary);
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads the whole list. The spinner stays on until the presenter calls
                // hideLoading.
                mPresenter.load();
            }
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter = new OrderAdapter());
        mAdapter.bindToRecyclerView(mRecycler);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the data, hence the check below.
                PlaneOrderModel data = mAdapter.getItem(position);
                if (data != null) {
                    FiWithCIModel model = new FiWithCIModel(data);
                    // Status 81 goes to the change-detail screen. Every other status, for example
                    // 40, goes to PlaneTicketOrderDetailActivity, with the same key strings
                    // written out literally.
                    if (data.getOrderStatus() == 81) {
                        Intent intent = new Intent(mContext, PlaneTicketOrderChangeDetailActivity.class);
                        intent.putExtra(PlaneTicketOrderChangeDetailActivity.KEY_ORDER_TYPE, data.getOrderStatus());
                        intent.putExtra(PlaneTicketOrderChangeDetailActivity.KEY_ORDER_DATA, model);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, PlaneTicketOrderDetailActivity.class);
                        intent.putExtra("key_order_type", data.getOrderStatus());
                        intent.putExtra("key_order_data", model);
                        startActivity(intent);
                    }
                }
            }
        });

        // The check avoids registering twice, which the event bus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void showLoading() {
        mRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // The null check lets this run even when the bound view is absent.
        if (mRefresh != null)
            mRefresh.setRefreshing(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Swipes, bus events and the call below all go through mPresenter, so it is created here
        // before the first load.
        setPresenter(new PlaneOrderListPresenter(this));

        mPresenter.load();
    }

    @Override
    public void onLoadSuccess(List<PlaneOrderModel> list) {
        // A null list only installs the "no orders" empty view and leaves any existing rows in
        // place. A non-null list, even an empty one, replaces the adapter's data.
        if (list == null) {
            TextView empty = (TextView) getLayoutInflater().inflate(R.layout.plane_flight_empty, mRecycler, false);
            empty.setText("暂无订单信息");
            mAdapter.setEmptyView(empty);
        } else {
            mAdapter.setNewData(list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PlaneRefreshOrderEvent event) {
        mPresenter.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets the bus drop its reference to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

/*
 * Shows the user's product orders filtered by a status tab and supports pull-to-refresh. The radio
 * group turns the chosen tab into a numeric status type. Three things make the presenter query
 * that type: a tab change, a refresh gesture, and the view appearing again. The presenter reports
 * back through showLoading, hideLoading and queryResult, and the results replace the adapter's
 * list. Tapping an order pushes a detail fragment that carries the order id.
 */
package com.lanmelor.app.commodity.order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.order.adapter.CommodityOrderAdapter;
import com.lanmelor.app.commodity.order.presenter.OrderListContract;
import com.lanmelor.app.commodity.order.presenter.OrderListPresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.OrderModel;

public class CommodityOrderListFragment extends PresenterAwesomeFragment<OrderListContract.Presenter>
        implements RadioGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener, OrderListContract.View {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.rg_menu)
    RadioGroup mRgMenu;

    private CommodityOrderAdapter mAdapter;
    /**
     * Status code sent to the presenter. Only onCheckedChanged sets it, so it stays 0 until a tab
     * is checked.
     */
    int type;

    @Override
    protected void onFirstInit() {
        setTitle("商品订单");
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back_arrow_left);
        AwesomeToolbar toolbar = getAwesomeToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(upArrow);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationFragment fragment = getNavigationFragment();
                    if (fragment != null) {
                        // When this list is the bottom of the navigation stack, popping would
                        // leave nothing to show, so the back arrow closes the whole activity
                        // instead.
                        if (fragment.getRootFragment() instanceof  CommodityOrderListFragment) {
                            getActivity().finish();
                        } else {
                            fragment.popFragment();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mRgMenu.setOnCheckedChangeListener(this);
        mSrlRefresh.setColorSchemeResources(R.color.color_00baff, R.color.orangePlane, R.color.colorAccent);
        mSrlRefresh.setOnRefreshListener(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mAdapter = new CommodityOrderAdapter();
        mRecycler.setAdapter(mAdapter);

        // The detail fragment gets the order id under the key "orderId", so that fragment must
        // read the same key.
        mAdapter.setOnItemClickListener(new OnItemClickListener<OrderModel>() {
            @Override
            public void onItemClick(OrderModel model, int position) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    CommodityOrderDetailFragment fragment = new CommodityOrderDetailFragment();
                    Bundle args = FragmentHelper.getArguments(fragment);
                    args.putInt("orderId", model.getOrderid());
                    navigationFragment.pushFragment(fragment);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The presenter must exist before the tab is checked on the next line, because the check
        // handler calls mPresenter.query.
        setPresenter(new OrderListPresenter(this));
        // Checking the refund/after-sale tab makes RadioGroup call onCheckedChanged. That tab has
        // no case of its own, so it falls to the default branch: type becomes 6 and a query runs.
        mRgMenu.check(R.id.rb_refund_or_after_sale);
    }

    @Override
    protected void onViewAppear() {
        super.onViewAppear();
        // Queries again each time the view reappears, for example after returning from an order
        // detail, so the list reflects any change made there.
        mPresenter.query(type);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps the checked tab to a status code, for example pending receive gives 4. Any id
        // without its own case, including the refund tab, gives 6.
        switch (checkedId) {
            case R.id.rb_pending_payment:
                type = 1;
                break;
            case R.id.rb_pending_delivery:
                type = 3;
                break;
            case R.id.rb_pending_receive:
                type = 4;
                break;
            case R.id.rb_pending_evaluate:
                type = 5;
                break;
            default:
                type =  6;
                break;
        }
        mPresenter.query(type);
    }

    @Override
    public void onRefresh() {
        mPresenter.query(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_order_list;
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showLoading() {
        // A swipe gesture already shows the spinner, so the call is skipped while it is spinning.
        if (!mSrlRefresh.isRefreshing()) {
            mSrlRefresh.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        // Stops the spinner whether the load was started by a gesture or by showLoading.
        mSrlRefresh.setRefreshing(false);
    }

    @Override
    public void queryResult(List<OrderModel> models) {
        // Replaces the adapter's list with the latest query result for the current type.
        mAdapter.setModels(models);
    }
}

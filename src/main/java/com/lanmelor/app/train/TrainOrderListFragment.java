/*
 * Lists the user's train ticket orders and opens the detail screen for one of them. initData
 * installs the presenter. onViewAppear queries again each time the screen shows, so returning from
 * the detail screen refreshes the list. Results go straight to the adapter. A row click pushes
 * TrainOrderDetailFragment with the order's id, phone, times and run time as arguments, which that
 * screen prefers over its own data.
 */
package com.lanmelor.app.train;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.train.adapter.TicketOrderAdapter;
import com.lanmelor.app.train.presenter.TicketOrderListContract;
import com.lanmelor.app.train.presenter.TicketOrderListPresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.train.TrainOrderBean;

public class TrainOrderListFragment extends PresenterAwesomeFragment<TicketOrderListContract.Presenter> implements TicketOrderListContract.View {

    @BindView(R.id.recycler) RecyclerView mRecycler;
    private TicketOrderAdapter mAdapter;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecycler.setAdapter(mAdapter = new TicketOrderAdapter());
        mAdapter.setListener(new OnItemClickListener<TrainOrderBean>() {
            @Override
            public void onItemClick(TrainOrderBean data, int position) {
                // Nothing is pushed when the fragment sits outside a navigation stack.
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null){
                    TrainOrderDetailFragment fragment = new TrainOrderDetailFragment();
                    // These keys must match the ones TrainOrderDetailFragment reads from its
                    // arguments.
                    Bundle args = FragmentHelper.getArguments(fragment);
                    args.putString(TrainOrderDetailFragment.KEY_ID, data.getOrderid());
                    args.putString("phone",data.getOrderuserphone());
                    args.putString("start_time",data.getDepTime());
                    args.putString("stop_time",data.getArrTime());
                    args.putString("run_time",data.getRunTime());
                    navigationFragment.pushFragment(fragment);
                }
            }
        });
    }


    @Override
    protected void onViewAppear() {
        super.onViewAppear();
        // The query runs on every appearance, not only the first, and it needs the presenter set
        // in initData.
        mPresenter.queryOrder();
    }

    @Override
    protected void onFirstInit() {
        setTitle("火车票订单");
        NavigationFragment navigationFragment = getNavigationFragment();
        // The back arrow is added only when this list is the stack's root. There is no fragment to
        // pop there, so the click finishes the hosting activity instead.
        if (navigationFragment != null && navigationFragment.getRootFragment() instanceof TrainOrderListFragment) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_back_arrow_left);
            AwesomeToolbar toolbar = getAwesomeToolbar();
            if (toolbar != null) {
                toolbar.setNavigationIcon(drawable);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new TicketOrderListPresenter(this));
    }

    @Override
    public void onQueryResult(List<TrainOrderBean> result) {
        // The adapter receives the whole result list each time, replacing what it showed before.
        mAdapter.setData(result);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.train_fragment_order_list;
    }
}

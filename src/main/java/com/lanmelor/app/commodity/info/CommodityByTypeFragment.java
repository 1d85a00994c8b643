/*
 * Shows the commodities of one type id in a two-column grid with pull-to-refresh, and pushes a
 * detail page when an item is tapped. The id comes from the arguments. The presenter is set in
 * initData and queried at once, and each pull runs the same query again. The presenter's
 * showLoading and hideLoading calls drive the refresh spinner, and onQuerySuccess hands the list
 * to the adapter.
 */
package com.lanmelor.app.commodity.info;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.info.adapter.CommodityTypeAdapter;
import com.lanmelor.app.commodity.info.presenter.CommodityByTypeContract;
import com.lanmelor.app.commodity.info.presenter.CommodityByTypePresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;

@SuppressWarnings("ConstantConditions")
public class CommodityByTypeFragment extends PresenterAwesomeFragment<CommodityByTypeContract.Presenter> implements CommodityByTypeContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.recycler_commodity)
    RecyclerView recyclerCommodity;

    private CommodityTypeAdapter mAdapter;

    /**
     * Type id read from the arguments; it stays 0 when none were given.
     */
    private int id;

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null) {
            id = bundle.getInt("id");
        }
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);

        recyclerCommodity.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerCommodity.setAdapter(mAdapter = new CommodityTypeAdapter());
        mAdapter.setOnItemClickListener(new OnItemClickListener<CommodityModel>() {
            @Override
            public void onItemClick(CommodityModel data, int position) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    // When the navigation stack has a detail page as its root, taps are ignored
                    // and no further detail page is pushed.
                    boolean isRoot = (navigationFragment.getRootFragment() instanceof CommodityDetailFragment);
                    if (isRoot) {
                        return;
                    }
                    CommodityDetailFragment fragment = new CommodityDetailFragment();
                    FragmentHelper.getArguments(fragment).putInt("id", data.getItemId());
                    navigationFragment.pushFragment(fragment);
                }
            }
        });
        srlRefresh.setColorSchemeResources(R.color.color_00baff, R.color.orangePlane, R.color.colorAccent);
        srlRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        // Without arguments the activity is finished and the title and toolbar setup are skipped.
        if (getArguments() == null) {
            getActivity().finish();
            return;
        }
        setTitle(getArguments().getString("title"));

        // The toolbar gets a back arrow that finishes the whole activity rather than popping one
        // fragment.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_back_arrow_left);
        AwesomeToolbar awesomeToolbar = getAwesomeToolbar();
        if (awesomeToolbar != null) {
            awesomeToolbar.setNavigationIcon(drawable);
            awesomeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
    }

    @Override
    public void showLoading() {
        // Skips the call when the spinner is already showing, as happens after a user pull, since
        // the pull has already set it refreshing.
        if (!srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Repeats the first query for the same id.
        mPresenter.queryData(id);
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter must be set before queryData; this first load runs without a user pull.
        setPresenter(new CommodityByTypePresenter(this));
        mPresenter.queryData(id);
    }

    @Override
    public void onQuerySuccess(List<CommodityModel> commodityModels) {
        mAdapter.setData(commodityModels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_by_type;
    }
}

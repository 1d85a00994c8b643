/*
 * Shows a category page with a menu list and a commodity list, and queries the commodities again
 * whenever the menu choice, the sort radio or the price filter popup changes. The arguments give
 * the category id and title. initData asks the presenter for the menu, and onQuerySuccess fills
 * the menu, takes the first entry's category and shows its items. Every later query sends the
 * single mParamModel, so a menu pick keeps the current sort and price filter, and a filter change
 * keeps the current menu pick. Tapping a commodity pushes a detail page that carries its item id.
 */
package com.lanmelor.app.commodity.info;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.listener.NotifyListener;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.info.adapter.CommodityByMenuAdapter;
import com.lanmelor.app.commodity.info.adapter.CommodityMenuAdapter;
import com.lanmelor.app.commodity.info.bean.SearchByMenuModel;
import com.lanmelor.app.commodity.info.popup.SearchPopup2;
import com.lanmelor.app.commodity.info.presenter.CommodityByMenuContract;
import com.lanmelor.app.commodity.info.presenter.CommodityByMenuPresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.CommodityMenuModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;

public class CommodityByMenuFragment extends PresenterAwesomeFragment<CommodityByMenuContract.Presenter> implements CommodityByMenuContract.View {

    @BindView(R.id.recycler_menu)
    RecyclerView mRecyclerMenu;
    @BindView(R.id.recycler_commodity)
    RecyclerView mRecyclerCommodity;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.rg_filter)
    RadioGroup mRgFilter;

    /**
     * Adapter for the commodity list in mRecyclerCommodity; mMenuAdapter below drives the menu
     * list in mRecyclerMenu.
     */
    private CommodityMenuAdapter mAdapter;
    private CommodityByMenuAdapter mMenuAdapter;
    private String title;
    private int id;

    /**
     * Shared query state: the type id, sort and price filters build up here, and the whole object
     * is sent on each queryCommodityData call.
     */
    private SearchByMenuModel mParamModel;

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Without arguments the host activity is finished, and id stays 0 and title stays null.
        if (bundle != null) {
            id = bundle.getInt("id");
            title = bundle.getString("title");
        } else {
            getActivity().finish();
        }
        // Created even when the bundle is missing, so the listeners set up later never see a null
        // model.
        mParamModel = new SearchByMenuModel();
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mTitle.setText(title);

        mRecyclerMenu.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerMenu.setAdapter(mMenuAdapter = new CommodityByMenuAdapter());
        mMenuAdapter.setListener(new OnItemClickListener<CommodityMenuModel>() {
            @Override
            public void onItemClick(CommodityMenuModel data, int position) {
                // Only the type id changes here; any sort and price filters set earlier stay in
                // the model.
                mParamModel.setTypeId(data.getCategoryid());
                mPresenter.queryCommodityData(mParamModel);
            }
        });

        mRecyclerCommodity.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerCommodity.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecyclerCommodity.setAdapter(mAdapter = new CommodityMenuAdapter());
        mAdapter.setOnItemClickListener(new OnItemClickListener<CommodityModel>() {
            @Override
            public void onItemClick(CommodityModel data, int position) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    CommodityDetailFragment fragment = new CommodityDetailFragment();
                    FragmentHelper.getArguments(fragment).putInt("id", data.getItemId());
                    navigationFragment.pushFragment(fragment);
                }
            }
        });

        mRgFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The cb_xl button sets sort 1 and any other checked button sets sort 2, then the
                // list is queried again with the other filters unchanged.
                if (id == R.id.cb_xl) {
                    mParamModel.setSort(1);
                } else {
                    mParamModel.setSort(2);
                }
                mPresenter.queryCommodityData(mParamModel);
            }
        });
    }

    /**
     * Created on the first filter click and reused after that, so the values entered in it persist
     * between openings.
     */
    private SearchPopup2 mPopup;

    @OnClick(R.id.cb_sx)
    void onClickSx(final View v) {
        if (mPopup == null) {
            mPopup = new SearchPopup2(mContext);
            mPopup.setListener(new NotifyListener<Integer>() {
                @Override
                public void onNotify(Integer integer) {
                    // Notify value 0 copies free shipping and the price range from the popup. Any
                    // other value resets them to false and empty strings and unchecks the filter
                    // box that opened the popup.
                    if (integer == 0) {
                        mParamModel.setFreeShipping(mPopup.isFreeShipping());
                        mParamModel.setMinPrice(mPopup.getMinPrice());
                        mParamModel.setMaxPrice(mPopup.getMaxPrice());
                    } else {
                        mParamModel.setFreeShipping(false);
                        mParamModel.setMinPrice("");
                        mParamModel.setMaxPrice("");

                        ((CheckBox) v).setChecked(false);
                    }
                    mPresenter.queryCommodityData(mParamModel);
                }
            });
        }
        // Anchored below the radio group whether or not it was just created.
        mPopup.showAsDropDown(mRgFilter);
    }

    @Override
    protected void initData() {
        // The presenter must be set before the first query, which loads the menu for the category
        // id taken from the arguments.
        setPresenter(new CommodityByMenuPresenter(this));
        mPresenter.queryMenuData(id);
    }

    @OnClick(R.id.btn_return)
    void onClickBack() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @OnClick(R.id.btn_search)
    void onClickSearch() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            navigationFragment.pushFragment(new CommoditySearchFragment());
        }
    }

    @Override
    public void onQuerySuccess(List<CommodityMenuModel> menuModels) {
        // A null or empty menu list leaves both lists unchanged.
        if (menuModels != null && menuModels.size() > 0) {
            mMenuAdapter.setData(menuModels);

            /**
             * 添加数据到页面中
             */
            mParamModel.setTypeId(menuModels.get(0).getCategoryid());

            // The first menu entry's items are shown at once, with no separate commodity query.
            // Its category id was stored above, so later sort or filter queries target that entry.
            List<CommodityModel> commodityModels = menuModels.get(0).getItems();
            if (commodityModels != null && commodityModels.size() > 0) {
                mAdapter.setData(commodityModels);
            }
        }
    }

    @Override
    public void onQueryCommoditySuccess(List<CommodityModel> commodityModels) {
        // Replaces the list with the result of the query for the current mParamModel.
        mAdapter.setData(commodityModels);
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View view) {
        // No toolbar is built; the title and back button come from views bound from the layout.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_by_menu;
    }

}

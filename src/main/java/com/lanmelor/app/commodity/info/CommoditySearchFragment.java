/*
 * Shows a searchable commodity list whose query state lives in one SearchConditionModel, scm.
 * Every control edits scm and then calls queryData, so each request carries the combined text,
 * sort and filter state. The presenter's result comes back through onQuerySuccess into the
 * adapter. Two drop-down popups anchored under mConditions edit sort and filter: each is created
 * on its first tap, toggled on later taps, and re-queries from its dismiss listener. While either
 * popup is open, a list tap or a touch on the search field only closes it.
 */
package com.lanmelor.app.commodity.info;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.common.PresenterAwesomeFragment;
import com.common.listener.NotifyListener;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.info.adapter.CommoditySearchAdapter;
import com.lanmelor.app.commodity.info.bean.SearchConditionModel;
import com.lanmelor.app.commodity.info.popup.SearchPopup1;
import com.lanmelor.app.commodity.info.popup.SearchPopup2;
import com.lanmelor.app.commodity.info.presenter.CommoditySearchContract;
import com.lanmelor.app.commodity.info.presenter.CommoditySearchPresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;

public class CommoditySearchFragment extends PresenterAwesomeFragment<CommoditySearchContract.Presenter>
        implements CommoditySearchContract.View {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.ll_conditions)
    LinearLayout mConditions;
    private CommoditySearchAdapter mAdapter;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecycler.setAdapter(mAdapter = new CommoditySearchAdapter());

        // A tap while a popup is showing only dismisses it, and the dismissal may itself re-query.
        // Otherwise the detail page is pushed with the tapped item's id under the key "id".
        mAdapter.setOnItemClickListener(new OnItemClickListener<CommodityModel>() {
            @Override
            public void onItemClick(CommodityModel s, int index) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    if (mPopup1 != null && mPopup1.isShowing()) {
                        mPopup1.dismiss();
                    } else if (mPopup2 != null && mPopup2.isShowing()) {
                        mPopup2.dismiss();
                    } else {
                        CommodityDetailFragment searchFragment = new CommodityDetailFragment();
                        // The id is written into the new fragment's argument bundle before
                        // pushFragment, so it is already set when the fragment is pushed.
                        Bundle args = FragmentHelper.getArguments(searchFragment);
                        args.putInt("id", s.getItemId());
                        navigationFragment.pushFragment(searchFragment);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_search;
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View root) {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter must be set before queryData, which calls mPresenter. The first query runs
        // with a freshly constructed scm.
        setPresenter(new CommoditySearchPresenter(this));
        queryData();
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        NavigationFragment nf = getNavigationFragment();
        if (nf != null) {
            // When this fragment is the root of its navigation stack there is nothing to pop, so
            // the hosting activity is closed instead.
            if (nf.getRootFragment() instanceof CommoditySearchFragment) {
                FragmentActivity activity = getActivity();
                activity.finish();
            } else {
                nf.popFragment();
            }
        }
    }

    /**
     * A single query state is shared by all handlers, so edits accumulate: typing text and then
     * choosing a sort sends both.
     */
    private SearchConditionModel scm = new SearchConditionModel();

    private void queryData() {
        mPresenter.queryData(scm);
    }

    /**
     * This runs after every edit, so each keystroke issues a new query with the full current text.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChanged(CharSequence s) {
        scm.setText(s.toString());
        queryData();
    }

    private SearchPopup1 mPopup1;
    private SearchPopup2 mPopup2;

    @OnClick(R.id.cb_zh)
    void onClickSort() {
        // The popup and its dismiss listener are created once. Later taps only toggle whether it
        // is showing.
        if (mPopup1 == null) {
            mPopup1 = new SearchPopup1(mContext);
            mPopup1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissal from any path lands here, whether the toggle, a list tap, a
                    // search-field touch or onDestroyView. A query runs only if the chosen sort
                    // differs from scm's current one.
                    if (mPopup1.getData() != scm.getSort()) {
                        scm.setSort(mPopup1.getData());
                        queryData();
                    }
                }
            });
            mPopup1.showAsDropDown(mConditions);
        } else {
            if (mPopup1.isShowing()) {
                mPopup1.dismiss();
            } else {
                mPopup1.showAsDropDown(mConditions);
            }
        }
    }

    @OnClick(R.id.cb_sx)
    void onClickFilter() {
        if (mPopup2 == null) {
            mPopup2 = new SearchPopup2(mContext);
            mPopup2.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // scm.isUpdate is given the popup's current price bounds and free-shipping
                    // flag. A query runs only when it returns true.
                    if (scm.isUpdate(mPopup2.getMinPrice(), mPopup2.getMaxPrice(), mPopup2.isFreeShipping())) {
                        queryData();
                    }
                }
            });

            mPopup2.setListener(new NotifyListener<Integer>() {
                @Override
                public void onNotify(Integer status) {
                    // 1: the filter popup was reset
                    if (status == 1) {
                        // On reset, scm is cleared directly and queried at once, without waiting
                        // for the dismiss check.
                        scm.setFreeShipping(false);
                        scm.setMinPrice("");
                        scm.setMaxPrice("");
                        queryData();
                    }
                }
            });

            mPopup2.showAsDropDown(mConditions);
        } else {
            if (mPopup2.isShowing()) {
                mPopup2.dismiss();
            } else {
                mPopup2.showAsDropDown(mConditions);
            }
        }
    }

    @OnClick(R.id.cb_xl)
    void onClickSale(View v) {
        RadioButton cb = (RadioButton) v;
        // Checked sets sort 4 and unchecked sets sort 1. Either value overwrites any sort chosen
        // from the other controls.
        if (cb.isChecked()) {
            scm.setSort(4);
        } else {
            scm.setSort(1);
        }
        queryData();
    }

    @OnClick(R.id.cb_jg)
    void onClickPrice(View v) {
        // Each tap switches between sort 5 and sort 6, starting with 5. Either value replaces the current sort.
        if (!Integer.valueOf(5).equals(scm.getSort())) {
            scm.setSort(5);
        } else {
            scm.setSort(6);
        }
        queryData();
    }

    /**
     * Every branch returns false, so the touch is not consumed and the field still receives it. An
     * open popup is simply closed first.
     */
    @OnTouch(R.id.et_search)
    boolean onClickSearch() {
        if (mPopup1 != null && mPopup1.isShowing()) {
            mPopup1.dismiss();
            return false;
        } else if (mPopup2 != null && mPopup2.isShowing()) {
            mPopup2.dismiss();
            return false;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Popups are dismissed and dropped with the view, so the next view builds new ones
        // anchored to its own mConditions.
        if (mPopup1 != null) {
            if (mPopup1.isShowing()) {
                mPopup1.dismiss();
            }
            mPopup1 = null;
        }
        if (mPopup2 != null) {
            if (mPopup2.isShowing()) {
                mPopup2.dismiss();
            }
            mPopup2 = null;
        }
    }

    @Override
    public void onQuerySuccess(List<CommodityModel> data) {
        // Each result replaces the whole list shown.
        mAdapter.setData(data);
    }

    @Override
    public void showError(String error) {

    }
}

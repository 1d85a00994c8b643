/*
 * Shows a shopping cart as two lists and keeps a cart count stored in shared preferences in step
 * with it. Valid items go in one list; invalid ones go in a second section that stays hidden until
 * a load returns some. initData creates the presenter and asks it for the cart, and
 * onShoppingCartDataSuccess fills the adapters and resets the stored count. Deletions start from
 * the toolbar button, the clear button or a tap on an invalid item. Each is confirmed in a dialog,
 * lowers the stored count, then passes comma-joined getTrolletId values to the presenter's
 * removeCommodity, while the commit button hands the checked items to an order screen.
 */
package com.lanmelor.app.commodity.shopping_cart;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.dialog.ConfirmDialog;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.order.CommodityCreateOrderFragment;
import com.lanmelor.app.commodity.shopping_cart.adapter.CommodityAdapter;
import com.lanmelor.app.commodity.shopping_cart.adapter.InvalidCommodityAdapter;
import com.lanmelor.app.commodity.shopping_cart.presenter.CommodityShoppingCartContract;
import com.lanmelor.app.commodity.shopping_cart.presenter.CommodityShoppingCartPresenter;
import com.lanmelor.app.welcome.AppEntranceActivity;

import java.util.ArrayList;
import java.util.Map;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.net.bean.response.commodity.ShoppingCartModel;

/**
 * Receives presenter results through the contract's View callbacks. mAdapter exists from
 * initWidget onward, while mInvalidAdapter is set only once a load returns invalid items.
 */
public class CommodityShoppingCartFragment
        extends PresenterAwesomeFragment<CommodityShoppingCartContract.Presenter>
        implements CommodityShoppingCartContract.View {

    @BindView(R.id.ll_invalid)
    LinearLayout mLLInvalid;

    @BindView(R.id.recycler_invalid)
    RecyclerView mRecyclerInvalid;

    @BindView(R.id.recycler_commodity)
    RecyclerView mRecyclerCommodity;

    @BindView(R.id.cb_all_check)
    CheckBox mAllCheck;

    /**
     * Holds the check state of valid items; the keys of getSelectModels are the checked items.
     */
    private CommodityAdapter mAdapter;

    /**
     * Null until onShoppingCartDataSuccess sees a non-empty invalid list, and replaced by a new
     * adapter on each such load.
     */
    private InvalidCommodityAdapter mInvalidAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_shopping_cart;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mRecyclerCommodity.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerCommodity.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));

        mRecyclerInvalid.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerInvalid.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));

        // The invalid section starts hidden and is shown only by onShoppingCartDataSuccess when
        // invalid items arrive.
        mLLInvalid.setVisibility(View.GONE);

        // With nested scrolling off, neither list scrolls on its own, so scrolling is left to the
        // parent that holds them.
        mRecyclerCommodity.setNestedScrollingEnabled(false);
        mRecyclerInvalid.setNestedScrollingEnabled(false);

        mRecyclerCommodity.setAdapter(mAdapter = new CommodityAdapter());
        // The adapter reports whether every item is checked, and the select-all box mirrors that
        // flag.
        mAdapter.setOnChangeListener(new CommodityAdapter.OnChangeListener() {
            @Override
            public void onChange(Map<CommodityModel, Integer> models, boolean checkAll) {
                mAllCheck.setChecked(checkAll);
            }
        });
    }

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        setTitle("购物车");

        Drawable drawable = getResources().getDrawable(R.drawable.ic_back_arrow_left);
        AwesomeToolbar toolbar = getAwesomeToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(drawable);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationFragment navigationFragment = getNavigationFragment();
                    if (navigationFragment != null) {
                        // When this fragment is the navigation root there is nothing to pop, so
                        // the whole activity finishes; otherwise popping returns to the previous
                        // screen.
                        if (navigationFragment.getRootFragment() instanceof CommodityShoppingCartFragment) {
                            getActivity().finish();
                        } else {
                            navigationFragment.popFragment();
                        }
                    }

                }
            });

            toolbar.setRightButton(null, "删除", Color.parseColor("#FFFFFF"), true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With nothing checked the delete button does nothing and no dialog opens.
                    if (mAdapter.hasCheck()) {
                        new ConfirmDialog(mContext, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SharedPreferences sp = mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE);
                                // The count drops by the number of checked items before removal is
                                // requested; for example, a stored 5 with 2 checked becomes 3.
                                int shoppingCartNum = sp.getInt("shopping_cart_num", 0) - mAdapter.getSelectModels().size();
                                sp.edit().putInt("shopping_cart_num", shoppingCartNum).apply();

                                StringBuilder sb = new StringBuilder();
                                Map<CommodityModel, Integer> selectModels = mAdapter.getSelectModels();
                                // Keys with ids 7 and 9 build "7,9," in the map's iteration order,
                                // and the trailing comma is cut below.
                                for (CommodityModel key : selectModels.keySet()) {
                                    sb.append(key.getTrolletId()).append(",");
                                }

                                // drop the trailing comma
                                CharSequence ids = sb.subSequence(0, sb.length() - 1);
                                mPresenter.removeCommodity(ids.toString());
                            }
                        }).setMessage("确认要删除商品吗?").show();
                    }

                }
            });
        }
    }

    @Override
    protected void initData() {
        setPresenter(new CommodityShoppingCartPresenter(this));
        // The presenter must be set first, because the query goes through mPresenter.
        mPresenter.queryShoppingCartData();
    }

    @OnClick(R.id.ll_all_check)
    void onClickAllCheck() {
        // Toggles from the checkbox's current state rather than asking the adapter, then sets the
        // box to match.
        if (mAllCheck.isChecked()) {
            mAdapter.clearCheckAll();
            mAllCheck.setChecked(false);
        } else {
            mAdapter.checkAll();
            mAllCheck.setChecked(true);
        }
    }

    @OnClick(R.id.tv_clear)
    void onClickClear() {
        new ConfirmDialog(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE);
                // Every invalid item is cleared, so the count drops by the whole invalid list's
                // size.
                int shoppingCartNum = sp.getInt("shopping_cart_num", 0) - mInvalidAdapter.getData().size();
                sp.edit().putInt("shopping_cart_num", shoppingCartNum).apply();

                StringBuilder sb = new StringBuilder();
                for (CommodityModel model : mInvalidAdapter.getData()) {
                    sb.append(model.getTrolletId()).append(",");
                }

                // drop the trailing comma
                CharSequence ids = sb.subSequence(0, sb.length() - 1);
                mPresenter.removeCommodity(ids.toString());

                // The section is hidden and emptied locally right after the removal request,
                // without waiting for a reply.
                mLLInvalid.setVisibility(View.GONE);
                mInvalidAdapter.clear();
            }
        }).setMessage("确认要清除所有失效商品吗?").show();
    }

    @OnClick(R.id.btn_commit)
    void onClickCommit() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            // With no checked items the commit does nothing.
            if (mAdapter.getSelectModels().size() > 0) {
                CommodityCreateOrderFragment createOrderFragment = new CommodityCreateOrderFragment();
                // Only the checked models are passed on; the Integer values of the selection map
                // are dropped. The list is an ArrayList because putParcelableArrayList requires
                // one.
                ArrayList<CommodityModel> commodityModels = new ArrayList<>(mAdapter.getSelectModels().keySet());
                FragmentHelper.getArguments(createOrderFragment).putParcelableArrayList("data", commodityModels);
                // The order screen replaces the cart in the navigation stack instead of being
                // pushed on top of it.
                navigationFragment.replaceFragment(createOrderFragment);
            }
        }
    }

    @Override
    public void onShoppingCartDataSuccess(ShoppingCartModel result) {
        SharedPreferences sp = mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE);
        int shoppingCartNum = sp.getInt("shopping_cart_num", 0);

        // size totals valid and invalid items; for example, 3 valid and 2 invalid store 5 at the
        // end.
        int size = 0;
        if (result.getEfficacy() != null) {
            mAdapter.setData(result.getEfficacy());

            size = result.getEfficacy().size();
        }

        // A null or empty invalid list hides the section.
        if (result.getLoseEfficacy() != null && result.getLoseEfficacy().size() > 0) {
            size += result.getLoseEfficacy().size();

            mLLInvalid.setVisibility(View.VISIBLE);

            // A new adapter is built on every load that has invalid items, so clear and item taps
            // act on the latest list.
            mRecyclerInvalid.setAdapter(mInvalidAdapter = new InvalidCommodityAdapter());
            mInvalidAdapter.setData(result.getLoseEfficacy());
            mInvalidAdapter.setOnItemClickListener(new OnItemClickListener<CommodityModel>() {
                @Override
                public void onItemClick(final CommodityModel data, final int position) {
                    new ConfirmDialog(mContext, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Writes the latest stored count minus one.
                            sp.edit().putInt("shopping_cart_num", sp.getInt("shopping_cart_num", 0) - 1).apply();

                            // Removes just the tapped item by its own id, with no comma joining.
                            mPresenter.removeCommodity(String.valueOf(data.getTrolletId()));
                        }
                    }).setMessage("确认要清除无效商品吗?").show();
                }
            });
        } else {
            mLLInvalid.setVisibility(View.GONE);
        }

        // Overwrites the stored count with the loaded total, replacing any earlier local
        // decrements.
        sp.edit().putInt("shopping_cart_num", size).apply();
    }

}

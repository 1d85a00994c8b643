/*
 * Shows one commodity's detail page: an image pager with a position counter, price and sales text,
 * the latest evaluation, an HTML description and a cart badge. All of it is filled from the model
 * the presenter returns for the item id in the arguments. The add-to-cart and buy buttons open the
 * same specifications dialog. Its confirm callback either pushes an order page with the item, or
 * raises the stored cart count and asks the presenter to add the item to the cart. mCDModel is set
 * only by onDataSuccess and is read by the button handlers, and the cart badge count lives in
 * shared preferences and is read again each time the page appears.
 */
package com.lanmelor.app.commodity.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.info.adapter.CommodityEvaluateImageAdapter;
import com.lanmelor.app.commodity.info.adapter.CommodityImageAdapter;
import com.lanmelor.app.commodity.info.dialog.CommoditySpecificationsDialog;
import com.lanmelor.app.commodity.info.presenter.CommodityDetailContract;
import com.lanmelor.app.commodity.info.presenter.CommodityDetailPresenter;
import com.lanmelor.app.commodity.order.CommodityCreateOrderFragment;
import com.lanmelor.app.commodity.shopping_cart.CommodityShoppingCartFragment;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.umeng.UMengShareHelper;
import com.lanmelor.app.utils.date.TimeFormatUtils;
import com.lanmelor.app.welcome.AppEntranceActivity;
import com.lanmelor.common.ui.widget.PortraitView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.CommodityDetailModel;
import org.lansarix.mvp.util.gson.GlideApp;

@SuppressLint("SetTextI18n")
public class CommodityDetailFragment extends PresenterAwesomeFragment<CommodityDetailContract.Presenter> implements CommodityDetailContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_pager)
    ViewPager mPager;
    @BindView(R.id.tv_image_count)
    TextView mImageCount;
    @BindView(R.id.tv_commodity_price)
    TextView mCommodityPrice;
    @BindView(R.id.tv_commodity_name)
    TextView mCommodityName;
    @BindView(R.id.tv_commodity_cost)
    TextView mCommodityCost;
    @BindView(R.id.tv_commodity_sale)
    TextView mCommoditySale;
    @BindView(R.id.tv_commodity_origin_place)
    TextView mCommodityPlace;
    @BindView(R.id.tv_commodity_evaluate)
    TextView mCommodityEvaluate;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.wv_view)
    WebView mWebView;
    @BindView(R.id.tv_cmmodity_number)
    TextView tvCommodityNumber;
    @BindView(R.id.tv_all_evaluate)
    TextView mAllEvaluate;

    private CommodityImageAdapter mImageAdapter;

    /**
     * Specifications dialog, created once in initArgs and reused for both buying and adding to the
     * cart. It is added to the child fragment manager on first use and shown again after that.
     */
    private CommoditySpecificationsDialog csd;

    private int id;
    /**
     * Latest detail returned by the presenter, kept for the dialog, order and evaluation handlers.
     */
    private CommodityDetailModel mCDModel;

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        csd = new CommoditySpecificationsDialog();
        if (bundle != null) {
            id = bundle.getInt("id");
        }
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        csd.setListener(new CommoditySpecificationsDialog.OnConfirmListener() {
            @Override
            public void onConfirm(int type, int isDel, int trolletNum) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    // Type 0 leads to order creation: the chosen isDel and trolletNum are written
                    // onto the item, and the item is wrapped in a one-element list under "data".
                    // Any other type adds the item to the cart.
                    if (type == 0) {
                        CommodityCreateOrderFragment fragment = new CommodityCreateOrderFragment();
                        ArrayList modelArrayList = new ArrayList<>();
                        mCDModel.getItem().setIsdel(isDel);
                        mCDModel.getItem().setTrolletNum(trolletNum);
                        modelArrayList.add(mCDModel.getItem());
                        FragmentHelper.getArguments(fragment)
                                .putParcelableArrayList("data", modelArrayList);
                        navigationFragment.pushFragment(fragment);
                    } else {
                        SharedPreferences sp = mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE);
                        // The stored badge count grows by one per confirmation, before the server
                        // request is sent; for example, a stored 2 becomes 3 and the badge shows
                        // "3".
                        int num = sp.getInt("shopping_cart_num", 0) + 1;
                        sp.edit().putInt("shopping_cart_num", num).apply();
                        tvCommodityNumber.setText(String.valueOf(num));
                        tvCommodityNumber.setVisibility(View.VISIBLE);

                        mPresenter.addShoppingCart(mCDModel.getItem().getItemId(), isDel, trolletNum);

                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_return)
    void onClickBack() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            // When this page is the root of the stack, as when it was opened directly, the
            // activity is finished; otherwise only this page is popped.
            if (navigationFragment.getRootFragment() instanceof CommodityDetailFragment) {
                mContext.finish();
            } else {
                navigationFragment.popFragment();
            }
        }
    }

    @OnClick(R.id.btn_share)
    void onClickShare() {
        UMengShareHelper.share(mContext, "", "", "");
    }

    @Override
    protected void initData() {
        setPresenter(new CommodityDetailPresenter(this));
        // Loads the detail for the id from the arguments; the result arrives in onDataSuccess.
        mPresenter.queryData(id);
    }

    @Override
    protected void onViewAppear() {
        super.onViewAppear();
        // Read on every appearance, so a count changed elsewhere is shown. Zero or a missing key
        // hides the badge.
        SharedPreferences sp = mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE);
        int num = sp.getInt("shopping_cart_num", 0);
        if (num > 0) {
            tvCommodityNumber.setVisibility(View.VISIBLE);
            tvCommodityNumber.setText(String.valueOf(num));
        } else {
            tvCommodityNumber.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fl_shopping_cart)
    void onClickShoppingCart() {
        // The cart, buy and customer service actions each run only when isLogin returns true.
        if (MyApp.getInstance().isLogin(mContext)) {
            NavigationFragment navigationFragment = getNavigationFragment();
            if (navigationFragment != null) {
                navigationFragment.pushFragment(new CommodityShoppingCartFragment());
            }
        }
    }

    @OnClick(R.id.btn_add_shopping_cart)
    void onClickAddShoppingCart() {
        if (MyApp.getInstance().isLogin(mContext)) {
            FragmentManager fragmentManager = getChildFragmentManager();
            // The second argument is 1 here and 0 in onClickCreateOrder; the dialog is given the
            // current item each time before it is shown.
            csd.setData(mCDModel.getItem(), 1);
            // Adding a fragment that is already added throws, so a dialog that already exists is
            // only shown again.
            if (fragmentManager.getFragments().contains(csd)) {
                fragmentManager.beginTransaction().show(csd).commit();
            } else {
                fragmentManager.beginTransaction().add(csd, "csd").commit();
            }
        }
    }

    @OnClick(R.id.btn_create_order)
    void onClickCreateOrder() {
        if (MyApp.getInstance().isLogin(mContext)) {
            FragmentManager fragmentManager = getChildFragmentManager();
            csd.setData(mCDModel.getItem(), 0);
            if (fragmentManager.getFragments().contains(csd)) {
                fragmentManager.beginTransaction().show(csd).commit();
            } else {
                fragmentManager.beginTransaction().add(csd, "csd").commit();
            }
        }
    }

    @OnClick(R.id.btn_customer)
    void onClickCustomer() {
        if (MyApp.getInstance().isLogin(mContext)) {
            CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName("融云").build();
            RongIM.getInstance().startCustomerServiceChat(mContext, "YOUR_CUSTOMER_SERVICE_ID", "在线客服", csInfo);
        }
    }

    @OnClick(R.id.tv_all_evaluate)
    void onClickAllEvaluate() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            CommodityEvaluateFragment fragment = new CommodityEvaluateFragment();
            // Uses the item id from the loaded model, so this link depends on onDataSuccess having
            // run; createEvaluateView is what makes the link visible.
            FragmentHelper.getArguments(fragment).putInt("id", mCDModel.getItem().getItemId());
            navigationFragment.pushFragment(fragment);
        }
    }

    @Override
    public void onDataSuccess(CommodityDetailModel data) {
        // A null result, or a result without an item, leaves the page and mCDModel untouched.
        if (data != null && data.getItem() != null) {
            mCDModel = data;

            if (!TextUtils.isEmpty(data.getItem().getImages())) {
                String[] images = data.getItem().getImages().split(",");
                // Keeps every image page alive. For "a.jpg,b.jpg,c.jpg" there are 3 images and a
                // limit of 2. The counter is set to "1/3" by the direct onPageSelected(0) call
                // below, since the listener fires only on later page changes.
                mPager.setOffscreenPageLimit(images.length - 1);
                mImageAdapter = new CommodityImageAdapter(Arrays.asList(images));
                mPager.setAdapter(mImageAdapter);
                mPager.addOnPageChangeListener(this);
                onPageSelected(0);
            }

            // The price text joins the minimum and maximum as "min - max" and places the result in
            // the app_money_value string resource.
            String money = data.getItem().getMinPrice() + " - " + data.getItem().getMaxPrice();
            String value = getString(R.string.app_money_value, money);
            mCommodityPrice.setText(value);
            mCommodityName.setText(data.getItem().getItemTitle());
            mCommodityCost.setText("快递: ");
            mCommodityCost.append(data.getItem().getExpressagePrice());
            mCommoditySale.setText("已售: ");
            mCommoditySale.append(String.valueOf(data.getItem().getItemSales()));

            mCommodityPlace.setText("");
            mCommodityPlace.append(data.getItem().getAddress());
            mCommodityEvaluate.setText("评价 (");
            mCommodityEvaluate.append(String.valueOf(data.getItem().getCommentnum()));
            mCommodityEvaluate.append(")");

            // The evaluation block and its link are added only when the model carries an
            // evaluation.
            if (data.getMmallEvaluate() != null) {
                createEvaluateView();
            }

            // 显示商品的详情信息
            mWebView.loadDataWithBaseURL(null, data.getItem().getItemDetails(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onAddSuccess() {
        Toast.makeText(mContext, "已成功添加购物车", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("SimpleDateFormat")
    private void createEvaluateView() {
        // Inflated against mFlContainer for its layout parameters but attached explicitly below;
        // each call adds one more view.
        View view = getLayoutInflater().inflate(R.layout.commodity_recycler_evaluate_item, mFlContainer, false);
        PortraitView civ_portrait_image = view.findViewById(R.id.im_portrait);
        GlideApp.with(mContext)
                .load(mCDModel.getMmallEvaluate().getUserpic())
                .into(civ_portrait_image);

        TextView tv_user_name = view.findViewById(R.id.tv_user_name);
        tv_user_name.setText(mCDModel.getMmallEvaluate().getUsernick());

        TextView tv_create_date = view.findViewById(R.id.tv_create_date);
        // createtime is turned into a Date and printed as year-month-day.
        Date date = new Date(mCDModel.getMmallEvaluate().getCreatetime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String result = TimeFormatUtils.date2String(date, sdf);
        tv_create_date.setText(result);

        TextView tv_desc = view.findViewById(R.id.tv_desc);
        tv_desc.setText(mCDModel.getMmallEvaluate().getEvaluatecontent());

        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        // Evaluation pictures are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

        CommodityEvaluateImageAdapter adapter = new CommodityEvaluateImageAdapter();
        adapter.setData(mCDModel.getMmallEvaluate().getEvaluatepic());
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);

        mFlContainer.addView(view);
        mAllEvaluate.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int i) {
        // The counter is one-based: page index 2 of 5 images shows "3/5".
        String count = (i + 1) + "/" + mImageAdapter.getCount();
        mImageCount.setText(count);
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View view) {
        // No toolbar is built; the layout's own buttons handle back, share and cart.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_detail;
    }
}

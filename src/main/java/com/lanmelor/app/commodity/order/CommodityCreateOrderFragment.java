/*
 * Confirms an order for the products passed as "data". The user picks a shipping address from a
 * pushed address list, and commit sends the products and the address to the presenter. When the
 * presenter reports a created order, the stored cart count is lowered if any product came from the
 * cart, and a pay dialog hands payment to the Alipay or WeChat helper. mParamModel gathers the
 * address, the product list and the order id across these steps. A successful payment replaces
 * this screen with the order list, and cancelling the dialog replaces the root with the order
 * list.
 */
package com.lanmelor.app.commodity.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.address.AddressListFragment;
import com.lanmelor.app.commodity.order.adapter.CommodityAdapter;
import com.lanmelor.app.commodity.order.bean.CreateOrderModel;
import com.lanmelor.app.commodity.order.presenter.CreateOrderContract;
import com.lanmelor.app.commodity.order.presenter.CreateOrderPresenter;
import com.lanmelor.app.common.PayDialog;
import com.lanmelor.app.pay.alipay.RxAliPayHelper;
import com.lanmelor.app.pay.wx.RxWeChatHelper;
import com.lanmelor.app.welcome.AppEntranceActivity;

import java.util.ArrayList;
import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.commodity.AddressModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;

public class CommodityCreateOrderFragment extends PresenterAwesomeFragment<CreateOrderContract.Presenter>
        implements CreateOrderContract.View,
        RxAliPayHelper.AliPayCallback,
        RxWeChatHelper.WeChatPayCallback {

    @BindView(R.id.ll_select_address)
    LinearLayout mLLSelectAddress;
    @BindView(R.id.ll_select_address_2)
    LinearLayout mLLSelectAddress2;
    @BindView(R.id.tv_address_name)
    TextView mAddressName;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Request built in stages: the address from modifyAddressView, the products in onCommit and
     * the order id in createSuccess; created in onFirstInit.
     */
    private CreateOrderModel mParamModel;

    private CommodityAdapter mAdapter;

    /**
     * Created on the first successful order and then reused, so its price text and cancel listener
     * come from that first creation.
     */
    private PayDialog mPayDialog;

    RxAliPayHelper mAliPayHelper;

    RxWeChatHelper mWeChatHelper;

    @Override
    protected void onFirstInit() {
        setTitle("确认订单");
        Drawable navigationIcon = getResources().getDrawable(R.drawable.ic_back_arrow_left);
        AwesomeToolbar awesomeToolbar = getAwesomeToolbar();
        if (awesomeToolbar != null) {
            awesomeToolbar.setNavigationIcon(navigationIcon);
            awesomeToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationFragment navigationFragment = getNavigationFragment();
                    if (navigationFragment != null) {
                        // When this screen is the root of its navigation stack, back closes the
                        // hosting activity; otherwise it only pops this screen.
                        if (navigationFragment.getRootFragment() instanceof CommodityCreateOrderFragment) {
                            mContext.finish();
                        } else {
                            navigationFragment.popFragment();
                        }
                    }
                }
            });
        }

        mParamModel = new CreateOrderModel();

        // Both helpers get this fragment as their callback, which is why it implements the two
        // pay-callback interfaces.
        mAliPayHelper = new RxAliPayHelper(this);

        mWeChatHelper = new RxWeChatHelper(this);
    }

    @OnClick({R.id.ll_select_address, R.id.ll_select_address_2})
    void onClickSelectAddress() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            AddressListFragment f = new AddressListFragment();
            f.setOnItemSelectedListener(new OnItemClickListener<AddressModel>() {
                @Override
                public void onItemClick(AddressModel item, int position) {
                    modifyAddressView(item);
                }
            });
            navigationFragment.pushFragment(f);
        }
    }

    private void modifyAddressView(AddressModel item) {
        // Swaps the empty placeholder row for the filled row; both rows open the address list, so
        // the address can still be changed.
        mLLSelectAddress.setVisibility(View.GONE);
        mLLSelectAddress2.setVisibility(View.VISIBLE);
        // This stored address is what onCommit checks before creating the order.
        mParamModel.setAm(item);

        mAddress.setText("收货地址: ");
        mAddress.append(item.getAddress());

        mAddressName.setText("收货人: ");
        mAddressName.append(item.getName());
        // Name and phone share one line with four spaces between them.
        mAddressName.append("    ");
        mAddressName.append(item.getPhone());
    }

    @Override
    protected void initData() {
        setPresenter(new CreateOrderPresenter(this));
    }

    @Override
    protected void initWidget(@NonNull View root) {
        super.initWidget(root);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mRecycler.setAdapter(mAdapter = new CommodityAdapter());

        Bundle args = getArguments();
        if (args != null) {
            // Without a "data" entry this yields null, and null is what the adapter receives.
            ArrayList<CommodityModel> models = args.getParcelableArrayList("data");
            mAdapter.setData(models);
        }
    }

    @Override
    public void createSuccess(final int orderId, final String orderNo) {

        mParamModel.setOrderId(orderId);

        List<CommodityModel> cms = mParamModel.getCms();
        // The first product with a non-zero trolley id lowers the stored count by the size of the
        // whole list, then the loop stops. For example, a stored count of 5 and 2 products leaves
        // 3.
        for (CommodityModel cm : cms) {
            if (cm.getTrolletId() != 0) {
                // 来自购物车内的
                SharedPreferences sp = mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE);
                int cartNum = sp.getInt("shopping_cart_num", 0);
                cartNum -= mParamModel.getCms().size();
                sp.edit().putInt("shopping_cart_num", cartNum).apply();
                break;
            }
        }

        if (mPayDialog == null) {
            // The total is read from the adapter and turned into text once, when the dialog is
            // first built.
            mPayDialog = new PayDialog(mContext, String.valueOf(mAdapter.getTotalPrice()));
            mPayDialog.setCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    NavigationFragment navigationFragment = getNavigationFragment();
                    if (navigationFragment != null){
                        navigationFragment.replaceToRootFragment(new CommodityOrderListFragment());
                    }
                }
            });
        }
        // The click listener is set again on every success, so it always uses the current orderId
        // and orderNo.
        mPayDialog.setmOnclickListener(new PayDialog.ClickSureListener() {
            @Override
            public void onClick(int payType) {
                mPayDialog.dismissDialog();
                // 1 = Alipay, otherwise WeChat; 4 = commodity order
                if (payType == 1) {
                    // The amount is read from the adapter again at tap time, not taken from the
                    // dialog's text.
                    mAliPayHelper.pay(mContext, orderId, orderNo, mAdapter.getTotalPrice(), "V旅行-商品", "V旅行-商品", 4);
                } else {
                    mWeChatHelper.pay(mContext, String.valueOf(orderId), orderNo, mAdapter.getTotalPrice(), 4);
                }
            }
        });
        mPayDialog.showDialog();
    }

    @OnClick(R.id.btn_commit)
    void onCommit() {
        AddressModel addressModel = mParamModel.getAm();
        // Only the address is required here; the product list is not checked.
        if (addressModel == null) {
            Toast.makeText(mContext, "请选择邮寄地址", Toast.LENGTH_SHORT).show();
            return;
        }

        // Products are taken from the adapter at commit time, and createSuccess later walks this
        // same list.
        mParamModel.setCms(mAdapter.getData());
        mPresenter.createOrder(mParamModel);
    }

    @Override
    public void onPaySuccess() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            navigationFragment.replaceFragment(new CommodityOrderListFragment());
        }
    }

    @Override
    public void onPayFailure() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_create_order;
    }
}

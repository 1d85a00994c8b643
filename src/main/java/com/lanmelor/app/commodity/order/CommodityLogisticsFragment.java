/*
 * Shows tracking details for one order: initArgs reads the order id and number from the arguments,
 * initWidget writes the label prefixes and attaches an empty LogisticsAdapter, and initData
 * creates the presenter and asks it to query by order id. The presenter answers through
 * queryResult with a raw JSON string. On success that string fills the company and waybill labels
 * and hands the event list to the adapter.
 */
package com.lanmelor.app.commodity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.common.PresenterAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.commodity.order.adapter.LogisticsAdapter;
import com.lanmelor.app.commodity.order.presenter.LogisticsContract;
import com.lanmelor.app.commodity.order.presenter.LogisticsPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommodityLogisticsFragment extends PresenterAwesomeFragment<LogisticsContract.Presenter> implements LogisticsContract.View {

    /**
     * Stays 0 when no bundle is passed, because initArgs then leaves it untouched; Bundle.getInt
     * also returns 0 for a missing key.
     */
    private int orderId;
    private String orderNo;
    private LogisticsAdapter mAdapter;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @BindView(R.id.tv_logistics_no)
    TextView tvLogisticsNo;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected void onFirstInit() {
        setTitle("订单追踪");
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        if (bundle != null) {
            orderId = bundle.getInt("orderId");
            orderNo = bundle.getString("orderNo");
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        tvOrderNo.setText("订单交易号:   ");
        // Uses orderNo as read in initArgs; if no number was passed, String.valueOf renders the
        // text "null" rather than throwing.
        tvOrderNo.append(String.valueOf(orderNo));
        tvLogisticsCompany.setText("物流公司:     ");
        tvLogisticsNo.setText("运单号码:     ");

        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is kept in mAdapter so queryResult can later push the event list into the
        // same instance the RecyclerView shows.
        recycler.setAdapter(mAdapter = new LogisticsAdapter());
    }

    @Override
    protected void initData() {
        setPresenter(new LogisticsPresenter(this));
        mPresenter.query(orderId);
    }

    @Override
    public void queryResult(String result) {
        try {
            // Only status "0" fills the view; any other status leaves the labels showing just
            // their prefixes and the list empty. A missing key or malformed JSON throws
            // JSONException, which is only printed.
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            if (TextUtils.equals(status,"0")){
                JSONObject resultObject = jsonObject.getJSONObject("result");
                String no = resultObject.getString("number");
                // Appends after the prefixes set in initWidget, so the label reads prefix plus
                // value.
                tvLogisticsNo.append(no);
                String company = resultObject.getString("expName");
                tvLogisticsCompany.append(company);
                JSONArray array = resultObject.getJSONArray("list");
                mAdapter.setData(array);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_fragment_logistics;
    }

}

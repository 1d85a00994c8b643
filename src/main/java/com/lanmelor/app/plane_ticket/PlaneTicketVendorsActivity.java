/*
 * Shows the seller offers for one flight and starts booking or fare-rule lookup from them.
 * initArgs reads the route and flight parameters from the bundle, initWidget builds the route
 * title and the list with its header, and initData creates the presenter and requests the flight
 * detail. loadSuccess fills the header and the offer list and renews the timestamp in times.
 * Tapping an offer either reloads stale data or opens the order screen. Tapping the fare-rule link
 * asks the presenter for an explanation, which loadRemarkSuccess then opens in the remark screen.
 */
package com.lanmelor.app.plane_ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanmelor.app.R;
import com.lanmelor.app.plane_ticket.adapter.FlightVendorAdapter;
import com.lanmelor.app.plane_ticket.presenter.PlaneVendorContract;
import com.lanmelor.app.plane_ticket.presenter.PlaneVendorPresenter;

import org.lansarix.mvp.base.ui.PresenterActivity;
import org.lansarix.mvp.net.bean.request.FlightBookingParamModel;
import org.lansarix.mvp.net.bean.request.FlightTgqParamModel;
import org.lansarix.mvp.net.bean.request.FlightVendorParamModel;
import org.lansarix.mvp.net.bean.response.FlightDetailModel;
import org.lansarix.mvp.net.bean.response.VendorModel;
import org.lansarix.mvp.util.ToastUtils;

public class PlaneTicketVendorsActivity extends PresenterActivity<PlaneVendorContract.Presenter>
        implements PlaneVendorContract.View {

    /**
     * Bundle key under which the caller stores the parcelable FlightVendorParamModel.
     */
    public static final String KEY_DATA = "key_data";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private Context mContext;
    private FlightVendorAdapter mAdapter;
    private FlightVendorParamModel mParamModel;
    /**
     * Time in milliseconds of the last data load; set in initArgs and loadSuccess and read by the
     * offer click handler to judge freshness.
     */
    private long times;

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Stamped here so the freshness check has a value even before the first load returns.
        this.times = System.currentTimeMillis();
        mParamModel = bundle.getParcelable(KEY_DATA);
        // Returns false when nothing was stored under KEY_DATA.
        return mParamModel != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mContext = this;
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A single space replaces the activity's own label in the action bar; the route is shown
        // in mTitle instead.
        setTitle(" ");
        String title = mParamModel.getDptName() + " ⇀ " + mParamModel.getArrName();
        SpannableString ss =  new SpannableString(title);
        // The span covers only the arrow and its two spaces. For example, a departure name of "AB"
        // and an arrival name of "XYZ" give the title "AB ⇀ XYZ" of length 8. The span then runs
        // from 2 to 8 - 3 = 5, which enlarges just " ⇀ ".
        ss.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_32sp)),
                mParamModel.getDptName().length(),
                title.length() - mParamModel.getArrName().length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTitle.setText(ss);

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter = new FlightVendorAdapter());
        mAdapter.bindToRecyclerView(mRecycler);


        // Inflated against the RecyclerView with attachToRoot false, so it gets the list's layout
        // params but is inserted by the adapter, not by the inflater.
        View header = getLayoutInflater().inflate(R.layout.plane_header_detail, mRecycler, false);

        mRecycler.addItemDecoration(new DividerItemDecoration(mContext, LinearLayout.VERTICAL));
        // The adapter's addHeaderView also binds the header's text fields. It must run before
        // loadSuccess calls bindHeaderData, or those fields are still null.
        mAdapter.addHeaderView(header);

        mAdapter.setListener(new FlightVendorAdapter.OnClickVendorListener() {
            @Override
            public void onClickVendor(FlightDetailModel mFdm, VendorModel model) {
                long timesCurrent = System.currentTimeMillis();
                // flight data older than five minutes is reloaded before booking
                if (timesCurrent - times > 5 * 60 * 1000) {
                    ToastUtils.showToast(mContext, "航班信息有变更");
                    mPresenter.loadDetail(mParamModel);
                } else {
                    Intent intent = new Intent(mContext, PlaneTicketCreateOrderActivity.class);
                    // Combines the detail last passed to bindHeaderData with the chosen offer into
                    // the booking parameters.
                    intent.putExtra("data", new FlightBookingParamModel(mFdm, model));
                    startActivity(intent);
                }
            }

            @Override
            public void onClickRemark(FlightDetailModel fdm, VendorModel vendorModel) {
                // Builds the fare-rule request from the same detail and offer; the result comes
                // back through loadRemarkSuccess.
                FlightTgqParamModel model = new FlightTgqParamModel(fdm, vendorModel);
                mPresenter.loadRetreatAndRemarkExplain(model);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter must be set before loadDetail is called on the next line.
        setPresenter(new PlaneVendorPresenter(this));
        mPresenter.loadDetail(mParamModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.plane_ticket_activity_details;
    }


    @Override
    public void loadSuccess(FlightDetailModel model) {
        // Each successful load restarts the five-minute freshness window.
        this.times = System.currentTimeMillis();
        // Fills the header first and then the list, so offer clicks pass the detail that matches
        // the offers shown.
        mAdapter.bindHeaderData(mParamModel, model);
        mAdapter.setNewData(model.getVendors());
    }

    @Override
    public void loadRemarkSuccess(String explain) {
        Intent intent = new Intent(mContext, PlaneTicketRemarkActivity.class);
        // The remark screen gets a fixed page address and the returned explanation text as its
        // parameter.
        intent.putExtra(PlaneTicketRemarkActivity.KEY_URL, "http://www.app-host.example:8081/explain/luggage.html");
        intent.putExtra(PlaneTicketRemarkActivity.KEY_PARAM, explain);
        startActivity(intent);
    }
}

/*
 * Shows one car-use product and starts its booking flow. initData creates the presenter and asks
 * it to load the model for the "id" argument. onLoadSuccess stores the LineRspModel and fills the
 * image, title, price, date strip and web view. That model then drives the radio menu, which swaps
 * the HTML in the web view, and the date-strip and button clicks. Each of those clicks pushes a
 * date-selection fragment with a date and the model, picking ScenicSpotUseCarSelectDateFragment
 * when the "type" argument is 1 and UseCarSelectDateFragment otherwise.
 */
package com.lanmelor.app.line.use_car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.adapter.LineDetailCalendarMenuAdapter;
import com.lanmelor.app.line.use_car.presenter.UseCarDetailContract;
import com.lanmelor.app.line.use_car.presenter.UseCarDetailPresenter;
import com.lanmelor.app.utils.date.TimeFormatUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.util.gson.GlideApp;

/**
 * 用车详情
 */

public class UseCarDetailFragment extends PresenterAwesomeFragment<UseCarDetailContract.Presenter> implements UseCarDetailContract.View {

    private static final String TAG = "LineDetailFragment";
    /**
     * Formats today's date as yyyy-MM-dd for the "date" argument in onClickMoreDate; the lint
     * check about a missing explicit Locale is suppressed.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @BindView(R.id.iv_image)
    ImageView mLineImage;
    @BindView(R.id.tv_line_title)
    TextView mLineTitle;
    @BindView(R.id.tv_line_price)
    TextView mLinePrice;
    @BindView(R.id.wb_view)
    WebView mWebView;
    @BindView(R.id.rg_menu)
    RadioGroup mMenu;
    @BindView(R.id.recycler_calendar)
    RecyclerView mRecyclerCalendar;

    /**
     * Created in initWidget, and filled in updateView once the model carries date prices.
     */
    LineDetailCalendarMenuAdapter mDetailCalendarMenuAdapter;

    /**
     * Null until onLoadSuccess; the menu listener returns early while it is still null.
     */
    LineRspModel mModel;

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_detail;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // A horizontal, non-reversed layout makes the date strip scroll sideways.
        mRecyclerCalendar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDetailCalendarMenuAdapter = new LineDetailCalendarMenuAdapter(mContext);
        mRecyclerCalendar.setAdapter(mDetailCalendarMenuAdapter);
        // A tap passes the item's string as the "date" argument, so the selection page opens at
        // the tapped day rather than today.
        mDetailCalendarMenuAdapter.setListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int i) {
                // Reads "type" at each tap from this fragment's arguments; getInt gives 0 when the
                // key is absent, which takes the else branch.
                int type = FragmentHelper.getArguments(UseCarDetailFragment.this).getInt("type");
                NavigationFragment navigationFragment = getNavigationFragment();
                // Outside a navigation stack there is nothing to push onto, so the tap does
                // nothing.
                if (navigationFragment != null) {
                    if (type == 1) {
                        ScenicSpotUseCarSelectDateFragment selectDateFragment = new ScenicSpotUseCarSelectDateFragment();
                        // The new fragment's argument bundle is filled before the push so that the
                        // pushed page can read the date and model.
                        Bundle bundle = FragmentHelper.getArguments(selectDateFragment);
                        bundle.putString("date", s);
                        bundle.putParcelable("model", mModel);
                        navigationFragment.pushFragment(selectDateFragment);
                    } else {
                        UseCarSelectDateFragment selectDateFragment = new UseCarSelectDateFragment();
                        Bundle bundle = FragmentHelper.getArguments(selectDateFragment);
                        bundle.putString("date", s);
                        bundle.putParcelable("model", mModel);
                        navigationFragment.pushFragment(selectDateFragment);
                    }
                }
            }
        });
        mMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (mModel == null) return;
                // rb_menu_1 shows the introduction and rb_menu_2 the fee description; any other
                // checked id shows the notice.
                if (i == R.id.rb_menu_1) {
                    // The charset is given in the MIME type, so the encoding argument is null.
                    mWebView.loadData(mModel.getIntroduction(), "text/html; charset=UTF-8", null);
                } else if (i == R.id.rb_menu_2) {
                    mWebView.loadData(mModel.getFeesdescription(), "text/html; charset=UTF-8", null);
                } else {
                    mWebView.loadData(mModel.getNotice(), "text/html; charset=UTF-8", null);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter must be set before the next lines, because mPresenter is used to start the
        // load.
        setPresenter(new UseCarDetailPresenter(this));
        Bundle bundle = FragmentHelper.getArguments(this);
        // getInt returns 0 if the caller put no "id".
        int id = bundle.getInt("id");
        Log.d(TAG, "initData: productId->" + id);
        mPresenter.loadModel(id);
    }

    @Override
    public void onLoadSuccess(LineRspModel model) {
        mModel = model;
        updateView();
    }

    private void updateView() {
        GlideApp.with(mContext).load(mModel.getAdvertisebigpic()).into(mLineImage);
        mLineTitle.setText(mModel.getContext());
        // setText followed by append builds the label in two steps; an adult price of 199 shows as
        // "￥199".
        mLinePrice.setText("￥");
        mLinePrice.append(String.valueOf(mModel.getAdultprice()));
        // The strip is filled only when date prices exist; the adult price goes along with them.
        if (mModel.getDateprices() != null) {
            mDetailCalendarMenuAdapter.setData(mModel.getDateprices(), mModel.getAdultprice());
        }
        // The introduction is shown first, the same content the rb_menu_1 case loads.
        mWebView.loadData(mModel.getIntroduction(), "text/html; charset=UTF-8", null);
    }

    /**
     * Both the booking button and the more-dates link start the same flow, opening at today's
     * date.
     */
    @OnClick({R.id.btn_yd, R.id.tv_more_date})
    void onClickMoreDate() {
        // Stops here when the user is not logged in.
        if (!MyApp.getInstance().isLogin(mContext)) {
            return;
        }
        int type = FragmentHelper.getArguments(this).getInt("type");
        // Today's date is formatted with sdf, so the selection page opens at the current day.
        String format = TimeFormatUtils.date2String(new Date(System.currentTimeMillis()), sdf);
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            if (type == 1) {
                ScenicSpotUseCarSelectDateFragment selectDateFragment = new ScenicSpotUseCarSelectDateFragment();
                Bundle bundle = FragmentHelper.getArguments(selectDateFragment);
                bundle.putString("date", format);
                bundle.putParcelable("model", mModel);
                navigationFragment.pushFragment(selectDateFragment);
            } else {
                UseCarSelectDateFragment selectDateFragment = new UseCarSelectDateFragment();
                Bundle bundle = FragmentHelper.getArguments(selectDateFragment);
                bundle.putString("date", format);
                bundle.putParcelable("model", mModel);
                navigationFragment.pushFragment(selectDateFragment);
            }
        }
    }

    @OnClick(R.id.tv_customer)
    void onClickCustomer() {
        if (!MyApp.getInstance().isLogin(mContext)) {
            return;
        }
        // Opens an in-app customer-service chat through RongIM with a fixed service id and title,
        // and only for logged-in users.
        CSCustomServiceInfo csCustomServiceInfo = new CSCustomServiceInfo.Builder()
                .nickName("融云").build();
        RongIM.getInstance().startCustomerServiceChat(mContext, "KEFU_ID_PLACEHOLDER", "在线客服", csCustomServiceInfo);
    }
}

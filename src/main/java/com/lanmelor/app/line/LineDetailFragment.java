/*
 * Loads one product through LineDetailPresenter, using the int "id" from this fragment's
 * arguments, and fills the image, title, price, a horizontal strip of date prices and a WebView of
 * HTML text. The loaded model is kept in mModel and shared by the listeners. The radio group
 * switches the WebView between three HTML fields of that model. Tapping a date, or the more-date
 * or booking view, pushes LineSelectDateFragment with the model onto the navigation stack. The
 * customer view opens an in-app customer service chat. The booking and chat actions first require
 * the user to be logged in.
 */
package com.lanmelor.app.line;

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
import com.lanmelor.app.line.presenter.LineDetailContract;
import com.lanmelor.app.line.presenter.LineDetailPresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class LineDetailFragment extends PresenterAwesomeFragment<LineDetailContract.Presenter> implements LineDetailContract.View {
    private static final String TAG = "LineDetailFragment";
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

    LineDetailCalendarMenuAdapter mDetailCalendarMenuAdapter;
    /**
     * Null until onLoadSuccess runs; the radio listener skips work while it is null, but a date
     * pushed earlier carries a null model.
     */
    LineRspModel mModel;

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        mRecyclerCalendar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerCalendar.setAdapter(mDetailCalendarMenuAdapter = new LineDetailCalendarMenuAdapter(mContext));
        mDetailCalendarMenuAdapter.setListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String date, int i) {
                NavigationFragment navigation = getNavigationFragment();
                if (navigation != null) {
                    LineSelectDateFragment fragment = new LineSelectDateFragment();
                    // The date and model are written into the bundle returned for the new fragment
                    // before it is pushed, so it can read them.
                    Bundle bundle = FragmentHelper.getArguments(fragment);
                    bundle.putString("date", date);
                    bundle.putParcelable("model", mModel);
                    navigation.pushFragment(fragment);
                }
            }
        });
        mMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (mModel != null) {
                    // rb_menu_1 shows the introduction, rb_menu_2 the fees description, and any
                    // other checked id the notice.
                    if (checkedId == R.id.rb_menu_1) {
                        // The null base and history URLs make the WebView render the string itself
                        // as UTF-8 HTML.
                        mWebView.loadDataWithBaseURL(null, mModel.getIntroduction(), "text/html", "UTF-8", null);
                    } else if (checkedId == R.id.rb_menu_2) {
                        mWebView.loadDataWithBaseURL(null, mModel.getFeesdescription(), "text/html", "UTF-8", null);
                    } else {
                        mWebView.loadDataWithBaseURL(null, mModel.getNotice(), "text/html", "UTF-8", null);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        setPresenter(new LineDetailPresenter(this));
        // getInt yields 0 if the wrapper never put an "id" into the arguments.
        int productId = FragmentHelper.getArguments(this).getInt("id");
        Log.d(TAG, "initData: productId->" + productId);
        mPresenter.loadModel(productId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_detail;
    }

    /**
     * Both views share this handler, which passes only the model and no date, unlike a tap on the
     * calendar strip.
     */
    @OnClick({R.id.tv_more_date, R.id.btn_yd})
    void onClickMoreDate() {
        if (MyApp.getInstance().isLogin(mContext)) {
            NavigationFragment navigation = getNavigationFragment();
            if (navigation != null) {
                LineSelectDateFragment fragment = new LineSelectDateFragment();
                FragmentHelper.getArguments(fragment).putParcelable("model", mModel);
                navigation.pushFragment(fragment);
            }
        }
    }

    @OnClick(R.id.tv_customer)
    void onClickCustomer() {
        if (MyApp.getInstance().isLogin(mContext)) {
            CSCustomServiceInfo customServiceInfo = new CSCustomServiceInfo.Builder()
                    .nickName("融云")
                    .build();
            // The chat opens with the fixed service id and title given here, plus the nickname set
            // on the info built above.
            RongIM.getInstance().startCustomerServiceChat(mContext, "YOUR_CUSTOMER_SERVICE_ID", "在线客服", customServiceInfo);
        }
    }

    @Override
    public void onLoadSuccess(LineRspModel data) {
        mModel = data;
        updateView();
    }

    /**
     * Assumes mModel is not null; it is only called from onLoadSuccess right after the model is
     * stored.
     */
    private void updateView() {
        GlideApp.with(mContext).load(mModel.getAdvertisebigpic()).into(mLineImage);
        mLineTitle.setText(mModel.getContext());
        mLinePrice.setText("￥");
        // The price text is the currency sign followed by String.valueOf of the adult price, so an
        // adult price of 1999 shows as "￥1999".
        mLinePrice.append(String.valueOf(mModel.getAdultprice()));
        // With no date prices the calendar adapter keeps whatever data it already had.
        if (mModel.getDateprices() != null) {
            mDetailCalendarMenuAdapter.setData(mModel.getDateprices(), mModel.getAdultprice());
        }
        // Each load shows the introduction, whatever radio button is checked.
        mWebView.loadDataWithBaseURL(null, mModel.getIntroduction(), "text/html", "UTF-8", null);
    }
}

/*
 * Shows a list of tour lines for one travel type and lets the user re-filter it by price, sales
 * volume and number of days. initWidget builds a TourRequestParam from the KEY_TYPE argument and
 * wires the days popup and the list adapter. initData then creates the presenter and asks it for
 * the unfiltered list of the app's current area. Each filter tap changes that one request object
 * and calls loadModelsByConditions, and the presenter returns rows through loadSuccess. mPresenter
 * is set only in initData, and initData reads the request built in initWidget, so the filter
 * handlers and the first load rely on both having run.
 */
package com.lanmelor.app.line.nearby;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.LineDetailWrapperFragment;
import com.lanmelor.app.line.adapter.LineAdapter;
import com.lanmelor.app.line.bean.TourRequestParam;
import com.lanmelor.app.line.popup.DaysPopup;
import com.lanmelor.app.line.presenter.LineTourContract;
import com.lanmelor.app.line.presenter.LineTourPresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;

/**
 * 自由行、周边游、团队游列表界面
 */
public class LineTourFragment extends PresenterAwesomeFragment<LineTourContract.Presenter> implements LineTourContract.View {

    /**
     * The city label and mLine are hidden in initWidget, so this screen shows no location header.
     */
    @BindView(R.id.tv_location_city)
    TextView mLocationCity;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_conditions_price)
    TextView mConditionsPrice;
    @BindView(R.id.iv_conditions_price)
    ImageView mConditionsPriceArrow;
    @BindView(R.id.tv_conditions_sale_volume)
    TextView mConditionsSaleVolume;
    @BindView(R.id.iv_conditions_sale_volume)
    ImageView mConditionsSaleVolumeArrow;
    @BindView(R.id.tv_conditions_days)
    TextView mConditionsDays;
    @BindView(R.id.iv_conditions_days)
    ImageView mConditionsDaysArrow;
    /**
     * The filter bar; the days popup drops down anchored below it.
     */
    @BindView(R.id.ll_conditions)
    LinearLayout mConditions;

    @BindView(R.id.recycler_tour)
    RecyclerView mRecycler;

    // 自由行, 跟团游 type
    public static final String KEY_TYPE = "key_type";
    /**
     * Values for KEY_TYPE; the int read from the arguments goes unchanged into the request and the
     * presenter calls.
     */
    public static final int TYPE_ZI_YOU_XING = 0;
    public static final int TYPE_GEN_TUAN_YOU = 1;

    /**
     * Time of the last popup dismissal. It starts at 0, so the first tap on the days filter always
     * passes the 100 ms check.
     */
    private long currentTime;

    private DaysPopup mPopup;
    /**
     * Single filter state shared by all three filters; every reload sends the whole object, so a
     * price sort stays on when a day count is picked.
     */
    private TourRequestParam mRequestParam;

    private LineAdapter mTourAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_tour;
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View view) {
        return null;
    }

    @Override
    protected void initWidget(View container) {
        super.initWidget(container);
        mRequestParam = new TourRequestParam();

        // Bundle.getInt returns 0 when the key is absent, so a missing argument behaves as
        // TYPE_ZI_YOU_XING.
        int type = FragmentHelper.getArguments(this).getInt(KEY_TYPE);
        mRequestParam.setType(type);

        mLocationCity.setVisibility(View.GONE);
        mLine.setVisibility(View.GONE);

        /** 显示筛选条件部分 */
        mConditionsPrice.setText("价格");
        mConditionsSaleVolume.setText("销量");
        mConditionsDays.setText("天数");

        mPopup = new DaysPopup(mContext);
        String[] datas = new String[]{"不限", "1日", "2日", "3日", "4日", "5日", "6日"};
        mPopup.bindData(datas);
        mPopup.setListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                // Maps the label back to a day count, e.g. "3日" sets 3. "不限" and any unlisted
                // label fall to default and set 0.
                switch (item) {
                    case "1日":
                        mRequestParam.setDayNum(1);
                        break;

                    case "2日":
                        mRequestParam.setDayNum(2);
                        break;

                    case "3日":
                        mRequestParam.setDayNum(3);
                        break;

                    case "4日":
                        mRequestParam.setDayNum(4);
                        break;

                    case "5日":
                        mRequestParam.setDayNum(5);
                        break;

                    case "6日":
                        mRequestParam.setDayNum(6);
                        break;

                    default:
                        mRequestParam.setDayNum(0);
                        break;
                }

                String areaid = MyApp.getInstance().getAreaid();

                // Each pick reloads at once with the current area id and the whole request.
                mPresenter.loadModelsByConditions(areaid, mRequestParam.getType(), mRequestParam);
            }
        });

        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Records when the popup closed, so onClickConditionsDays can ignore a tap that
                // arrives right after a dismissal.
                currentTime = System.currentTimeMillis();
            }
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mTourAdapter = new LineAdapter());
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // Opens the detail screen for the tapped line, passing its travel product id under "id".
        mTourAdapter.setListener(new OnItemClickListener<LineRspModel>() {
            @Override
            public void onItemClick(LineRspModel item, int position) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment == null) {
                    return;
                }

                LineDetailWrapperFragment fragment = new LineDetailWrapperFragment();
                Bundle arguments = FragmentHelper.getArguments(fragment);
                arguments.putInt("id", item.getTravelproductid());

                Fragment topFragment = navigationFragment.getTopFragment();
                // If a detail screen is already on top, for example after a quick double tap,
                // nothing is pushed.
                if (topFragment instanceof LineDetailWrapperFragment) {
                    return;
                }

                navigationFragment.pushFragment(fragment);
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter is created here rather than in initWidget, so mPresenter stays null until
        // this runs.
        LineTourPresenter presenter = new LineTourPresenter(this);
        setPresenter(presenter);

        String areaid = MyApp.getInstance().getAreaid();
        // The first load passes no conditions; only later filter taps send mRequestParam.
        mPresenter.loadModels(areaid, mRequestParam.getType());
    }

    /**
     * 显示价格要求
     */
    @OnClick(R.id.ll_conditions_price)
    void onClickConditionsPrice() {
        boolean isRank = mRequestParam.isPriceRank();
        // Reads the old flag, styles the header for the new state, then flips it. Off→on turns the
        // text orange with the arrow at 180; on→off turns it grey with the arrow at 0.
        if (isRank) {
            mConditionsPrice.setTextColor(Color.parseColor("#666666"));
            rotate(mConditionsPriceArrow, 0);
        } else {
            mConditionsPrice.setTextColor(Color.parseColor("#FF8247"));
            rotate(mConditionsPriceArrow, 180);
        }
        mRequestParam.setPriceRank(!isRank);
        mPresenter.loadModelsByConditions(MyApp.getInstance().getAreaid(), mRequestParam.getType(), mRequestParam);
    }

    /**
     * 显示销量要求
     */
    @OnClick(R.id.ll_conditions_sale_volume)
    void onClickConditionsSaleVolume() {
        // Same toggle as price, on its own flag, so both sorts can be on at once in the request.
        boolean isRank = mRequestParam.isSaleVolumeRank();
        if (isRank) {
            mConditionsSaleVolume.setTextColor(Color.parseColor("#666666"));
            rotate(mConditionsSaleVolumeArrow, 0);
        } else {
            mConditionsSaleVolume.setTextColor(Color.parseColor("#FF8247"));
            rotate(mConditionsSaleVolumeArrow, 180);
        }
        mRequestParam.setSaleVolumeRank(!isRank);
        mPresenter.loadModelsByConditions(MyApp.getInstance().getAreaid(), mRequestParam.getType(), mRequestParam);
    }

    /**
     * 显示天数
     */
    @OnClick(R.id.ll_conditions_days)
    void onClickConditionsDays() {
        // The label turns orange on every tap, including the tap that closes the popup.
        mConditionsDays.setTextColor(Color.parseColor("#FF8247"));
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        } else {
            // Reopens only if over 100 ms have passed since the last dismissal. Dismissed at
            // t=1000 and tapped at 1050 gives 50, so the popup stays closed.
            if (System.currentTimeMillis() - currentTime > 100) {
                mPopup.showAsDropDown(mConditions, 0, 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the popup so it is not left showing over a view that has been torn down.
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    /**
     * 转动 ImageView 方向
     * @param arrow {@link ImageView}
     * @param degree 要设置的方向
     */
    private void rotate(View arrow, int degree) {
        // Rotation is absolute, so repeating 180 leaves the arrow where it is.
        // AnticipateInterpolator with tension 1 swings slightly backward before turning over 500
        // ms.
        arrow.animate().rotation(degree)
                .setInterpolator(new AnticipateInterpolator(1f))
                .setDuration(500)
                .start();
    }

    @OnClick(R.id.iv_back)
    void onBackClick() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment == null) {
            return;
        }
        // Without a navigation fragment, back does nothing.
        navigationFragment.popFragment();
    }

    @Override
    public void loadSuccess(List<LineRspModel> list) {
        // Replaces the adapter's rows with the presenter's result for the latest request.
        mTourAdapter.setData(list);
    }
}

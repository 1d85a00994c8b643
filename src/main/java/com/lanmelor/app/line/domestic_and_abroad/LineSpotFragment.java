/*
 * Shows the list of tour lines for a scenic spot. The list can be filtered by departure city,
 * search keyword, product type and trip length, and sorted by price or by sales volume. All
 * filters write into the single mRequestParam object, and each change resends the whole object
 * through mPresenter.load. The filters therefore add up rather than replacing each other.
 * loadSuccess puts each result into mTourAdapter. The type and days popups record their dismissal
 * time in currentTime, which keeps a click that comes straight after a dismissal from reopening a
 * popup.
 */
package com.lanmelor.app.line.domestic_and_abroad;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import butterknife.OnTextChanged;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.renlavex.selecity.SelestorCityActivity;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.LineDetailWrapperFragment;
import com.lanmelor.app.line.adapter.LineAdapter;
import com.lanmelor.app.line.domestic_and_abroad.bean.SpotRequestParam;
import com.lanmelor.app.line.domestic_and_abroad.popup.SpotPopup;
import com.lanmelor.app.line.domestic_and_abroad.presenter.SpotContract;
import com.lanmelor.app.line.domestic_and_abroad.presenter.SpotPresenter;
import com.lanmelor.app.line.popup.DaysPopup;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;

/**
 * 景点线路列表界面
 */

public class LineSpotFragment extends PresenterAwesomeFragment<SpotContract.Presenter> implements SpotContract.View {
    @BindView(R.id.tv_location_city)
    TextView mLocationCity;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_conditions_city)
    TextView mConditionsCity;
    @BindView(R.id.tv_conditions_price)
    TextView mConditionsPrice;
    @BindView(R.id.iv_conditions_price)
    ImageView mConditionsPriceArrow;
    @BindView(R.id.tv_conditions_sale_volume)
    TextView mConditionsSaleVolume;
    @BindView(R.id.iv_conditions_sale_volume)
    ImageView mConditionsSaleVolumeArrow;
    @BindView(R.id.ll_conditions)
    LinearLayout mConditions;
    @BindView(R.id.recycler_spot)
    RecyclerView mRecycler;
    /**
     * Created in initWidget and dismissed in onDestroyView if still showing.
     */
    SpotPopup mTypePopup;
    DaysPopup mDaysPopup;
    private LineAdapter mTourAdapter;
    /**
     * Time of the last dismissal of either popup, shared by both. onClickLineType and onClickDays
     * skip showing a popup within 100 ms of this time.
     */
    private long currentTime;
    /**
     * The one request object for this screen, created in initArgs. Every handler mutates it and
     * reloads with it, so earlier choices persist across requests.
     */
    SpotRequestParam mRequestParam;

    /**
     * 重写 initArgs 初始化参数
     */
    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // The bundle must be non-null. Absent keys give null strings and a type of 0, since
        // Bundle.getInt defaults to 0.
        mRequestParam = new SpotRequestParam();
        mRequestParam.setStopAreaId(bundle.getString("stopAreaId"));
        mRequestParam.setKeyStr(bundle.getString("strs"));
        mRequestParam.setType(bundle.getInt("type"));
    }


    /**
     * 初始化控件
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mLocationCity.setVisibility(View.GONE);
        mLine.setVisibility(View.GONE);
        // The label reads as the city name followed by "出发", and onActivityResult rebuilds it the
        // same way.
        mConditionsCity.setText(MyApp.getInstance().getCity_name());
        mConditionsCity.append("出发");
        //设置出发地
        mRequestParam.setStartAreaId(MyApp.getInstance().getAreaid());
        //产品类型
        mTypePopup = new SpotPopup(mContext);
        mTypePopup.bindData(new String[]{"全部", "跟团游", "自由行"});
        mTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                currentTime = System.currentTimeMillis();
            }
        });
        mTypePopup.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                // A Java switch matches case labels no matter where default sits. "跟团游" sets 1 and
                // "自由行" sets 2, while "全部" or any other text falls to default and sets 0. position
                // is ignored.
                switch (s) {
                    default:
                        mRequestParam.setLineType(0);
                        break;
                    case "跟团游":
                        mRequestParam.setLineType(1);
                        break;
                    case "自由行":
                        mRequestParam.setLineType(2);
                        break;
                }
                // Reloads with this type plus all other filters already stored in mRequestParam.
                mPresenter.load(mRequestParam);
            }
        });
        //天数选择
        mDaysPopup = new DaysPopup(mContext);
        mDaysPopup.bindData(new String[]{"不限", "1日", "2日", "3日", "4日", "5日", "6日"});
        mDaysPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                currentTime = System.currentTimeMillis();
            }
        });
        mDaysPopup.setListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int position) {
                // The label maps to its day count, so "3日" sets 3. "不限" and any unmatched label
                // fall to default and set 0.
                switch (s) {
                    default:
                        mRequestParam.setDayNum(0);
                        break;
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
                }
                mPresenter.load(mRequestParam);
            }
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is also stored in mTourAdapter so that loadSuccess can replace its data.
        mRecycler.setAdapter(mTourAdapter = new LineAdapter());
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        mTourAdapter.setListener(new OnItemClickListener<LineRspModel>() {
            @Override
            public void onItemClick(LineRspModel data, int position) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    LineDetailWrapperFragment detail = new LineDetailWrapperFragment();
                    // The id is written into the detail fragment's argument bundle before the
                    // push, so the detail screen has it when it starts.
                    Bundle args = FragmentHelper.getArguments(detail);
                    args.putInt("id", data.getTravelproductid());
                    // If a detail screen is already on top, the new instance is dropped and not
                    // pushed. This stops fast repeated taps from stacking several detail screens.
                    if (navigationFragment.getTopFragment() instanceof LineDetailWrapperFragment) {
                        return;
                    }
                    navigationFragment.pushFragment(detail);
                }
            }
        });
    }


    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // mPresenter stays null until this line runs, so every handler that calls mPresenter.load
        // relies on initData having run first.
        setPresenter(new SpotPresenter(this));
        mPresenter.load(mRequestParam);
    }

    /**
     * 当搜索框的内容改变时触发
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChanged(CharSequence text) {
        // Every text change overwrites the keyword that initArgs took from "strs" and starts a new
        // load. Clearing the box sends an empty keyword.
        mRequestParam.setKeyStr(text.toString());
        mPresenter.load(mRequestParam);
    }

    /**
     * 当点击 价格 图标时触发 发送请求
     */
    @OnClick(R.id.ll_conditions_price)
    void onClickConditionsPrice() {
        mConditionsPrice.setTextColor(Color.parseColor("#FF8247"));
        // Tapping toggles the sort. If the rank is 2, it becomes 1 and the arrow turns to 0°. Any
        // other value, including whatever the param starts with, becomes 2 and the arrow turns to
        // 180°. The price rank and sale rank are independent, so both can be set at once.
        if (mRequestParam.getPriceRank() == 2) {
            rotate(mConditionsPriceArrow, 0);
            mRequestParam.setPriceRank(1);
        } else {
            rotate(mConditionsPriceArrow, 180);
            mRequestParam.setPriceRank(2);
        }
        mPresenter.load(mRequestParam);
    }

    /**
     * 当点击 销量 图标时触发 发送请求
     */
    @OnClick(R.id.ll_conditions_sale_volume)
    void onClickConditionsSaleVolume() {
        mConditionsSaleVolume.setTextColor(Color.parseColor("#FF8247"));
        if (mRequestParam.getSaleRank() == 2) {
            rotate(mConditionsSaleVolumeArrow, 0);
            mRequestParam.setSaleRank(1);
        } else {
            rotate(mConditionsSaleVolumeArrow, 180);
            mRequestParam.setSaleRank(2);
        }
        mPresenter.load(mRequestParam);
    }

    /**
     * 当点击城市时打开选择城市界面
     */
    @OnClick(R.id.tv_conditions_city)
    void onClickCity() {
        Intent intent = new Intent(mContext, SelestorCityActivity.class);
        intent.putExtra("type", 2);
        // Request code 999 is the one onActivityResult checks for when the picker returns.
        startActivityForResult(intent, 999);
    }

    @OnClick(R.id.ll_conditions_type)
    void onClickLineType() {
        if (mTypePopup.isShowing()) {
            mTypePopup.dismiss();
        } else {
            // If a tap dismissed the popup within the last 100 ms, it is not reopened, so the
            // toggle acts as a close.
            if (System.currentTimeMillis() - currentTime > 100) {
                mTypePopup.showAsDropDown(mConditions, 0, 0);
            }
        }
    }

    /**
     * 打开天数Popup
     */
    @OnClick(R.id.ll_conditions_days)
    void onClickDays() {
        if (mDaysPopup.isShowing()) {
            mDaysPopup.dismiss();
        } else {
            if (System.currentTimeMillis() - currentTime > 100) {
                mDaysPopup.showAsDropDown(mConditions, 0, 0);
            }
        }
    }

    /**
     * 销毁 view 时触发
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the popups from staying on screen after their anchor view is gone.
        if (mTypePopup.isShowing()) {
            mTypePopup.dismiss();
        }
        if (mDaysPopup.isShowing()) {
            mDaysPopup.dismiss();
        }
    }

    /**
     * 旋转图片
     */
    private void rotate(View view, int angle) {
        // rotation() sets an absolute angle, not a relative one, so repeated taps alternate
        // between 0° and 180°. AnticipateInterpolator(1.0f) swings slightly backwards before
        // turning over the 500 ms.
        view.animate().rotation(angle).setInterpolator(new AnticipateInterpolator(1.0f)).setDuration(500).start();
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View root) {
        // No toolbar is created; the layout's iv_back icon handles back navigation through
        // onBackClick.
        return null;
    }

    /**
     * 点击返回时触发
     */
    @OnClick(R.id.iv_back)
    void onBackClick() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            navigationFragment.popFragment();
        }
    }


    /**
     * 获取布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_spot;
    }

    /**
     * 加载成功 回调
     */
    @Override
    public void loadSuccess(List<LineRspModel> data) {
        // Each successful load replaces the list contents with data, not appending to them.
        mTourAdapter.setData(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4 for request 999 is handled. On that result, data is dereferenced
        // without a null check. The new area id and name replace the departure filter and label,
        // and the list reloads.
        if (resultCode == 4 && requestCode == 999) {
            mRequestParam.setStartAreaId(data.getStringExtra("areaid"));
            mConditionsCity.setText(data.getStringExtra("areaname"));
            mConditionsCity.append("出发");
            mPresenter.load(mRequestParam);
        }
    }
}

/*
 * Home screen that drives HomePresenter and draws its results through the HomeContract.View
 * callbacks. initData sets the presenter, shows the refresh spinner and requests home data.
 * loadHomeDataSuccess then fills the banner, headline and hot spots and chains a request for
 * lines, which arrive in loadLinesSuccess. Pull-to-refresh and the line-type switch reset page to
 * 1 and reload only the lines. The city comes either from a CityEvent on the greenrobot bus or
 * from the city picker's result, and the picker's result also updates MyApp and posts on a second
 * bus.
 */
package com.lanmelor.app.main.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renlavex.selecity.SelestorCityActivity;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.event.CityEvent;
import com.lanmelor.app.line.LineMainActivity;
import com.lanmelor.app.main.adapter.HomeAdapter;
import com.lanmelor.app.main.presenter.HomeContract;
import com.lanmelor.app.main.presenter.HomePresenter;
import com.lanmelor.app.message.MessageCenterActivity;
import com.lanmelor.app.ui.SelectActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lansarix.mvp.base.ui.PresenterFragment;
import org.lansarix.mvp.net.bean.app.HomeModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public class HomePageFragment extends PresenterFragment<HomeContract.Presenter> implements HomeContract.View {

    private static final String TAG = "HomePageFragment";

    @BindView(R.id.tv_location_city)
    TextView mLocationCity;
    @BindView(R.id.rel_has_msg)
    RelativeLayout mHasMsg;
    @BindView(R.id.tv_message_num)
    TextView mMsgNumber;
    @BindView(R.id.iv_not_message)
    ImageView mMessage;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.iv_recycler_top)
    ImageView mTop;

    //适配器
    private HomeAdapter mAdapter;
    //页码
    private int page = 1;
    //线路类型 1 或 2
    private int mLineType = 1;

    @Override
    protected void onFirstInit() {
        super.onFirstInit();
        // greenrobot EventBus throws if a subscriber registers twice, so the check guards against
        // onFirstInit running again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //界面初始化
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //下拉刷新颜色
        mRefresh.setColorSchemeResources(R.color.color_ea5413, R.color.color_06f400, R.color.primary);
        //刷新监听
        mRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads only the lines for the current type, not the banner or hot
                // spots.
                page = 1;
                mPresenter.loadLines(page, mLineType);
            }
        });

        //设置RecyclerView相关，绑定适配器
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter = new HomeAdapter(mContext));
        mAdapter.bindToRecyclerView(mRecycler);

        //添加头布局
        View header = getLayoutInflater().inflate(R.layout.main_header, mRecycler, false);
        mAdapter.addHeaderView(header);
        //设置加载更多为true
        mAdapter.setEnableLoadMore(true);

        //设置线路类型切换监听
        mAdapter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If the type already matches the checked button (for example mLineType 1 with
                // rb_menu1), it returns without a request. Checking rb_menu2 while at 1 sets 2,
                // resets page and reloads. Any id other than rb_menu1 counts as type 2.
                if ((mLineType == 1 && checkedId == R.id.rb_menu1) ||
                        (mLineType == 2 && checkedId == R.id.rb_menu2)) {
                    return;
                }

                if (checkedId == R.id.rb_menu1) {
                    mLineType = 1;
                } else {
                    mLineType = 2;
                }
                page = 1;
                mPresenter.loadLines(page, mLineType);
            }
        });

        //设置RecyclerView条目点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LineRspModel model = mAdapter.getData().get(position);
                Intent intent = new Intent(mContext, LineMainActivity.class);
                // LineMainActivity receives type -2 together with the product id of the tapped
                // row.
                intent.putExtra("type", -2);
                intent.putExtra("id", model.getTravelproductid());
                startActivity(intent);
            }
        });

        //置顶监听点击，置顶
        mTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutManager() can return null, and the NullPointerException that follows is
                // caught and logged instead of crashing the tap.
                try {
                    mRecycler.getLayoutManager().scrollToPosition(0);
                } catch (Exception e) {
                    Log.e(TAG, "onClick: ", e);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        setPresenter(new HomePresenter(this));
        //设置刷新
        mRefresh.setRefreshing(true);
        //加载数据
        mPresenter.loadHomeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        //查询消息，显示角标
        long count = mPresenter.queryUnreadMessage();
        // With count 3 the badge text becomes "3" and the badge is shown in place of the plain
        // icon. Visibility is switched only when the state actually changes, while the number is
        // rewritten on every resume.
        if (count > 0) {
            mMsgNumber.setText(String.valueOf(count));
            if (mHasMsg.getVisibility() == View.GONE) {
                mHasMsg.setVisibility(View.VISIBLE);
                mMessage.setVisibility(View.GONE);
            }
        } else {
            if (mHasMsg.getVisibility() != View.GONE) {
                mMsgNumber.setText("");
                mHasMsg.setVisibility(View.GONE);
                mMessage.setVisibility(View.VISIBLE);
            }
        }
        // The adapter is told of resume and pause together with the fragment.
        mAdapter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAdapter.onPause();
    }

    /**
     * 切换城市
     */
    @OnClick(R.id.tv_location_city)
    void onClickLocationCity() {
        Intent intent = new Intent(mContext, SelestorCityActivity.class);
        intent.putExtra("type", 1);
        // Started through mContext rather than the fragment, so request code 999 goes to the
        // host's onActivityResult. The handler below sees it only if that result is passed on to
        // this fragment.
        mContext.startActivityForResult(intent, 999);
    }

    /**
     * 跳转到消息中心
     */
    @OnClick({R.id.rel_has_msg, R.id.iv_not_message})
    void onClickMsg() {
        // Both the badge and the plain icon lead here, so the message center opens whichever of
        // the two is visible.
        startActivity(new Intent(mContext, MessageCenterActivity.class));
    }

    /**
     * 跳转到搜索页面
     */
    @OnClick(R.id.ll_search)
    void onClickSearch() {
        startActivity(new Intent(mContext, SelectActivity.class).putExtra("type", 1));
    }

    @Override
    public void loadHomeDataSuccess(HomeModel model) {
        // The view may already be unbound when the async result arrives; mRefresh is then null.
        if (mRefresh == null) return;
        //刷新状态修改
        mRefresh.setRefreshing(false);

        //banner头条，热门景点数据绑定
        mAdapter.bindBanner(model.getSowingMap());
        // Lines are requested only after the header data succeeds, so a failed home load leaves
        // the line list empty.
        mAdapter.bindHeadline(model.getHeadline());
        mAdapter.bindSpot(model.getHotPlace());

        //加载线路数据
        mPresenter.loadLines(page, mLineType);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // mRefresh is null once the view is unbound, and an error or hide call can arrive after
        // that.
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
    }

    /* 显示错误 */
    @Override
    public void showError(String message) {
        super.showError(message);
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
    }

    /* 线路数据加载成功 */
    @Override
    public void loadLinesSuccess(List<LineRspModel> list) {
        // A null mRecycler means the view is already unbound. Results for any page other than 1
        // are not applied here.
        if (mRecycler == null) return;
        if (page == 1) {
            mAdapter.getData().clear();
            mAdapter.setNewData(list);
        }
    }

    /**
     * 获取城市信息
     *
     * @param event city
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityInfo(CityEvent event) {
        //设置位置城市
        mLocationCity.setText(event.getCity());
        //根据城市名获取城市信息
        mPresenter.getCityInfoByName(event.getCity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //取消选择时没有返回数据
        if (requestCode == 999 && data != null) {
            // The picker returns no data on cancel, as noted above. On success it returns both
            // areaname and areaid, which become the app-wide current city in MyApp.
            String cityName = data.getStringExtra("areaname");
            String areaid = data.getStringExtra("areaid");
            mLocationCity.setText(cityName);
            MyApp.getInstance().setAreaid(areaid);
            MyApp.getInstance().setCity_name(cityName);
            // The forum's weather follows the chosen city.
            org.simple.eventbus.EventBus.getDefault().post(0, "getCityBymainfrm");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onFirstInit, so the fragment receives no CityEvent
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_home_page;
    }
}

/*
 * Shows the domestic travel page: a banner, a four-column grid of hot spots and a list of tour
 * lines, all filled from one DAModel. initWidget sets up the views, adapters and tap handlers;
 * initData creates the presenter and starts loading, and loadDataSuccess passes each list to its
 * binder. A spot tap pushes that spot's page, except on the trailing 'more' tile, which swaps in
 * the full spot list; a line tap pushes its detail page; a banner tap routes by ad type, down to
 * targets described in JSON.
 */
package com.lanmelor.app.line.domestic_and_abroad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.browse.BrowseActivity;
import com.lanmelor.app.commodity.CommodityMainActivity;
import com.lanmelor.app.line.LineDetailWrapperFragment;
import com.lanmelor.app.line.adapter.LineAdapter;
import com.lanmelor.app.line.bean.DAModel;
import com.lanmelor.app.line.domestic_and_abroad.adapter.DomesticHotSpotAdapter;
import com.lanmelor.app.line.domestic_and_abroad.presenter.DomesticContract;
import com.lanmelor.app.line.domestic_and_abroad.presenter.DomesticPresenter;
import com.lanmelor.app.line.farm_house.AgritainmentDetailActivity;
import com.lanmelor.app.plane_ticket.PlaneTicketMainActivity;
import com.lanmelor.app.ui.LineDetailsActivity;
import com.lanmelor.app.ui.VheadsDetailActivity;
import com.lanmelor.app.widget.banner.Banner;
import com.lanmelor.app.widget.banner.BannerAdapter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.json.JSONObject;
import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class DomesticFragment extends PresenterAwesomeFragment<DomesticContract.Presenter> implements DomesticContract.View {

    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_location_city)
    TextView mLocationCity;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.recycler_hot_spots)
    RecyclerView mRecyclerHotSpots;
    @BindView(R.id.recycler_line)
    RecyclerView mRecyclerLine;

    /**
     * Both adapters are made in initWidget and must exist before loadDataSuccess runs.
     */
    private DomesticHotSpotAdapter mHotSpotAdapter;
    private LineAdapter mLineAdapter;

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View rootView) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_domestic;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // 使搜索框不可编辑
        mSearch.setCursorVisible(false);
        mSearch.setFocusable(false);
        mSearch.setHint("景点搜索");
        // Non-focusable in touch mode too, so a tap only triggers onClickEdit and no keyboard
        // appears.
        mSearch.setFocusableInTouchMode(false);

        // The location label and divider stay hidden on this page.
        mLocationCity.setVisibility(View.GONE);
        mLine.setVisibility(View.GONE);
        // 热门景点条目更多
        mRecyclerHotSpots.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerHotSpots.setAdapter(mHotSpotAdapter = new DomesticHotSpotAdapter());
        mHotSpotAdapter.setListener(new OnItemClickListener<LineSpotRspModel>() {
            @Override
            public void onItemClick(LineSpotRspModel data, int position) {

                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    // The last position is the 'more' tile appended in bindSpots: 5 hot spots make
                    // 6 items, and tapping position 5 gives 5 + 1 == 6. That tile replaces the
                    // current fragment rather than pushing a new one.
                    if (position + 1 == mHotSpotAdapter.getItemCount()) {
                        MoreSpotFragment fragment = new MoreSpotFragment();
                        Bundle arguments = FragmentHelper.getArguments(fragment);
                        arguments.putInt("key_type", 1);
                        navigationFragment.replaceFragment(fragment);
                    } else {
                        LineSpotFragment fragment = new LineSpotFragment();
                        Bundle arguments = FragmentHelper.getArguments(fragment);
                        // Unlike the abroad page, the spot page here is keyed by qid rather than
                        // area id, and it also receives the spot name under strs, with type 1.
                        arguments.putString("stopAreaId", String.valueOf(data.getQid()));
                        arguments.putString("strs", data.getPname());
                        arguments.putInt("type",1);
                        navigationFragment.pushFragment(fragment);

                    }
                }
            }
        });

        // 初始化部分底部线路适配器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setSmoothScrollbarEnabled(true);
        // Auto-measure sizes the list to its rows; with nested scrolling disabled below, the list
        // does not scroll by itself.
        manager.setAutoMeasureEnabled(true);

        mRecyclerLine.setLayoutManager(manager);
        mRecyclerLine.setNestedScrollingEnabled(false);
        mRecyclerLine.setHasFixedSize(true);
        mRecyclerLine.setAdapter(mLineAdapter = new LineAdapter());
        // 国内参团条目点击事件
        mLineAdapter.setListener(new OnItemClickListener<LineRspModel>() {
            @Override
            public void onItemClick(LineRspModel data, int position) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    LineDetailWrapperFragment fragment = new LineDetailWrapperFragment();
                    Bundle arguments = FragmentHelper.getArguments(fragment);
                    arguments.putInt("id", data.getTravelproductid());
                    // The bundle is built before this check, but the push is skipped when a line
                    // detail page already sits on top, so repeated taps do not stack copies.
                    if (navigationFragment.getTopFragment() instanceof LineDetailWrapperFragment)
                        return;
                    navigationFragment.pushFragment(fragment);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // setPresenter must run first because loadData is invoked on the stored presenter; results
        // return through loadDataSuccess.
        setPresenter(new DomesticPresenter(this));
        mPresenter.loadData();
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        // Finishes the whole hosting activity; getActivity is null after detach, so the check
        // avoids a NullPointerException.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }


    /**
     * Pushes the full spot list with key_type 1, the value the 'more' tile also uses here.
     */
    @OnClick(R.id.et_search)
    void onClickEdit() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            MoreSpotFragment fragment = new MoreSpotFragment();
            Bundle arguments = FragmentHelper.getArguments(fragment);
            arguments.putInt("key_type", 1);
            navigationFragment.pushFragment(fragment);
        }
    }


    @Override
    public void loadDataSuccess(DAModel data) {
        bindBanner(data.getSowingMaps());

        bindSpots(data.getProSpots());

        bindLine(data.getProducts());
    }

    private void bindLine(List<LineRspModel> line) {
        mLineAdapter.setData(line);
    }


    private void bindSpots(List<LineSpotRspModel> proSpots) {
        // Mutates the incoming list by appending a 'more' placeholder with area id 0, so proSpots
        // must be non-null and modifiable; clicks find this tile by its position, not its id.
        LineSpotRspModel more = new LineSpotRspModel();
        more.setPname("更多");
        more.setAreaid(0);
        proSpots.add(more);
        mHotSpotAdapter.setData(proSpots);
    }

    // 国内banner绑定数据
    private void bindBanner(final List<SowingMap> sowingMaps) {
        mBanner.setBannerAdapter(new BannerAdapter<SowingMap>(sowingMaps) {
            @Override
            public void bindImage(ImageView imageView, SowingMap data) {
                // Requires mContext to be an Activity, otherwise the cast throws.
                GlideApp.with((Activity) mContext).load(data.getAdpicture()).centerCrop().into(imageView);
            }
        });
        mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position indexes the captured sowingMaps, the same list the banner adapter
                // shows.
                SowingMap sowingMap = sowingMaps.get(position);
                // Type 0 opens the in-app browser with URL, picture and title, falling back to a
                // fixed title if none is set; 1 opens the ticket screen; 2 opens a target
                // described in JSON; other types take no action.
                if (sowingMap.getAdtype() == 0) {
                    String url = sowingMap.getAdcontents();
                    Intent intent = new Intent(mContext, BrowseActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("picUrl", sowingMaps.get(position).getAdpicture());
                    intent.putExtra("title", sowingMap.getAdtitle() != null ? String.valueOf(sowingMap.getAdtitle()) : "V旅行");
                    mContext.startActivity(intent);
                } else if (sowingMap.getAdtype() == 1) {
                    mContext.startActivity(new Intent(mContext, PlaneTicketMainActivity.class));
                } else if (sowingMap.getAdtype() == 2) {
                    openAdTarget(sowingMap.getAdcontents());
                }
            }
        });
    }


    //广告启动
    private void openAdTarget(String param) {
        try {
            int id;
            // The JSON needs an int status; data is an int id for statuses 1 to 4 and 6, but an
            // object for 5. For example {"status":1,"data":7} opens LineDetailsActivity with id
            // "7" as a string.
            JSONObject jsonObject = new JSONObject(param);
            int status = jsonObject.getInt("status");
            Intent intent;
            switch (status) {
                case 1:
                case 2:
                    id = jsonObject.getInt("data");
                    intent = new Intent(mContext, LineDetailsActivity.class);
                    intent.putExtra("id", String.valueOf(id));
                    startActivity(intent);
                    break;
                case 6:
                    intent = new Intent(mContext, CommodityMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", jsonObject.getInt("data"));
                    // Besides the int id, this target gets a fixed type of 5 and runs in a new
                    // task.
                    intent.putExtra("type", 5);
                    startActivity(intent);
                    break;
                case 3:
                    id = jsonObject.getInt("data");
                    intent = new Intent(mContext, AgritainmentDetailActivity.class);
                    // Status 3 passes the id as an int, unlike 1, 2 and 4, which pass a string.
                    intent.putExtra("id", id);
                    startActivity(intent);
                    break;
                case 4:
                    id = jsonObject.getInt("data");
                    Intent temp = new Intent(mContext, VheadsDetailActivity.class);
                    temp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    temp.putExtra("id", String.valueOf(id));
                    startActivity(temp);
                    break;
                case 5:
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    int id2 = jsonData.getInt("weiboId");
                    int userId = jsonData.getInt("userId");
                    // With weiboId 12 and userId 34 this gives a URI under the app's package
                    // ending in /topic/detail?topicId=12&topicOwnerId=34&flag=1, which ACTION_VIEW
                    // opens.
                    String topicUrl = "vlx://" + mContext.getPackageName() + "/topic/detail?topicId=" + id2 + "&topicOwnerId=" + userId + "&flag=1";
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse(topicUrl));
                    intent1.addCategory(Intent.CATEGORY_DEFAULT);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    break;
            }
        } catch (Exception e) {
            // Any parse error, missing key or unresolvable activity is caught and only printed, so
            // nothing opens; an unmatched status also opens nothing.
            e.printStackTrace();
        }
    }
}

/*
 * Shows the abroad travel page: a banner, a grid of spot categories and a list of tour lines, all
 * filled from one DAModel that the presenter delivers. initWidget configures the views, adapters
 * and tap handlers; initData creates the presenter and asks it to load, and loadDataSuccess later
 * hands each list to its binder. A spot tap pushes a spot page, or on the appended last tile opens
 * the full spot list; a line tap pushes its detail page; a banner tap opens a web page, the ticket
 * screen or a target parsed from JSON.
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
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.LineDetailWrapperFragment;
import com.lanmelor.app.line.adapter.LineAdapter;
import com.lanmelor.app.line.bean.DAModel;
import com.lanmelor.app.line.domestic_and_abroad.adapter.AbroadPlaceAdapter;
import com.lanmelor.app.line.domestic_and_abroad.presenter.AbroadContract;
import com.lanmelor.app.line.domestic_and_abroad.presenter.AbroadPresenter;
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

public class AbroadFragment extends PresenterAwesomeFragment<AbroadContract.Presenter> implements AbroadContract.View {

    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_location_city)
    TextView mLocationCity;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.recycler_place)
    RecyclerView mRecyclerPlace;//国外景点类型
    @BindView(R.id.recycler_line)
    RecyclerView mRecyclerLine;
    /**
     * Both adapters are created in initWidget and filled in loadDataSuccess; after bindSpots the
     * spot adapter's last item is the 'more' tile.
     */
    private AbroadPlaceAdapter mPlaceAdapter;
    private LineAdapter mLineAdapter;

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View rootView) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_abroad;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //　使搜索变不可编辑
        mSearch.setCursorVisible(false);
        mSearch.setFocusable(false);
        mSearch.setHint("景点搜索");
        // With touch focus off as well, a tap never raises the keyboard and is handled only by
        // onClickEdit.
        mSearch.setFocusableInTouchMode(false);
        // The location label and divider are hidden on this page, so the city text set further
        // down stays invisible.
        mLocationCity.setVisibility(View.GONE);
        mLine.setVisibility(View.GONE);
        // 初始化景点类型适配器
        mRecyclerPlace.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerPlace.setAdapter(mPlaceAdapter = new AbroadPlaceAdapter());

        // 初始化部分底部线路适配器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the manager size the list to fit its rows instead of a fixed height.
        manager.setAutoMeasureEnabled(true);

        mRecyclerLine.setLayoutManager(manager);
        mRecyclerLine.setNestedScrollingEnabled(false);
        mRecyclerLine.setHasFixedSize(true);
        mRecyclerLine.setAdapter(mLineAdapter = new LineAdapter());
        // 显示当前城市名
        mLocationCity.setText(MyApp.getInstance().getCity_name());

        // 国外参团条目点击事件
        mLineAdapter.setListener(new OnItemClickListener<LineRspModel>() {
            @Override
            public void onItemClick(LineRspModel data, int position) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    LineDetailWrapperFragment fragment = new LineDetailWrapperFragment();
                    Bundle arguments = FragmentHelper.getArguments(fragment);
                    arguments.putInt("id", data.getTravelproductid());
                    // The argument bundle is already filled, but if a line detail page is on top
                    // the push is skipped, so a quick second tap cannot stack a duplicate.
                    if (navigationFragment.getTopFragment() instanceof LineDetailWrapperFragment) {
                        return;
                    }
                    navigationFragment.pushFragment(fragment);
                }
            }
        });

        // 景点点击事件
        mPlaceAdapter.setListener(new OnItemClickListener<LineSpotRspModel>() {
            @Override
            public void onItemClick(LineSpotRspModel data, int position) {
                NavigationFragment navigationFragment = getNavigationFragment();
                if (navigationFragment != null) {
                    // bindSpots appends the 'more' tile last, so the final position selects it: 7
                    // server spots make 8 items, and tapping position 7 gives 7 + 1 == 8. This
                    // branch replaces the current fragment instead of pushing onto it.
                    if (position + 1 == mPlaceAdapter.getItemCount()) {
                        MoreSpotFragment fragment = new MoreSpotFragment();
                        Bundle arguments = FragmentHelper.getArguments(fragment);
                        arguments.putInt("key_type", 2);
                        navigationFragment.replaceFragment(fragment);
                    } else {
                        LineSpotFragment fragment = new LineSpotFragment();
                        Bundle arguments = FragmentHelper.getArguments(fragment);
                        // A real spot opens its spot page keyed by the area id as a string, with
                        // type 2, the same number this page passes as key_type.
                        arguments.putString("stopAreaId", String.valueOf(data.getAreaid()));
                        arguments.putInt("type",2);
                        navigationFragment.pushFragment(fragment);
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The presenter must be set before loadData is called on it; its result comes back through
        // loadDataSuccess.
        setPresenter(new AbroadPresenter(this));
        mPresenter.loadData();
    }

    /**
     * Opens the full spot list with key_type 2, as the 'more' tile does, but pushes it instead of
     * replacing the current page.
     */
    @OnClick(R.id.et_search)
    void onClickEdit() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            MoreSpotFragment fragment = new MoreSpotFragment();
            Bundle arguments = FragmentHelper.getArguments(fragment);
            arguments.putInt("key_type", 2);
            navigationFragment.pushFragment(fragment);
        }
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        // Closes the hosting activity rather than popping a fragment; getActivity is null once the
        // fragment is detached, hence the check.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Binds the three lists in turn; each binder relies on the banner and adapters set up in
     * initWidget.
     */
    @Override
    public void loadDataSuccess(DAModel model) {
        bindBanner(model.getSowingMaps());

        bindSpots(model.getProSpots());

        bindLine(model.getProducts());
    }

    private void bindLine(List<LineRspModel> products) {
        mLineAdapter.setData(products);
    }


    private void bindSpots(List<LineSpotRspModel> proSpots) {
        // Appends a placeholder tile labelled 'more' with area id 0 to the received list itself,
        // so proSpots must be non-null and support add; a tap on it is recognised by position, not
        // by this id.
        LineSpotRspModel more = new LineSpotRspModel();
        more.setPname("更多");
        more.setAreaid(0);
        proSpots.add(more);
        mPlaceAdapter.setData(proSpots);
    }

    // 国外banner绑定
    private void bindBanner(final List<SowingMap> sowingMaps) {
        mBanner.setBannerAdapter(new BannerAdapter<SowingMap>(sowingMaps) {
            @Override
            public void bindImage(ImageView imageView, SowingMap data) {
                // The cast needs the fragment's context to be an Activity, otherwise it throws
                // ClassCastException.
                GlideApp.with((Activity) mContext).load(data.getAdpicture()).centerCrop().into(imageView);
            }
        });
        mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The final list is captured, so position indexes the same entries the banner
                // adapter was built with.
                SowingMap sowingMap = sowingMaps.get(position);
                // Ad type 0 opens the in-app browser with the content as URL, the picture and a
                // title, using a fixed fallback title when none is set; 1 opens the ticket screen;
                // 2 parses the content as a JSON target; any other type does nothing.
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
            // Expects an object with an int status and a data field; for example
            // {"status":3,"data":42} starts AgritainmentDetailActivity with int id 42.
            JSONObject jsonObject = new JSONObject(param);
            int status = jsonObject.getInt("status");
            Intent intent;
            switch (status) {
                case 1:
                case 2:
                    // Statuses 1 and 2 share this branch and pass the id as a string; 3 passes an
                    // int and 4 a string again, so the extra's type differs by target.
                    id = jsonObject.getInt("data");
                    intent = new Intent(mContext, LineDetailsActivity.class);
                    intent.putExtra("id", String.valueOf(id));
                    startActivity(intent);
                    break;
                case 6:
                    intent = new Intent(mContext, CommodityMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", jsonObject.getInt("data"));
                    // Status 6 sends the int id with a fixed type of 5 and starts in a new task.
                    intent.putExtra("type", 5);
                    startActivity(intent);
                    break;
                case 3:
                    id = jsonObject.getInt("data");
                    intent = new Intent(mContext, AgritainmentDetailActivity.class);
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
                    // Status 5 reads data as an object, not an int: weiboId 12 and userId 34 build
                    // a custom-scheme URI under this app's package ending in
                    // /topic/detail?topicId=12&topicOwnerId=34&flag=1, which ACTION_VIEW then
                    // opens.
                    JSONObject jsonData = jsonObject.getJSONObject("data");
                    int id2 = jsonData.getInt("weiboId");
                    int userId = jsonData.getInt("userId");
                    String topicUrl = "vlx://" + mContext.getPackageName() + "/topic/detail?topicId=" + id2 + "&topicOwnerId=" + userId + "&flag=1";
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse(topicUrl));
                    intent1.addCategory(Intent.CATEGORY_DEFAULT);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    break;
            }
        } catch (Exception e) {
            // Malformed JSON, a missing key, a wrong value type or no matching activity all end up
            // here; the error is only printed and no screen opens. An unlisted status matches no
            // case and also opens nothing.
            e.printStackTrace();
        }
    }
}

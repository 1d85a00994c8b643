/*
 * Builds the nearby screen: a five-column menu grid, an ad banner and a list of travel lines for
 * the current area. initWidget sets up the views and click routing. initData creates the presenter
 * and asks it to load the area stored in MyApp, and the presenter answers through loadDataSuccess,
 * which fills both the banner and the list. Menu, list and search taps push fragments onto the
 * enclosing NavigationFragment, while banner taps and the city picker start activities. Picking a
 * city reloads the data and writes the new area back to MyApp.
 */
package com.lanmelor.app.line.nearby;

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
import com.renlavex.selecity.SelestorCityActivity;
import com.lanmelor.app.R;
import com.lanmelor.app.browse.BrowseActivity;
import com.lanmelor.app.commodity.CommodityMainActivity;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.LineDetailWrapperFragment;
import com.lanmelor.app.line.adapter.LineAdapter;
import com.lanmelor.app.line.bean.MenuItem;
import com.lanmelor.app.line.farm_house.AgritainmentDetailActivity;
import com.lanmelor.app.line.farm_house.FarmHouseFragment;
import com.lanmelor.app.line.nearby.adapter.NearByMenuAdapter;
import com.lanmelor.app.line.nearby.bean.NearByModel;
import com.lanmelor.app.line.nearby.presenter.NearByContract;
import com.lanmelor.app.line.nearby.presenter.NearByPresenter;
import com.lanmelor.app.line.use_car.ScenicSpotUseCarFragment;
import com.lanmelor.app.plane_ticket.PlaneTicketMainActivity;
import com.lanmelor.app.ui.LineDetailsActivity;
import com.lanmelor.app.ui.VheadsDetailActivity;
import com.lanmelor.app.widget.banner.Banner;
import com.lanmelor.app.widget.banner.BannerAdapter;

import java.util.Arrays;
import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.json.JSONObject;
import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class NearByFragment extends PresenterAwesomeFragment<NearByContract.Presenter>
		implements NearByContract.View {

	@BindView(R.id.tv_location_city)
	TextView mLocationCity;

	@BindView(R.id.et_search)
	EditText mSearch;

	@BindView(R.id.banner)
	Banner mBanner;

	@BindView(R.id.recycler_menu)
	RecyclerView mRecyclerMenu;

	@BindView(R.id.recycler_line)
	RecyclerView mRecyclerLine;


	private NearByMenuAdapter mMenuAdapter;


	@Override
	protected AwesomeToolbar onCreateAwesomeToolbar(View rootView) {
		return null;
	}

	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		// The search box cannot take focus, so it never opens the keyboard here; a tap only
		// reaches onClickSearch, which pushes the real search screen.
		mSearch.setCursorVisible(false);
		mSearch.setFocusable(false);
		mSearch.setFocusableInTouchMode(false);
		// Five columns for five items puts the whole menu in a single row.
		mRecyclerMenu.setLayoutManager(new GridLayoutManager(mContext, 5));
		// The third argument is the type the click switch below dispatches on; type 5 falls to the
		// default branch and opens nothing.
		List<MenuItem> menuItems = Arrays.asList(
				new MenuItem("http://img.example:8081/app/img/gty.png", "跟团游", 1),
				new MenuItem("http://img.example:8081/app/img/zyx.png", "自由行", 2),
				new MenuItem("http://img.example:8081/app/img/njy.png", "农家院", 3),
				new MenuItem("http://img.example:8081/app/img/yc.png", "景点用车", 4),
				new MenuItem("http://img.example:8081/app/img/success.png", "更多", 5)
		);
		mRecyclerMenu.setAdapter(mMenuAdapter = new NearByMenuAdapter(menuItems));

		mMenuAdapter.setOnItemClickListener(new OnItemClickListener<MenuItem>() {
			@Override
			public void onItemClick(MenuItem item, int position) {
				NavigationFragment navigationFragment =
						getNavigationFragment();
				if (navigationFragment != null) {
					switch (item.getType()) {
						// 跟团游
						case 1:
							LineTourFragment tourFragment = new LineTourFragment();
							// Arguments are taken from the new fragment and filled before it is
							// pushed, so key_type is already set when the fragment reads it; case
							// 1 passes 1 and case 2 passes 0 to the same fragment class.
							Bundle arguments1 = FragmentHelper.getArguments(tourFragment);
							arguments1.putInt("key_type", 1);
							navigationFragment.pushFragment(tourFragment);
							break;
						// 自由行
						case 2:
							LineTourFragment tourFragment2 = new LineTourFragment();
							Bundle arguments2 = FragmentHelper.getArguments(tourFragment2);
							arguments2.putInt("key_type", 0);
							navigationFragment.pushFragment(tourFragment2);

							break;
						// 农家院
						case 3:
							navigationFragment.pushFragment(new FarmHouseFragment());
							break;
						// 景点用车
						case 4:
							navigationFragment.pushFragment(new ScenicSpotUseCarFragment());
							break;
						// 更多
						default:
							break;
					}

				}
			}
		});

		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		manager.setSmoothScrollbarEnabled(true);
		manager.setAutoMeasureEnabled(true);
		mRecyclerLine.setLayoutManager(manager);
		// The list does not take part in nested scrolling, and auto-measure lets its layout
		// manager size it to its content.
		mRecyclerLine.setNestedScrollingEnabled(false);
		mRecyclerLine.setHasFixedSize(true);
		mRecyclerLine.setAdapter(mLineAdapter = new LineAdapter());
		// Shows the city name held in MyApp; onActivityResult replaces it when a new city is
		// picked.
		mLocationCity.setText(MyApp.getInstance().getCity_name());

		mLineAdapter.setListener(new OnItemClickListener<LineRspModel>() {
			@Override
			public void onItemClick(LineRspModel item, int position) {
				NavigationFragment fragment = getNavigationFragment();
				if (fragment != null) {
					LineDetailWrapperFragment wrapperFragment = new LineDetailWrapperFragment();
					Bundle arguments = FragmentHelper.getArguments(wrapperFragment);
					arguments.putInt("id", item.getTravelproductid());
					// The id is filled first, but if a detail page is already on top the new one
					// is dropped, so repeated taps do not stack a second detail page.
					if(fragment.getTopFragment() instanceof LineDetailWrapperFragment) {
						return;
					}
					fragment.pushFragment(wrapperFragment);
				}
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.line_fragment_near_by;
	}

	@Override
	protected void initData() {
		super.initData();
		// The presenter must exist before loadData is called; its result comes back through
		// loadDataSuccess.
		setPresenter(new NearByPresenter(this));

		String areaid = MyApp.getInstance().getAreaid();

		mPresenter.loadData(areaid);
	}

	@OnClick(R.id.et_search)
	void onClickSearch() {
		NavigationFragment navigationFragment = getNavigationFragment();
		if (navigationFragment != null) {
			navigationFragment.pushFragment(new NearBySearchFragment());
		}
	}

	@OnClick(R.id.iv_back)
	void onClickBack() {
		Activity activity = getActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	@OnClick(R.id.tv_location_city)
	void onClickLocationCity() {
		Intent intent = new Intent(mContext, SelestorCityActivity.class);
		// onActivityResult acts only on results that carry this request code 999 together with
		// result code 4.
		intent.putExtra("type", 2);
		startActivityForResult(intent, 999);

	}

	private LineAdapter mLineAdapter;

	@Override
	public void loadDataSuccess(NearByModel model) {
		// Banner and line list come from one model, so both are refreshed together on every load,
		// including after a city change.
		final List<SowingMap> sowingMapModels = model.getSowingMapModels();
		setBanner(sowingMapModels);
		final List<LineRspModel> lineRspModels = model.getLineRspModels();

		setAdapter(lineRspModels);
	}

	private void setBanner(final List<SowingMap> sowingMapModels) {
		//设置轮播适配器
		mBanner.setBannerAdapter(new BannerAdapter<SowingMap>(sowingMapModels) {
			@Override
			public void bindImage(ImageView imageView, SowingMap model) {
				// mContext is cast to Activity for Glide, so it must be an Activity here.
				GlideApp.with((Activity) mContext).load(model.getAdpicture()).centerCrop().into(imageView);
			}
		});
		//设置轮播点击事件
		mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// The position indexes the same list handed to the adapter. Ad type 0 opens
				// adcontents as a web page, 1 opens the plane ticket screen, 2 treats adcontents
				// as a JSON routing object, and any other type does nothing.
				SowingMap sowingMap = sowingMapModels.get(position);

				if(sowingMap.getAdtype() == 0) {
					String url = sowingMap.getAdcontents();
					Intent intent = new Intent(mContext, BrowseActivity.class);
					intent.putExtra("url", url);
					intent.putExtra("picUrl", sowingMapModels.get(position).getAdpicture());
					// When the ad has no title, a fixed default title is sent instead.
					intent.putExtra("title", sowingMap.getAdtitle() != null ? String.valueOf(sowingMap.getAdtitle()) : "V旅行");
					mContext.startActivity(intent);
				} else if (sowingMap.getAdtype() == 1) {
					mContext.startActivity(new Intent(mContext, PlaneTicketMainActivity.class));
				} else if (sowingMap.getAdtype() == 2) {
					openByStatusJson(sowingMap.getAdcontents());
				}
			}
		});
	}

	//设置跳转
	private void openByStatusJson(String json) {
		// Expects an object with an int status and a data field; for example
		// {"status":3,"data":42} opens AgritainmentDetailActivity with the int id 42. Malformed
		// JSON, a missing key or a non-int value throws inside the try, is printed, and opens
		// nothing; a status outside 1 to 6 also opens nothing.
		try {
			JSONObject jsonObject = new JSONObject(json);
			int status = jsonObject.getInt("status");
			int productId;
			switch (status) {
				// Statuses 1 and 2 open the same line detail screen, with the id passed as a
				// String.
				case 1:
					productId = jsonObject.getInt("data");
					Intent intent1 = new Intent(mContext, LineDetailsActivity.class);
					intent1.putExtra("id", String.valueOf(productId));
					startActivity(intent1);
					break;
				case 2://线路详情
					productId = jsonObject.getInt("data");
					Intent intent2 = new Intent(mContext, LineDetailsActivity.class);
					intent2.putExtra("id", String.valueOf(productId));
					startActivity(intent2);
					break;
				case 3://农家院详情
					productId = jsonObject.getInt("data");
					Intent intent3 = new Intent(mContext, AgritainmentDetailActivity.class);
					// Unlike statuses 1, 2 and 4, the id goes in as an int, so the receiving
					// activity has to read it with the matching type.
					intent3.putExtra("id", productId);
					startActivity(intent3);
					break;
				case 4://微头条详情
					productId = jsonObject.getInt("data");
					Intent intent4 = new Intent(mContext, VheadsDetailActivity.class);
					intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent4.putExtra("id", String.valueOf(productId));
					startActivity(intent4);
					break;
				case 5://话题详情
					// Here data is a nested object: {"weiboId":7,"userId":9} gives a topic detail
					// URI under this app's package with topicId=7&topicOwnerId=9&flag=1, which is
					// then opened through ACTION_VIEW.
					JSONObject data = jsonObject.getJSONObject("data");
					int weiboId = data.getInt("weiboId");//话题ID
					int userId = data.getInt("userId");//话题发布人ID
					final String topicUri = "vlx://"
							+ mContext.getPackageName()
							+ "/topic/detail?topicId="
							+ weiboId
							+ "&topicOwnerId="
							+ userId
							+ "&flag=1";
					Intent intent5 = new Intent(Intent.ACTION_VIEW);
					intent5.setData(Uri.parse(topicUri));
					intent5.addCategory(Intent.CATEGORY_DEFAULT);
					intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent5);
					break;
				case 6://商品详情
					Intent intent6 = new Intent(mContext, CommodityMainActivity.class);
					intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent6.putExtra("id", jsonObject.getInt("data"));
					intent6.putExtra("type", 5);
					startActivity(intent6);
					break;
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setAdapter(List<LineRspModel> lineRspModels) {
		mLineAdapter.setData(lineRspModels);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The new areaid reloads this screen and is also saved in MyApp, so screens that read the
		// area from MyApp afterwards, such as the search screen, use the same one.
		if (resultCode == 4 && requestCode == 999) {
			mPresenter.loadData(data.getStringExtra("areaid"));
			MyApp.getInstance().setAreaid(data.getStringExtra("areaid"));
			mLocationCity.setText(data.getStringExtra("areaname"));
		}
	}
}

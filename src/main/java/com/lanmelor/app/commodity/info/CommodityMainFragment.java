/*
 * Builds the shop's main page: a poster banner, a four-column category menu, three featured
 * category tiles and a three-column commodity grid. Taps open CommodityMainActivity with an int
 * "type" extra, or open a URL in BrowseActivity. initWidget sets up the lists and requests the
 * banner posters, initData creates the presenter and requests the page data, and pull-to-refresh
 * repeats that request. The presenter reports back through showLoading, hideLoading and
 * onMainDataSuccess. onMainDataSuccess fills the menu, tiles and grid and stores each tile's
 * category id and name as view tags, which onViewClicked reads. onResume refreshes the cart badge
 * from shared preferences.
 */
package com.lanmelor.app.commodity.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanmelor.app.R;
import com.lanmelor.app.browse.BrowseActivity;
import com.lanmelor.app.commodity.CommodityMainActivity;
import com.lanmelor.app.commodity.info.adapter.CommodityTypeAdapter;
import com.lanmelor.app.commodity.info.adapter.CommodityMainMenuAdapter;
import com.lanmelor.app.commodity.info.presenter.CommodityMainContract;
import com.lanmelor.app.commodity.info.presenter.CommodityMainPresenter;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.helper.TrainHelper;
import com.lanmelor.app.welcome.AppEntranceActivity;
import com.lanmelor.app.widget.banner.Banner;
import com.lanmelor.app.widget.banner.BannerAdapter;

import java.util.List;

import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.base.ui.PresenterFragment;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityMainPageModel;
import org.lansarix.mvp.net.bean.response.commodity.CommodityModel;
import org.lansarix.mvp.net.callback.RxAppObserver;
import org.lansarix.mvp.util.gson.GlideApp;

public class CommodityMainFragment extends PresenterFragment<CommodityMainContract.Presenter>
	implements CommodityMainContract.View, SwipeRefreshLayout.OnRefreshListener {
	private final static String       TAG = "CommodityMainFragment";
	@BindView(R.id.banner)
	Banner                            banner;
	@BindView(R.id.recycler_menu)
	RecyclerView                      recyclerMenu;
	@BindView(R.id.iv_left)
	ImageView                         ivLeft;
	@BindView(R.id.iv_right_top)
	ImageView                         ivRightTop;
	@BindView(R.id.iv_right_bottom)
	ImageView                         ivRightBottom;
	@BindView(R.id.recycler_commodity)
	RecyclerView                      recyclerCommodity;
	@BindView(R.id.tv_cmmodity_number)
	TextView                          tvCommodityNumber;
	@BindView(R.id.tv_left)
	TextView                          tvLeft;
	@BindView(R.id.tv_right_top)
	TextView                          tvRightTop;
	@BindView(R.id.tv_right_bottom)
	TextView                          tvRightBottom;
	@BindView(R.id.srl_refresh)
	SwipeRefreshLayout                srlRefresh;
	
	private CommodityTypeAdapter      mAdapter;
	private CommodityMainMenuAdapter  mMenuAdapter;
	/**
	 * Posters from the last successful banner request; the click listener reads from it by banner
	 * position.
	 */
	private List<SowingMap> sowingMaps;
	
	
	@Override
	protected void initWidget(View root) {
		super.initWidget(root);
		recyclerMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
		recyclerCommodity.setLayoutManager(new GridLayoutManager(mContext, 3));
		srlRefresh.setColorSchemeResources(R.color.color_00baff, R.color.orangePlane, R.color.colorAccent);
		//S 海报
		new TrainHelper().getSowingMap(7, new RxAppObserver<List<SowingMap>>(null) {
			@Override
			public void onResponseModelData(ResponseModel<List<SowingMap>> model) {
				if (model.getStatus() == 1) {
					sowingMaps = model.getData();
					banner.setBannerAdapter(new BannerAdapter<SowingMap>(sowingMaps) {
						@Override
						public void bindImage(ImageView imageView, SowingMap sowingMap) {
							// mContext is cast to Activity, so this fragment's context has to be
							// an Activity.
							GlideApp.with((Activity) mContext).load(sowingMap.getAdpicture()).into(imageView);
						}
					});
					banner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
						@Override
						public void onItemClick(int position) {
							// Malformed adcontents, a missing JSON key or an out-of-range position
							// throws; the catch logs it, so a bad poster does nothing when tapped.
							try {
								SowingMap sowingMap=sowingMaps.get(position);
								// For adtype 0, adcontents is opened as a URL in BrowseActivity;
								// for any other adtype it is parsed as a JSON object with status
								// and data.
								if (sowingMap.getAdtype() == 0) {
									Intent intent = new Intent(mContext, BrowseActivity.class);
									intent.putExtra("isShare", false);
									intent.putExtra("url", sowingMap.getAdcontents());
									startActivity(intent);
								} else {
									JsonObject object = new Gson().fromJson(sowingMap.getAdcontents(), JsonObject.class);
									// With status 6, data is read as a commodity id and opened
									// with type 5, the same as a grid tap; any other status reads
									// data as a URL.
									if (object.get("status").getAsInt() == 6) {
										Intent intent = new Intent(mContext, CommodityMainActivity.class);
										intent.putExtra("id", object.get("data").getAsInt());
										intent.putExtra("type", 5);
										startActivity(intent);
									} else {
										Intent intent = new Intent(mContext, BrowseActivity.class);
										intent.putExtra("isShare", false);
										intent.putExtra("url", object.get("data").getAsString());
										startActivity(intent);
									}
								}
							} catch (Exception e) {
								Log.e(TAG, "onItemClick: ", e);
							}
						}
					});
				}
			}
		});
		//E 海报
		srlRefresh.setOnRefreshListener(this);
		recyclerMenu.setAdapter(mMenuAdapter = new CommodityMainMenuAdapter());
		// Menu taps open CommodityMainActivity with type 3, the category id and the category name.
		mMenuAdapter.setListener(new OnItemClickListener<CommodityMainPageModel.MainMenuModel>() {
			@Override
			public void onItemClick(CommodityMainPageModel.MainMenuModel object, int position) {
				Intent intent = new Intent(mContext, CommodityMainActivity.class);
				intent.putExtra("id", object.getCategoryid());
				intent.putExtra("name", object.getCategoryname());
				intent.putExtra("type", 3);
				startActivity(intent);
			}
		});
		recyclerCommodity.setAdapter(mAdapter = new CommodityTypeAdapter());
		// Grid taps open the commodity by its item id with type 5.
		mAdapter.setOnItemClickListener(new OnItemClickListener<CommodityModel>() {
			@Override
			public void onItemClick(CommodityModel object, int position) {
				Intent intent = new Intent(mContext, CommodityMainActivity.class);
				intent.putExtra("id", object.getItemId());
				intent.putExtra("type", 5);
				startActivity(intent);
			}
		});
		// Keeps the grid out of nested scrolling, so a scrolling parent handles the gesture
		// instead of the grid.
		recyclerCommodity.setNestedScrollingEnabled(false);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.commodity_fragment_main;
	}
	
	@Override
	public void showLoading() {
		// Does nothing when the spinner is already showing, for example after a pull gesture
		// started it.
		if (srlRefresh.isRefreshing()) return;
		srlRefresh.setRefreshing(true);
	}
	
	@Override
	public void hideLoading() {
		srlRefresh.setRefreshing(false);
	}
	
	@Override
	public void showError(String error) {
	}
	
	@Override
	public void onRefresh() {
		// Only the page data reloads; the banner posters are fetched once, in initWidget.
		mPresenter.queryMainData();
	}
	
	@OnClick(R.id.edt_search)
	void onClickSearch() {
		Intent intent = new Intent(mContext, CommodityMainActivity.class);
		// Search opens CommodityMainActivity with type 0 and no other extras.
		intent.putExtra("type", 0);
		startActivity(intent);
	}
	
	@Override
	protected void initData() {
		super.initData();
		// onRefresh and the initial query call mPresenter directly, so they rely on this
		// assignment.
		setPresenter(new CommodityMainPresenter(this));
		mPresenter.queryMainData();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The cart count is read again on every onResume, so a change saved elsewhere appears on
		// return; a count of 0 or a missing key hides the badge.
		SharedPreferences preferences = mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE);
		int num = preferences.getInt("shopping_cart_num", 0);
		if (num > 0) {
			tvCommodityNumber.setVisibility(View.VISIBLE);
			tvCommodityNumber.setText(String.valueOf(num));
		} else tvCommodityNumber.setVisibility(View.GONE);
	}
	
	@OnClick({R.id.rl_shopping_cart, R.id.iv_left, R.id.iv_right_top, R.id.iv_right_bottom})
	public void onViewClicked(View v) {
		try {
			switch (v.getId()) {
				case R.id.rl_shopping_cart:
					// When isLogin returns false, tapping the cart opens nothing here.
					if (MyApp.getInstance().isLogin(mContext)) {
						Intent intent = new Intent(mContext, CommodityMainActivity.class);
						intent.putExtra("type", 1);
						startActivity(intent);
					}
					break;
				case R.id.iv_left:
				case R.id.iv_right_top:
				case R.id.iv_right_bottom:
					Intent intent = new Intent(mContext, CommodityMainActivity.class);
					intent.putExtra("type", 4);
					// The tags are set only once onMainDataSuccess has filled this tile; before
					// that the id tag is null, unboxing it to int throws, and the catch logs the
					// error.
					int id = (int) v.getTag(R.id.tag_commodity_id);
					String name = (String) v.getTag(R.id.tag_commodity_name);
					intent.putExtra("title", name);
					intent.putExtra("id", id);
					startActivity(intent);
					break;
			}
		} catch (Exception e) {
			Log.e(TAG, "onViewClicked: ", e);
		}
	}
	
	@Override
	public void onMainDataSuccess(CommodityMainPageModel model) {
		if (model != null) {
			List<CommodityMainPageModel.MainMenuModel> models = model.getMenuModels();
			// A null or empty list leaves the existing menu, tiles or grid in place instead of
			// clearing them.
			if (models != null && models.size() > 0) {
				mMenuAdapter.setData(models);
			}
			List<CommodityMainPageModel.MainTypeModel> typeModels = model.getTypeModels();
			if (typeModels != null && typeModels.size() > 0) {
				for (int i = 0; i < typeModels.size(); i++) {
					CommodityMainPageModel.MainTypeModel typeModel = typeModels.get(i);
					// Index 0 fills the left tile, index 1 the top right tile, and every later
					// index the bottom right tile, so the last type wins that slot; for example,
					// with five types, index 4 ends up on the bottom right.
					if (i == 0) {
						GlideApp.with(mContext).load(typeModel.getSortimage()).centerCrop().into(ivLeft);
						tvLeft.setText(typeModel.getSortname());
						// These id and name tags are what onViewClicked reads when this tile is
						// tapped.
						ivLeft.setTag(R.id.tag_commodity_id, typeModel.getSortid());
						ivLeft.setTag(R.id.tag_commodity_name, typeModel.getSortname());
					} else if (i == 1) {
						GlideApp.with(mContext).load(typeModel.getSortimage()).centerCrop().into(ivRightTop);
						tvRightTop.setText(typeModel.getSortname());
						ivRightTop.setTag(R.id.tag_commodity_id, typeModel.getSortid());
						ivRightTop.setTag(R.id.tag_commodity_name, typeModel.getSortname());
					} else {
						GlideApp.with(mContext).load(typeModel.getSortimage()).centerCrop().into(ivRightBottom);
						tvRightBottom.setText(typeModel.getSortname());
						ivRightBottom.setTag(R.id.tag_commodity_id, typeModel.getSortid());
						ivRightBottom.setTag(R.id.tag_commodity_name, typeModel.getSortname());
					}
				}
			}
			List<CommodityModel> commodityModels = model.getCommodityModels();
			if (commodityModels != null && commodityModels.size() > 0) {
				mAdapter.setData(commodityModels);
			}
		}
	}
}

/*
 * Lists farm-house products and lets the user narrow the list by keyword, by distance through a
 * popup, and by price or sales order. Every filter choice is stored in one FarmHouseRequestParam,
 * so filters add up. Each change sends the whole set to the presenter's loadModelsByConditions,
 * along with the area id and the coordinates stored in MyApp. The presenter returns results
 * through loadSuccess, which replaces the adapter's list. Tapping a product opens
 * AgritainmentDetailActivity with its product id.
 */
package com.lanmelor.app.line.farm_house;

import android.content.Intent;
import android.graphics.Color;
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
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.adapter.LineAdapter;
import com.lanmelor.app.line.farm_house.bean.FarmHouseRequestParam;
import com.lanmelor.app.line.farm_house.presenter.FarmHouseContract;
import com.lanmelor.app.line.farm_house.presenter.FarmHousePresenter;
import com.lanmelor.app.line.use_car.popup.UseCarPopup;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;

/**
 * <pre>
 *     desc   : 农家乐
 * <pre/>
 */
public class FarmHouseFragment extends PresenterAwesomeFragment<FarmHouseContract
    .Presenter> implements FarmHouseContract.View {

  @BindView(R.id.line)
  View mLine;
  @BindView(R.id.recycler_farm_house)
  RecyclerView mRecycler;
  /**
   * Popup holding the distance choices; it is created in initWidget and shown below the conditions
   * bar.
   */
  UseCarPopup mPopup;
  private LineAdapter mTourAdapter;
  @BindView(R.id.ll_conditions)
  LinearLayout mConditions;
  @BindView(R.id.tv_conditions_distance)
  TextView mConditionsDistance;
  @BindView(R.id.iv_conditions_distance)
  ImageView mConditionsDistanceArrow;
  @BindView(R.id.tv_conditions_price)
  TextView mConditionsPrice;
  @BindView(R.id.iv_conditions_price)
  ImageView mConditionsPriceArrow;
  @BindView(R.id.tv_conditions_sale_volume)
  TextView mConditionsSaleVolume;
  @BindView(R.id.iv_conditions_sale_volume)
  ImageView mConditionsSaleVolumeArrow;

  /**
   * Holds the keyword, distance, price rank and sales rank between calls. Each handler changes one
   * field and sends them all, so earlier choices stay in effect.
   */
  private FarmHouseRequestParam mRequestParam;

  @BindView(R.id.tv_location_city)
  TextView mLocationCity;

  @Override protected int getLayoutId() {
    return R.layout.line_fragment_farm_house;
  }

  @Override protected AwesomeToolbar onCreateAwesomeToolbar(View contentView) {
    return null;
  }

  @Override protected void initWidget(View rootView) {
    super.initWidget(rootView);
    // The city label and divider line in the shared layout are hidden on this screen.
    mLocationCity.setVisibility(View.GONE);
    mLine.setVisibility(View.GONE);
    mConditionsPrice.setText("价格");
    mConditionsSaleVolume.setText("销量");
    mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    mRecycler.setAdapter(mTourAdapter = new LineAdapter());
    mRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration
        .VERTICAL));
    mTourAdapter.setListener(new OnItemClickListener<LineRspModel>() {
      @Override public void onItemClick(LineRspModel data, int position) {

        Intent intent = new Intent(mContext, AgritainmentDetailActivity.class);
        intent.putExtra("id", data.getTravelproductid());
        startActivity(intent);
      }
    });
    mRequestParam = new FarmHouseRequestParam();
    mPopup = new UseCarPopup(mContext);
    mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override public void onDismiss() {
        // Records the close time so onClickConditionsDistance can ignore a tap that arrives right
        // after the popup closes.
        currentTime = System.currentTimeMillis();
      }
    });
    // The positions map to distances 0, 1, 5 and 10; for example "5KM" at position 2 sets 5. "不限"
    // sets 0.
    mPopup.bindData(new String[]{"不限", "1KM", "5KM", "10KM"});
    mPopup.setOnItemClickListener(new OnItemClickListener<String>() {
      @Override public void onItemClick(String text, int position) {
        if (position == 0) {
          mRequestParam.setDistance(0);
        } else if (position == 1) {
          mRequestParam.setDistance(1);
        } else if (position == 2) {
          mRequestParam.setDistance(5);
        } else {
          mRequestParam.setDistance(10);
        }
        String areaid = MyApp.getInstance().getAreaid();
        // The stored lat and lng are strings parsed on every request, so they must hold numbers;
        // the call passes lng before lat.
        float lat = Float.parseFloat(MyApp.getInstance().getLat());
        float lng = Float.parseFloat(MyApp.getInstance().getLng());
        mPresenter.loadModelsByConditions(areaid, lng, lat,
            mRequestParam);
      }
    });
  }

  @Override protected void initData() {
    // The presenter is created here, and every handler that loads data depends on it.
    setPresenter(new FarmHousePresenter(this));
    String areaid = MyApp.getInstance().getAreaid();
    float lat = Float.parseFloat(MyApp.getInstance().getLat());
    float lng = Float.parseFloat(MyApp.getInstance().getLng());
    // The first load passes -1 for both coordinates rather than the parsed lat and lng.
    mPresenter.loadModels(areaid, -1,-1);
  }

  @OnClick(R.id.ll_conditions_back) void onClickBack() {
    NavigationFragment navigationFragment = getNavigationFragment();
    if (navigationFragment != null) {
      navigationFragment.popFragment();
    }
  }

  @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void onTextChanged(CharSequence text) {
    String areaid = MyApp.getInstance().getAreaid();
    float lat = Float.parseFloat(MyApp.getInstance().getLat());
    float lng = Float.parseFloat(MyApp.getInstance().getLng());
    mRequestParam.setKeyStr(text.toString());
    mPresenter.loadModelsByConditions(areaid, lng, lat,
        mRequestParam);
  }

  @OnClick(R.id.ll_conditions_price) void onClickConditionsPrice() {
    mConditionsPrice.setTextColor(Color.parseColor("#FF8247"));
    // Switches between rank 2 and 1; any value other than 2, including the first one, becomes 2
    // with the arrow turned to 180 degrees. A second tap sets 1 and turns the arrow back to 0.
    if (mRequestParam.getPriceRank() == 2) {
      rotate(mConditionsPriceArrow, 0);
      mRequestParam.setPriceRank(1);
    } else {
      rotate(mConditionsPriceArrow, 180);
      mRequestParam.setPriceRank(2);
    }
    String areaid = MyApp.getInstance().getAreaid();
    float lat = Float.parseFloat(MyApp.getInstance().getLat());
    float lng = Float.parseFloat(MyApp.getInstance().getLng());
    mPresenter.loadModelsByConditions(areaid, lng, lat,
        mRequestParam);
  }

  @OnClick(R.id.ll_conditions_sale_volume) void onClickConditionsSaleVolume() {
    mConditionsSaleVolume.setTextColor(Color.parseColor("#FF8247"));
    // The same switch as for price, applied to the sales rank and its arrow.
    if (mRequestParam.getSaleRank() == 2) {
      rotate(mConditionsSaleVolumeArrow, 0);
      mRequestParam.setSaleRank(1);
    } else {
      rotate(mConditionsSaleVolumeArrow, 180);
      mRequestParam.setSaleRank(2);
    }
    String areaid = MyApp.getInstance().getAreaid();
    float lat = Float.parseFloat(MyApp.getInstance().getLat());
    float lng = Float.parseFloat(MyApp.getInstance().getLng());

    mPresenter.loadModelsByConditions(areaid, lng, lat,
        mRequestParam);
  }

  private long currentTime;

  @OnClick(R.id.ll_conditions_distance) void onClickConditionsDistance() {
    mConditionsDistance.setTextColor(Color.parseColor("#FF8247"));
    if (mPopup.isShowing()) {
      mPopup.dismiss();
    } else {
      // A tap within 100 ms of the popup closing does not reopen it, so the same touch that closed
      // it does not open it again.
      if (System.currentTimeMillis() - currentTime > 100) {
        mPopup.showAsDropDown(mConditions, 0, 0);
      }
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Closes a popup that is still open, so it does not stay on screen after this fragment's views
    // are destroyed.
    if (mPopup.isShowing()) {
      mPopup.dismiss();
    }
  }

  private void rotate(View v, int rotation) {
    // Animates to an absolute angle, so repeated calls with the same value leave the arrow where
    // it is.
    v.animate().rotation(rotation)
        .setInterpolator(new AnticipateInterpolator(1.0f)) //速度插值器
        .setDuration(500) //动画时间
        .start();
  }

  @Override public void loadSuccess(List<LineRspModel> list) {
    // Replaces the whole list with the presenter's result for the latest conditions.
    mTourAdapter.setData(list);
  }
}

/*
 * Drives the home screen list: each data row shows a recommended line with a cover image, a
 * travel-type label and text, while a header view holds a banner, a scrolling headline flipper, a
 * horizontal hot-place strip, a radio-group menu and a set of shortcut entries. addHeaderView
 * binds the header widgets into the four view fields and wires the shortcut clicks, so it must run
 * before bindBanner, bindHeadline, bindSpot, setOnCheckedChangeListener, onResume or onPause touch
 * those fields. Taps on banners, headlines and shortcuts each build an Intent and start an
 * activity through the stored Activity, and banner entries of type 2 carry a JSON command that
 * dispatchAdAction decodes.
 */
package com.lanmelor.app.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmelor.app.R;
import com.lanmelor.app.browse.BrowseActivity;
import com.lanmelor.app.commodity.CommodityMainActivity;
import com.lanmelor.app.insurance.InsuranceMainActivity;
import com.lanmelor.app.line.LineMainActivity;
import com.lanmelor.app.line.farm_house.AgritainmentDetailActivity;
import com.lanmelor.app.plane_ticket.PlaneTicketMainActivity;
import com.lanmelor.app.train.TrainMainActivity;
import com.lanmelor.app.ui.CustomTourActivity;
import com.lanmelor.app.ui.FindScienceActivity;
import com.lanmelor.app.ui.LineDetailsActivity;
import com.lanmelor.app.ui.VHeadsActivity;
import com.lanmelor.app.ui.VheadsDetailActivity;
import com.lanmelor.app.widget.banner.Banner;
import com.lanmelor.app.widget.banner.BannerAdapter;

import java.util.List;

import org.json.JSONObject;
import org.lansarix.mvp.base.db.model.Headline;
import org.lansarix.mvp.base.db.model.HotPlace;
import org.lansarix.mvp.base.db.model.SowingMap;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class HomeAdapter extends BaseQuickAdapter<LineRspModel, BaseViewHolder> {

  @BindView(R.id.banner)
  Banner mBanner;

  @BindView(R.id.vf_flipper)
  ViewFlipper mFlipper;

  @BindView(R.id.recycler_hot_spots)
  RecyclerView mHotSpots;

  @BindView(R.id.rg_menu)
  RadioGroup mRgMenu;

  /**
   * Kept for the adapter's lifetime and used as the Intent context and launcher for the navigation
   * started here.
   */
  private Activity mActivity;

  /**
   * Every data row uses the single recommended-line layout; the header views come only through
   * addHeaderView.
   */
  public HomeAdapter(Activity activity) {
    // 设置推荐线路的item
    super(R.layout.main_line_recycler_item);
    this.mActivity = activity;
  }

  @Override
  public int getItemCount() {
    return super.getItemCount();
  }

  @Override
  protected void convert(BaseViewHolder helper, LineRspModel item) {
    ImageView imageView = helper.getView(R.id.bg_img);
    // A null or empty cover URL falls back to a bundled image, so a recycled row never keeps the
    // previous row's picture.
    if (TextUtils.isEmpty(item.getAdvertisebigpic())) {
      imageView.setImageResource(R.mipmap.myinfo_bg);
    } else {
      GlideApp.with(imageView.getContext()).load(item.getAdvertisebigpic()).centerCrop().into(imageView);
    }
    // Only traveltype 0 gets the first label; every other value, including codes not listed here,
    // shows the second.
    if (item.getTraveltype() == 0) {
      helper.setText(R.id.name_txt, "自由行");
    } else {
      helper.setText(R.id.name_txt, "跟团游");
    }
    helper.setText(R.id.content_txt, item.getContext());
  }

  @Override
  public int addHeaderView(View view) {
    // 绑定 Home 页面上的 UI
    ButterKnife.bind(this, view);
    // Binding runs before the header is handed to the base adapter; the @BindView fields stay null
    // until this has been called.
    return super.addHeaderView(view);
  }

  /**
   * 绑定 banner 图片
   */
  public void bindBanner(final List<SowingMap> data) {
    // The banner adapter gets the same list that the click listener indexes, so banner position n
    // maps to data.get(n).
    mBanner.setBannerAdapter(new BannerAdapter<SowingMap>(data) {
      @Override
      public void bindImage(ImageView imageView, SowingMap s) {
        // 绑定图片和URL
        GlideApp.with(imageView.getContext())
            .load(s.getAdpicture())
            .into(imageView);
      }
    });
    mBanner.setOnBannerItemClickListener(new Banner.OnBannerItemClickListener() {
      @Override
      public void onItemClick(int position) {
        SowingMap map = data.get(position);
        // 添加点击事件

        int adtype = map.getAdtype();
        // adtype 0 opens the in-app browser with adcontents as the URL, 1 opens plane tickets, 2
        // treats adcontents as a JSON command; any other value does nothing.
        if (adtype == 0) {
          String url = map.getAdcontents();
          Intent intent = new Intent(mActivity, BrowseActivity.class);
          intent.putExtra("url", url);
          intent.putExtra("picUrl", data.get(position).getAdpicture());
          // A null title falls back to the fixed string; otherwise String.valueOf turns whatever
          // getAdtitle returns into text.
          intent.putExtra("title", map.getAdtitle() != null ? String.valueOf(map.getAdtitle()) : "V旅行");
          mContext.startActivity(intent);
        } else if (adtype == 1) {
          mContext.startActivity(new Intent(mActivity, PlaneTicketMainActivity.class));
        } else if (adtype == 2) {
          dispatchAdAction(map.getAdcontents());
        }
      }
    });
  }

  /**
   * 根据 status 跳转：1、2 路线详情 3 农家乐 4 V头条 5 元素文章 6 商品详情
   * <p>
   * data 为对应的值
   */
  private void dispatchAdAction(String content_des) {
    // Expects JSON such as {"status":3,"data":12}, which opens the farm-house detail with int
    // extra id 12. A parse error, missing key, wrong value type or failed start is caught and only
    // printed, and a status outside 1 to 6 matches no case, so nothing opens in those cases.
    Intent intent = null;
    try {
      int id;
      JSONObject object = new JSONObject(content_des);
      int commandCode = object.getInt("status");// 指令

      switch (commandCode) {
        case 1:
          // 跳转到路线详情
          id = object.getInt("data");
          intent = new Intent(mActivity, LineDetailsActivity.class);
          // Line details receive the id as a String ("12"), whereas cases 3 and 6 pass it as an
          // int, so each receiver must read the matching extra type.
          intent.putExtra("id", String.valueOf(id));
          mActivity.startActivity(intent);
          break;
        case 2:
          // 跳转到路线详情
          id = object.getInt("data");
          intent = new Intent(mActivity, LineDetailsActivity.class);
          intent.putExtra("id", String.valueOf(id));
          mActivity.startActivity(intent);
          break;
        case 3:
          // 跳转到农家乐详情
          id = object.getInt("data");
          intent = new Intent(mActivity, AgritainmentDetailActivity.class);
          intent.putExtra("id", id);
          mActivity.startActivity(intent);
          break;
        case 4:
          // 跳转到V头条详情
          id = object.getInt("data");
          intent = new Intent(mActivity, VheadsDetailActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("id", String.valueOf(id));
          mActivity.startActivity(intent);
          break;
        case 5:
          // 跳转到元素文章
          JSONObject data = object.getJSONObject("data");
          int weiboId = data.getInt("weiboId");
          int userId = data.getInt("userId");
          String lanmelorString = "vlx://" + mActivity.getPackageName() + "/topic/detail?topicId=" + weiboId + "&topicOwnerId=" + userId + "&flag=1";
          Intent intent_topic = new Intent(Intent.ACTION_VIEW);
          Uri uri = Uri.parse(lanmelorString);
          intent_topic.setData(uri);
          intent_topic.addCategory(Intent.CATEGORY_DEFAULT);
          intent_topic.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          // This is an implicit intent; if no activity handles the URI, the exception is caught by
          // the outer catch and nothing opens.
          mActivity.startActivity(intent_topic);
          break;
        case 6:
          // 跳转到商品详情
          id = object.getInt("data");
          intent = new Intent(mContext, CommodityMainActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.putExtra("id", id);
          // The commodity screen receives both the int id and a fixed type of 5.
          intent.putExtra("type", 5);
          mActivity.startActivity(intent);
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Forwards menu selection changes to the caller; mRgMenu must already be bound by addHeaderView.
   */
  public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
    mRgMenu.setOnCheckedChangeListener(listener);
  }

  public void bindHeadline(List<Headline> list) {
    // 创建 TextView
    for (Headline map : list) {
      // Each headline becomes one inflated TextView appended to the flipper's existing children;
      // inflating with attachToRoot false keeps the item's layout params until addView attaches
      // it.
      TextView textView = (TextView) LayoutInflater.from(mFlipper.getContext())
          .inflate(R.layout.main_flipper_item, mFlipper, false);
      // 数据绑定
      textView.setText(map.getHeadname());
      // 添加
      mFlipper.addView(textView);
    }

    mFlipper.startFlipping();// 开始自动滚动

    // 添加点击事件
    mFlipper.setOnClickListener(new View.OnClickListener() {
      // A tap anywhere on the flipper opens the headline list screen; which headline was showing
      // is not passed on.
      @Override
      public void onClick(View v) {
        // 跳转到热点
        Intent intent = new Intent(mActivity, VHeadsActivity.class);
        mActivity.startActivity(intent);
      }
    });
  }

  public void bindSpot(List<HotPlace> list) {
    // 绑定
    mHotSpots.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
    // Each call installs a new horizontal layout manager and a new HotSpotAdapter, which sizes
    // items so about three fit across the screen.
    mHotSpots.setAdapter(new HotSpotAdapter(mActivity, list));
  }


  public void onResume() {
    // Restarts only when headlines have been added, so resuming before bindHeadline leaves the
    // empty flipper idle.
    if (mFlipper.getChildCount() > 0) {
      mFlipper.startFlipping();// 开始自动滚动
    }
  }

  public void onPause() {
    // Stops cycling while the screen is paused; onResume starts it again.
    mFlipper.stopFlipping();// 停止自动滚动
  }

  /**
   * The four LineMainActivity shortcuts differ only in the int type extra: 0 from tv_near_by, 1
   * from tv_domestic, 2 from tv_abroad and 3 from tv_car.
   */
  @OnClick(R.id.tv_near_by)
  void onClickNearBy() {// 点击 “周边旅游”
    Intent intent = new Intent(mActivity, LineMainActivity.class);
    intent.putExtra("type", 0);
    mActivity.startActivity(intent);
  }

  @OnClick(R.id.tv_domestic)
  void onClickDomestic() {
    Intent intent = new Intent(mActivity, LineMainActivity.class);
    intent.putExtra("type", 1);
    mActivity.startActivity(intent);
  }

  @OnClick(R.id.tv_abroad)
  void onClickAbroad() {
    Intent intent = new Intent(mActivity, LineMainActivity.class);
    intent.putExtra("type", 2);
    mActivity.startActivity(intent);
  }

  @OnClick(R.id.tv_find_spot)
  void onClickFindSpot() {
        Intent intent = new Intent(mActivity, FindScienceActivity.class);
        mActivity.startActivity(intent);
  }

  @OnClick(R.id.tv_more)
  void onClickMore() {
    Intent intent = new Intent(mActivity, InsuranceMainActivity.class);
    mActivity.startActivity(intent);
  }

  @OnClick(R.id.tv_train_tickets)
  void onClickTrainTickets() {// 火车票
    // Of the shortcut handlers, only this one checks mActivity for null before starting its
    // screen.
    if (mActivity != null) {
      Intent intent = new Intent(mActivity, TrainMainActivity.class);
      mActivity.startActivity(intent);
    }
  }

  @OnClick(R.id.tv_plane_tickets)
  void onClickPlaneTickets() {
    // Opens the same plane-ticket screen as a banner with adtype 1.
    mActivity.startActivity(new Intent(mActivity, PlaneTicketMainActivity.class));
  }

  @OnClick(R.id.tv_custom_tour)
  void onClickCustomTour() {
    mActivity.startActivity(new Intent(mActivity, CustomTourActivity.class));
  }

  @OnClick(R.id.tv_car)
  void onClickUseCar() {
    Intent intent = new Intent(mActivity, LineMainActivity.class);
    intent.putExtra("type", 3);
    mActivity.startActivity(intent);
  }
}

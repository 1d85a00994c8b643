/*
 * Feeds the horizontal hot-place strip: each HotPlace is bound into a HotSpotViewHolder, and every
 * item view gets one fixed width and height computed when the adapter is built, so about three
 * items fit across the screen.
 */
package com.lanmelor.app.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanmelor.app.R;
import com.lanmelor.app.main.adapter.holder.HotSpotViewHolder;

import java.util.List;

import org.lansarix.mvp.base.db.model.HotPlace;

public class HotSpotAdapter extends RecyclerView.Adapter<HotSpotViewHolder> {

  private Context mContext;

  private List<HotPlace> mData;

  /**
   * A single LayoutParams instance is shared by all item views, so changing it affects every item.
   */
  private ViewGroup.LayoutParams params;

  HotSpotAdapter(Context context, List<HotPlace> data) {
    this.mContext = context;
    this.mData = data;
    // 获取屏幕宽度
    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    // 留出最小的缝隙
    float marging = mContext.getResources().getDimension(R.dimen.layout_8dp);
    // 三列布局 根据屏幕宽度
    int width = (int) (dm.widthPixels / 3 - marging);
    // The width above is a third of the screen minus one 8dp margin, e.g. 1080 px wide at density
    // 3 gives 1080/3 - 24 = 336 px, with the division done in integers and the result truncated;
    // the height is a fixed 80dp in whole pixels.
    int height = mContext.getResources().getDimensionPixelSize(R.dimen.layout_80dp);
    // 设置宽度
    params = new LinearLayout.LayoutParams(width, height);
  }


  @Override
  public HotSpotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The shared params replace the ones the item layout was inflated with, so every item gets the
    // computed size.
    View itemView = LayoutInflater.from(mContext)
        .inflate(R.layout.main_place_recycler_item, parent, false);
    // 修正样式
    itemView.setLayoutParams(params);
    return new HotSpotViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(HotSpotViewHolder holder, int position) {
    holder.bindView(mData.get(position));
  }

  @Override
  public int getItemCount() {
    // A null list reports zero items, so onBindViewHolder is never asked to index it.
    return mData == null ? 0 : mData.size();
  }
}

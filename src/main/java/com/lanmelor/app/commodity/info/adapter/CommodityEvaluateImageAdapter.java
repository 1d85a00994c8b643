/*
 * Shows review images from one comma-separated string, one cell per entry. Each cell is an
 * ImageView filling a SquareLayout wrapper built in code, and Glide loads the entry into it.
 */
package com.lanmelor.app.commodity.info.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanmelor.app.widget.SquareLayout;

import java.util.Arrays;
import java.util.List;

import org.lansarix.mvp.util.gson.GlideApp;

public class CommodityEvaluateImageAdapter extends RecyclerView.Adapter<CommodityEvaluateImageAdapter.ViewHolder> {

    private List<String> mData;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout file is inflated. The ImageView is the wrapper's only child, which bind relies
        // on through getChildAt(0).
        SquareLayout view = new SquareLayout(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.addView(imageView);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // mData stays null until the first non-empty setData, so the count is 0 before then.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(String url) {
            SquareLayout view = (SquareLayout) itemView;
            ImageView imageView = (ImageView) view.getChildAt(0);
            GlideApp.with(view.getContext())
                    .load(url)
                    .into(imageView);
        }
    }

    public void setData(String pics) {
        // Null or empty input keeps the previous images. For example, "a.jpg,b.jpg" gives two
        // cells, and split drops trailing empty entries.
        if (TextUtils.isEmpty(pics)) {
            return;
        }
        mData = Arrays.asList(pics.split(","));
        notifyDataSetChanged();
    }
}

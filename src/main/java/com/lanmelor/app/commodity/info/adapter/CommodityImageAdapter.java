/*
 * Feeds a ViewPager one full-page image per URL string. Each page is a new center-cropped
 * ImageView that Glide fills when the pager asks for it, and the pager removes it from the
 * container when it discards the page. The object handed back to the pager is the view itself.
 */
package com.lanmelor.app.commodity.info.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.lansarix.mvp.util.gson.GlideApp;

import java.util.List;

/**
 * 商品图片, 一页一张
 */
public class CommodityImageAdapter extends PagerAdapter {

    private final List<String> mImages;

    public CommodityImageAdapter(List<String> images) {
        mImages = images;
    }

    @Override
    public int getCount() {
        // The list is held by reference and read live, so a change in its size needs
        // notifyDataSetChanged() on this adapter before the pager next lays out.
        return mImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Compares by identity because instantiateItem returns the ImageView itself as the page
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideApp.with(container.getContext()).load(mImages.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // No view is reused, so a page scrolled back into range gets a new ImageView and is loaded
        // again.
        container.removeView((View) object);
    }
}

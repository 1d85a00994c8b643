/*
 * An adapter for a grid or list that shows each path as a square image loaded by Glide. Item ids
 * are positions, and the list is read live, so callers must send a change notice after changing
 * it.
 */
package com.lanmelor.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import org.lansarix.mvp.util.gson.GlideApp;

import java.util.List;

/**
 * 图片九宫格: 每格一张网络图片
 */
public class DTPicAdapter extends BaseAdapter {

    protected final List<String> mPaths;
    private final Context mContext;

    public DTPicAdapter(List<String> paths, Context context) {
        mPaths = paths;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mPaths.size();
    }

    @Override
    public Object getItem(int position) {
        return mPaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; only new views get their size and crop set.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(mContext);
            // The size is 96 dp turned into pixels: at density 3.0 each cell is 288 px square.
            int size = (int) (96 * mContext.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Loading into a reused ImageView replaces whatever Glide had pending for its earlier
        // position.
        GlideApp.with(mContext).load(mPaths.get(position)).into(imageView);
        return imageView;
    }
}

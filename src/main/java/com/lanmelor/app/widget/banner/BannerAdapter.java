package com.lanmelor.app.widget.banner;

import android.widget.ImageView;

import java.util.List;

/**
 * The pictures of a {@link Banner}: one page per item, its image bound by the caller.
 */
public abstract class BannerAdapter<T> {

    private final List<T> mData;

    public BannerAdapter(List<T> data) {
        mData = data;
    }

    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    void bind(ImageView imageView, int position) {
        bindImage(imageView, mData.get(position));
    }

    public abstract void bindImage(ImageView imageView, T t);
}

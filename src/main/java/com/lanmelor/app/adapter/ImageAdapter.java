/*
 * Feeds a list of Letter pictures into DTPicAdapter by copying each picture's path into the
 * parent's path list in order, so position n on screen is picture n. setLimit caps the count at
 * three and redraws. Clicks go to the listener with the PicturesBean at that position.
 */
package com.lanmelor.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanmelor.common.bean.weibo.Letter;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题的图片: 限制时最多显示 3 张; 点击交给监听
 */
public class ImageAdapter extends DTPicAdapter {

    private static final int LIMIT = 3;

    public interface OnImageItemCLickListener {
        void onImageClick(Letter.PicturesBean picBean);
    }

    private final List<Letter.PicturesBean> mPictures;
    private OnImageItemCLickListener mListener;
    private boolean mLimit;

    public ImageAdapter(Context context, List<Letter.PicturesBean> pictures) {
        super(new ArrayList<String>(), context);
        // A null list is treated as empty.
        mPictures = pictures == null ? new ArrayList<Letter.PicturesBean>() : pictures;
        for (Letter.PicturesBean picture : mPictures) {
            mPaths.add(picture.getPath());
        }
    }

    public void setListener(OnImageItemCLickListener listener) {
        mListener = listener;
    }

    public void setLimit(boolean limit) {
        mLimit = limit;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With the limit on, 5 pictures show 3 and 2 pictures show 2.
        return mLimit ? Math.min(LIMIT, super.getCount()) : super.getCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The listener is set again on every bind because recycled views arrive carrying the
        // listener of an earlier position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onImageClick(mPictures.get(position));
                }
            }
        });
        return view;
    }
}

package com.renlavex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that is measured to its full height (so it sits inside a scroll view) and asks for the
 * next page when scrolled to its end while more pages exist.
 */
public class MyListView extends ListView implements AbsListView.OnScrollListener {

    public interface LoadDataListener {
        void onLoadMore();
    }

    private LoadDataListener mListener;
    private boolean mHasMore = true;
    private boolean mLoading;

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setLoadDataListener(LoadDataListener listener) {
        mListener = listener;
    }

    public void setHasMore(boolean hasMore) {
        mHasMore = hasMore;
    }

    /** 一页加载完成 */
    public void onLoadComplete(boolean success) {
        mLoading = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
        if (totalCount > 0 && firstVisible + visibleCount >= totalCount && mHasMore && !mLoading && mListener != null) {
            mLoading = true;
            mListener.onLoadMore();
        }
    }
}

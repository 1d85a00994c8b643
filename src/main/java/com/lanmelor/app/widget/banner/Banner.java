/*
 * A ViewPager carousel whose pages are center-cropped ImageViews filled by a BannerAdapter. The
 * mNext runnable moves forward one page, wrapping to the first. It is scheduled INTERVAL after
 * every page change, after setBannerAdapter and on attach, and cancelled on detach. Every schedule
 * first removes any pending run, so at most one is queued. A tap on a page reports that page's
 * position to the listener.
 */
package com.lanmelor.app.widget.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Picture carousel: turns to the next page every few seconds and reports taps by position.
 */
public class Banner extends ViewPager {

    /**
     * Milliseconds, as passed to postDelayed.
     */
    private static final long INTERVAL = 3000;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private OnBannerItemClickListener mListener;

    /**
     * With 3 pages, from index 2 it goes to (2+1)%3 = 0. With 0 or 1 page it does nothing, and
     * because no page change follows, nothing is rescheduled until the next attach or
     * setBannerAdapter.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The next turn comes an interval after the last page change, whoever made it.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Removing first means a manual swipe restarts the full interval instead of
                // stacking a second turn.
                removeCallbacks(mNext);
                postDelayed(mNext, INTERVAL);
            }
        });
    }

    /**
     * Wraps the BannerAdapter in a PagerAdapter whose page count and images are delegated to it.
     */
    public void setBannerAdapter(final BannerAdapter<?> bannerAdapter) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bannerAdapter.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                bannerAdapter.bind(imageView, position);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onItemClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Restarts the timer so the new pages get a full interval before the first turn.
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the pending turn, so it is scheduled again here.
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super so no turn runs on a detached view.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}

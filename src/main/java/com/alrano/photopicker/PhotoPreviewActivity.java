/*
 * Shows a list of image addresses full screen, one per page of a ViewPager built in code, and can
 * put "page/total" in the title. The photo list, start page and indicator flag come from the
 * intent extras named by the three constants, which PhotoPreviewIntent fills in. The adapter loads
 * each page with Glide into a new ImageView and removes that view when the pager drops the page. A
 * page listener keeps the title in step as the user swipes.
 */
package com.alrano.photopicker;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.lansarix.mvp.util.gson.GlideApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览: 左右翻看图片, 标题显示页码
 */
public class PhotoPreviewActivity extends Activity {

    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    public static final String EXTRA_SHOW_INDICATOR = "extra_show_indicator";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing list becomes an empty one, so the adapter and title code never see null; an
        // empty list gives a pager with no pages.
        final List<String> photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS) == null
                ? new ArrayList<String>() : getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        final boolean indicator = getIntent().getBooleanExtra(EXTRA_SHOW_INDICATOR, true);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are matched by the ImageView itself, since that is the object
                // instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                GlideApp.with(container.getContext()).load(photos.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position starts at zero, so the third page of five reads 3/5; with the indicator
                // off the title is blank.
                setTitle(indicator ? (position + 1) + "/" + photos.size() : "");
            }
        });
        setContentView(pager);
        int current = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);
        pager.setCurrentItem(current);
        // The starting page's title is set here directly rather than left to the listener. The
        // empty check stops an empty list from showing 1/0. Example: start item 2 with 4 photos
        // gives 3/4.
        setTitle(indicator && !photos.isEmpty() ? (current + 1) + "/" + photos.size() : "");
    }
}

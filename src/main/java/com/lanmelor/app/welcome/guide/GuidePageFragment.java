/*
 * First-run guide: a ViewPager shows one plain colored page per entry in PAGES. The start button
 * is visible only while the last page is selected. Tapping it stores isFirst=false in the
 * APP_SYSTEM_PARAM preferences and replaces the activity's root with AdvertisingPageFragment.
 * vpPager is an @BindView field and is used after super.initWidget. mStart is looked up by hand.
 */
package com.lanmelor.app.welcome.guide;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.common.BaseAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.welcome.AppEntranceActivity;
import com.lanmelor.app.welcome.advertising.AdvertisingPageFragment;

import butterknife.BindView;
import me.bravolia.navigation.AwesomeActivity;

/**
 * 首次启动的引导页: 翻到最后一页点击"立即体验"后记住已看过引导, 进入广告页
 */
public class GuidePageFragment extends BaseAwesomeFragment {

    /**
     * Color resources, one page each. Both the page count and the last-page check come from this
     * length.
     */
    private static final int[] PAGES = {R.color.guide_page_1, R.color.guide_page_2, R.color.guide_page_3};

    @BindView(R.id.vp_pager)
    ViewPager vpPager;

    private Button mStart;

    @Override
    protected int getLayoutId() {
        return R.layout.welcome_fragment_guide_page;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mStart = root.findViewById(R.id.btn_start);
        mStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickStart();
            }
        });
        // Each page is a bare View with a background color, so no layout is inflated per page.
        vpPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so identity is enough to match a
                // page to its key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                page.setBackgroundResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, the button shows only at index 2. onPageSelected is not called
                // for the first page shown, so the initial visibility comes from the layout.
                mStart.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void onClickStart() {
        // apply writes the flag asynchronously. The cast below requires the host to be an
        // AwesomeActivity, or a ClassCastException is thrown.
        mContext.getSharedPreferences(AppEntranceActivity.APP_SYSTEM_PARAM, Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).apply();
        ((AwesomeActivity) mContext).setActivityRootFragment(new AdvertisingPageFragment());
    }
}

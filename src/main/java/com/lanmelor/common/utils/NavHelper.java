/*
 * Keeps tabs keyed by menu id in a SparseArray. performClickMenu makes one transaction that hides
 * the current tab's fragment, then either adds the target's fragment to the container, tagged by
 * class name, or shows the one already added. Fragments stay attached while hidden, so their state
 * survives tab switches. Tabs must be added before their menu id is clicked.
 * setChangeFragmentWithParam affects only fragments that have not been created yet.
 */
package com.lanmelor.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;

import java.io.Serializable;

/**
 * Switches the fragment shown in one container by menu id: each tab's fragment is made once and
 * then shown or hidden; the listener hears the newly selected tab first, then the one before it.
 */
public class NavHelper<T> {

    public interface OnTabChangedListener<T> {
        void onTabChanged(Tab<T> newTab, Tab<T> oldTab);
    }

    public static class Tab<T> {
        public Class<?> clx;
        public T extra;
        public Integer menuId;
        /**
         * Package-private. It is null until the tab is first selected, and then that fragment is
         * reused.
         */
        Fragment fragment;

        public Tab(Class<?> clx, T extra) {
            this.clx = clx;
            this.extra = extra;
        }
    }

    private final SparseArray<Tab<T>> mTabs = new SparseArray<>();
    private final int mContainerId;
    private final Context mContext;
    private final FragmentManager mFragmentManager;
    private final OnTabChangedListener<T> mListener;
    private Tab<T> mCurrentTab;
    private boolean mWithParam;

    public NavHelper(int containerId, Context context, FragmentManager fragmentManager, OnTabChangedListener<T> listener) {
        mContainerId = containerId;
        mContext = context;
        mFragmentManager = fragmentManager;
        mListener = listener;
    }

    public NavHelper<T> add(int menuId, Tab<T> tab) {
        tab.menuId = menuId;
        // Adding again with the same menu id replaces the earlier tab in the array.
        mTabs.put(menuId, tab);
        return this;
    }

    /** 新建 fragment 时把 tab 的 extra 放进参数 "extra" */
    public void setChangeFragmentWithParam(boolean withParam) {
        mWithParam = withParam;
    }

    public Tab<T> getCurrentTab() {
        return mCurrentTab;
    }

    /** 选中菜单, 没有对应 tab 时返回 false */
    public boolean performClickMenu(int menuId) {
        Tab<T> tab = mTabs.get(menuId);
        if (tab == null) {
            return false;
        }
        // Clicking the current tab again changes nothing and notifies no one, but still returns
        // true.
        if (tab != mCurrentTab) {
            Tab<T> oldTab = mCurrentTab;
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if (oldTab != null && oldTab.fragment != null) {
                ft.hide(oldTab.fragment);
            }
            if (tab.fragment == null) {
                Bundle args = new Bundle();
                if (mWithParam) {
                    putExtra(args, tab.extra);
                }
                // The class name serves as both the fragment class and its tag, so two tabs with
                // the same class get the same tag.
                tab.fragment = Fragment.instantiate(mContext, tab.clx.getName(), args);
                ft.add(mContainerId, tab.fragment, tab.clx.getName());
            } else {
                ft.show(tab.fragment);
            }
            ft.commit();
            // Updated before the listener runs, so getCurrentTab inside the callback already
            // returns the new tab. oldTab is null on the first selection.
            mCurrentTab = tab;
            if (mListener != null) {
                mListener.onTabChanged(tab, oldTab);
            }
        }
        return true;
    }

    private static void putExtra(Bundle args, Object extra) {
        // Integer and String are checked before Serializable, so they are stored as int and
        // string. Any other type, or null, leaves the bundle with no "extra" entry.
        if (extra instanceof Integer) {
            args.putInt("extra", (Integer) extra);
        } else if (extra instanceof String) {
            args.putString("extra", (String) extra);
        } else if (extra instanceof Serializable) {
            args.putSerializable("extra", (Serializable) extra);
        }
    }
}

/*
 * A ViewPager subclass with no added behaviour; its single constructor takes an AttributeSet,
 * which is what layout inflation supplies.
 */
package com.lanmelor.app.common;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 嵌在可滚动页面中的 ViewPager
 */
public class DecoratorViewPager extends ViewPager {

    public DecoratorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

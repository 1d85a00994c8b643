/*
 * A FrameLayout that measures itself square by reusing its width spec for height.
 */
package com.lanmelor.app.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 正方形的容器: 高度等于宽度
 */
public class SquareLayout extends FrameLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, an exact width of 300px yields a height of 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

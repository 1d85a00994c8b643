/*
 * A RoundImageView for layouts that adds nothing, so it clips to a circle unless setType changes
 * that.
 */
package com.lanmelor.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.renlavex.widget.RoundImageView;

/**
 * 圆形头像
 */
public class PortraitView extends RoundImageView {

    public PortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

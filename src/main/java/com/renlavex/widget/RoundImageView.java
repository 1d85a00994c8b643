/*
 * Clips ImageView drawing to a path rebuilt on every draw. The path is either a centred circle
 * whose diameter is the shorter side, or the whole view with rounded corners. Any type other than
 * 0 gives the rounded rectangle.
 */
package com.renlavex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image clipped to a circle (type 0) or to a rectangle with round corners (type 1).
 */
public class RoundImageView extends ImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private int mType = TYPE_CIRCLE;
    private int mBorderRadius = 10;
    private final Path mPath = new Path();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        mType = type;
        invalidate();
    }

    /** 圆角大小, 单位 dp */
    public void setBorderRadius(int borderRadius) {
        mBorderRadius = borderRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        if (mType == TYPE_CIRCLE) {
            // For example, a 200x100 view gets a circle at (100, 50) with radius 50, so the
            // image's left and right parts are cut off.
            mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            // Converts dp to px, so 10 dp on a density-3 screen becomes 30 px.
            float radius = mBorderRadius * getResources().getDisplayMetrics().density;
            mPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // save and restore keep this clip from affecting later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

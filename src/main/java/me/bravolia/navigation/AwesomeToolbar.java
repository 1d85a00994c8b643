/*
 * Wraps the support Toolbar so its title is drawn by an added single-line TextView rather than the
 * toolbar's own title, and adds at most one text-and-icon button pinned to the end. applyStyle
 * copies the background color, title color, title size in sp and horizontal title gravity from a
 * Style. setTitle and getTitle both go through the added view.
 */
package me.bravolia.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * The toolbar an {@link AwesomeFragment} shows above its content, styled by the activity's {@link Style}.
 */
public class AwesomeToolbar extends Toolbar {

    private final TextView titleView;
    private TextView rightButton;

    public AwesomeToolbar(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    /**
     * Title gravity is the Style's horizontal gravity ORed with CENTER_VERTICAL, so a START
     * setting still keeps the title centered vertically.
     */
    void applyStyle(Style style) {
        setBackgroundColor(style.getToolbarBackgroundColor());
        titleView.setTextColor(style.getTitleTextColor());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTitleTextSize());
        ((LayoutParams) titleView.getLayoutParams()).gravity = style.getTitleGravity() | Gravity.CENTER_VERTICAL;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setRightButton(Drawable icon, String text, int color, boolean enabled, View.OnClickListener listener) {
        // The button view is created and added once, on the first call; later calls only update
        // its text, color, icon, enabled state and listener.
        if (rightButton == null) {
            rightButton = new TextView(getContext());
            rightButton.setPadding(24, 0, 24, 0);
            addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        rightButton.setText(text);
        rightButton.setTextColor(color);
        rightButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        rightButton.setEnabled(enabled);
        rightButton.setOnClickListener(listener);
    }
}

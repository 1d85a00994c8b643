/*
 * Holds the look of the navigation views. Defaults are white backgrounds and black 18 title text
 * at START gravity, with no back icon; each value has a getter and a setter.
 */
package me.bravolia.navigation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Look of the toolbars and screens of one {@link AwesomeActivity}, set in its onCustomStyle.
 */
public class Style {

    private Drawable backIcon;
    /**
     * AwesomeToolbar ORs this with CENTER_VERTICAL, so only the horizontal part needs to be set.
     */
    private int titleGravity = Gravity.START;
    private int screenBackgroundColor = Color.WHITE;
    /**
     * AwesomeToolbar reads this as a size in sp units.
     */
    private int titleTextSize = 18;
    private int bottomBarBackgroundColor = Color.WHITE;
    private int titleTextColor = Color.BLACK;
    private int toolbarBackgroundColor = Color.WHITE;

    public Drawable getBackIcon() {
        return backIcon;
    }

    public void setBackIcon(Drawable backIcon) {
        this.backIcon = backIcon;
    }

    public int getTitleGravity() {
        return titleGravity;
    }

    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
    }

    public int getScreenBackgroundColor() {
        return screenBackgroundColor;
    }

    public void setScreenBackgroundColor(int screenBackgroundColor) {
        this.screenBackgroundColor = screenBackgroundColor;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public int getBottomBarBackgroundColor() {
        return bottomBarBackgroundColor;
    }

    /**
     * Unlike the other setters, this takes a color string and parses it with Color.parseColor,
     * which throws IllegalArgumentException for a string it cannot parse.
     */
    public void setBottomBarBackgroundColor(String color) {
        this.bottomBarBackgroundColor = Color.parseColor(color);
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public int getToolbarBackgroundColor() {
        return toolbarBackgroundColor;
    }

    public void setToolbarBackgroundColor(int toolbarBackgroundColor) {
        this.toolbarBackgroundColor = toolbarBackgroundColor;
    }
}

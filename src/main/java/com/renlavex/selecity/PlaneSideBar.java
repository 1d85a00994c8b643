package com.renlavex.selecity;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The letter bar of the plane city picker; the same bar as the train one.
 */
public class PlaneSideBar extends TrainSideBar {

    public PlaneSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for Android-PickerView (not served by any registry): the pickers the app builds, shown as
 * plain dialogs.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

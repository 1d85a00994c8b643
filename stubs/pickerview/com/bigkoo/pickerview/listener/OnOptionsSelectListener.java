/*
 * Stand-in for Android-PickerView (not served by any registry): the pickers the app builds, shown as
 * plain dialogs.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

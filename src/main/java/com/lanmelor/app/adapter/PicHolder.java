/*
 * Holds one list item view and its show_img ImageView, which xUtils fills in from the @ViewInject
 * annotation.
 */
package com.lanmelor.app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanmelor.app.R;

  class PicHolder{
    View v;
    public PicHolder(View v) {
        this.v = v;
        // Injection runs in the constructor, so show_img is only set after this line.
        ViewUtils.inject(this,v);
    }

    @ViewInject(R.id.show_img)
    ImageView show_img;
}

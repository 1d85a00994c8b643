/*
 * Fills one line-product row in the home list. bindView shows the product's big advertising
 * picture, or a local fallback image when it has none, along with the product name and its text.
 * The three views are bound by ButterKnife in the constructor.
 */
package com.lanmelor.app.main.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanmelor.app.R;

import org.lansarix.mvp.net.bean.response.LineModel;
import org.lansarix.mvp.util.gson.GlideApp;

public class LineViewHolder extends BaseViewHolder {

    @BindView(R.id.bg_img)
    ImageView mBg;
    @BindView(R.id.name_txt)
    TextView mName;
    @BindView(R.id.content_txt)
    TextView mContent;

    public LineViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindView(LineModel model) {
        // With no URL, any Glide request still pending on this recycled view is cleared first, so
        // a load started for an earlier row cannot finish later and cover the fallback image.
        if (TextUtils.isEmpty(model.getAdvertisebigpic())) {
            GlideApp.with(mBg.getContext()).clear(mBg);
            mBg.setImageResource(R.mipmap.myinfo_bg);
        } else {
            GlideApp.with(mBg.getContext())
                    .load(model.getAdvertisebigpic())
                    .into(mBg);
        }
        mName.setText(model.getProductname());
        mContent.setText(model.getContext());
    }

}

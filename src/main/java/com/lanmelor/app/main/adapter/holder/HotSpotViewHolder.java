/*
 * Shows one hot place in a list row and opens that area's page when the row is tapped. bindView
 * loads the place's picture into the rounded image and writes its area name. It also keeps the
 * model, which the tap handler later reads to fill the Intent for HotAreaActivity.
 */
package com.lanmelor.app.main.adapter.holder;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlavex.widget.RoundImageView;
import com.lanmelor.app.R;
import com.lanmelor.app.ui.HotAreaActivity;

import org.lansarix.mvp.base.db.model.HotPlace;
import org.lansarix.mvp.util.gson.GlideApp;

public class HotSpotViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_bg)
    RoundImageView mIv;
    @BindView(R.id.tv_name)
    TextView mName;
    /**
     * Set only by bindView and read by onClickName, so a row must be bound before a tap on it can
     * build the Intent.
     */
    private HotPlace mModel;

    public HotSpotViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(HotPlace model) {
        mModel = model;
        // Shape and corner radius are set on every bind, before the Glide load starts.
        mIv.setType(1);
        mIv.setBorderRadius(10);
        GlideApp.with(mIv.getContext())
                .load(model.getPic())
                .into(mIv);

        mName.setText(model.getAreaname());
    }

    @OnClick(R.id.sl)
    void onClickName() {
        Intent intent = new Intent(itemView.getContext(), HotAreaActivity.class);
        // The area id is sent as a String, so HotAreaActivity must read it with getStringExtra;
        // isforeign keeps the type its getter returns.
        intent.putExtra("areaid", String.valueOf(mModel.getAreaid()));
        intent.putExtra("isforeign", mModel.getIsforeign());
        itemView.getContext().startActivity(intent);
    }
}

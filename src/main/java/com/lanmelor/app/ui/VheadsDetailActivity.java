/*
 * Shows one headline's name, description and picture, fetched by the "id" string extra. When the
 * reply has no body or no data, the screen stays unfilled.
 */
package com.lanmelor.app.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanmelor.app.R;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;

import org.lansarix.mvp.base.db.model.Headline;
import org.lansarix.mvp.util.gson.GlideApp;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 头条详情: "id" 为头条 id
 */
public class VheadsDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vheads_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("V头条");
        // The extra is passed as read. If the screen was started without it, the request gets
        // null.
        Network.remote().getHeadLine(getIntent().getStringExtra("id")).enqueue(new SimpleCallback<BaseResult<Headline>>(this) {
            @Override
            public void onMainResponse(Call<BaseResult<Headline>> call, Response<BaseResult<Headline>> response) {
                BaseResult<Headline> body = response.body();
                // Nothing here handles a failed request. Only the success path is overridden, and
                // it fills views only when both the body and its data are present.
                if (body != null && body.getData() != null) {
                    Headline headline = body.getData();
                    ((TextView) findViewById(R.id.tv_name)).setText(headline.getHeadname());
                    ((TextView) findViewById(R.id.tv_content)).setText(headline.getDescription());
                    // The views are looked up by id on each reply instead of being bound once.
                    GlideApp.with(VheadsDetailActivity.this).load(headline.getHeadpic()).into((ImageView) findViewById(R.id.iv_bg));
                }
            }
        });
    }
}

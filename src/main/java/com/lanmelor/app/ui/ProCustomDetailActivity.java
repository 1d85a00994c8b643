/*
 * Shows one custom trip request, given as JSON text in the "data" extra by MyProCustomActivity, as
 * labelled text lines.
 */
package com.lanmelor.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmelor.app.R;
import com.lanmelor.common.ui.activity.BaseActivity;

/**
 * 定制详情: "data" 为我的定制列表中的一条需求
 */
public class ProCustomDetailActivity extends BaseActivity {

    TextView headTitle;
    TextView startTxt;
    TextView endTxt;
    TextView dateTxt;
    TextView dayTxt;
    TextView peopleTxt;
    TextView nameTxt;
    TextView phoneTxt;
    TextView emailTxt;
    TextView contentTxt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_custom_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        headTitle.setText("定制详情");
        // Every key read below must be present in the object, since get returns null for an absent
        // key; numeric fields such as daynum come out in their string form.
        JsonObject custom = new JsonParser().parse(getIntent().getStringExtra("data")).getAsJsonObject();
        startTxt.setText("出发地: " + custom.get("startarea").getAsString());
        endTxt.setText("目的地: " + custom.get("endarea").getAsString());
        dateTxt.setText("出发日期: " + custom.get("startdate").getAsString());
        dayTxt.setText("天数: " + custom.get("daynum").getAsString());
        peopleTxt.setText("人数: " + custom.get("personnum").getAsString());
        nameTxt.setText("联系人: " + custom.get("username").getAsString());
        phoneTxt.setText("手机: " + custom.get("userphone").getAsString());
        emailTxt.setText("邮箱: " + custom.get("email").getAsString());
        contentTxt.setText("需求: " + custom.get("content").getAsString());
    }

    void onClick(View v) {
        // Only the return control is handled; other clicks do nothing.
        if (v.getId() == R.id.return_lin) {
            finish();
        }
    }
}

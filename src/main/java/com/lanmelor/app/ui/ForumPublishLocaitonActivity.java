/*
 * Shows a list of place names and returns the tapped one as the "result" extra with RESULT_OK. The
 * list starts with the app's current city when it is not empty, then getCities appends server city
 * names that are not already present, and the adapter is refreshed. Any bound click finishes
 * without setting a result.
 */
package com.lanmelor.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanmelor.app.R;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.bean.City2;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 发帖选择所在位置: 当前城市和服务端的城市列表, 选中后返回 "result"
 */
public class ForumPublishLocaitonActivity extends BaseActivity {

    ListView listView;
    TextView mLocalText;

    private final List<String> mPlaces = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forum_publish_locaiton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mLocalText.setText("所在位置");
        // An empty city name is skipped, so the list does not start with a blank row.
        if (!myApp.getCity_name().isEmpty()) {
            mPlaces.add(myApp.getCity_name());
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mPlaces);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("result", mPlaces.get(position)));
            finish();
        });
        Network.remote().getCities().enqueue(new SimpleCallback<BaseResult<List<City2>>>(this) {
            @Override
            public void onMainResponse(Call<BaseResult<List<City2>>> call, Response<BaseResult<List<City2>>> response) {
                super.onMainResponse(call, response);
                if (response.body() != null && response.body().getData() != null) {
                    for (City2 city : response.body().getData()) {
                        // The contains check stops the current city, or a name repeated by the
                        // server, from appearing twice.
                        if (!mPlaces.contains(city.getAreaname())) {
                            mPlaces.add(city.getAreaname());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * No setResult here, so the caller receives RESULT_CANCELED and ForumPublishActivity ignores
     * it.
     */
    void onClick(View v) {
        finish();
    }
}

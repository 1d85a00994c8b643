/*
 * Lists headlines by name and opens the detail screen for a tapped item. load fetches the
 * headlines and hands them to show, which fills the list and shows the no-data layout when the
 * list is empty. A failed request or an empty reply also goes through show, with an empty list.
 * The retry text calls load again. A tap starts VheadsDetailActivity with the headline's vheadid
 * as the string extra "id".
 */
package com.lanmelor.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.common.bean.BaseResult;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;

import org.lansarix.mvp.base.db.model.Headline;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * V头条: 头条列表, 点击进入详情; 没有数据时可重试
 */
public class VHeadsActivity extends BaseActivity {

    TextView headTitle;
    ListView listView;
    TextView commonClickRetryTv;
    LinearLayout commonNoDataLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_v_heads;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        headTitle.setText("V头条");
        commonClickRetryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the same request. show then replaces the adapter and the listener.
                load();
            }
        });
        load();
    }

    private void load() {
        Network.remote().getHeadLines().enqueue(new SimpleCallback<BaseResult<List<Headline>>>(this) {
            @Override
            public void onMainResponse(Call<BaseResult<List<Headline>>> call, Response<BaseResult<List<Headline>>> response) {
                BaseResult<List<Headline>> body = response.body();
                // A null body or null data is treated as an empty list, so the no-data layout
                // appears instead of the code failing on null.
                show(body == null || body.getData() == null ? new ArrayList<Headline>() : body.getData());
            }

            @Override
            public void onMainFailure(Call<BaseResult<List<Headline>>> call, Throwable t) {
                show(new ArrayList<Headline>());
            }
        });
    }

    private void show(final List<Headline> headlines) {
        commonNoDataLayout.setVisibility(headlines.isEmpty() ? View.VISIBLE : View.GONE);
        List<String> names = new ArrayList<>();
        for (Headline headline : headlines) {
            names.add(headline.getHeadname());
        }
        // Each call sets a new adapter and a new click listener. The listener captures this call's
        // headlines, so list positions match the items just shown.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is sent as a string because the detail screen reads it with
                // getStringExtra("id").
                startActivity(new Intent(VHeadsActivity.this, VheadsDetailActivity.class)
                        .putExtra("id", String.valueOf(headlines.get(position).getVheadid())));
            }
        });
    }

    /**
     * Any view routed here closes the screen; the view id is not checked.
     */
    void onClick(View v) {
        finish();
    }
}

/*
 * Shows the travel lines of one area passed in the intent, with pull-to-refresh, a retry view and
 * an empty-data view. load maps the "isforeign" extra to a query type and asks LineHelper for
 * lines using the "areaid" extra. The results go to LineAdapter, which renders the rows and
 * handles their clicks. Back, search and retry clicks all route through onClick.
 */
package com.lanmelor.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.lanmelor.app.R;
import com.lanmelor.app.helper.LineHelper;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.renlavex.widget.MyListView;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;
import org.lansarix.mvp.net.callback.RxAppObserver;

import java.util.List;

/**
 * 热门目的地 ("areaid", "isforeign" 为字符串): 该地的线路, 点击进入线路详情
 */
public class HotAreaActivity extends BaseActivity {

    SwipeRefreshLayout swipeRefresh;
    MyListView listView;
    TextView commonClickRetryTv;
    LinearLayout commonNoDataLayout;

    /**
     * The adapter attaches itself to listView in its constructor, so no setAdapter call appears in
     * onCreate.
     */
    private LineAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_area;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mAdapter = new LineAdapter(this, listView);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        commonClickRetryTv.setOnClickListener(this::onClick);
        load();
    }

    private void load() {
        // Only the string "1" selects type 2; anything else, including a missing extra, selects
        // type 1.
        int type = "1".equals(getIntent().getStringExtra("isforeign")) ? 2 : 1;
        new LineHelper().queryLineBySpot(type, null, getIntent().getStringExtra("areaid"), 0, 0, 0, 0, null,
                new RxAppObserver<List<LineRspModel>>(null) {
                    @Override
                    public void onData(List<LineRspModel> lines) {
                        swipeRefresh.setRefreshing(false);
                        // A successful load hides retry, and the empty view follows the adapter,
                        // so a null or empty list both show the no-data layout.
                        commonClickRetryTv.setVisibility(View.GONE);
                        mAdapter.show(lines);
                        commonNoDataLayout.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefresh.setRefreshing(false);
                        // On error the retry view appears while earlier rows and the no-data state
                        // stay as they were.
                        commonClickRetryTv.setVisibility(View.VISIBLE);
                    }
                });
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_lin:
                finish();
                break;
            case R.id.serch_lin:
                startActivity(new Intent(this, SelectActivity.class).putExtra("type", 1));
                break;
            case R.id.common_click_retry_tv:
                load();
                break;
            default:
                break;
        }
    }

    /** 线路列表: 名称和价格, 点击进入线路详情 */
    static class LineAdapter extends ArrayAdapter<String> {
        /**
         * Holds the models in the same order as the adapter's strings, so a clicked position
         * indexes both.
         */
        private List<LineRspModel> mLines;

        /**
         * Binds itself to the list and opens LineDetailsActivity with the product id converted to
         * a string, since that screen reads "id" as a string.
         */
        LineAdapter(final android.app.Activity activity, android.widget.ListView list) {
            super(activity, android.R.layout.simple_list_item_1);
            list.setAdapter(this);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    activity.startActivity(new Intent(activity, LineDetailsActivity.class)
                            .putExtra("id", String.valueOf(mLines.get(position).getTravelproductid())));
                }
            });
        }

        /**
         * Clears and refills the rows as name, two spaces, ¥ and adult price: name X at 199 gives
         * "X  ¥199"; a null list leaves the list empty.
         */
        void show(List<LineRspModel> lines) {
            mLines = lines;
            clear();
            if (lines != null) {
                for (LineRspModel line : lines) {
                    add(line.getProductname() + "  ¥" + line.getAdultprice());
                }
            }
        }
    }
}

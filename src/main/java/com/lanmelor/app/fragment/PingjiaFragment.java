/*
 * Shows a paged list of reviews for one item, filtered by rating, with pull-to-refresh and
 * load-more. initData asks for currentPage using the id and type from the fragment arguments and
 * the rating filter held in type. Its callback fills data_list, which the inner adapter reads
 * directly, and updates the count labels, the empty view and the list's has-more flag. The refresh
 * listener, the load-more listener and the rating labels only change the page, filter and flags
 * before calling initData. isRefreshing and isLoadMore stop a second request of the same kind from
 * starting until stopLoading clears them.
 */
package com.lanmelor.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renlavex.utils.StringUtils;
import com.renlavex.widget.MyListView;
import com.renlavex.widget.NoScrollGridView;
import com.renlavex.widget.RoundImageView;
import com.lanmelor.app.R;
import com.lanmelor.app.adapter.DTPicAdapter;
import com.lanmelor.app.utils.DataUtils;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.common.bean.RemarkModel;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PingjiaFragment extends Fragment {
    @BindView(R.id.all_txt)
    TextView allTxt;
    @BindView(R.id.good_txt)
    TextView goodTxt;
    @BindView(R.id.center_txt)
    TextView centerTxt;
    @BindView(R.id.bad_txt)
    TextView badTxt;
    @BindView(R.id.list_view)
    MyListView listView;
    @BindView(R.id.common_no_data_layout)
    LinearLayout commonNoDataLayout;
    @BindView(R.id.common_swiperefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Starts true because onCreateView sends the first page at once, so a pull-to-refresh is
     * ignored until that response is handled.
     */
    private boolean isRefreshing = true;
    /**
     * Set while a load-more request is pending, so further load-more triggers are ignored.
     */
    private boolean isLoadMore;
    /**
     * Page number sent with the next request, starting at 1; load-more raises it before sending.
     */
    private int currentPage = 1;
    private int pageSize = 5;
    // Advanced on every refresh so responses to requests sent before it are dropped.
    private int loadSeq;
    // Review filter: "0" all, "1" good, "2" average, "3" bad
    private String type = "0";

    myAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and appended in place, never replaced.
     */
    List<RemarkModel.DataBean.EvaluatesBean> data_list = new ArrayList<>();
    /**
     * The count labels are set from the first successful response only; later pages and filter
     * changes leave them unchanged.
     */
    private boolean IsFirst = true;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_ping_jia, container, false);
        ButterKnife.bind(this, inflate);
        initData();
        initMarker();
        return inflate;
    }

    public void initData() {
        // Keeping the sequence and page from send time lets the callback spot a stale response and
        // know which page it answered, even after the fields have moved on.
        final int seq = loadSeq;
        final int page = currentPage;
        Network.remote().queryPingJia(getArguments().getString("id"),
                getArguments().getString("type"), String.valueOf(currentPage),
                String.valueOf(pageSize), type).enqueue(new SimpleCallback<RemarkModel>(getActivity()) {
            @Override
            public void onMainResponse(Call<RemarkModel> call, Response<RemarkModel> response) {
                super.onMainResponse(call, response);
                // A refresh begun after this request raised loadSeq, so this response belongs to
                // an older list and is dropped; the flags stay set until the newer response calls
                // stopLoading.
                if (seq != loadSeq) return;
                RemarkModel body = response.body();
                if (body == null) return;
                if ("1".equals(body.getStatus())) {
                    RemarkModel.DataBean data = body.getData();
                    List<RemarkModel.DataBean.EvaluatesBean> evaluates = data.getEvaluates();
                    int size = evaluates.size();
                    // Page 1 replaces the list and turns load-more back on; later pages are
                    // appended.
                    if (page == 1) {
                        data_list.clear();
                        listView.setHasMore(true);
                    }
                    // With pageSize 5, a page of 3 reviews marks the list as complete, so it stops
                    // asking for more.
                    if (size < pageSize) {
                        listView.setHasMore(false);
                    }
                    if (IsFirst) {
                        allTxt.setText("全部(" + data.getAllCounts() + ")");
                        goodTxt.setText("好评(" + data.getGoodCounts() + ")");
                        centerTxt.setText("中评(" + data.getAverageCounts() + ")");
                        badTxt.setText("差评(" + data.getBadCounts() + ")");
                        IsFirst = false;
                    }
                    data_list.addAll(evaluates);
                    // The empty view is chosen by the size of the whole list, not of this page.
                    if (data_list.size() <= 0) {
                        swipeRefresh.setVisibility(View.GONE);
                        commonNoDataLayout.setVisibility(View.VISIBLE);

                    } else {
                        swipeRefresh.setVisibility(View.VISIBLE);
                        commonNoDataLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    stopLoading();
                } else {
                    // On any status other than "1" the list is left as it was and the server's
                    // message is shown.
                    stopLoading();
                    ToastUtils.showT(getContext(), body.getMessage());
                }
            }

            @Override
            public void onMainFailure(Call<RemarkModel> call, Throwable e) {
                super.onMainFailure(call, e);
                if (seq != loadSeq) return;
                // A failed load-more steps the page back: if page 3 fails, currentPage returns to
                // 2, so the next load-more asks for page 3 again.
                if (page > 1) {
                    currentPage = page - 1;
                }
                stopLoading();
            }
        });
    }

    /** Ends the load-more and the refresh that the request answered, so later ones are sent. */
    private void stopLoading() {
        // Only the flags that are set are cleared, so one response ends both a pending refresh and
        // a pending load-more.
        if (isLoadMore) {
            isLoadMore = false;
            listView.onLoadComplete(true);
        }
        if (isRefreshing) {
            isRefreshing = false;
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Attaches a new adapter over data_list and installs the refresh and load-more listeners;
     * onClick calls it again on every filter change, which replaces the adapter and both
     * listeners.
     */
    private void initMarker() {
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);
        adapter = new myAdapter(data_list, getContext());
        listView.setAdapter(adapter);

        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While a refresh is pending, further pulls do nothing; otherwise loadSeq is
                // raised so answers to earlier requests are dropped, and paging restarts at page
                // 1.
                if (isRefreshing) return;
                isRefreshing = true;
                loadSeq++;
                currentPage = 1;
                initData();
            }
        };
        swipeRefresh.setColorSchemeResources(R.color.color_ea5413);
        swipeRefresh.setOnRefreshListener(onRefreshListener);


        listView.setLoadDataListener(new MyListView.LoadDataListener() {
            @Override
            public void onLoadMore() {
                // One load-more at a time; the page is raised before sending and stepped back by
                // onMainFailure if the request fails.
                if (isLoadMore) return;
                isLoadMore = true;
                currentPage++;
                initData();
            }
        });
    }

    /**
     * Each rating label stores its filter code, rebuilds the adapter and listeners, then refreshes
     * so page 1 is fetched with the new filter.
     */
    @OnClick({R.id.good_txt, R.id.all_txt, R.id.center_txt, R.id.bad_txt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_txt:
                type = "0";
                initMarker();
                onRefresh();
                break;
            case R.id.good_txt:
                type = "1";
                initMarker();
                onRefresh();
                break;
            case R.id.center_txt:
                type = "2";
                initMarker();
                onRefresh();
                break;
            case R.id.bad_txt:
                type = "3";
                initMarker();
                onRefresh();
                break;
        }
    }

    private void onRefresh() {
        // The listener is called directly rather than by a pull, so the spinner is switched on
        // here first.
        swipeRefresh.setRefreshing(true);
        onRefreshListener.onRefresh();
    }

    /**
     * Reads the fragment's data_list live, so changes show after notifyDataSetChanged.
     */
    class myAdapter extends BaseAdapter {
        List<RemarkModel.DataBean.EvaluatesBean> list;
        Context context;


        public myAdapter(List<RemarkModel.DataBean.EvaluatesBean> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated only when there is no view to reuse; the holder travels in the
            // view's tag, so reused rows skip the id lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.remark_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RemarkModel.DataBean.EvaluatesBean evaluatesBean = list.get(position);
            // A null or empty nickname falls back to a fixed display name.
            holder.nameTxt.setText(StringUtils.isStringNull(evaluatesBean.getUsernick()) ? "菜花花" : evaluatesBean.getUsernick());
            holder.contentTxt.setText(evaluatesBean.getEvaluatecontent());
            String time = DataUtils.parseString(evaluatesBean.getCreatetime());
            holder.timeTxt.setText(time);
            String userpic = evaluatesBean.getUserpic();
            if (!StringUtils.isStringNull(userpic)) {
                Glide.with(context).load(userpic).into(holder.headImg);
            } else {
                // Clearing the avatar keeps a reused row from showing the previous reviewer's
                // picture.
                holder.headImg.setImageDrawable(null);
            }

            String evaluatepic = evaluatesBean.getEvaluatepic();
            if (!StringUtils.isStringNull(evaluatepic)) {
                // The picture field holds comma-separated URLs, so "a.jpg,b.jpg" gives two grid
                // cells; Java's split drops trailing empty strings, so a value of only commas
                // gives an empty array.
                String[] split = evaluatepic.split(",");
                ArrayList<String> pics = new ArrayList<>();
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        pics.add(split[i]);
                    }
                    DTPicAdapter adapter = new DTPicAdapter(pics, getContext());
                    holder.imgGrid.setAdapter(adapter);
                }
            } else {
                // Rows without pictures remove the grid's adapter, so a reused row shows no old
                // images.
                holder.imgGrid.setAdapter(null);
            }
            return convertView;
        }

        /**
         * Its fields are set by ButterKnife.bind in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.head_img)
            RoundImageView headImg;
            @BindView(R.id.name_txt)
            TextView nameTxt;
            @BindView(R.id.time_txt)
            TextView timeTxt;
            @BindView(R.id.content_txt)
            TextView contentTxt;
            @BindView(R.id.img_grid)
            NoScrollGridView imgGrid;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}

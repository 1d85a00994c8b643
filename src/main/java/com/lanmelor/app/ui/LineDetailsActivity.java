/*
 * Shows one travel line's details and its paged reviews, and offers buying, sharing and a
 * customer-service chat. onCreate reads the "id" extra and starts two independent loads. loadLine
 * fetches the line model, and showLine fills the banner, name, price and a three-page pager of
 * introduction, fees and notice. loadRemarks fetches five reviews per page filtered by mGrade.
 * mPage and mGrade are shared by pull-to-refresh, load-more and the grade filters, which set them
 * before calling loadRemarks. tab1 and tab2 switch between the detail and review sections.
 */
package com.lanmelor.app.ui;

import com.renlavex.utils.StringUtils;
import com.renlavex.widget.NoScrollGridView;
import com.renlavex.widget.RoundImageView;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;
import com.lanmelor.app.R;
import com.lanmelor.app.adapter.DTPicAdapter;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.LineMainActivity;
import com.lanmelor.app.umeng.UMengShareHelper;
import com.lanmelor.app.utils.DataUtils;
import com.lanmelor.app.utils.ToastUtils;
import com.lanmelor.app.widget.banner.Banner;
import com.lanmelor.app.widget.banner.BannerAdapter;
import com.lanmelor.common.bean.RemarkModel;
import com.lanmelor.common.net.Network;
import com.lanmelor.common.net.SimpleCallback;
import com.lanmelor.common.ui.activity.BaseActivity;
import com.renlavex.widget.FixedViewPager;
import com.renlavex.widget.MyListView;

import org.lansarix.mvp.net.RxRetrofitHttp;
import org.lansarix.mvp.net.RxSchedules;
import org.lansarix.mvp.net.api.LineService;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.bean.response.line.LineRspModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 线路详情 ("id" 为字符串): 详情页 (图片、行程介绍/费用说明/预订须知) 与评价页 (全部/好评/中评/差评),
 * 购买进入线路预订
 */
public class LineDetailsActivity extends BaseActivity {

    Banner publicPager;
    TextView contentTxt;
    TextView priceTxt;
    TextView txt1;
    TextView txt2;
    TextView txt3;
    FixedViewPager viewPager;
    TextView tab1;
    TextView tab2;
    TextView allTxt;
    TextView goodTxt;
    TextView centerTxt;
    TextView badTxt;
    TextView buyTxt;
    TextView collectTxt;
    MyListView listView;
    SwipeRefreshLayout swipeRefresh;
    TextView commonClickRetryTv;
    LinearLayout commonNoDataLayout;
    LinearLayout recommonLin;
    LinearLayout detailsLin;
    LinearLayout bottomLin;
    TextView contentTxt0;
    TextView priceTxt0;
    TextView addressTxt;
    TextView distanceTxt;
    LinearLayout isfrmLin0;
    LinearLayout isfrmLin;
    View line1;
    View line2;

    /**
     * Sent as a string for reviews but parsed with Integer.parseInt for the line and for buying,
     * so the extra must hold a decimal integer.
     */
    private String mId;
    /**
     * Null until loadLine succeeds; sharing does nothing before then.
     */
    private LineRspModel mModel;
    private final List<RemarkModel.DataBean.EvaluatesBean> mRemarks = new ArrayList<>();
    private myAdapter mAdapter;
    /**
     * 1-based review page; page 1 replaces the list and later pages append to it.
     */
    private int mPage = 1;
    // 评价筛选: "0" 全部, "1" 好评, "2" 中评, "3" 差评
    private String mGrade = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        mAdapter = new myAdapter();
        listView.setAdapter(mAdapter);
        commonClickRetryTv.setOnClickListener(this::onClick);
        listView.setLoadDataListener(new MyListView.LoadDataListener() {
            @Override
            public void onLoadMore() {
                // The page advances before loading, and onMainFailure steps it back if the request
                // fails.
                mPage++;
                loadRemarks();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next response clear the list and re-enable
                // load-more.
                mPage = 1;
                loadRemarks();
            }
        });
        // The two requests run independently, so either may finish first.
        loadLine();
        loadRemarks();
    }

    private void loadLine() {
        RxRetrofitHttp.createApi(LineService.class).queryModel(Integer.parseInt(mId))
                .compose(RxSchedules.<ResponseModel<LineRspModel>>inToMain())
                .subscribe(new Consumer<ResponseModel<LineRspModel>>() {
                    @Override
                    public void accept(ResponseModel<LineRspModel> response) {
                        mModel = response.getData();
                        // The retry view shows when the data is null or the request fails, and
                        // retry reloads only the line, not the reviews.
                        commonClickRetryTv.setVisibility(mModel == null ? View.VISIBLE : View.GONE);
                        if (mModel != null) {
                            showLine();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        commonClickRetryTv.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void showLine() {
        contentTxt.setText(mModel.getProductname());
        priceTxt.setText("¥" + mModel.getAdultprice() + "起");
        // Prefers the advertising pictures and falls back to the small product picture; the value
        // is a comma-separated list, so "a.jpg,b.jpg" gives two banner pages.
        String pictures = StringUtils.isStringNull(mModel.getAdvertisebigpic()) ? mModel.getProductsmallpic() : mModel.getAdvertisebigpic();
        publicPager.setBannerAdapter(new BannerAdapter<String>(Arrays.asList(String.valueOf(pictures).split(","))) {
            @Override
            public void bindImage(ImageView imageView, String url) {
                Glide.with((Activity) LineDetailsActivity.this).load(url).centerCrop().into(imageView);
            }
        });
        // Page indexes 0 to 2 match the txt1, txt2 and txt3 clicks in onClick.
        final String[] pages = {mModel.getIntroduction(), mModel.getFeesdescription(), mModel.getNotice()};
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is the TextView itself, so instantiateItem returns the view it added
                // and destroyItem removes that same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(LineDetailsActivity.this);
                page.setText(Html.fromHtml(String.valueOf(pages[position])));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private void loadRemarks() {
        // The "5" is the page size, which the size check below relies on; mGrade sets the filter.
        Network.remote().queryPingJia(mId, "1", String.valueOf(mPage), "5", mGrade).enqueue(new SimpleCallback<RemarkModel>(this) {
            @Override
            public void onMainResponse(Call<RemarkModel> call, Response<RemarkModel> response) {
                super.onMainResponse(call, response);
                swipeRefresh.setRefreshing(false);
                // Loading indicators stop before the body is checked, so they also end on a null
                // body or a failed status.
                listView.onLoadComplete(true);
                RemarkModel body = response.body();
                if (body == null) return;
                if ("1".equals(body.getStatus())) {
                    RemarkModel.DataBean data = body.getData();
                    if (mPage == 1) {
                        mRemarks.clear();
                        listView.setHasMore(true);
                    }
                    // Fewer than five reviews marks the last page: three reviews on page 2 stop
                    // load-more. If the last page holds exactly five, one more request returns
                    // none and then stops.
                    if (data.getEvaluates().size() < 5) {
                        listView.setHasMore(false);
                    }
                    mRemarks.addAll(data.getEvaluates());
                    // The counts for all four grades come with every page, whatever the filter.
                    allTxt.setText("全部(" + data.getAllCounts() + ")");
                    goodTxt.setText("好评(" + data.getGoodCounts() + ")");
                    centerTxt.setText("中评(" + data.getAverageCounts() + ")");
                    badTxt.setText("差评(" + data.getBadCounts() + ")");
                    commonNoDataLayout.setVisibility(mRemarks.isEmpty() ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showT(LineDetailsActivity.this, body.getMessage());
                }
            }

            @Override
            public void onMainFailure(Call<RemarkModel> call, Throwable e) {
                super.onMainFailure(call, e);
                // Stepping back lets the next load-more request the same page again; page 1 never
                // drops below 1.
                if (mPage > 1) {
                    mPage--;
                }
                swipeRefresh.setRefreshing(false);
                listView.onLoadComplete(false);
            }
        });
    }

    private void showRemarks(String grade) {
        mGrade = grade;
        // A new filter restarts at page 1, so the old rows stay until the response arrives and
        // clears them.
        mPage = 1;
        loadRemarks();
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.txt2:
                viewPager.setCurrentItem(1);
                break;
            case R.id.txt3:
                viewPager.setCurrentItem(2);
                break;
            case R.id.tab1:
                detailsLin.setVisibility(View.VISIBLE);
                recommonLin.setVisibility(View.GONE);
                break;
            case R.id.tab2:
                detailsLin.setVisibility(View.GONE);
                recommonLin.setVisibility(View.VISIBLE);
                break;
            case R.id.all_txt:
                showRemarks("0");
                break;
            case R.id.good_txt:
                showRemarks("1");
                break;
            case R.id.center_txt:
                showRemarks("2");
                break;
            case R.id.bad_txt:
                showRemarks("3");
                break;
            case R.id.common_click_retry_tv:
                loadLine();
                break;
            case R.id.buy_txt:
                // Buying passes type -2 and the id as an int to the booking screen.
                startActivity(new Intent(this, LineMainActivity.class).putExtra("type", -2).putExtra("id", Integer.parseInt(mId)));
                break;
            case R.id.txt_kefu:
                // The customer-service chat opens only when isLogin returns true.
                if (MyApp.getInstance().isLogin(this)) {
                    RongIM.getInstance().startCustomerServiceChat(this, "YOUR_CUSTOMER_SERVICE_ID", "在线客服",
                            new CSCustomServiceInfo.Builder().nickName("融云").build());
                }
                break;
            case R.id.return_lin:
                finish();
                break;
            case R.id.right_lin:
                if (mModel != null) {
                    UMengShareHelper.share(this, mModel.getProductname());
                }
                break;
            default:
                break;
        }
    }

    /** 评价列表 */
    class myAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mRemarks.size();
        }

        @Override
        public Object getItem(int position) {
            return mRemarks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(LineDetailsActivity.this).inflate(R.layout.remark_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            RemarkModel.DataBean.EvaluatesBean remark = mRemarks.get(position);
            // A blank nickname shows a fixed placeholder name instead.
            holder.nameTxt.setText(StringUtils.isStringNull(remark.getUsernick()) ? "菜花花" : remark.getUsernick());
            holder.timeTxt.setText(DataUtils.parseString(remark.getCreatetime()));
            holder.contentTxt.setText(remark.getEvaluatecontent());
            // A recycled row without an avatar is cleared, so it does not keep the previous row's
            // image.
            if (StringUtils.isStringNull(remark.getUserpic())) {
                holder.headImg.setImageDrawable(null);
            } else {
                Glide.with(LineDetailsActivity.this).load(remark.getUserpic()).into(holder.headImg);
            }
            // A null adapter for reviews without pictures empties a recycled grid; otherwise the
            // comma-separated URLs fill it.
            holder.imgGrid.setAdapter(StringUtils.isStringNull(remark.getEvaluatepic()) ? null
                    : new DTPicAdapter(Arrays.asList(remark.getEvaluatepic().split(",")), LineDetailsActivity.this));
            return convertView;
        }

        class ViewHolder {
            RoundImageView headImg;
            TextView nameTxt;
            TextView timeTxt;
            TextView contentTxt;
            NoScrollGridView imgGrid;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}

/*
 * Lets the user pick a city from a list loaded by StationPresenter. initWidget sets up the list,
 * the letter side bar that jumps to a letter's first row, and a row click. That click returns the
 * chosen CityBean under the key "data" with RESULT_OK and then closes the fragment. initData then
 * creates the presenter and asks for the full list, which arrives in onResult and is kept in
 * originBean. Searching filters that kept list through the presenter and shows the matches via
 * onSearchResult, leaving originBean unchanged.
 */
package com.lanmelor.app.train.city;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.renlavex.selecity.TrainSideBar;
import com.lanmelor.app.R;
import com.lanmelor.app.train.city.adapter.CityAdapter;
import com.lanmelor.app.train.city.presenter.StationContract;
import com.lanmelor.app.train.city.presenter.StationPresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;

import org.lansarix.mvp.net.bean.response.train.CityBean;

public class SelectCityFragment extends PresenterAwesomeFragment<StationContract.Presenter> implements StationContract.View {


    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.fast_scroller)
    TrainSideBar fastScroller;
    private CityAdapter mAdapter;
    private List<CityBean> originBean;

    @Override
    protected int getLayoutId() {
        return R.layout.train_fragment_select_city;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // mAdapter is assigned here because the side-bar and click listeners below both use it.
        recycler.setAdapter(mAdapter = new CityAdapter());

        fastScroller.setTextView(dialog);
        fastScroller.setOnTouchingLetterChangedListener(new TrainSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String stri) {
                //该字母首次出现的位置
                int position = mAdapter.getSelection(stri);
                // A position of -1 is skipped, so touching a letter with no matching city leaves
                // the list where it is.
                if (position != -1) {
                    // scrollToPosition alone only brings the row into view; the offset call that
                    // follows pins it to the top edge.
                    recycler.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recycler.getLayoutManager();
                    //第二个参数表示item距离recycler顶部的距离
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        mAdapter.setListener(new OnItemClickListener<CityBean>() {
            @Override
            public void onItemClick(CityBean data, int position) {
                Bundle bundle = new Bundle();
                // Callers read the selected city from this Bundle under the key "data".
                bundle.putParcelable("data", data);
                setResult(Activity.RESULT_OK, bundle);
                dismissFragment();
            }
        });
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View rootView) {
        // No toolbar is built; leaving the screen goes through the iv_back click handler below.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // queryCity is called on mPresenter right after, so the presenter has to be set first.
        setPresenter(new StationPresenter(this));

        mPresenter.queryCity();
    }


    @Override
    public void onResult(List<CityBean> data) {
        // The unfiltered list is kept so each search runs against all cities and not against the
        // previous search result.
        originBean = data;
        mAdapter.setData(data);
    }

    @Override
    public void onSearchResult(List<CityBean> data) {
        mAdapter.setData(data);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        // Before the first load finishes there is nothing to filter, so the search click is
        // ignored.
        if (originBean == null) {
            return;
        }
        // An empty keyword matches every name, because String.contains("") is true, so the whole
        // list comes back.
        mPresenter.queryCity(originBean, etSearch.getText().toString());
    }


    @OnClick(R.id.iv_back)
    public void onClickBack() {
        dismissFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroying the presenter cancels its pending Rx work, so no result is delivered to a
        // view that no longer exists.
        mPresenter.destroy();
    }
}

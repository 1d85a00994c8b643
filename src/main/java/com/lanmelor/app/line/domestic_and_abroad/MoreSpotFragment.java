/*
 * Shows a spot picker: a list of groups, a three-column grid of the spots in the chosen group, a
 * tag row of earlier picks read from shared preferences, and a search box whose results drop down
 * in a popup. The presenter's load answer fills both lists and shows the first group's spots by
 * default. Typed text goes to the presenter, and its answer comes back through onSearchResult. The
 * type from the arguments decides which child list a group supplies and which id is sent to
 * LineSpotFragment.
 */
package com.lanmelor.app.line.domestic_and_abroad;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lanmelor.app.R;
import com.lanmelor.app.adapter.recycler.BaseRecyclerAdapter;
import com.lanmelor.app.line.domestic_and_abroad.adapter.DomesticHotSpotAdapter;
import com.lanmelor.app.line.domestic_and_abroad.adapter.MoreSpotMenuAdapter;
import com.lanmelor.app.line.domestic_and_abroad.popup.MorePopup;
import com.lanmelor.app.line.domestic_and_abroad.presenter.SpotSearchContract;
import com.lanmelor.app.line.domestic_and_abroad.presenter.SpotSearchPresenter;
import com.lanmelor.app.welcome.AppEntranceActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.line.LineSpotRspModel;

/**
 * 更多景点
 */
public class MoreSpotFragment extends PresenterAwesomeFragment<SpotSearchContract.Presenter> implements SpotSearchContract.View {

    /**
     * Only TYPE_DOMESTIC is tested by value, so any other type, including 0 when none was passed,
     * takes the abroad branches.
     */
    public static final int TYPE_ABROAD = 2;
    static final int TYPE_DOMESTIC = 1;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.tv_location_city)
    TextView mLocationCity;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.flow_layout)
    TagFlowLayout mTagFlow;
    @BindView(R.id.recycler_menu)
    RecyclerView mRecyclerMenu;
    @BindView(R.id.recycler_spots)
    RecyclerView mRecyclerSpots;
    public static final String KEY_TYPE = "key_type";
    private int type;
    /**
     * The tag adapter is built over this same list, so changes made here show only after
     * notifyDataChanged.
     */
    List<LineSpotRspModel> models = new ArrayList<>();
    private TagAdapter<LineSpotRspModel> mTagAdapter;
    /**
     * Built on the first non-empty search result and then reused for later results.
     */
    private MorePopup mPopup;
    private MoreSpotMenuAdapter mMenuAdapter;
    private DomesticHotSpotAdapter mItemAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_more_spot;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // With no bundle, type stays 0; a bundle without the key also gives 0 from getInt, and 0
        // is handled as abroad.
        if (null != bundle) {
            type = bundle.getInt(KEY_TYPE);
        }
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        // This screen uses only the search field of the bar, so the divider and the city label are
        // hidden.
        mLine.setVisibility(View.GONE);
        mSearch.setHint("景点搜索");
        mLocationCity.setVisibility(View.GONE);

        mTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // the last tag is the "clear" entry
                if (position == parent.getChildCount() - 1) {
                    // This removes only the "history" key from APP_BIZ_PARAM.
                    models.clear();
                    mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE).edit().remove("history").apply();
                    // Redraws the tag row from the list that was just emptied, so it clears
                    // without a reload.
                    mTagAdapter.notifyDataChanged();
                }
                return true;
            }
        });
        // Every tag, including the trailing clear entry, is a TextView inflated from the history
        // item layout and labelled with pname.
        mTagFlow.setAdapter(mTagAdapter = new TagAdapter<LineSpotRspModel>(models) {
            @Override
            public View getView(FlowLayout parent, int position, LineSpotRspModel s) {
                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.line_flow_history_item, parent, false);
                textView.setText(s.getPname());
                return textView;
            }
        });

        mRecyclerMenu.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerMenu.setAdapter(mMenuAdapter = new MoreSpotMenuAdapter());
        // The clicked item passed in is ignored; the grid is filled from the adapter's checked
        // model instead, using its scenic areas for domestic and its area list otherwise.
        mMenuAdapter.setListener(new OnItemClickListener<LineSpotRspModel>() {
            @Override
            public void onItemClick(LineSpotRspModel spotRspModel, int position) {
                LineSpotRspModel model = mMenuAdapter.getCheckModel();
                if (type == TYPE_DOMESTIC) {
                    mItemAdapter.setData(model.getSysScenicareas());
                } else {
                mItemAdapter.setData(model.getAreaList());
                }
            }
        });

        // Three spots per grid row.
        mRecyclerSpots.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerSpots.setAdapter(mItemAdapter = new DomesticHotSpotAdapter());
        // Pushes LineSpotFragment with stopAreaId as a string, for example qid 15 becomes "15" for
        // domestic and areaid is used otherwise, plus type and the pname under "strs"; with no
        // navigation fragment the click does nothing.
        mItemAdapter.setListener(new OnItemClickListener<LineSpotRspModel>() {
            @Override
            public void onItemClick(LineSpotRspModel spotRspModel, int position) {
                NavigationFragment nav = getNavigationFragment();
                if (null == nav) return;
                LineSpotFragment spotFragment = new LineSpotFragment();
                Bundle bundle = FragmentHelper.getArguments(spotFragment);
                if (type == TYPE_DOMESTIC) {
                    bundle.putString("stopAreaId", String.valueOf(spotRspModel.getQid()));
                } else {
                    bundle.putString("stopAreaId", String.valueOf(spotRspModel.getAreaid()));
                }
                bundle.putInt("type", type);
                bundle.putString("strs", spotRspModel.getPname());
                nav.pushFragment(spotFragment);
            }
        });

        // Must run after mTagAdapter is assigned above, because loadHistory calls
        // notifyDataChanged on it.
        loadHistory();
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is created before load is called; onTextChanged also calls through
        // mPresenter.
        setPresenter(new SpotSearchPresenter(this));
        // The result arrives in loadSuccess.
        mPresenter.load(type);
    }

    /**
     * Reads the "history" string, splits it on commas and parses each piece with Gson as one
     * LineSpotRspModel; an empty or missing value adds nothing, not even the clear tag.
     */
    private void loadHistory() {
        SharedPreferences preferences = mContext.getSharedPreferences(AppEntranceActivity.APP_BIZ_PARAM, Context.MODE_PRIVATE);
        String strs = preferences.getString("history", "");
        if (!TextUtils.isEmpty(strs)) {
            String[] split = strs.split(",");
            Gson gson = new Gson();
            for (String s : split) {
                LineSpotRspModel spotRspModel = gson.fromJson(s, LineSpotRspModel.class);
                models.add(spotRspModel);
            }
            // Appended last so that the tag click handler's last-position check matches this
            // entry.
            models.add(new LineSpotRspModel("清空", -1));
            mTagAdapter.notifyDataChanged();
        }
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        // If there is no navigation fragment the back tap does nothing.
        NavigationFragment nav = getNavigationFragment();
        if (null == nav) {
            return;
        }
        nav.dismissFragment();
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View view) {
        // No AwesomeToolbar is supplied; the layout has its own bar with the iv_back button.
        return null;
    }

    @Override
    public void loadSuccess(List<LineSpotRspModel> spotRspModels) {
        // The menu gets the full list. An empty list leaves the grid showing its previous data.
        mMenuAdapter.setData(spotRspModels);
        LineSpotRspModel temp = spotRspModels.isEmpty() ? null : spotRspModels.get(0);
        if (null != temp) {
            if (type == TYPE_DOMESTIC) {
                mItemAdapter.setData(temp.getSysScenicareas());
            } else {
            mItemAdapter.setData(temp.getAreaList());
            }
        }
    }

    @Override
    public void onSearchResult(List<LineSpotRspModel> spotRspModels) {
        // A null or empty result only closes an open popup and keeps it for reuse.
        if (null == spotRspModels || spotRspModels.size() == 0) {
            if (null != mPopup && mPopup.isShowing()) {
                mPopup.dismiss();
            }
            return;
        }

        // The first non-empty result builds the popup and its listener once; later results swap
        // the data and call showAsDropDown only when it is hidden.
        if (null == mPopup) {
            mPopup = new MorePopup(mContext);
            mPopup.setListener(new BaseRecyclerAdapter.AdapterListenerImpl<LineSpotRspModel>() {
                @Override
                public void onItemClick(BaseRecyclerAdapter.ViewHolder<LineSpotRspModel> holder, LineSpotRspModel spotRspModel) {
                    // The popup is closed before navigating. Unlike the grid, which pushes, this
                    // path calls replaceFragment with the same arguments.
                    mPopup.dismiss();
                    NavigationFragment nav = getNavigationFragment();
                    if (null == nav) return;
                    LineSpotFragment fragment = new LineSpotFragment();
                    Bundle bundle = FragmentHelper.getArguments(fragment);
                    if (type == TYPE_DOMESTIC) {
                        bundle.putString("stopAreaId", String.valueOf(spotRspModel.getQid()));
                    } else {
                        bundle.putString("stopAreaId", String.valueOf(spotRspModel.getAreaid()));
                    }
                    bundle.putInt("type", type);
                    bundle.putString("strs", spotRspModel.getPname());
                    nav.replaceFragment(fragment);
                }
            });
            mPopup.setData(spotRspModels);
            // Anchored below ll_bar, so the results appear under the search bar.
            mPopup.showAsDropDown(llBar);
        } else {
            mPopup.setData(spotRspModels);
            if (!mPopup.isShowing()) {
                mPopup.showAsDropDown(llBar);
            }
        }
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChanged(CharSequence s) {
        // Every edit sends the whole current text and the type to the presenter; nothing here
        // delays or merges fast keystrokes.
        mPresenter.queryByStr(s.toString(),type);
    }
}

/*
 * Shows a searchable list of car-use products for the current area and opens a detail screen for a
 * tapped item. One ScenicUseCarRequestParam, created in initArgs, holds the keyword and the two
 * ranking choices. The search box, the ranking popup and initData each update it and call the
 * presenter's queryModels with the app's area id and page 1. The presenter returns results through
 * onLoadSuccess, which hands them to the adapter. The sort field records which ranking button
 * opened the shared popup, so a pick from the popup is written to the matching parameter.
 */
package com.lanmelor.app.line.use_car;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.use_car.adapter.UseCarAdapter;
import com.lanmelor.app.line.use_car.bean.ScenicUseCarRequestParam;
import com.lanmelor.app.line.use_car.popup.UseCarPopup;
import com.lanmelor.app.line.use_car.presenter.ScenicSpotUseCarContract;
import com.lanmelor.app.line.use_car.presenter.ScenicSpotUseCarPresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public class ScenicSpotUseCarFragment extends PresenterAwesomeFragment<ScenicSpotUseCarContract.Presenter>
        implements ScenicSpotUseCarContract.View {


    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.tv_location_city)
    TextView mLocationCity;
    @BindView(R.id.fl_sort)
    FrameLayout mSort;
    @BindView(R.id.recycler_use_car)
    RecyclerView mRecyclerUseCar;
    private UseCarPopup mPopup;
    private UseCarAdapter mUseCarAdapter;
    private ScenicUseCarRequestParam mParam;
    /**
     * Set to 0 or 1 by the ranking buttons just before the popup opens, and back to -1 when the
     * popup closes.
     */
    private int sort = -1; // 0 综合排序，1车型排序

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View root) {
        // Returning null leaves the screen without a base-class toolbar; the layout's own back
        // view (iv_back) handles navigation.
        return null;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // The incoming bundle is not read; queries start from a new parameter object.
        mParam = new ScenicUseCarRequestParam();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mLine.setVisibility(View.GONE);
        mSearch.setHint("请输入关键词查询");
        // The city text is set from the parameter but is then hidden, along with the divider line.
        mLocationCity.setText(mParam.getLocation());
        mLocationCity.setVisibility(View.GONE);

        mRecyclerUseCar.setLayoutManager(new LinearLayoutManager(mContext));
        mUseCarAdapter = new UseCarAdapter();
        mRecyclerUseCar.setAdapter(mUseCarAdapter);
        mUseCarAdapter.setListener(new OnItemClickListener<LineRspModel>() {
            @Override
            public void onItemClick(LineRspModel model, int position) {

                NavigationFragment nav = getNavigationFragment();
                if (nav != null) {
                    UseCarDetailWrapperFragment fragment = new UseCarDetailWrapperFragment();
                    Bundle arguments = FragmentHelper.getArguments(fragment);
                    // The detail screen receives the product id under "id" and a fixed "type" of
                    // 1.
                    arguments.putInt("id", model.getTravelproductid());
                    arguments.putInt("type", 1);
                    nav.pushFragment(fragment);
                }
            }
        });
        mRecyclerUseCar.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        mPopup = new UseCarPopup(mContext);
        mPopup.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, int i) {

                // Only sort 0 writes the comprehensive ranking; any other value, including -1,
                // writes the car-type ranking.
                if (sort == 0) {
                    mParam.setComprehensiveRank(s);
                } else {
                    mParam.setCarTypeRank(s);
                }

                String areaid = MyApp.getInstance().getAreaid();
                // Each pick re-runs the query from page 1 with all current filters, including the
                // search keyword.
                mPresenter.queryModels(areaid, 1, mParam);
            }
        });
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sort = -1;
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter is created here, so the listeners' queries rely on initData having run.
        setPresenter(new ScenicSpotUseCarPresenter(this));

        String areaid = MyApp.getInstance().getAreaid();
        mPresenter.queryModels(areaid, 1, mParam);
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {

        NavigationFragment nav = getNavigationFragment();
        if (nav != null) {
            // The stack's root has nothing to pop, so the whole activity finishes instead.
            if (this == nav.getRootFragment()) {
                FragmentActivity activity = getActivity();
                activity.finish();
            } else {
                nav.popFragment();
            }
        }
    }

    @OnClick(R.id.tv_comprehensive_rank)
    void onClickComprehensiveRank() {

        // sort is set before the options are bound so the popup's item listener knows which
        // parameter to change; if the popup is already open, its list is only replaced in place.
        this.sort = 0;
        mPopup.bindData(new String[]{"不限", "销量优先", "低价优先", "高价优先"});
        if (!mPopup.isShowing()) {
            mPopup.showAsDropDown(mSort);
        }
    }

    @OnClick(R.id.tv_car_type_rank)
    void onClickCarTypeRank() {

        // Follows the same flow as the comprehensive ranking, with car-type options and sort 1.
        this.sort = 1;
        mPopup.bindData(new String[]{"不限", "轿车", "SUV", "商务车"});
        if (!mPopup.isShowing()) {
            mPopup.showAsDropDown(mSort);
        }

    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChanged(CharSequence text) {
        String areaid = MyApp.getInstance().getAreaid();
        // This runs after every edit, so each keystroke sends a new page-1 query with the full
        // text of the box.
        mParam.setKeyStr(text.toString());
        mPresenter.queryModels(areaid, 1, mParam);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismissing here keeps the popup window from outliving the fragment's views.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_scenic_spot_use_car;
    }

    @Override
    public void onLoadSuccess(List<LineRspModel> beans) {
        mUseCarAdapter.setData(beans);
    }
}

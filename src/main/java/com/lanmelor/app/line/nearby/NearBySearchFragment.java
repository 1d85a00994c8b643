/*
 * Searches and filters travel lines for the current area. A single NearByRequestParam, created in
 * initWidget with the area from MyApp, is shared by every control: typing sets the keyword, the
 * price and sales headers toggle sort ranks, and a popup picks the line type. Each change sends
 * the whole parameter object to the presenter's loadData, and the results arrive in
 * loadDataSuccess, which replaces the list. Tapping a line pushes its detail page, and back pops
 * this fragment.
 */
package com.lanmelor.app.line.nearby;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.common.PresenterAwesomeFragment;
import com.common.listener.OnItemClickListener;
import com.lanmelor.app.R;
import com.lanmelor.app.common.MyApp;
import com.lanmelor.app.line.LineDetailWrapperFragment;
import com.lanmelor.app.line.adapter.LineAdapter;
import com.lanmelor.app.line.nearby.bean.NearByRequestParam;
import com.lanmelor.app.line.nearby.popup.NearByPopup;
import com.lanmelor.app.line.nearby.presenter.NearBySearchContract;
import com.lanmelor.app.line.nearby.presenter.NearBySearchPresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;

public class NearBySearchFragment extends PresenterAwesomeFragment<NearBySearchContract.Presenter>
        implements NearBySearchContract.View {


    @BindView(R.id.tv_location_city)
    TextView mLocationCity;

    @BindView(R.id.line)
    View mLine;

    @BindView(R.id.tv_conditions_price)
    TextView mConditionsPrice;

    @BindView(R.id.iv_conditions_price)
    ImageView mConditionsPriceArrow;

    @BindView(R.id.tv_conditions_sale_volume)
    TextView mConditionsSaleVolume;

    @BindView(R.id.iv_conditions_sale_volume)
    ImageView mConditionsSaleVolumeArrow;

    @BindView(R.id.ll_conditions)
    LinearLayout mConditions;

    @BindView(R.id.recycler_spot)
    RecyclerView mRecycler;


    private NearByPopup mPopup;
    /**
     * Holds all current search conditions; each handler changes one of them and resends the whole
     * object, so earlier choices carry over into every later request.
     */
    private NearByRequestParam mParam;


    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View rootView) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_near_by_search;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mParam = new NearByRequestParam();
        mParam.setAreaId(MyApp.getInstance().getAreaid());

        mLocationCity.setVisibility(View.GONE);
        mLine.setVisibility(View.GONE);

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mTourAdapter = new LineAdapter());
        mRecycler.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        mTourAdapter.setListener(new OnItemClickListener<LineRspModel>() {
            @Override
            public void onItemClick(LineRspModel item, int position) {
                NavigationFragment fragment = getNavigationFragment();
                if (fragment != null) {
                    LineDetailWrapperFragment wrapperFragment = new LineDetailWrapperFragment();
                    Bundle arguments = FragmentHelper.getArguments(wrapperFragment);
                    arguments.putInt("id", item.getTravelproductid());
                    // Repeated taps while a detail page is already on top push nothing.
                    if (fragment.getTopFragment() instanceof LineDetailWrapperFragment) {
                        return;
                    }
                    fragment.pushFragment(wrapperFragment);
                }
            }
        });

        mPopup = new NearByPopup(mContext);
        mPopup.bindData(new String[]{"全部", "跟团游", "自由行", "农家院", "景点用车"});
        mPopup.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, int position) {
                // The tapped position becomes the line type, so the first label gives 0 and the
                // fifth gives 4, and the reload starts immediately.
                mParam.setLineType(position);
                mPresenter.loadData(mParam);
            }
        });
        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Records when the popup closed; onClickLineType uses this time to ignore taps
                // within 100 ms of a dismissal.
                currentTime = System.currentTimeMillis();
            }
        });
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChanged(CharSequence text) {
        // Runs after every edit, so each keystroke sends a new request with the full current text.
        mParam.setKeyStr(text.toString());
        mPresenter.loadData(mParam);
    }

    // 价格排序在 1 和 2 之间切换
    @OnClick(R.id.ll_conditions_price)
    void onClickConditionsPrice() {
        mConditionsPrice.setTextColor(Color.parseColor("#FF8247"));
        // Any value other than 2, including the starting one, switches to 2 and turns the arrow to
        // 180°; a value of 2 switches back to 1 and 0°.
        if (mParam.getPriceRank() == 2) {
            rotate(mConditionsPriceArrow, 0);
            mParam.setPriceRank(1);
        } else {
            rotate(mConditionsPriceArrow, 180);
            mParam.setPriceRank(2);
        }
        mPresenter.loadData(mParam);
    }

    // 销量排序在 0 和 1 之间切换
    @OnClick(R.id.ll_conditions_sale_volume)
    void onClickConditionsSaleVolume() {
        mConditionsSaleVolume.setTextColor(Color.parseColor("#FF8247"));
        // The same toggle for sales: anything other than 1 becomes 1, and 1 becomes 0.
        if (mParam.getSaleRank() == 1) {
            rotate(mConditionsSaleVolumeArrow, 0);
            mParam.setSaleRank(0);
        } else {
            rotate(mConditionsSaleVolumeArrow, 180);
            mParam.setSaleRank(1);
        }
        mPresenter.loadData(mParam);
    }

    private long currentTime;

    @OnClick(R.id.ll_conditions_type)
    void onClickLineType() {
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        } else {
            // A tap within 100 ms of the popup closing does not reopen it, so one touch cannot
            // both close and reopen it.
            if ((System.currentTimeMillis() - currentTime) > 100) {
                mPopup.showAsDropDown(mConditions, 0, 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is dismissed together with the view, so it is not left showing over a layout
        // that no longer exists.
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    private void rotate(View view, int rotation) {
        // The rotation is absolute, so repeated taps land on 0° or 180° instead of adding up;
        // AnticipateInterpolator with tension 1 swings back briefly before the 500 ms turn.
        view.animate()
                .rotation(rotation)
                .setInterpolator(new AnticipateInterpolator(1))
                .setDuration(500)
                .start();
    }

    private LineAdapter mTourAdapter;

    @Override
    protected void initData() {
        // mParam is created in initWidget, which must have run before this first load.
        setPresenter(new NearBySearchPresenter(this));
        mPresenter.loadData(mParam);
    }


    @Override
    public void loadDataSuccess(List<LineRspModel> lineRspModels) {
        mTourAdapter.setData(lineRspModels);
    }

    @OnClick(R.id.iv_back)
    void onClick() {
        NavigationFragment fragment = getNavigationFragment();
        if (fragment != null) {
            fragment.popFragment();
        }
    }
}

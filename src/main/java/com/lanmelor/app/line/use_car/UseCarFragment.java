/*
 * Shows a searchable, filterable list of car-use products and opens a detail screen for a tapped
 * item. One UseCarRequestParam carries every filter: keyword, use-car type, car type, price order
 * and sales order. Each change updates that one object and calls queryModels with the app's
 * current area id, so filters accumulate instead of replacing each other. Results come back
 * through onLoadSuccess and replace the adapter's list. The two dropdown popups share one dismiss
 * timestamp, which keeps a tap arriving just after a dismissal from reopening a popup.
 */
package com.lanmelor.app.line.use_car;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.widget.EditText;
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
import com.lanmelor.app.line.use_car.adapter.UseCarAdapter;
import com.lanmelor.app.line.use_car.bean.UseCarRequestParam;
import com.lanmelor.app.line.use_car.popup.TypePopup;
import com.lanmelor.app.line.use_car.popup.UseCarPopup;
import com.lanmelor.app.line.use_car.presenter.UseCarContract;
import com.lanmelor.app.line.use_car.presenter.UseCarPresenter;

import java.util.List;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

import org.lansarix.mvp.net.bean.response.line.LineRspModel;

/**
 * UseCarFragment_ViewBinding assigns the BindView fields directly and calls the OnClick and
 * OnTextChanged methods by name, so these members must stay non-private and keep their names.
 */
public class UseCarFragment extends PresenterAwesomeFragment<UseCarContract.Presenter> implements UseCarContract.View {

    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.et_search)
    EditText mSearch;
    @BindView(R.id.tv_location_city)
    TextView mLocationCity;
    @BindView(R.id.tv_conditions_car_type)
    TextView mConditionCarType;
    @BindView(R.id.tv_conditions_use_car_type)
    TextView mConditionUseCarType;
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


    @BindView(R.id.recycler_use_car)
    RecyclerView mRecyclerUseCar;

    /**
     * mTypePopup drives the use-car type filter and mCarTypePopup the car-type filter; both drop
     * down under mConditions.
     */
    private TypePopup     mTypePopup;
    private UseCarPopup mCarTypePopup;

    private UseCarAdapter mUseCarAdapter;
    /**
     * A single request object is reused by every query, so values set by earlier taps or typing
     * persist into later queries.
     */
    private UseCarRequestParam mParam;

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_use_car;
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View view) {
        // No toolbar is built; the layout's own iv_back view handles going back.
        return null;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // mParam must exist before any listener or initData issues a query, since all of them pass
        // it straight to the presenter.
        mParam = new UseCarRequestParam();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Hides the divider line and the location city view, which this screen does not use.
        mLine.setVisibility(View.GONE);
        mSearch.setHint("请输入关键词查询");
        mLocationCity.setVisibility(View.GONE);
        mRecyclerUseCar.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerUseCar.setAdapter(mUseCarAdapter = new UseCarAdapter());
        // An item opens the detail only when isLogin returns true. The product id and car info
        // type go into the detail's arguments bundle as "id" and "type" before it is pushed.
        mUseCarAdapter.setListener(new OnItemClickListener<LineRspModel>() {
            @Override
            public void onItemClick(LineRspModel model, int position) {
                if (MyApp.getInstance().isLogin(getActivity())) {
                    NavigationFragment navigationFragment = getNavigationFragment();
                    if (navigationFragment != null) {
                        UseCarDetailWrapperFragment detail = new UseCarDetailWrapperFragment();
                        Bundle arguments = FragmentHelper.getArguments(detail);
                        arguments.putInt("id", model.getTravelproductid());
                        arguments.putInt("type", model.getCarinfotype());
                        navigationFragment.pushFragment(detail);
                    }
                }
            }
        });
        mRecyclerUseCar.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));


        mTypePopup = new TypePopup(mContext);
        // The selection is matched by label text, so these labels must stay in step with the
        // switch cases below. Any unmatched label, including the first, maps to use-car type 0.
        mTypePopup.bindData(new String[]{"全部", "景点用车", "接送机"});
        mTypePopup.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String str, int position) {
                mConditionUseCarType.setText(str);
                // Picking the second label sets use-car type 1, and picking the third sets 2.
                switch (str) {
                    case "景点用车":
                        mParam.setUseCarType(1);
                        break;
                    case "接送机":
                        mParam.setUseCarType(2);
                        break;
                    default:
                        mParam.setUseCarType(0);
                        break;
                }

                // The area id is read anew on each query rather than cached, so a changed area
                // takes effect on the next filter change.
                String city = MyApp.getInstance().getAreaid();
                mPresenter.queryModels(city, mParam);
            }
        });

        mCarTypePopup = new UseCarPopup(mContext);
        // The second to fourth labels map to car types 1 to 3, matched by text below. The first
        // label falls through to 0.
        mCarTypePopup.bindData(new String[]{"全部", "轿车", "SUV", "商务车"});
        mCarTypePopup.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String str, int position) {
                mConditionCarType.setText(str);
                switch (str) {
                    case "轿车":
                        mParam.setCarType(1);
                        break;
                    case "SUV":
                        mParam.setCarType(2);
                        break;
                    case "商务车":
                        mParam.setCarType(3);
                        break;
                    default:
                        mParam.setCarType(0);
                        break;
                }
                String city = MyApp.getInstance().getAreaid();
                mPresenter.queryModels(city, mParam);
            }
        });
        mCarTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Records when a popup closed. onClickUseCarType and onClickConditionsCarType
                // refuse to open a popup within 100 ms of this time.
                currentTime = System.currentTimeMillis();
            }
        });
        mTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                currentTime = System.currentTimeMillis();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // 获取用车列表
        setPresenter(new UseCarPresenter(this));
        String city = MyApp.getInstance().getAreaid();
        mPresenter.queryModels(city, mParam);
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            // At the root of the navigation stack there is nothing to pop, so the whole activity
            // is finished instead.
            if (this == navigationFragment.getRootFragment()) {
                FragmentActivity activity = getActivity();
                activity.finish();
            } else {
                navigationFragment.popFragment();
            }
        }
    }

    @OnTextChanged(value = {R.id.et_search}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChanged(CharSequence s) {
        String city = MyApp.getInstance().getAreaid();
        mParam.setKeyStr(s.toString());
        mPresenter.queryModels(city, mParam);
    }

    /**
     * Shared by both popups, so closing either one also briefly blocks opening the other. It
     * starts at 0, so the first open is never blocked.
     */
    private long currentTime;

    @OnClick(R.id.ll_conditions_use_car_type)
    void onClickUseCarType() {
        // Marks this condition with a fixed highlight color, whether the tap opens or closes the
        // popup.
        mConditionUseCarType.setTextColor(Color.parseColor("#FF8247"));
        if (mTypePopup.isShowing()) {
            mTypePopup.dismiss();
        } else {
            // If the tap that dismissed the popup also arrives here, the dismiss time is under 100
            // ms old and the popup stays closed instead of reopening.
            if (System.currentTimeMillis() - currentTime > 100) {
                mTypePopup.showAsDropDown(mConditions, 0, 0);
            }
        }
    }

    @OnClick(R.id.ll_conditions_price)
    void onClickConditionsPrice() {
        mConditionsPrice.setTextColor(Color.parseColor("#FF8247"));
        // Toggles between rank 2 and rank 1. A rank of 2 becomes 1, with the arrow turned back to
        // 0 degrees. Any other value, including a starting value other than 2, becomes 2 with the
        // arrow at 180, so successive taps give 2, 1, 2, and so on.
        if (mParam.getPriceRank() == 2) {
            rotate(mConditionsPriceArrow, 0);
            mParam.setPriceRank(1);
        } else {
            rotate(mConditionsPriceArrow, 180);
            mParam.setPriceRank(2);
        }
        String city = MyApp.getInstance().getAreaid();
        mPresenter.queryModels(city, mParam);
    }

    @OnClick(R.id.ll_conditions_sale_volume)
    void onClickConditionsSaleVolume() {
        mConditionsSaleVolume.setTextColor(Color.parseColor("#FF8247"));
        // Uses the same two-state toggle as the price order, applied to the sales rank and its
        // arrow.
        if (mParam.getSaleRank() == 2) {
            rotate(mConditionsSaleVolumeArrow, 0);
            mParam.setSaleRank(1);
        } else {
            rotate(mConditionsSaleVolumeArrow, 180);
            mParam.setSaleRank(2);
        }
        String city = MyApp.getInstance().getAreaid();
        mPresenter.queryModels(city, mParam);
    }

    @OnClick(R.id.ll_conditions_car_type)
    void onClickConditionsCarType() {
        mConditionCarType.setTextColor(Color.parseColor("#FF8247"));
        if (mCarTypePopup.isShowing()) {
            mCarTypePopup.dismiss();
        } else {
            if (System.currentTimeMillis() - currentTime > 100) {
                mCarTypePopup.showAsDropDown(mConditions, 0, 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any open popup along with the view, so neither stays on screen anchored to
        // views that are gone. The null checks cover a view destroyed before initWidget created
        // the popups.
        if (mTypePopup != null && mTypePopup.isShowing()) {
            mTypePopup.dismiss();
        }
        if (mCarTypePopup != null && mCarTypePopup.isShowing()) {
            mCarTypePopup.dismiss();
        }
    }

    /**
     * Rotation is absolute, so turning to the angle the arrow already has does nothing. The
     * anticipate interpolator swings slightly backward before turning over 500 ms.
     */
    private void rotate(View view, int rotation) {
        view.animate()
                .rotation(rotation)
                .setInterpolator(new AnticipateInterpolator(1.0f))
                .setDuration(500)
                .start();
    }

    @Override
    public void onLoadSuccess(List<LineRspModel> models) {
        // Each result replaces the whole list rather than appending to it.
        mUseCarAdapter.setData(models);
    }
}

/*
 * Hosts a detail tab and an evaluation tab in the fl_container area and switches between them with
 * a radio group. Each child fragment is created and added on its first selection, then later
 * selections only show one and hide the other. The product id from this fragment's arguments
 * reaches the detail fragment as an int "id" and the evaluation fragment as a String "id" with
 * type "1". The back view finishes the activity when this fragment is the navigation root and pops
 * it otherwise. The share view and forwarded activity results go to UMengShareHelper.
 */
package com.lanmelor.app.line;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.BaseAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.fragment.PingjiaFragment;
import com.lanmelor.app.umeng.UMengShareHelper;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

public class LineDetailWrapperFragment extends BaseAwesomeFragment {

    @BindView(R.id.rg_menu)
    RadioGroup mMenu;
    @BindView(R.id.rb_detail)
    RadioButton rbDetail;
    @BindView(R.id.rb_evaluate)
    RadioButton rbEvaluate;
    /**
     * Null until its tab is first selected, then reused for every later switch.
     */
    private LineDetailFragment detailFragment;
    private Fragment pingJia;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        rbDetail.setText("详情");
        rbEvaluate.setText("评价");

        mMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                // getInt gives 0 if no "id" was put into this fragment's arguments.
                int productId = FragmentHelper.getArguments(LineDetailWrapperFragment.this).getInt("id");

                if (checkedId == R.id.rb_detail) {
                    if (detailFragment == null) {
                        detailFragment = new LineDetailFragment();
                        ft.add(R.id.fl_container, detailFragment);
                    } else {
                        ft.show(detailFragment);
                    }
                    // The id is written again on every switch to the detail tab;
                    // LineDetailFragment reads it when its data is first initialised.
                    FragmentHelper.getArguments(detailFragment).putInt("id", productId);

                    if (pingJia != null) {
                        ft.hide(pingJia);
                    }
                } else {
                    if (pingJia == null) {
                        PingjiaFragment pingjiaFragment = new PingjiaFragment();
                        pingJia = pingjiaFragment;
                        //将产品id传入到评价fragment
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "1");
                        bundle.putString("id", String.valueOf(productId));
                        // The arguments are set before the fragment is added to the transaction.
                        pingJia.setArguments(bundle);

                        ft.add(R.id.fl_container, pingJia);
                    } else {
                        ft.show(pingJia);
                    }
                    // The detail fragment is never null here, because the initial check of
                    // rb_detail below creates it before any other tab can be chosen.
                    ft.hide(detailFragment);
                }
                ft.commit();
            }
        });
        // The listener is set first so that this initial check runs it and builds the detail tab.
        mMenu.check(R.id.rb_detail);
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View view) {
        return null;
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        NavigationFragment navigation = getNavigationFragment();
        if (navigation != null) {
            // When this fragment is the root, as when LineMainActivity opens a product directly,
            // there is nothing to pop, so the whole activity closes.
            if (navigation.getRootFragment() instanceof LineDetailWrapperFragment) {
                getActivity().finish();
            } else {
                navigation.popFragment();
            }
        }
    }

    @OnClick(R.id.iv_share)
    void onClickShare() {
        UMengShareHelper.share(getActivity(), "V旅行");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed to the share helper so it can finish its share flow.
        UMengShareHelper.shareResult(mContext, requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_detail_wrapper;
    }
}

/*
 * Hosts two child pages, product detail and evaluations, in R.id.fl_container and switches between
 * them with a radio group. Each page is created and added the first time its button is checked;
 * after that it is only shown or hidden, so its state survives switches. The detail page gets this
 * fragment's "id" and "type" arguments; the evaluation page gets the id as a string. Back either
 * finishes the activity or pops the navigation stack, depending on the root fragment.
 */
package com.lanmelor.app.line.use_car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.BaseAwesomeFragment;
import com.lanmelor.app.R;
import com.lanmelor.app.fragment.PingjiaFragment;
import com.lanmelor.app.line.LineDetailWrapperFragment;
import com.lanmelor.app.umeng.UMengShareHelper;

import me.bravolia.navigation.AwesomeToolbar;
import me.bravolia.navigation.FragmentHelper;
import me.bravolia.navigation.NavigationFragment;

/**
 * 用车详情
 */

public class UseCarDetailWrapperFragment extends BaseAwesomeFragment {

    @BindView(R.id.rg_menu)
    RadioGroup mMenu;
    @BindView(R.id.rb_detail)
    RadioButton rbDetail;
    @BindView(R.id.rb_evaluate)
    RadioButton rbEvaluate;

    /**
     * Created lazily on the first detail selection and then reused by show and hide.
     */
    private UseCarDetailFragment detailFragment;

    /**
     * Evaluation page, created on the first evaluate selection; null until then.
     */
    private Fragment pingJia;

    @Override
    protected int getLayoutId() {
        return R.layout.line_fragment_detail_wrapper;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        rbDetail.setText("详情");
        rbEvaluate.setText("评价");
        mMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // getInt returns 0 if no "id" was passed.
                int id = FragmentHelper.getArguments(UseCarDetailWrapperFragment.this).getInt("id");
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                if (i == R.id.rb_detail) {
                    // Adding only once keeps a single instance in the container; later selections
                    // just show it.
                    if (detailFragment == null) {
                        detailFragment = new UseCarDetailFragment();
                        transaction.add(R.id.fl_container, detailFragment);
                    } else {
                        transaction.show(detailFragment);
                    }
                    // Copies "type" so the detail page can choose which date-selection page to
                    // push.
                    int type = FragmentHelper.getArguments(UseCarDetailWrapperFragment.this).getInt("type");
                    Bundle bundle = FragmentHelper.getArguments(detailFragment);
                    bundle.putInt("id", id);
                    bundle.putInt("type", type);
                    if (pingJia != null) {
                        transaction.hide(pingJia);
                    }
                } else {
                    // The evaluation page receives string arguments: type "1" and the id as text,
                    // so an id of 42 becomes "42".
                    if (pingJia == null) {
                        pingJia = new PingjiaFragment();
                        Bundle b = new Bundle();
                        b.putString("type", "1");
                        b.putString("id", String.valueOf(id));
                        pingJia.setArguments(b);
                        transaction.add(R.id.fl_container, pingJia);
                    } else {
                        transaction.show(pingJia);
                    }
                    // detailFragment is non-null here because the check call in initWidget always
                    // creates it first.
                    transaction.hide(detailFragment);
                }
                transaction.commit();
            }
        });
        // Checking after the listener is set makes it fire once and add the detail page on first
        // display.
        mMenu.check(R.id.rb_detail);
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        NavigationFragment navigationFragment = getNavigationFragment();
        if (navigationFragment != null) {
            // When the root fragment is LineDetailWrapperFragment, back closes the whole activity;
            // otherwise it pops one page.
            if (navigationFragment.getRootFragment() instanceof LineDetailWrapperFragment) {
                FragmentActivity activity = getActivity();
                // Throws NullPointerException if the fragment is detached, before finish is
                // reached.
                activity.getClass();
                activity.finish();
            } else {
                navigationFragment.popFragment();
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
        // Passes the activity result to the share helper, so a share started in onClickShare gets
        // its outcome.
        UMengShareHelper.shareResult(mContext, requestCode, resultCode, data);
    }

    @Override
    protected AwesomeToolbar onCreateAwesomeToolbar(View view) {
        // Returns no toolbar; the layout has its own back and share views.
        return null;
    }
}

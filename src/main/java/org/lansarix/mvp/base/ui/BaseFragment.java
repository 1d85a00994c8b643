/*
 * Runs fragment setup in order: arguments on attach, then layout inflation and ButterKnife binding
 * in onCreateView. After that come a one-time onFirstInit and an initData on every view creation.
 * The binding is released in onDestroyView.
 */
package org.lansarix.mvp.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment template: arguments, layout, views, first-time data, then data on every view creation.
 */
public abstract class BaseFragment extends Fragment {

    protected View mRoot;
    private Unbinder mUnbinder;
    /**
     * Kept on the instance, so a fragment whose view is destroyed and recreated, for example on a
     * back stack, runs onFirstInit only once.
     */
    private boolean mFirstInit = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initArgs(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRoot = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mRoot);
        initWidget(mRoot);
        return mRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mFirstInit) {
            mFirstInit = false;
            onFirstInit();
        }
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected void initArgs(Bundle bundle) {
    }

    protected abstract int getLayoutId();

    protected void initWidget(View root) {
    }

    protected void onFirstInit() {
    }

    protected void initData() {
    }
}

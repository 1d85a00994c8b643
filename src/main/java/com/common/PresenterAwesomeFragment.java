/*
 * Base fragment for views that pair with a presenter. It keeps the host Activity from attach and
 * one reusable loading dialog held in fields. Errors are shown as toasts on the main thread
 * whichever thread reports them. A subclass must receive its presenter through setPresenter before
 * using mPresenter, since nothing here creates it.
 */
package com.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.base.ui.dialog.LoadingDialog;
import org.lansarix.mvp.util.ToastUtils;

/**
 * 带 {@link BaseContract.Presenter} 的 fragment
 */

public abstract class PresenterAwesomeFragment<Presenter extends BaseContract.Presenter> extends BaseAwesomeFragment
        implements BaseContract.View<Presenter> {


    /**
     * Set only through setPresenter; stays null until the presenter is handed in.
     */
    protected Presenter mPresenter;
    protected Activity mContext;
    protected LoadingDialog mDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the context passed in is not an Activity, the host Activity is taken from
        // getActivity() instead.
        if (context instanceof Activity) {
            mContext = (Activity) context;
        } else {
            mContext = getActivity();
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. If it is already added, return instead of
        // showing the same fragment a second time; it is added at once, so a second call before
        // it shows finds it.
        if (mDialog == null) {
            mDialog = new LoadingDialog();
            mDialog.getArguments().putString("title", "加载中");
        } else {
            if (mDialog.isAdded()) {
                Log.d("TAG", "dialog 正在显示当中");
                return;
            }
        }
        // showNow commits the dialog at once, and the tag is the concrete subclass's simple name.
        mDialog.showNow(getChildFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public void hideLoading() {
        if (mDialog != null) {
            // getDialog() is null before the dialog view is built, so each check must pass before
            // dismiss is called.
            if (mDialog.getDialog() != null) {
                if (mDialog.getDialog().isShowing()) {
                    mDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void setPresenter(Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void showError(String msg) {
        // A toast must be shown from the main thread; calls from any other thread are posted there
        // through RxJava's main-thread scheduler.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            ToastUtils.showToast(mContext, msg);
        } else {
            Observable.just(msg)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Uses the captured msg, which is the same value emitted as s.
                            ToastUtils.showToast(mContext, msg);
                        }
                    });
        }
    }

    @Override
    public void showError(int id) {
        // getResources() throws IllegalStateException when the fragment is not attached, so the
        // error is dropped in that case.
        if (isAdded()) {
            showError(getResources().getString(id));
        }
    }
}

/*
 * Gives fragments the view side of the contract, like the activity version but keeping its own
 * LoadingDialog in a field and showing it in the child fragment manager. The host Activity is
 * captured in onAttach and used as the context for every toast. Errors raised off the main thread
 * are moved there by an RxJava Observable observed on the Android main scheduler.
 */
package org.lansarix.mvp.base.ui;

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
 * 绑定Presenter使MVP模式
 */
public abstract class PresenterFragment<Presenter extends BaseContract.Presenter>
        extends BaseFragment implements BaseContract.View<Presenter> {

    protected Presenter mPresenter;
    /**
     * Created on the first showLoading and reused afterwards, so every later call works on the
     * same instance.
     */
    protected LoadingDialog mDialog;
    /** Activity用来显示Toast */
    protected Activity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before any showError call can run, since both toast paths use mContext rather than
        // the fragment's own context.
        if (context instanceof Activity) {
            this.mContext = (Activity) context;
        } else {
            this.mContext = getActivity();
        }
    }

    @Override
    public void showLoading() {
        if (mDialog == null) {
            mDialog = new LoadingDialog();
            mDialog.getArguments().putString("title", "加载中");
        } else if (mDialog.isAdded()) {
            Log.d("TAG", "dialog 正在显示当中");
            return;
        }
        // Uses the child fragment manager, with the fragment's simple class name as the tag. It is
        // added at once, so a second call before it shows finds it added.
        mDialog.showNow(getChildFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public void hideLoading() {
        // Requires the Dialog to exist and be showing, so a call before showLoading or after a
        // dismiss does nothing.
        if (mDialog != null && mDialog.getDialog() != null
                && mDialog.getDialog().isShowing())
            mDialog.dismiss();
    }

    @Override
    public void setPresenter(Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    @SuppressLint("CheckResult")
    public void showError(final String msg) {
        // The off-thread branch ignores the Disposable returned by subscribe, which is what the
        // CheckResult suppression covers.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            ToastUtils.showToast(mContext, msg);
        } else {
            // 切换到主线程显示Toast
            Observable.just(msg)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String msg) throws Exception {
                            ToastUtils.showToast(mContext, msg);
                        }
                    });
        }
    }

    @Override
    public void showError(int id) {
        // Skips the message when the fragment is not attached, since getResources on a detached
        // fragment throws; the String overload has no such check.
        if (isAdded()) {
            showError(getResources().getString(id));
        }
    }

}

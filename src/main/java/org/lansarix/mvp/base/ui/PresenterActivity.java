/*
 * Gives activities the view side of the contract: a stored presenter, a loading dialog found
 * through the support fragment manager by its class-name tag, and error toasts that are moved to
 * the UI thread when raised elsewhere.
 */
package org.lansarix.mvp.base.ui;

import android.app.Dialog;
import android.os.Looper;
import android.util.Log;

import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.base.ui.dialog.LoadingDialog;
import org.lansarix.mvp.util.ToastUtils;

/**
 *  绑定Presenter使MVP模式
 */
public abstract class PresenterActivity<Presenter extends BaseContract.Presenter>
        extends BaseActivity implements BaseContract.View<Presenter> {

    protected Presenter mPresenter;

    @Override
    public void showLoading() {

        String tag = LoadingDialog.class.getName();
        LoadingDialog dialog = (LoadingDialog) getSupportFragmentManager().findFragmentByTag(tag);
        // A dialog found by tag but not resumed is shown again under the same tag; only a resumed
        // one is left alone with a log line.
        if (dialog == null) {
            dialog = new LoadingDialog();
            dialog.getArguments().putString("title", "加载中");
        } else if (dialog.isResumed()) {
            Log.d("TAG", "dialog 正在显示当中");
            return;
        }

        dialog.show(getSupportFragmentManager(), tag);
    }

    @Override
    public void hideLoading() {

        String tag = LoadingDialog.class.getName();
        LoadingDialog dialog = (LoadingDialog) getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog != null) {
            Dialog mDialog = dialog.getDialog();
            // Dismisses only while its Dialog is showing, so calling this with no dialog or an
            // already hidden one does nothing.
            if (mDialog != null && mDialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void setPresenter(Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void showError(final String msg) {
        // On the main thread the toast is shown at once; from any other thread it is queued with
        // runOnUiThread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            ToastUtils.showToast(getApplicationContext(), msg);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(getApplicationContext(), msg);
                }
            });
        }
    }

    @Override
    public void showError(int id) {
        // Resolves the resource and goes through the same thread check as the String overload.
        showError(getResources().getString(id));
    }


}

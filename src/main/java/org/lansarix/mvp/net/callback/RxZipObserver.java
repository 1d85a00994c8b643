/*
 * Observes plain values rather than a response wrapper and ties each stream to the presenter's
 * loading view. Loading is shown on subscription and hidden on each value, on completion and on
 * error. Errors are mapped to messages by exception type in the same order as the wrapped-response
 * observers. The presenter must be non-null throughout, and its view must exist whenever loading
 * is shown.
 */
package org.lansarix.mvp.net.callback;

import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import org.lansarix.mvp.net.exception.AppException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;
import org.lansarix.mvp.R;
import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.base.presenter.BasePresenter;

/**
 * Observer for unwrapped results.
 */
public class RxZipObserver<Data> extends DisposableObserver<Data> {

    private BasePresenter mPresenter;

    /**
     * Unlike hideLoading, this does not check the view, so the view must be present when it is
     * called, including from onStart.
     */
    public void showLoading(){
        mPresenter.getView().showLoading();
    }

    public void hideLoading(){
        BaseContract.View view = mPresenter.getView();
        if ( view != null ){
            view.hideLoading();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        showLoading();
    }

    public RxZipObserver(BasePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onNext(Data result) {
        // Hides loading on every value, so subclasses that override onNext to use the result
        // should call super to keep that.
        hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // A null view skips both hiding and reporting, so the error is dropped silently.
        BaseContract.View view = mPresenter.getView();
        if (view != null) {
            view.hideLoading();
            analysisError(e, view);
        }
    }

    @Override
    public void onComplete() {
        // Hiding again on completion covers streams that finish without emitting any value.
        hideLoading();

    }

    private void analysisError(Throwable e, BaseContract.View view) {
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            view.showError(R.string.connect_error);
            onException(1001);
            return;
        }

        if (e instanceof InterruptedException) {
            view.showError(R.string.connect_timeout);
            onException(1002);
            return;
        }

        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            view.showError(R.string.parse_error);
            onException(1003);
            return;
        }

        if (e instanceof SocketTimeoutException) {
            view.showError(R.string.request_timeout);
            onException(1005);
            return;
        }

        // Errors that match no earlier branch get the unknown-error message here or below.
        if (e instanceof AppException) {
            // Shows the AppException's own message instead of a string resource.
            view.showError(e.getMessage());
            onException(1006);
            return;
        }

        if (e instanceof UnknownError) {
            view.showError(R.string.unknown_error);
            onException(1004);
            return;
        }

        // Any throwable that no branch above matches ends here with the generic message and code
        // 1004.
        view.showError(R.string.unknown_error);
        onException(1004);

    }

    /**
     * Only logs. Code 1006 has no case here, so the AppException branch shows its message but
     * writes no log line.
     */
    private void onException(int code) {
        switch (code) {
            case 1001:
                Log.d("observer","exception-> " + "连接错误");
                break;

            case 1002:
                Log.d("observer","exception-> " + "连接超时");
                break;

            case 1003:
                Log.d("observer","exception-> " + "解析错误");
                break;

            case 1004:
                Log.d("observer","exception-> " + "未知错误");
                break;

            case 1005:
                Log.d("observer","exception-> " + "请求超时");
                break;

        }
    }
}

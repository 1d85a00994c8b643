/*
 * Observes responses wrapped in ResponseModel for a presenter's view. Subscribing shows loading,
 * and each response is unwrapped to its data and passed to onData, whose default only hides
 * loading. Errors hide loading, show a message picked by exception type, then log a matching code
 * under the tag "observer". A null presenter turns off every view call, so the observer then runs
 * silently.
 */
package org.lansarix.mvp.net.callback;

import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;
import org.lansarix.mvp.R;
import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.bean.response.ResponseModel;
import org.lansarix.mvp.net.exception.AppException;

public class RxAppObserver<Data> extends DisposableObserver<ResponseModel<Data>> {

    private BasePresenter mPresenter;

    @Override
    protected void onStart() {
        super.onStart();
        if ( mPresenter != null ) mPresenter.getView().showLoading();
    }

    public RxAppObserver(BasePresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * open and close let a subclass toggle the loading view by hand, using the same calls as
     * onStart and onData.
     */
    public void open() {
        if ( mPresenter != null ) mPresenter.getView().showLoading();
    }

    public void close() {
        if ( mPresenter != null ) mPresenter.getView().hideLoading();
    }

    @Override
    public void onNext(ResponseModel<Data> result) {
        // Subclasses can override onResponseModelData to see the whole wrapper, or onData to get
        // only the payload. An override that never reaches this class's onData leaves loading
        // shown unless it hides loading itself.
        onResponseModelData(result);
    }

    public void onData(Data model){
        if ( mPresenter != null && mPresenter.getView() != null ) mPresenter.getView().hideLoading();
    }

    public void onResponseModelData(ResponseModel<Data> result) {
        onData(result.getData());
    }

    @Override
    public void onError(Throwable e) {
        // Without a presenter there is no view to tell, so the error is dropped without logging.
        if ( mPresenter == null ) return;
        BaseContract.View view = mPresenter.getView();
        if (view != null) {
            view.hideLoading();
            analysisError(e, view);
        }
    }


    /**
     * Checks run top to bottom and the first match wins. A SocketTimeoutException is an
     * InterruptedIOException, not an InterruptedException, so it passes the 1002 branch and is
     * caught as 1005.
     */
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

        if ( e instanceof AppException) {
            // Shows the AppException's own message rather than a string resource.
            view.showError(e.getMessage());
            onException(1006);
            return;
        }

        if (e instanceof UnknownError) {
            view.showError(R.string.unknown_error);
            onException(1004);
            return;
        }

        // Any other throwable falls through to the same unknown-error message and code as
        // UnknownError.
        view.showError(R.string.unknown_error);
        onException(1004);

    }

    /**
     * Only logs: each known code maps to one fixed debug message, and any other code logs nothing.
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

            case 1006:
                Log.d("observer","exception-> " + "应用自定义异常");
                break;

        }
    }

    /**
     * Nothing to do on completion, since onData or onError already hides loading.
     */
    @Override
    public void onComplete() {

    }
}

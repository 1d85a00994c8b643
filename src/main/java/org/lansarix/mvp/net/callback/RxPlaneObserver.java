/*
 * Observes responses wrapped in FlightResponseModel, using the same error mapping and log codes as
 * RxAppObserver. Unlike it, onNext passes the whole wrapper to onResponseModelData without
 * unwrapping it. The presenter is never null-checked, so it must stay non-null for the observer's
 * whole life. onResponseData hides loading the same way, for callers that hold just the payload.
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
import org.lansarix.mvp.net.bean.response.FlightResponseModel;
import org.lansarix.mvp.net.exception.AppException;

public class RxPlaneObserver<Data> extends DisposableObserver<FlightResponseModel<Data>> {

    private BasePresenter mPresenter;

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter and its view must be non-null at subscription, because both are
        // dereferenced here without a check.
        mPresenter.getView().showLoading();
    }

    public RxPlaneObserver(BasePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onNext( FlightResponseModel<Data> result) {
        onResponseModelData(result);
    }

    /**
     * The default only hides loading, so a subclass that reads the wrapper here should call super
     * or hide loading itself.
     */
    public void onResponseModelData( FlightResponseModel<Data> result) {
        if (mPresenter.getView() != null) mPresenter.getView().hideLoading();
    }

    public void onResponseData(Data result) {
        if (mPresenter.getView() != null) mPresenter.getView().hideLoading();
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

    }

    /**
     * Branch order matters and the first match wins. For example, an UnknownHostException hits the
     * first branch and shows connect_error with code 1001.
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

        if ( e instanceof AppException ) {
            view.showError(e.getMessage());
            onException(1006);
            return;
        }

        if (e instanceof UnknownError) {
            view.showError(R.string.unknown_error);
            onException(1004);
            return;
        }

        // Everything unmatched, such as an IllegalStateException, ends here as unknown_error with
        // code 1004.
        view.showError(R.string.unknown_error);
        onException(1004);

    }

    /**
     * Logs one fixed debug message per known code; other codes log nothing.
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

}

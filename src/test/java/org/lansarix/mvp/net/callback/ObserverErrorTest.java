/*
 * Robolectric tests that the app's Rx observers turn a stream error into one message on the
 * presenter's view. RxAppObserver is checked with a connect failure, a timeout, an AppException
 * and an unexpected exception, which give a string resource id or the exception's own text, and
 * each call also hides loading. RxZipObserver is checked for an AppException's text and a connect
 * failure's resource id.
 */
package org.lansarix.mvp.net.callback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lansarix.mvp.R;
import org.lansarix.mvp.base.presenter.BaseContract;
import org.lansarix.mvp.base.presenter.BasePresenter;
import org.lansarix.mvp.net.exception.AppException;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ObserverErrorTest {

    /**
     * Fake view that records each showError argument in call order, as a boxed resource id or a
     * String, and counts hideLoading calls.
     */
    static class RecordingView implements BaseContract.View<Object> {
        final List<Object> errors = new ArrayList<>();
        int hidden;

        public void showLoading() {
        }

        public void hideLoading() {
            hidden++;
        }

        public void setPresenter(Object presenter) {
        }

        public void showError(String msg) {
            errors.add(msg);
        }

        public void showError(int id) {
            errors.add(id);
        }
    }

    @Test
    public void appObserverMapsErrorsToMessages() {
        RecordingView view = new RecordingView();
        BasePresenter<RecordingView> presenter = new BasePresenter<>(view);
        // Each error goes through a fresh observer on the same presenter and view, so the errors
        // list gains one entry per call in this order.
        new RxAppObserver<String>(presenter).onError(new ConnectException());
        new RxAppObserver<String>(presenter).onError(new SocketTimeoutException());
        new RxAppObserver<String>(presenter).onError(new AppException("余额不足"));
        new RxAppObserver<String>(presenter).onError(new IllegalStateException());
        // Four hides for four errors means each onError path, the unknown-exception fallback
        // included, hides loading once.
        assertEquals(4, view.hidden);
        // The int resource id is boxed and compared with the recorded object, so a String message
        // recorded here would fail the check.
        assertEquals(R.string.connect_error, view.errors.get(0));
        assertEquals(R.string.request_timeout, view.errors.get(1));
        assertEquals("余额不足", view.errors.get(2));
        assertEquals(R.string.unknown_error, view.errors.get(3));
    }

    @Test
    public void zipObserverShowsTheAppExceptionMessage() {
        RecordingView view = new RecordingView();
        BasePresenter<RecordingView> presenter = new BasePresenter<>(view);
        new RxZipObserver<String>(presenter).onError(new AppException("获取头条失败"));
        new RxZipObserver<String>(presenter).onError(new ConnectException());
        assertEquals("获取头条失败", view.errors.get(0));
        assertEquals(R.string.connect_error, view.errors.get(1));
    }
}

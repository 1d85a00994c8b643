/*
 * Declares the two sides of an MVP pair: a View that shows loading and errors and receives its
 * presenter, and a Presenter that loads and is destroyed.
 */
package org.lansarix.mvp.base.presenter;

import android.support.annotation.StringRes;

/**
 * 调度视图以及Presenter之间的协议
 */
public interface BaseContract {

    interface View<T> {
        void showLoading();

        void hideLoading();

        void setPresenter(T presenter);

        void showError(String msg);

        void showError(@StringRes int id);
    }

    interface Presenter {
        void load();

        void destroy();
    }

}

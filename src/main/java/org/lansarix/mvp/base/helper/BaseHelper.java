/*
 * Base for helpers. It builds the app and money API services through RxRetrofitHttp and checks
 * connectivity through the context held in Config. It also collects RxJava subscriptions in one
 * CompositeDisposable so they can be ended together.
 */
package org.lansarix.mvp.base.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.lansarix.mvp.Config;
import org.lansarix.mvp.net.RxRetrofitHttp;
import org.lansarix.mvp.net.api.AppService;
import org.lansarix.mvp.net.api.MoneyService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Gives helpers their services and keeps their subscriptions.
 */
public class BaseHelper {

    private CompositeDisposable mDisposable = new CompositeDisposable();

    protected AppService getAppService() {
        return RxRetrofitHttp.createApi(AppService.class);
    }

    protected MoneyService getMoneyService() {
        return RxRetrofitHttp.createApi(MoneyService.class);
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) Config.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false both when no ConnectivityManager is available and when there is no active
        // network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void addSubscribe(Disposable disposable) {
        mDisposable.add(disposable);
    }

    /**
     * clear disposes the current subscriptions but keeps the container usable; after dispose,
     * anything added later is disposed at once.
     */
    public void unSubscribe() {
        mDisposable.clear();
    }

    public void dispose() {
        mDisposable.dispose();
    }
}

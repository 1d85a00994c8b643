/*
 * Adapts Retrofit callbacks so that results reach overridable hooks on an Activity's UI thread,
 * which lets subclasses update views directly. Both hooks do nothing unless they are overridden.
 */
package com.lanmelor.common.net;

import android.app.Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class SimpleCallback<T> implements Callback<T> {

    Activity mContext;

    public SimpleCallback() {
    }

    public SimpleCallback(Activity context) {
        mContext = context;
    }

    /**
     * Without an Activity, as after the no-argument constructor, the response is not passed on and
     * onMainResponse never runs.
     */
    public void onResponse(final Call<T> call, final Response<T> response) {
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMainResponse(call, response);
                }
            });
        }

    }

    public void onFailure(final Call<T> call, final Throwable t) {
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onMainFailure(call, t);
                }
            });
        }
    }

    public void onMainResponse(Call<T> call, Response<T> response) {

    }

    public void onMainFailure(Call<T> call, Throwable t) {

    }

}

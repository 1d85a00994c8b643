package com.lanmelor.common;

import android.app.Application;
import android.content.Context;

/**
 * The application of the common module: gives its classes the application context.
 */
public class CommonApplication extends Application {

    private static Context app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static Context getApp() {
        return app;
    }
}

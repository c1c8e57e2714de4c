/*
 * Stores the application context statically in onCreate so code without a context can fetch it
 * through getAppContext; it is null until then.
 */
package com.elberio;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for the code that has no other at hand.
 */
public class MyApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}

/*
 * Stores the application Context in a static field during onCreate, so code without a Context of
 * its own, such as the request interceptor in Task, can fetch it.
 */
package com.talnetra.uuework;

import android.app.Application;
import android.content.Context;

/**
 * 描述：应用入口，提供全局 Context
 */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        // This is null until onCreate has run.
        return context;
    }
}

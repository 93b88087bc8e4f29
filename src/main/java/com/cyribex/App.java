/*
 * Hands the application context to GlobalParam before any activity starts.
 */
package com.cyribex;

import android.app.Application;

import com.cyribex.global.GlobalParam;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalParam.init(this);
    }
}

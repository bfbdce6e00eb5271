/*
 * Publishes the running Application through AppUtil when the process creates it.
 */
package demo;

import android.app.Application;

import demo.util.AppUtil;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil._myapplication = this;
    }
}

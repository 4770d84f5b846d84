/*
 * Sets up the process at start: after the base onCreate it passes the app's own package name,
 * alone in a list, to the platform activity manager's addBackgroundRestrictedInfo. If that call
 * throws, the exception is only logged, so the app still starts.
 */
package com.oplus.apprecover;

import android.app.Application;
import android.app.OplusActivityManager;

import java.util.ArrayList;
import java.util.List;

import logging.AppLog;

public class AppRecoverApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        getApplicationContext();
        AppLog.debug("AppRecoverApplication", "is system app: true");
        OplusActivityManager activityManager = new OplusActivityManager();
        List<String> packageNames = new ArrayList<>();
        packageNames.add(getPackageName());

        try {
            activityManager.addBackgroundRestrictedInfo(getPackageName(), packageNames);
        } catch (Exception e) {
            AppLog.debug("AppRecoverApplication", "addBackgroundRestrictedInfo failed!!");
        }
    }
}

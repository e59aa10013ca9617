/*
 * Keeps live activities in a list that nothing here reads, unlike QMUI's manager, which answers
 * swipe-back queries from that stack.
 */
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Small stand-in for QMUI's arch module (not served), written from this app's callers: init keeps
 * the list of live activities, as the manager's name says.
 */
public class QMUISwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {

    private static QMUISwipeBackActivityManager sInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    public static void init(Application application) {
        if (sInstance == null) {
            sInstance = new QMUISwipeBackActivityManager();
            application.registerActivityLifecycleCallbacks(sInstance);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

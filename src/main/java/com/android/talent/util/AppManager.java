package com.android.talent.util;

import android.app.Activity;

import com.android.talent.view.impl.LoginActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities. BaseActivity adds each activity in onCreate and removes it in
 * onDestroy.
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes the current (last added) activity.
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity except LoginActivity ones.
     */
    public void finishAllActivityExceptLogin() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!(activity instanceof LoginActivity)) {
                finishActivity(activity);
            }
        }
    }
}

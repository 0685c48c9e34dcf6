/* Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: one app float, a layout
   laid over the foreground activity's content at a given offset; it moves along to whichever
   activity of the app comes to the front and is taken off by dismissAppFloat(). */
package com.lzf.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

/**
 * Builds and holds the app float.
 */
public class EasyFloat {

    private static View appFloatView;
    private static int floatX;
    private static int floatY;
    private static Activity resumedActivity;
    private static boolean tracking;
    private static boolean followActivities;

    private final Context context;
    private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
    private int x;
    private int y;
    private int layoutId;
    private OnInvokeView invokeView;

    private EasyFloat(Context context) {
        this.context = context;
    }

    public static EasyFloat with(Context context) {
        track(context);
        if (context instanceof Activity) {
            resumedActivity = (Activity) context;
        }
        return new EasyFloat(context);
    }

    public EasyFloat setShowPattern(ShowPattern showPattern) {
        this.showPattern = showPattern;
        return this;
    }

    /**
     * Offset of the float's top-left corner from the content's top-left corner, in pixels.
     */
    public EasyFloat setLocation(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    /**
     * No show/hide animation is played by this float, whatever is passed.
     */
    public EasyFloat setAppFloatAnimator(Object animator) {
        return this;
    }

    public EasyFloat setLayout(int layoutId, OnInvokeView invokeView) {
        this.layoutId = layoutId;
        this.invokeView = invokeView;
        return this;
    }

    /**
     * Replaces any float shown before. The float appears at once when an activity of the app is
     * in front, otherwise as soon as one comes to the front.
     */
    public void show() {
        dismissAppFloat();
        // Inflated with an activity where one is at hand, so themed attributes resolve.
        Context base = context instanceof Activity ? context
                : resumedActivity != null ? resumedActivity : context.getApplicationContext();
        View view = LayoutInflater.from(base).inflate(layoutId, new FrameLayout(base), false);
        floatX = x;
        floatY = y;
        followActivities = showPattern != ShowPattern.CURRENT_ACTIVITY;
        appFloatView = view;
        if (invokeView != null) {
            invokeView.invoke(view);
        }
        if (resumedActivity != null) {
            attach(resumedActivity);
        }
    }

    /**
     * The float's view, or null when no float is shown.
     */
    public static View getAppFloatView() {
        return appFloatView;
    }

    public static void dismissAppFloat() {
        if (appFloatView != null) {
            detach();
            appFloatView = null;
        }
    }

    private static void attach(Activity activity) {
        detach();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
        lp.leftMargin = floatX;
        lp.topMargin = floatY;
        content.addView(appFloatView, lp);
    }

    private static void detach() {
        ViewGroup parent = (ViewGroup) appFloatView.getParent();
        if (parent != null) {
            parent.removeView(appFloatView);
        }
    }

    /**
     * Follows the app's foreground activity, so the float is carried to the activity in front
     * (every pattern but CURRENT_ACTIVITY).
     */
    private static void track(Context context) {
        if (tracking || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        tracking = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        resumedActivity = activity;
                        if (appFloatView != null && (followActivities || appFloatView.getParent() == null)) {
                            attach(activity);
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (resumedActivity == activity) {
                            resumedActivity = null;
                        }
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        if (appFloatView != null && appFloatView.getParent() != null
                                && ((View) appFloatView.getParent()).getContext() == activity) {
                            detach();
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }
                });
    }
}

package com.android.talent.util.pagemanager;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading, empty and error states over a content view. init() puts the container into a
 * FrameLayout in its place (same layout params) and stacks the state views over it; exactly one
 * of content, loading, empty and error is visible at a time. Starts on the content. A click on
 * the error view calls onReallyRetry, one on the empty view onEmtptyViewClicked.
 */
public class MyPageManager {

    private static final String DEFAULT_EMPTY = "暂无数据";
    private static final String DEFAULT_ERROR = "加载失败";

    private final View content;
    private View loadingView;
    private TextView emptyView;
    private TextView errorView;

    private MyPageManager(View content) {
        this.content = content;
    }

    public static MyPageManager init(View container, final MyPageListener listener) {
        MyPageManager manager = new MyPageManager(container);
        if (container == null || !(container.getParent() instanceof ViewGroup)) {
            // Nowhere to put the overlay: the state calls then only show or hide the content.
            return manager;
        }
        Context context = container.getContext();
        ViewGroup parent = (ViewGroup) container.getParent();
        int index = parent.indexOfChild(container);
        ViewGroup.LayoutParams params = container.getLayoutParams();
        parent.removeViewAt(index);

        FrameLayout wrapper = new FrameLayout(context);
        wrapper.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout loading = new FrameLayout(context);
        loading.setClickable(true);
        ProgressBar progressBar = new ProgressBar(context);
        loading.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        manager.loadingView = loading;

        manager.emptyView = stateText(context);
        manager.emptyView.setOnClickListener(v -> listener.onEmtptyViewClicked(v));
        manager.errorView = stateText(context);
        manager.errorView.setOnClickListener(v -> listener.onReallyRetry());

        FrameLayout.LayoutParams full = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        wrapper.addView(manager.loadingView, full);
        wrapper.addView(manager.emptyView, new FrameLayout.LayoutParams(full));
        wrapper.addView(manager.errorView, new FrameLayout.LayoutParams(full));
        parent.addView(wrapper, index, params);
        manager.showContent();
        return manager;
    }

    private static TextView stateText(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(15);
        return tv;
    }

    public void showContent() {
        show(content);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showEmpty() {
        showEmpty(DEFAULT_EMPTY);
    }

    public void showEmpty(String text) {
        if (emptyView != null) {
            emptyView.setText(text);
        }
        show(emptyView);
    }

    public void showError(String text) {
        if (errorView != null) {
            errorView.setText(text != null ? text : DEFAULT_ERROR);
        }
        show(errorView);
    }

    private void show(View target) {
        if (target == null) {
            // No overlay was made (see init): keep the content shown.
            target = content;
        }
        View[] all = {content, loadingView, emptyView, errorView};
        for (View v : all) {
            if (v != null) {
                v.setVisibility(v == target ? View.VISIBLE : View.GONE);
            }
        }
    }
}

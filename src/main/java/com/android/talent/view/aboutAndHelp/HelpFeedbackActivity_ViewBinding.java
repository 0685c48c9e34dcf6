/*
 * Binds HelpFeedbackActivity's text fields, input fields, list and top bar from a source view, and
 * routes taps on the feedback text to the activity's onViewClicked. unbind nulls every bound field
 * and removes the click listener, and may run only once per binding.
 */
package com.android.talent.view.aboutAndHelp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds HelpFeedbackActivity's views and its send click, and keeps the clickable view so unbind
 * can detach its listener.
 */
public class HelpFeedbackActivity_ViewBinding implements Unbinder {
    private HelpFeedbackActivity target;

    /**
     * The view carrying the click listener, held here so unbind can detach the listener after the
     * activity's own field has been cleared.
     */
    private View feedbackView;

    /**
     * Binding an activity looks its views up under its window's decor view.
     */
    public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HelpFeedbackActivity_ViewBinding(final HelpFeedbackActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the tvFeedback field and the click; a missing id fails with an
        // exception naming both.
        View view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
        target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        feedbackView = view;
        // ButterKnife's debouncing listener ignores rapid repeat taps, so onViewClicked is not run
        // twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        HelpFeedbackActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.etContent = null;
        target.tvNumber = null;
        target.etPhone = null;
        target.recyclerView = null;
        target.tvFeedback = null;

        // The listener is removed as well, since it holds a reference to the activity.
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}

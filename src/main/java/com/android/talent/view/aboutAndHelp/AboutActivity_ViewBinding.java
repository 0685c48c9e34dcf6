/*
 * Connects AboutActivity's annotated fields to views found under a root view and sends clicks on
 * the terms, privacy and phone rows to its onViewClicked. Each clickable view is also kept in a
 * private field so unbind can remove its listener later. unbind clears the activity's view fields
 * and may run only once, since a second call throws.
 */
package com.android.talent.view.aboutAndHelp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View tosView;
    private View privacyProtocolView;
    private View phoneView;

    /**
     * Uses the window's decor view as the root, so the whole activity layout is searched.
     */
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        // The quoted description is used only in the error raised when a required id is missing or
        // has the wrong type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvAppNote = Utils.findRequiredViewAsType(source, R.id.tv_app_note, "field 'tvAppNote'", TextView.class);
        // The view is fetched as a plain View first so that one lookup serves both the cast field
        // and the click listener.
        View view = Utils.findRequiredView(source, R.id.ll_TOS, "field 'llTOS' and method 'onViewClicked'");
        target.llTOS = Utils.castView(view, R.id.ll_TOS, "field 'llTOS'", LinearLayout.class);
        tosView = view;
        // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself
        // on the main thread. This works on top of the Utils.isFastClick check in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacyprotocol, "field 'llPrivacyprotocol' and method 'onViewClicked'");
        target.llPrivacyprotocol = Utils.castView(view, R.id.ll_privacyprotocol, "field 'llPrivacyprotocol'", LinearLayout.class);
        privacyProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
        target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
        target.llMail = Utils.findRequiredViewAsType(source, R.id.ll_mail, "field 'llMail'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before clearing means any later unbind
        // call reaches the exception.
        AboutActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topbar = null;
        target.tvVersion = null;
        target.tvAppNote = null;
        target.llTOS = null;
        target.llPrivacyprotocol = null;
        target.tvPhone = null;
        target.llPhone = null;
        target.tvMail = null;
        target.llMail = null;

        // Removing the listeners drops the anonymous listeners' references to the activity.
        tosView.setOnClickListener(null);
        tosView = null;
        privacyProtocolView.setOnClickListener(null);
        privacyProtocolView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
    }
}

/*
 * Binds CertificationActivity's top bar, hint block, phone and password rows and the bt_login
 * button from a source view, and sends button taps to the activity's onClick with the tapped view.
 * unbind clears all twelve fields and detaches the button's listener, and may run only once.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds the views of CertificationActivity and its bt_login click to onClick.
 */
public class CertificationActivity_ViewBinding implements Unbinder {
    private CertificationActivity target;
    /**
     * The button view is held separately because unbind needs it after target.btLogin has already
     * been set to null.
     */
    private View viewBtLogin;

    public CertificationActivity_ViewBinding(CertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final here because the anonymous listener below captures it.
     */
    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        this.target = target;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.llHint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'llHint'", QMUIRoundLinearLayout.class);
        // One required lookup covers both the btLogin field and the onClick method; castView then
        // checks that the view is a Button.
        View view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        viewBtLogin = view;
        // The debouncing listener drops rapid repeat taps, and p0 is the button itself, so onClick
        // receives the button view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These lookups run after the listener is attached; if one throws, the button is already
        // wired while the later fields stay unset.
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
        target.rlPass = Utils.findRequiredViewAsType(source, R.id.rl_pass, "field 'rlPass'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field right after makes any repeat unbind
        // throw here.
        CertificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTopBar = null;
        target.llHint = null;
        target.btLogin = null;
        target.main = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.rlPhone = null;
        target.etPass = null;
        target.tvPass = null;
        target.rlPass = null;
        // Removing the listener drops the captured activity reference held by the button.
        viewBtLogin.setOnClickListener(null);
        viewBtLogin = null;
    }
}

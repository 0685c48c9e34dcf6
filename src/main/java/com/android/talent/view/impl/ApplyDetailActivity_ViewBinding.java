/*
 * Looks up fifteen views of ApplyDetailActivity under a source view and stores each in its
 * matching field; unbind nulls the same fields. The lookups are required ones, so the layout must
 * hold every id with the listed view type or binding fails at once.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds ApplyDetailActivity's views; its clicks are wired in the activity itself.
 */
public class ApplyDetailActivity_ViewBinding implements Unbinder {
    private ApplyDetailActivity target;

    /**
     * Using the decor view means the lookups search the activity's whole window.
     */
    public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The fields are filled in the order listed; if one lookup throws, the fields already filled
     * stay set and the rest stay unset.
     */
    public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        // ivHead must be a QMUIRadiusImageView in the layout, not just any ImageView, or the typed
        // lookup throws.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvUseAgreement = Utils.findRequiredViewAsType(source, R.id.tv_use_agreement, "field 'tvUseAgreement'", TextView.class);
        target.tvPrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
        target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", Button.class);
        target.iv_add_img = Utils.findRequiredViewAsType(source, R.id.iv_add_img, "field 'iv_add_img'", ImageView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", QMUIRoundButton.class);
        target.fl_image = Utils.findRequiredViewAsType(source, R.id.fl_image, "field 'fl_image'", FrameLayout.class);
        // rl_main is checked as a LinearLayout, so the layout has to declare it as one.
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The null check together with the reset that follows makes a second unbind throw.
        ApplyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the activity no longer holds its
        // views after unbind.
        target.mTopBar = null;
        target.tvName = null;
        target.etName = null;
        target.tvContent = null;
        target.etContent = null;
        target.tvHead = null;
        target.ivHead = null;
        target.llBottom = null;
        target.tvUseAgreement = null;
        target.tvPrivacyAgreement = null;
        target.commitBtn = null;
        target.iv_add_img = null;
        target.backBtn = null;
        target.fl_image = null;
        target.rlMain = null;
    }
}

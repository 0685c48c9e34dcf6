/*
 * Binds SettingActivity's views with ButterKnife and sends clicks on the two agreement text views
 * to the activity's onClick. The constructor finds each required view by id in the given root and
 * casts it to its field type. It keeps the two clickable views so unbind can later detach their
 * listeners and clear every field.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Held only so unbind can remove the click listener installed on it.
   */
  private View tvUseAgreementView;

  private View tvPrivacyAgreementView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mGroupListView = Utils.findRequiredViewAsType(source, R.id.groupListView, "field 'mGroupListView'", QMUIGroupListView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    View view;
    // findRequiredView fails when the id is absent from the layout; the description names both the
    // field and the method for that failure message.
    view = Utils.findRequiredView(source, R.id.tv_use_agreement, "field 'tvUseAgreement' and method 'onClick'");
    target.tvUseAgreement = Utils.castView(view, R.id.tv_use_agreement, "field 'tvUseAgreement'", TextView.class);
    tvUseAgreementView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement' and method 'onClick'");
    target.tvPrivacyAgreement = Utils.castView(view, R.id.tv_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
    tvPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Throws on a second call, so the clearing below runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mGroupListView = null;
    target.ll = null;
    target.tvUseAgreement = null;
    target.tvPrivacyAgreement = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    tvUseAgreementView.setOnClickListener(null);
    tvUseAgreementView = null;
    tvPrivacyAgreementView.setOnClickListener(null);
    tvPrivacyAgreementView = null;
  }
}

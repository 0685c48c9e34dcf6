/*
 * Connects MeFragment's fields to its layout. The constructor looks up each required view by id in
 * the given root and assigns it to the matching field, and unbind sets all of those fields back to
 * null. The stored target marks whether binding is still active, which is why a second unbind
 * fails.
 */
package com.android.talent.view.impl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private MeFragment target;

  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted field name goes into the error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.iv_go_account = Utils.findRequiredViewAsType(source, R.id.iv_go_account, "field 'iv_go_account'", ImageView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_number = Utils.findRequiredViewAsType(source, R.id.tv_user_number, "field 'tv_user_number'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_estate = Utils.findRequiredViewAsType(source, R.id.tv_estate, "field 'tv_estate'", TextView.class);
    target.ll_me1 = Utils.findRequiredViewAsType(source, R.id.ll_me1, "field 'll_me1'", LinearLayout.class);
    target.ll_me2 = Utils.findRequiredViewAsType(source, R.id.ll_me2, "field 'll_me2'", LinearLayout.class);
    target.ll_me3 = Utils.findRequiredViewAsType(source, R.id.ll_me3, "field 'll_me3'", LinearLayout.class);
    target.ll_me4 = Utils.findRequiredViewAsType(source, R.id.ll_me4, "field 'll_me4'", LinearLayout.class);
    target.ll_me5 = Utils.findRequiredViewAsType(source, R.id.ll_me5, "field 'll_me5'", LinearLayout.class);
    target.ll_me6 = Utils.findRequiredViewAsType(source, R.id.ll_me6, "field 'll_me6'", LinearLayout.class);
    target.ll_me7 = Utils.findRequiredViewAsType(source, R.id.ll_me7, "field 'll_me7'", LinearLayout.class);
    target.ll_me_estate = Utils.findRequiredViewAsType(source, R.id.ll_me_estate, "field 'll_me_estate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Setting the fields to null stops the fragment holding on to views after they are gone.
    target.mTopBar = null;
    target.ll_top = null;
    target.iv_go_account = null;
    target.iv_head = null;
    target.tv_user_name = null;
    target.tv_user_number = null;
    target.tv_level = null;
    target.tv_estate = null;
    target.ll_me1 = null;
    target.ll_me2 = null;
    target.ll_me3 = null;
    target.ll_me4 = null;
    target.ll_me5 = null;
    target.ll_me6 = null;
    target.ll_me7 = null;
    target.ll_me_estate = null;
  }
}

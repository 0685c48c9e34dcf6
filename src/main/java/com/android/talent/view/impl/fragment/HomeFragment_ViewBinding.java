/*
 * Binds HomeFragment's annotated view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id in source with ButterKnife's findRequiredViewAsType,
 * which fails if a view is absent or of the wrong type. unbind nulls the same eleven fields.
 */
package com.android.talent.view.impl.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_abstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tv_abstract'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_people_num = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tv_people_num'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.free_btn = Utils.findRequiredViewAsType(source, R.id.free_btn, "field 'free_btn'", QMUIRoundButton.class);
    target.sign_btn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'sign_btn'", Button.class);
    target.advertisement_iv = Utils.findRequiredViewAsType(source, R.id.advertisement_iv, "field 'advertisement_iv'", QMUIRadiusImageView.class);
    // The fl_home_auto id fills the ll_auto field, which HomeFragment's onClick matches by that
    // same id.
    target.ll_auto = Utils.findRequiredViewAsType(source, R.id.fl_home_auto, "field 'll_auto'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree.
    target.mTopBar = null;
    target.tv_name = null;
    target.tv_abstract = null;
    target.tv_teacher = null;
    target.tv_people_num = null;
    target.tv_class = null;
    target.free_btn = null;
    target.sign_btn = null;
    target.advertisement_iv = null;
    target.ll_auto = null;
    target.mSmartRefreshLayout = null;
  }
}

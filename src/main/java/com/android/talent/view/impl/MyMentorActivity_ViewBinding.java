/*
 * Binds MyMentorActivity's view fields by looking each id up in a source view and storing the cast
 * result, then clears them on unbind. The activity fields must be non-private for these direct
 * assignments to compile. Each of the thirteen fields is set in the constructor and nulled in
 * unbind, which may run only once per instance; a second call throws.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyMentorActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fields; set to null once unbinding starts.
   */
  private MyMentorActivity target;

  public MyMentorActivity_ViewBinding(MyMentorActivity target) {
    // Without an explicit source, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyMentorActivity_ViewBinding(MyMentorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view is
    // not of the given class, so a layout change surfaces at bind time.
    target.qmui_my_mentor_topbar = Utils.findRequiredViewAsType(source, R.id.qmui_my_mentor_topbar, "field 'qmui_my_mentor_topbar'", QMUITopBar.class);
    target.iv_qmui_my_mentor_bg_img = Utils.findRequiredViewAsType(source, R.id.iv_qmui_my_mentor_bg_img, "field 'iv_qmui_my_mentor_bg_img'", ImageView.class);
    target.iv_my_mentor_emply = Utils.findRequiredViewAsType(source, R.id.iv_my_mentor_emply, "field 'iv_my_mentor_emply'", ImageView.class);
    target.iv_left_my_mentor = Utils.findRequiredViewAsType(source, R.id.iv_left_my_mentor, "field 'iv_left_my_mentor'", ImageView.class);
    target.iv_my_mentor = Utils.findRequiredViewAsType(source, R.id.iv_my_mentor, "field 'iv_my_mentor'", ImageView.class);
    target.iv_my_mentor_copy = Utils.findRequiredViewAsType(source, R.id.iv_my_mentor_copy, "field 'iv_my_mentor_copy'", ImageView.class);
    target.tv_my_mentor_name = Utils.findRequiredViewAsType(source, R.id.tv_my_mentor_name, "field 'tv_my_mentor_name'", TextView.class);
    target.tv_my_mentor_qrcode = Utils.findRequiredViewAsType(source, R.id.tv_my_mentor_qrcode, "field 'tv_my_mentor_qrcode'", TextView.class);
    target.tv_my_mentor_sign = Utils.findRequiredViewAsType(source, R.id.tv_my_mentor_sign, "field 'tv_my_mentor_sign'", TextView.class);
    target.ll_my_mentor = Utils.findRequiredViewAsType(source, R.id.ll_my_mentor, "field 'll_my_mentor'", LinearLayout.class);
    target.ll_my_mentor_save = Utils.findRequiredViewAsType(source, R.id.ll_my_mentor_save, "field 'll_my_mentor_save'", LinearLayout.class);
    target.ll_mentor_phone = Utils.findRequiredViewAsType(source, R.id.ll_mentor_phone, "field 'll_mentor_phone'", LinearLayout.class);
    target.tv_my_mentor_phone = Utils.findRequiredViewAsType(source, R.id.tv_my_mentor_phone, "field 'tv_my_mentor_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMentorActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.qmui_my_mentor_topbar = null;
    target.iv_qmui_my_mentor_bg_img = null;
    target.iv_my_mentor_emply = null;
    target.iv_left_my_mentor = null;
    target.iv_my_mentor = null;
    target.iv_my_mentor_copy = null;
    target.tv_my_mentor_name = null;
    target.tv_my_mentor_qrcode = null;
    target.tv_my_mentor_sign = null;
    target.ll_my_mentor = null;
    target.ll_my_mentor_save = null;
    target.ll_mentor_phone = null;
    target.tv_my_mentor_phone = null;
  }
}

/*
 * Fills the activity's four view fields by resource id from a root view, which defaults to the
 * window's decor view, and clears them again on unbind.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ChangeDataActivity_ViewBinding implements Unbinder {
  private ChangeDataActivity target;

  public ChangeDataActivity_ViewBinding(ChangeDataActivity target) {
    // The one-argument form searches the whole window, so the layout must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeDataActivity_ViewBinding(ChangeDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all four.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.etData = Utils.findRequiredViewAsType(source, R.id.et_data, "field 'etData'", EditText.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.v_xiahuaxian = Utils.findRequiredView(source, R.id.v_xiahuaxian, "field 'v_xiahuaxian'");
  }

  @Override
  public void unbind() {
    ChangeDataActivity target = this.target;
    // unbind works once only; a second call throws because target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.etData = null;
    target.iv_delete = null;
    target.v_xiahuaxian = null;
  }
}

/*
 * Connects the views of SchoolmateDetailsActivity's layout to its @BindView fields, and later
 * clears them. The one-argument constructor searches the window's decor view. The two-argument
 * constructor resolves each id under the given root and casts it to the field's type. It fails
 * with a message naming the field when a view is missing or of the wrong type. unbind nulls the
 * stored target and every bound field, and can succeed only once per binding.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SchoolmateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null marks the bindings as already cleared.
   */
  private SchoolmateDetailsActivity target;

  public SchoolmateDetailsActivity_ViewBinding(SchoolmateDetailsActivity target) {
    // Using the decor view as root covers the whole window, so the content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolmateDetailsActivity_ViewBinding(SchoolmateDetailsActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when this id is not found or has the
    // wrong type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.qmui_hashrate_rabobank_topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tv_schoolmate_details_left = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details_left, "field 'tv_schoolmate_details_left'", TextView.class);
    target.tv_schoolmate_details_right = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details_right, "field 'tv_schoolmate_details_right'", TextView.class);
    target.tv_schoolmate_details1 = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details1, "field 'tv_schoolmate_details1'", TextView.class);
    target.tv_schoolmate_details2 = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details2, "field 'tv_schoolmate_details2'", TextView.class);
    target.tv_schoolmate_details3 = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details3, "field 'tv_schoolmate_details3'", TextView.class);
    target.tv_schoolmate_details4 = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details4, "field 'tv_schoolmate_details4'", TextView.class);
    target.ll_schoolmate_details4 = Utils.findRequiredViewAsType(source, R.id.ll_schoolmate_details4, "field 'll_schoolmate_details4'", RelativeLayout.class);
    target.tv_schoolmate_details5 = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details5, "field 'tv_schoolmate_details5'", TextView.class);
    target.tv_schoolmate_details6 = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details6, "field 'tv_schoolmate_details6'", TextView.class);
    target.tv_schoolmate_details7 = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details7, "field 'tv_schoolmate_details7'", TextView.class);
    target.tv_schoolmate_details8 = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details8, "field 'tv_schoolmate_details8'", TextView.class);
    target.tv_schoolmate_details9 = Utils.findRequiredViewAsType(source, R.id.tv_schoolmate_details9, "field 'tv_schoolmate_details9'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolmateDetailsActivity target = this.target;
    // A second call to unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to these views, so none of them can be
    // used after unbinding.
    target.topbar = null;
    target.tv_schoolmate_details_left = null;
    target.tv_schoolmate_details_right = null;
    target.tv_schoolmate_details1 = null;
    target.tv_schoolmate_details2 = null;
    target.tv_schoolmate_details3 = null;
    target.tv_schoolmate_details4 = null;
    target.ll_schoolmate_details4 = null;
    target.tv_schoolmate_details5 = null;
    target.tv_schoolmate_details6 = null;
    target.tv_schoolmate_details7 = null;
    target.tv_schoolmate_details8 = null;
    target.tv_schoolmate_details9 = null;
  }
}

/*
 * Binds the seven views of ProductionUczonoCardActivity, namely the top bar, three images, two
 * text views and a clickable row, by looking each id up in a source view and assigning it to the
 * matching activity field. The one-argument constructor uses the window's decor view as the
 * source, so it only finds the views once the activity's content has been set. unbind sets every
 * field back to null and drops the target, and a second call throws IllegalStateException.
 */
package com.android.talent.view.dailyscholarship;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ProductionUczonoCardActivity_ViewBinding implements Unbinder {
  private ProductionUczonoCardActivity target;

  public ProductionUczonoCardActivity_ViewBinding(ProductionUczonoCardActivity target) {
    // Searches the whole window rather than one subtree, so every id must be somewhere in the
    // activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProductionUczonoCardActivity_ViewBinding(ProductionUczonoCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from source or has another type, so each
    // of these seven must exist in the layout as the declared class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_prod_card_topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.iv_prod_ucz_top = Utils.findRequiredViewAsType(source, R.id.iv_prod_ucz_top, "field 'iv_prod_ucz_top'", ImageView.class);
    target.iv_prod_uczo_card = Utils.findRequiredViewAsType(source, R.id.iv_prod_uczo_card, "field 'iv_prod_uczo_card'", ImageView.class);
    target.tv_prod_uczo_title = Utils.findRequiredViewAsType(source, R.id.tv_prod_uczo_title, "field 'tv_prod_uczo_title'", TextView.class);
    target.tv_prod_uczo_content = Utils.findRequiredViewAsType(source, R.id.tv_prod_uczo_content, "field 'tv_prod_uczo_content'", TextView.class);
    target.iv_prod_ucz_cam = Utils.findRequiredViewAsType(source, R.id.iv_prod_ucz_cam, "field 'iv_prod_ucz_cam'", ImageView.class);
    target.ll_prod_uczo_click = Utils.findRequiredViewAsType(source, R.id.ll_prod_uczo_click, "field 'll_prod_uczo_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductionUczonoCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above instead of touching the
    // activity again.
    this.target = null;

    target.mTopBar = null;
    target.iv_prod_ucz_top = null;
    target.iv_prod_uczo_card = null;
    target.tv_prod_uczo_title = null;
    target.tv_prod_uczo_content = null;
    target.iv_prod_ucz_cam = null;
    target.ll_prod_uczo_click = null;
  }
}

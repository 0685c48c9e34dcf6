/*
 * Binds the fragment's list and refresh layout to their views by id once the base binding has run,
 * and sets both back to null on unbind.
 */
package com.android.talent.view.impl.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.android.talent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArticleItem1Fragment_ViewBinding extends BaseListFragmentNew2_ViewBinding {
  private ArticleItem1Fragment target;

  public ArticleItem1Fragment_ViewBinding(ArticleItem1Fragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArticleItem1Fragment target = this.target;
    // unbind may run only once: target is nulled here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;

    super.unbind();
  }
}

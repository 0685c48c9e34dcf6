/*
 * Binds BaseListFragmentNew2's recyclerView from an inflated layout and clears it again on unbind.
 */
package com.android.talent.view.impl.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;

public class BaseListFragmentNew2_ViewBinding implements Unbinder {
  private BaseListFragmentNew2 target;

  public BaseListFragmentNew2_ViewBinding(BaseListFragmentNew2 target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with that id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseListFragmentNew2 target = this.target;
    // A second unbind call fails, because target is cleared first and the binder can be used only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

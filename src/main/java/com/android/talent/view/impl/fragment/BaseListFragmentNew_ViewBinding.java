/*
 * Binds the pull layout and RecyclerView of BaseListFragmentNew from its inflated view, and
 * releases both on unbind so the fragment holds no views past that view's lifetime.
 */
package com.android.talent.view.impl.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public class BaseListFragmentNew_ViewBinding implements Unbinder {
  private BaseListFragmentNew target;

  public BaseListFragmentNew_ViewBinding(BaseListFragmentNew target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseListFragmentNew target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullLayout = null;
    target.mRecyclerView = null;
  }
}

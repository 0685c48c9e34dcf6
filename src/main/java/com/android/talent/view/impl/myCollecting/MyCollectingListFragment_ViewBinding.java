/*
 * Binds the fragment's refresh layout and RecyclerView from the inflated view by id, and clears
 * them again on unbind. The lookup helper fails if a view is missing or has the wrong type, using
 * the quoted field name in its message.
 */
package com.android.talent.view.impl.myCollecting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectingListFragment_ViewBinding implements Unbinder {
  private MyCollectingListFragment target;

  public MyCollectingListFragment_ViewBinding(MyCollectingListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCollectingListFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

/*
 * Connects MyBuyCourseFragment2's two view fields to the inflated layout. The constructor looks up
 * both required views in the source view and assigns them. unbind clears them and may run only
 * once.
 */
package com.android.talent.view.impl.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBuyCourseFragment2_ViewBinding implements Unbinder {
  private MyBuyCourseFragment2 target;

  public MyBuyCourseFragment2_ViewBinding(MyBuyCourseFragment2 target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBuyCourseFragment2 target = this.target;
    // A second unbind finds the target already cleared and fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

/*
 * Binds the two required views of MyBuyCourseFragment3 from its root view by id and type, failing
 * if either is missing or of another type. unbind clears both fields and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.android.talent.view.impl.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBuyCourseFragment3_ViewBinding implements Unbinder {
  private MyBuyCourseFragment3 target;

  public MyBuyCourseFragment3_ViewBinding(MyBuyCourseFragment3 target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBuyCourseFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

/*
 * ButterKnife binding for BaseListActivityNew: the constructor finds the pull layout and recycler
 * view in a source view, by default the window's decor view, and stores them in the activity's
 * fields. Unbind clears both fields and the stored target.
 */
package com.android.talent.view.impl.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public class BaseListActivityNew_ViewBinding implements Unbinder {
  private BaseListActivityNew target;

  @UiThread
  public BaseListActivityNew_ViewBinding(BaseListActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListActivityNew_ViewBinding(BaseListActivityNew target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, so the layout must contain both ids.
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", QMUIPullLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListActivityNew target = this.target;
    // A second unbind fails here because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullLayout = null;
    target.mRecyclerView = null;
  }
}

/*
 * Connects HistoryTwinsFragment to its views: the constructor finds the refresh layout and the
 * recycler view by id inside the given source view and assigns them to the fragment's fields.
 * unbind clears those fields again and forgets the target.
 */
package com.android.talent.view.dailyscholarship;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HistoryTwinsFragment_ViewBinding implements Unbinder {
  private HistoryTwinsFragment target;

  public HistoryTwinsFragment_ViewBinding(HistoryTwinsFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryTwinsFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}

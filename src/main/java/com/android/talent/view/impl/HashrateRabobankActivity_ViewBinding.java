/*
 * Binds the activity's eight view fields to views in its layout by id and clears them again. The
 * one-argument constructor searches the window's decor view, and each lookup must find a view of
 * the expected type, with the quoted field name used in the error when it does not. unbind nulls
 * the target and every field, and a second call throws IllegalStateException.
 */
package com.android.talent.view.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HashrateRabobankActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private HashrateRabobankActivity target;

  @UiThread
  public HashrateRabobankActivity_ViewBinding(HashrateRabobankActivity target) {
    // Uses the decor view as the search root so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HashrateRabobankActivity_ViewBinding(HashrateRabobankActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.qmui_hashrate_rabobank_topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.pb_hashrate = Utils.findRequiredViewAsType(source, R.id.pb_hashrate, "field 'pb_hashrate'", ProgressBar.class);
    target.ll_hashrate_explain = Utils.findRequiredViewAsType(source, R.id.ll_hashrate_explain, "field 'll_hashrate_explain'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_hashrate_rabobank = Utils.findRequiredViewAsType(source, R.id.tv_hashrate_rabobank, "field 'tv_hashrate_rabobank'", TextView.class);
    target.tv_hashrate_rabobank_today = Utils.findRequiredViewAsType(source, R.id.tv_hashrate_rabobank_today, "field 'tv_hashrate_rabobank_today'", TextView.class);
    target.tv_hash_rab_get = Utils.findRequiredViewAsType(source, R.id.tv_hash_rab_get, "field 'tv_hash_rab_get'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local before the field is nulled so the view fields can still be reset below.
    HashrateRabobankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.pb_hashrate = null;
    target.ll_hashrate_explain = null;
    target.recyclerView = null;
    target.tv_hashrate_rabobank = null;
    target.tv_hashrate_rabobank_today = null;
    target.tv_hash_rab_get = null;
    target.mSmartRefreshLayout = null;
  }
}

/*
 * Looks up seven views of RankingListFragment in its root view by id and stores each in the
 * matching field: two ImageViews, three TextViews, a CheckBox and the RecyclerView. Each lookup is
 * required and type-checked. unbind nulls the same seven fields and the stored target, and throws
 * IllegalStateException when called again.
 */
package com.android.talent.view.impl.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;

public class RankingListFragment_ViewBinding implements Unbinder {
  private RankingListFragment target;

  public RankingListFragment_ViewBinding(RankingListFragment target, View source) {
    this.target = target;

    target.iv_ranking_top = Utils.findRequiredViewAsType(source, R.id.iv_ranking_top, "field 'iv_ranking_top'", ImageView.class);
    target.iv_left_ranking = Utils.findRequiredViewAsType(source, R.id.iv_left_ranking, "field 'iv_left_ranking'", ImageView.class);
    target.tv_left_ranking_content = Utils.findRequiredViewAsType(source, R.id.tv_left_ranking_content, "field 'tv_left_ranking_content'", TextView.class);
    target.tv_left_ranking_num = Utils.findRequiredViewAsType(source, R.id.tv_left_ranking_num, "field 'tv_left_ranking_num'", TextView.class);
    target.tv_left_ranking_like = Utils.findRequiredViewAsType(source, R.id.tv_left_ranking_like, "field 'tv_left_ranking_like'", TextView.class);
    // The like control is bound as a CheckBox despite its iv_ prefix, so the view with this id in
    // the layout has to be a CheckBox or binding fails.
    target.iv_left_ranking_like = Utils.findRequiredViewAsType(source, R.id.iv_left_ranking_like, "field 'iv_left_ranking_like'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingListFragment target = this.target;
    // A null target means unbind already ran, so the fields are not cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the bound views.
    target.iv_ranking_top = null;
    target.iv_left_ranking = null;
    target.tv_left_ranking_content = null;
    target.tv_left_ranking_num = null;
    target.tv_left_ranking_like = null;
    target.iv_left_ranking_like = null;
    target.mRecyclerView = null;
  }
}

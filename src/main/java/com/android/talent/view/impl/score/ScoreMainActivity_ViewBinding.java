/*
 * Wires ScoreMainActivity's annotated view fields and its onViewClicked handler to views found
 * under a root view, and later undoes that wiring. The constructor looks up each view by id and
 * casts it to its field's type. It stores the four clickable views and gives each a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind clears the fields and the
 * listeners. A second call to unbind throws.
 */
package com.android.talent.view.impl.score;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ScoreMainActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ScoreMainActivity target;

  /**
   * These four views are kept only so that unbind can detach their click listeners.
   */
  private View viewLlToDetail;

  private View viewTvBottomRank;

  private View viewTvBottomQuestion;

  private View viewLlScoreMainXuefen;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity's
   * content view is set.
   */
  public ScoreMainActivity_ViewBinding(ScoreMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScoreMainActivity_ViewBinding(final ScoreMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvScoreNew = Utils.findRequiredViewAsType(source, R.id.tv_score_new, "field 'tvScoreNew'", TextView.class);
    View view;
    // The view is found and cast in two steps because the same view also gets a listener.
    view = Utils.findRequiredView(source, R.id.ll_to_detail, "field 'llToDetail' and method 'onViewClicked'");
    target.llToDetail = Utils.castView(view, R.id.ll_to_detail, "field 'llToDetail'", LinearLayout.class);
    viewLlToDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_rank, "field 'tvBottomRank' and method 'onViewClicked'");
    target.tvBottomRank = Utils.castView(view, R.id.tv_bottom_rank, "field 'tvBottomRank'", TextView.class);
    viewTvBottomRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_question, "field 'tvBottomQuestion' and method 'onViewClicked'");
    target.tvBottomQuestion = Utils.castView(view, R.id.tv_bottom_question, "field 'tvBottomQuestion'", TextView.class);
    viewTvBottomQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ll_score_main_duihuan = Utils.findRequiredViewAsType(source, R.id.ll_score_main_duihuan, "field 'll_score_main_duihuan'", LinearLayout.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
    target.simpleMarqueeView = Utils.findRequiredViewAsType(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'", SimpleMarqueeView.class);
    // ll_score_main_xuefen has no field in the activity, so this reference is the only handle kept
    // on it.
    view = Utils.findRequiredView(source, R.id.ll_score_main_xuefen, "method 'onViewClicked'");
    viewLlScoreMainXuefen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScoreMainActivity target = this.target;
    // A second unbind fails here, before any fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvScore = null;
    target.tvScoreNew = null;
    target.llToDetail = null;
    target.tvBottomRank = null;
    target.tvBottomQuestion = null;
    target.llBottom = null;
    target.ll_score_main_duihuan = null;
    target.ivShadow = null;
    target.simpleMarqueeView = null;

    // Removing the listeners stops the views from calling the activity after unbind.
    viewLlToDetail.setOnClickListener(null);
    viewLlToDetail = null;
    viewTvBottomRank.setOnClickListener(null);
    viewTvBottomRank = null;
    viewTvBottomQuestion.setOnClickListener(null);
    viewTvBottomQuestion = null;
    viewLlScoreMainXuefen.setOnClickListener(null);
    viewLlScoreMainXuefen = null;
  }
}

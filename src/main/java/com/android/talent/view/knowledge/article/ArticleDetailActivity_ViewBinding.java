/*
 * Connects the views of an ArticleDetailActivity layout to the activity's fields and sends clicks
 * on five of them to the activity's onViewClicked. The constructor looks up each view by id under
 * the given root view. It keeps the five clickable views in its own fields so that unbind can
 * later detach their listeners. unbind clears every field it set, and it may run only once per
 * instance, because it nulls target first and throws if target is already null.
 */
package com.android.talent.view.knowledge.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.android.talent.widget.MyScrollView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind, and null means the bindings were already
   * cleared.
   */
  private ArticleDetailActivity target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can still reach them to
   * remove listeners after it nulls the activity's fields.
   */
  private View viewAttention;

  private View viewReward;

  private View viewZan;

  private View viewCollect;

  private View viewMsg;

  /**
   * Uses the window's decor view as the root, so the lookup covers everything shown in the
   * activity's window.
   */
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has the wrong
    // type; the quoted description goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    // Finds and casts in two steps so the same View can be stored in the field and also given a
    // click listener.
    View view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    viewAttention = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so the activity must tell the source apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", QMUIWebView.class);
    target.sl_kno_scroll = Utils.findRequiredViewAsType(source, R.id.sl_kno_scroll, "field 'sl_kno_scroll'", MyScrollView.class);

    view = Utils.findRequiredView(source, R.id.ll_reward, "field 'llReward' and method 'onViewClicked'");
    target.llReward = Utils.castView(view, R.id.ll_reward, "field 'llReward'", QMUILinearLayout.class);
    viewReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.tvRewardNum = Utils.findRequiredViewAsType(source, R.id.tv_reward_num, "field 'tvRewardNum'", TextView.class);
    target.llRewardNum = Utils.findRequiredViewAsType(source, R.id.ll_reward_num, "field 'llRewardNum'", LinearLayout.class);
    target.recyclerViewReward = Utils.findRequiredViewAsType(source, R.id.recyclerView_reward, "field 'recyclerViewReward'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tv_zan' and method 'onViewClicked'");
    target.tv_zan = Utils.castView(view, R.id.tv_zan, "field 'tv_zan'", TextView.class);
    viewZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'onViewClicked'");
    target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivShadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'ivShadow'", ImageView.class);
    // tv_msg is bound only for its click, so no activity field receives it and viewMsg is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.tv_msg, "method 'onViewClicked'");
    viewMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // Guards against a second unbind; nulling target just below makes every later call land here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the layout's views.
    target.tvTitle = null;
    target.ivHeader = null;
    target.tvTime = null;
    target.tvReadNum = null;
    target.tvSign = null;
    target.tvAttention = null;
    target.webview = null;
    target.sl_kno_scroll = null;
    target.llReward = null;
    target.tvRewardNum = null;
    target.llRewardNum = null;
    target.recyclerViewReward = null;
    target.topbar = null;
    target.tv_zan = null;
    target.tv_collect = null;
    target.llBottom = null;
    target.ivShadow = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewReward.setOnClickListener(null);
    viewReward = null;
    viewZan.setOnClickListener(null);
    viewZan = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewMsg.setOnClickListener(null);
    viewMsg = null;
  }
}

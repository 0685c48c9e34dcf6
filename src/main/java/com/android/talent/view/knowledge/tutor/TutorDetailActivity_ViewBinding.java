/*
 * Binds the activity's annotated view fields for ButterKnife. The constructor looks up each view
 * by id under a root view, checks its type and stores it in the matching package-visible field of
 * the activity. unbind nulls those fields and the stored target, and only one unbind call is
 * allowed.
 */
package com.android.talent.view.knowledge.tutor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.talent.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLoadMoreView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TutorDetailActivity_ViewBinding implements Unbinder {
	private TutorDetailActivity target;

	public TutorDetailActivity_ViewBinding(TutorDetailActivity target) {
		// With no root given, the window's decor view is the root for every lookup.
		this(target, target.getWindow().getDecorView());
	}

	public TutorDetailActivity_ViewBinding(TutorDetailActivity target, View source) {
		this.target = target;
		// findRequiredViewAsType throws if the id is absent or the view has another type. The
		// quoted field name goes into that error message.
		target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
		target.tvTutorName = Utils.findRequiredViewAsType(source, R.id.tv_tutor_name, "field 'tvTutorName'",
				TextView.class);
		target.tvTutorContent = Utils.findRequiredViewAsType(source, R.id.tv_tutor_content,
				"field 'tvTutorContent'", TextView.class);
		target.tvNumArticle = Utils.findRequiredViewAsType(source, R.id.tv_num_article, "field 'tvNumArticle'",
				TextView.class);
		target.tvNumConmment = Utils.findRequiredViewAsType(source, R.id.tv_num_conmment,
				"field 'tvNumConmment'", TextView.class);
		target.tvNumLike = Utils.findRequiredViewAsType(source, R.id.tv_num_like, "field 'tvNumLike'",
				TextView.class);
		target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'",
				CircleImageView.class);
		target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
				RecyclerView.class);
		target.pullLayoutLoad = Utils.findRequiredViewAsType(source, R.id.pull_layout_load,
				"field 'pullLayoutLoad'", QMUIPullLoadMoreView.class);
		target.pullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'pullLayout'",
				QMUIPullLayout.class);
	}

	@Override
	public void unbind() {
		TutorDetailActivity target = this.target;
		// A second call finds target already null and throws instead of clearing again.
		if (target == null) {
			IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
			throw illegalStateException;
		}
		// Clearing the stored target first is what marks this binder as used for any later unbind
		// call.
		this.target = null;
		target.ivBg = null;
		target.tvTutorName = null;
		target.tvTutorContent = null;
		target.tvNumArticle = null;
		target.tvNumConmment = null;
		target.tvNumLike = null;
		target.ivImg = null;
		target.topbar = null;
		target.recyclerView = null;
		target.pullLayoutLoad = null;
		target.pullLayout = null;
	}
}

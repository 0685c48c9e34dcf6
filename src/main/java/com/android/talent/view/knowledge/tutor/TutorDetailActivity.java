/*
 * Shows one tutor's profile and a paged list of that tutor's articles. onCreate binds the views
 * and reads the "tutor_id" extra, then sets up the top bar and the list. It then makes two
 * requests through TutorModelImpl: one for the profile header and one for the first article page.
 * The `page` counter and the `list` shared with the adapter drive paging: a top pull sets page to
 * 1 and a bottom pull raises it. getListData either replaces or appends the result depending on
 * page, and a failed article request steps page back.
 */
package com.android.talent.view.knowledge.tutor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.talent.R;
import com.android.talent.adapter.ArticleItemAdaper;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.bean.ArticleItem;
import com.android.talent.bean.TutorBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.TutorModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.view.knowledge.article.ArticleDetailActivity;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLoadMoreView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TutorDetailActivity extends InitPresenterBaseActivity {

	@BindView(R.id.iv_bg)
	ImageView ivBg;
	@BindView(R.id.tv_tutor_name)
	TextView tvTutorName;
	@BindView(R.id.tv_tutor_content)
	TextView tvTutorContent;
	@BindView(R.id.tv_num_article)
	TextView tvNumArticle;
	@BindView(R.id.tv_num_conmment)
	TextView tvNumConmment;
	@BindView(R.id.tv_num_like)
	TextView tvNumLike;
	@BindView(R.id.iv_img)
	CircleImageView ivImg;
	@BindView(R.id.topbar)
	QMUITopBar topbar;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.pull_layout_load)
	QMUIPullLoadMoreView pullLayoutLoad;
	@BindView(R.id.pull_layout)
	QMUIPullLayout pullLayout;

	/**
	 * Read from the intent in onCreate and sent with both requests; if the extra is absent, `"" +
	 * tutor_id` in getListData sends the text "null".
	 */
	String tutor_id;
	/**
	 * 1-based number of the article page last requested; getListData checks it against 1 to choose
	 * between replacing and appending.
	 */
	int page = 1;

	private TutorModelImpl impl;
	private ArticleItemAdaper adaper;
	/**
	 * The same instance is handed to the adapter and indexed by click positions, so it is changed
	 * in place rather than reassigned.
	 */
	List<ArticleItem> list = new ArrayList<>();

	@Override
	protected IPresenter[] getPresenters() {
		// No presenters are used; data comes straight from TutorModelImpl.
		return new IPresenter[0];
	}

	@Override
	protected void onInitPresenters() {
	}

	@Override
	protected void initViewExceptPresenter() {
		// The page-state manager wraps the ll_list area, and retry does nothing. Showing content
		// at once keeps the list area visible before the first response arrives.
		pageStateManager = MyPageManager.init(findViewById(R.id.ll_list),new MyPageListener(){

			@Override
			protected void onReallyRetry() {
			}

			@Override
			public void onEmtptyViewClicked(View view) {
				super.onEmtptyViewClicked(view);
			}});
		pageStateManager.showContent();
	}

	@Override
	protected void initEvent() {
	}

	@Override
	protected void getLayout() {
		setContentView(R.layout.knowledge_activity_tutor_detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The @BindView fields stay null until this call, so initTopBar and initReclyView must run
		// after it.
		ButterKnife.bind(this);
		tutor_id = getIntent().getStringExtra("tutor_id");

		initTopBar();
		initReclyView();
		// This must be created before getListData below, which calls it, and before any pull
		// action fires.
		this.impl = new TutorModelImpl();
		this.impl.tutorDetail(tutor_id, new IModel.AsyncCallback() {

			@Override
			public void onSuccess(Object o) {
				// The success payload is cast to TutorBean; a null name or content falls back to
				// an empty string.
				TutorBean info = (TutorBean) o;
				ImgUtil.loadImg(mActivity, info.getImgurl(),ivImg);
				TextView textView = tvTutorName;
				String str;
				if (info.getName() != null) {
					str = info.getName();
				} else {
					str = "";
				}
				textView.setText(str);
				TextView textView2 = tvTutorContent;
				String str2;
				if (info.getContent() != null) {
					str2 = info.getContent();
				} else {
					str2 = "";
				}
				textView2.setText(str2);
				// Concatenating with "" turns each count into the text shown.
				tvNumArticle.setText("" + info.getArticle_num());
				tvNumConmment.setText("" + info.getComment_num());
				tvNumLike.setText("" + info.getLike_num());
			}

			@Override
			public void onError(Object o) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// A null error payload shows nothing.
						if (o != null) {
							ToastUtils.showShort(mActivity, o.toString(), 2);
						}
					}
				});
			}
		});
		getListData();
	}

	private void initReclyView() {
		this.adaper = new ArticleItemAdaper(mActivity, this.list);
		recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, 1));
		recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		recyclerView.setAdapter(this.adaper);
		this.adaper.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(View view, int i) {
				// The article opens only when Utils.isFastClick returns true, and its id is sent
				// as a string extra "id".
				if (Utils.isFastClick()) {
					Intent intent = new Intent(getApplicationContext(), ArticleDetailActivity.class);
					intent.putExtra("id", "" + list.get(i).getId());
					startActivity(intent);
				}
			}
		});
		pullLayout.setActionListener(new QMUIPullLayout.ActionListener() {

			@Override
			public void onActionTriggered(final QMUIPullLayout.PullAction pullAction) {
				// The pull is handled after 3000 ms. finishActionRun runs right after the request
				// is sent, not when it completes.
				pullLayout.postDelayed(new Runnable() {

					@Override
					public void run() {
						// edge 2 is the top (reload from the first page), edge 8 the bottom (next page)
						if (pullAction.getPullEdge() == 2) {
							// Setting page to 1 makes the next successful response clear the list
							// before adding.
							page = 1;
							getListData();
						} else if (pullAction.getPullEdge() == 8) {
							// Advances to the next page; onError steps back if this request fails.
							page++;
							getListData();
						}
						pullLayout.finishActionRun(pullAction);
					}
				}, 3000);
			}
		});
	}

	private void getListData() {
		this.impl.articleList("" + page, "" + tutor_id, new IModel.AsyncCallback() {

			@Override
			public void onSuccess(Object o) {
				List<ArticleItem> result = (List) o;
				// Page 1 replaces the list and later pages append. For example, page 2 with 10
				// items on top of 10 held leaves 20.
				if (page == 1) {
					list.clear();
				}
				// A null or empty result adds nothing, so paging past the last page keeps the
				// current items.
				if (result != null && result.size() > 0) {
					list.addAll(result);
				}
				adaper.setData(list);
				// The empty view shows when no articles are held, and content shows otherwise.
				if (list == null) {
					pageStateManager.showEmpty();
				} else if (list.size() > 0) {
					pageStateManager.showContent();
				} else {
					pageStateManager.showEmpty();
				}
			}

			@Override
			public void onError(Object o) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// A failed page is requested again by the next pull.
						if (page > 1) {
							// page never drops below 1. For example, if page 3 fails, page becomes
							// 2 and the next bottom pull asks for 3 again.
							page--;
						}
						ToastUtils.showShort(mActivity, o.toString(), 2);
					}
				});
			}
		});
	}

	private void initTopBar() {
		// The title is empty and the background is transparent, so the header image shows through
		// the bar.
		this.topbar.setTitle("");
		this.topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
		// The back button closes the activity.
		topbar.addLeftImageButton(R.mipmap.ic_back_white, R.id.btn_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Log.d(TAG, "onClick: ");
				mActivity.finish();
			}
		});
	}
}

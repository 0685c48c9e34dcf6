/*
 * Shows one ranking as a top block for a single entry plus a scrolling list of ranked rows, each
 * with a like check box. The id passed at construction is kept in the arguments and read back in
 * onCreate, where getListData picks the ranking key and starts two model requests: rankSet fills
 * the top block and rankList fills the shared list. Liking the top entry also updates its matching
 * row, found by id in that list, and liking that row from the list mirrors the result into the top
 * block. The isCheckBoxClick flag, raised once the list has arrived, gates the row lookup.
 */
package com.android.talent.view.impl.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.RankingListAdaper;
import com.android.talent.bean.RankingListBean;
import com.android.talent.bean.RankingTopBean;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.RankingListModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.impl.base.BaseActivity;
import com.android.talent.widget.Loading;
import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar;

import java.util.ArrayList;

public class RankingListFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The single list backing the adapter: rankList replies append to it, and both like listeners
     * read it by adapter position or by the row found for the top entry.
     */
    ArrayList<RankingListBean> list = new ArrayList<>();
    private RankingListAdaper mAdapter;

    /**
     * Chooses the ranking: 1 loads "dedication", 2 loads "learning_power", and any other value
     * makes getListData request nothing.
     */
    private int cateId;

    /**
     * The system restores the fragment through this one; onCreate then reads the id back from the
     * arguments.
     */
    public RankingListFragment() {
    }

    public RankingListFragment(int id) {
        super();
        cateId = id;
        // Writing the id into the arguments as well as the field lets a fragment rebuilt through
        // the no-argument constructor get the same value in onCreate.
        putIdArgument(id);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_ranking_list;
    }

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are used; the data comes straight from RankingListModelImpl in
        // getListData.
        return new IPresenter[0];
    }

    @Override
    protected void onInitPresenters() {
        // The page state wraps ll_list; its retry and empty-view handlers add nothing of their
        // own, so no reload happens from them.
        pageStateManager = MyPageManager.init(findViewById(R.id.ll_list), new MyPageListener() {
            @Override
            protected void onReallyRetry() {
            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }
        });
        // The content is shown at once; loading progress is shown with Loading instead of a page
        // state.
        pageStateManager.showContent();
    }

    /**
     * Created anew in each getListData call; the like listeners reuse it for their userLike
     * requests.
     */
    RankingListModelImpl impl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the field set by the id constructor, so both constructors end with the value
        // held in the arguments.
        cateId = getIdArgument();
        getListData();
    }

    //    1=投稿量排名，2=学习力排名
    private void getListData() {
        // Both requests for the chosen key go through this instance, one after the other, without
        // waiting for the first reply.
        impl = new RankingListModelImpl();
        // Each request shows the loading dialog before it starts and each of its callbacks
        // dismisses it, on success and on error alike.
        Loading.show((BaseActivity) getActivity());
        if (cateId == 1)//投稿量排名
        {
            impl.rankSet("dedication", new IModel.AsyncCallback() {
                @Override
                public void onSuccess(Object data) {
                    Loading.dismiss();
                    // A fragment replaced by the other tab before its reply came has no views to
                    // fill.
                    if (getActivity() == null) return;
                    rankingTopBean = (RankingTopBean) data;
                    // An empty ranking has no top entry, and the top block stays blank.
                    if (rankingTopBean == null) {
                        return;
                    }
                    ImgUtil.loadImg(getActivity(), rankingTopBean.getRankimg(), iv_ranking_top);
                    ImgUtil.loadImg(getActivity(), rankingTopBean.getHeadimg(), iv_left_ranking);
                    tv_left_ranking_content.setText(rankingTopBean.getName());
                    tv_left_ranking_num.setText(rankingTopBean.getValue());
                    // The count is turned into text, since TextView.setText with an int would look
                    // the number up as a string resource id.
                    tv_left_ranking_like.setText(rankingTopBean.getLike_num() + "");
                    // An is_like of 0 leaves the box unchecked and any other value checks it.
                    // Being set in code, this does not pass the isPressed test in the listener, so
                    // no like request is sent.
                    if (rankingTopBean.getIs_like() == 0) {
                        iv_left_ranking_like.setChecked(false);
                    } else {
                        iv_left_ranking_like.setChecked(true);
                    }
                }

                @Override
                public void onError(final Object data) {
                    Loading.dismiss();
                    if (getActivity() == null) return;
                    // The toast is posted through runOnUiThread, and null activities are screened
                    // out first so that call has a target.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(getActivity(), data.toString(), 2);
                        }
                    });
                }
            });
            Loading.show((BaseActivity) getActivity());
            impl.rankList("dedication", new IModel.AsyncCallback() {
                @Override
                public void onSuccess(Object data) {
                    Loading.dismiss();
                    if (getActivity() == null) return;
                    ArrayList<RankingListBean> listFrom = (ArrayList<RankingListBean>) data;
                    // A null or empty reply leaves the list as it was, but the adapter is still
                    // refreshed and the flag still raised.
                    if (listFrom != null && listFrom.size() > 0) {
                        list.addAll(listFrom);
                    }
                    mAdapter.setData(list);
                    // From now on a press on the top box looks up the matching row, so the row and
                    // the top block stay in step.
                    isCheckBoxClick = true;
                }

                @Override
                public void onError(final Object data) {
                    Loading.dismiss();
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(getActivity(), data.toString(), 2);
                        }
                    });
                }
            });
        } else if (cateId == 2)//学习力排名
        {
            // Same steps as the dedication branch above, with the "learning_power" key.
            impl.rankSet("learning_power", new IModel.AsyncCallback() {
                @Override
                public void onSuccess(Object data) {
                    Loading.dismiss();
                    if (getActivity() == null) return;
                    rankingTopBean = (RankingTopBean) data;
                    if (rankingTopBean == null) {
                        return;
                    }
                    ImgUtil.loadImg(getActivity(), rankingTopBean.getRankimg(), iv_ranking_top);
                    ImgUtil.loadImg(getActivity(), rankingTopBean.getHeadimg(), iv_left_ranking);
                    tv_left_ranking_content.setText(rankingTopBean.getName());
                    tv_left_ranking_num.setText(rankingTopBean.getValue());
                    tv_left_ranking_like.setText(rankingTopBean.getLike_num() + "");
                    if (rankingTopBean.getIs_like() == 0) {
                        iv_left_ranking_like.setChecked(false);
                    } else {
                        iv_left_ranking_like.setChecked(true);
                    }
                }

                @Override
                public void onError(final Object data) {
                    Loading.dismiss();
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(getActivity(), data.toString(), 2);
                        }
                    });
                }
            });
            Loading.show((BaseActivity) getActivity());
            impl.rankList("learning_power", new IModel.AsyncCallback() {
                @Override
                public void onSuccess(Object data) {
                    Loading.dismiss();
                    if (getActivity() == null) return;
                    ArrayList<RankingListBean> listFrom = (ArrayList<RankingListBean>) data;
                    if (listFrom != null && listFrom.size() > 0) {
                        list.addAll(listFrom);
                    }
                    mAdapter.setData(list);
                    isCheckBoxClick = true;
                }

                @Override
                public void onError(final Object data) {
                    Loading.dismiss();
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(getActivity(), data.toString(), 2);
                        }
                    });
                }
            });
        }
    }

    /**
     * Set only by a rankSet reply. It is read by both like listeners, and it is never changed
     * after a like, so counts are always worked out from the values as first fetched.
     */
    RankingTopBean rankingTopBean;

    @Override
    protected void initEvent() {

    }

    /**
     * The top-block views, bound from the layout and filled in by the rankSet reply.
     */
    @BindView(R.id.iv_ranking_top)
    ImageView iv_ranking_top;

    @BindView(R.id.iv_left_ranking)
    ImageView iv_left_ranking;

    @BindView(R.id.tv_left_ranking_content)
    TextView tv_left_ranking_content;

    @BindView(R.id.tv_left_ranking_num)
    TextView tv_left_ranking_num;

    @BindView(R.id.tv_left_ranking_like)
    TextView tv_left_ranking_like;

    @BindView(R.id.iv_left_ranking_like)
    CheckBox iv_left_ranking_like;

    @Override
    protected void initViewExceptPresenter() {
        initData();
        // Liking or unliking the top entry sends userLike for its id and, once the list is loaded,
        // marks the matching row the same way.
        iv_left_ranking_like.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Only a real tap goes on. Calls to setChecked from code, such as the one made
                // after a row like, stop here, so no second request is sent.
                if (!buttonView.isPressed()) {
                    return;
                }
                // Until rankSet has brought the top entry there is nothing to like, so the press
                // is undone.
                if (rankingTopBean == null) {
                    buttonView.setChecked(!isChecked);
                    return;
                }
                if (isCheckBoxClick) {
                    // The loop keeps the last row whose id matches the top entry. If no row
                    // matches, myPosition is -1 and no row changes.
                    myPosition = -1;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(rankingTopBean.getId())) {
                            myPosition = i;
                        }
                    }
                }
                // Checked means like and sends "1"; unchecked means unlike and sends "0". The
                // matching row is changed before the reply comes and stays changed even if the
                // request fails.
                if (isChecked) {
                    if (isCheckBoxClick && myPosition >= 0) {
                        list.get(myPosition).setIs_like(1);
                        list.get(myPosition).setIs_click(2);
                        mAdapter.notifyItemChanged(myPosition);
                    }
                    Loading.show((BaseActivity) getActivity());
                    impl.userLike(rankingTopBean.getId() + "", "1", new IModel.AsyncCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            Loading.dismiss();
                            // The count is shown relative to the fetched entry. With like_num 5
                            // and is_like 0 a like shows 6; with is_like 1 the server count
                            // already includes it, so 5 is shown.
                            if (rankingTopBean.getIs_like() == 0) {
                                tv_left_ranking_like.setText(rankingTopBean.getLike_num() + 1 + "");
                            } else {
                                tv_left_ranking_like.setText(rankingTopBean.getLike_num() + "");
                            }
                        }

                        @Override
                        public void onError(final Object data) {
                            Loading.dismiss();
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort(getActivity(), data.toString(), 2);
                                }
                            });
                        }
                    });
                } else {
                    if (isCheckBoxClick && myPosition >= 0) {
                        list.get(myPosition).setIs_like(0);
                        list.get(myPosition).setIs_click(1);
                        mAdapter.notifyItemChanged(myPosition);
                    }
                    Loading.show((BaseActivity) getActivity());
                    impl.userLike(rankingTopBean.getId() + "", "0", new IModel.AsyncCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            Loading.dismiss();
                            // Mirror of the like case. With like_num 5 and is_like 1 an unlike
                            // shows 4; with is_like 0 the fetched count never held this like, so 5
                            // stays.
                            if (rankingTopBean.getIs_like() == 0) {
                                tv_left_ranking_like.setText(rankingTopBean.getLike_num() + "");
                            } else {
                                tv_left_ranking_like.setText(rankingTopBean.getLike_num() - 1 + "");
                            }
                        }

                        @Override
                        public void onError(final Object data) {
                            Loading.dismiss();
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort(getActivity(), data.toString(), 2);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Row index of the top entry in list, or -1 when none matches. It keeps its last value between
     * presses, and a new value is only worked out while isCheckBoxClick is true.
     */
    private int myPosition;
    /**
     * False until a rankList reply succeeds; while false, a press on the top box sends its request
     * but changes no row.
     */
    private boolean isCheckBoxClick = false;

    private void initData() {
        // The scroll bar fades in and out and is attached to the ranking list.
        QMUIRVDraggableScrollBar scrollBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        scrollBar.setEnableScrollBarFadeInOut(true);
        scrollBar.attachToRecyclerView(mRecyclerView);
        // Row views without their own layout params get the full width and wrap their height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        // The adapter gets the same list instance that the rankList replies later fill.
        mAdapter = new RankingListAdaper(getActivity(), list);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
            }
        });
        // A like on a row sends userLike for that row's id. When the row is the top entry, the
        // success also updates the top block, so both views agree.
        mAdapter.setOnCheckClickListener(new RankingListAdaper.OnCheckClickListener() {
            @Override
            public void onCheckClick(CompoundButton compoundButton, boolean b, final int position) {
                if (b) {
                    Loading.show((BaseActivity) getActivity());
                    impl.userLike(list.get(position).getId() + "", "1", new IModel.AsyncCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            Loading.dismiss();
                            // Rows other than the top entry change nothing else; the row's own box
                            // already shows the new state.
                            if (!list.get(position).getId().equals(rankingTopBean.getId())) {
                                return;
                            }
                            // Set in code, so the top listener stops at its isPressed test and
                            // sends no second request.
                            iv_left_ranking_like.setChecked(true);
                            if (rankingTopBean.getIs_like() == 0) {
                                tv_left_ranking_like.setText(rankingTopBean.getLike_num() + 1 + "");
                            } else {
                                tv_left_ranking_like.setText(rankingTopBean.getLike_num() + "");
                            }
                        }

                        @Override
                        public void onError(final Object data) {
                            Loading.dismiss();
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort(getActivity(), data.toString(), 2);
                                }
                            });
                        }
                    });
                } else {
                    Loading.show((BaseActivity) getActivity());
                    impl.userLike(list.get(position).getId() + "", "0", new IModel.AsyncCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            Loading.dismiss();
                            if (!list.get(position).getId().equals(rankingTopBean.getId())) {
                                return;
                            }
                            iv_left_ranking_like.setChecked(false);
                            // Same count rule as the top box: with like_num 5 and is_like 1 an
                            // unlike shows 4, and with is_like 0 it shows 5.
                            if (rankingTopBean.getIs_like() == 0) {
                                tv_left_ranking_like.setText(rankingTopBean.getLike_num() + "");
                            } else {
                                tv_left_ranking_like.setText(rankingTopBean.getLike_num() - 1 + "");
                            }
                        }

                        @Override
                        public void onError(final Object data) {
                            Loading.dismiss();
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort(getActivity(), data.toString(), 2);
                                }
                            });
                        }
                    });
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Hands the adapter the list as it stands now, which is empty until a rankList reply has
        // arrived.
        onDataLoaded();

    }

    private void onDataLoaded() {
        mAdapter.setData(list);
    }

    @Override
    public void onError(final String error) {
        // Errors that come after the fragment has left its activity are dropped.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty message shows no toast.
                if (TextUtils.isEmpty(error)) {
                    return;
                }
                ToastUtils.showShort(getActivity(), error, 2);
            }
        });

    }

    @Override
    protected boolean canDragBack() {
        // Dragging back is turned off for this fragment.
        return false;
    }

}

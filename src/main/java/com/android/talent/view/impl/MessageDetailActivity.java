/*
 * Shows one category of messages as a paged list that the user can pull down to reload or pull up
 * to extend; the category comes from the "messageType" intent extra. Each page request goes
 * through the presenter with the type and the current page number. Results come back through
 * getMessage, which replaces or appends to the shared messages list and switches the page manager
 * between content and empty views. The page counter and the isLoading flag are shared by
 * onLoadMore, onRefreshData, onError and getMessage so the counter stays in step with the pages
 * actually received.
 */
package com.android.talent.view.impl;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.RecyclerViewHolder;
import com.android.talent.bean.Message;
import com.android.talent.presenter.IMessagePresenter;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.impl.MessagePresenterImpl;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.UIUtils;
import com.android.talent.util.pagemanager.MyPageListener;
import com.android.talent.util.pagemanager.MyPageManager;
import com.android.talent.view.IMessageView;
import com.android.talent.view.impl.base.BaseListActivityNew;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.android.talent.widget.MyItemDecoration;
import com.jakewharton.rxbinding3.view.RxView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageDetailActivity extends BaseListActivityNew implements IMessageView {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;

    /**
     * Created inside getPresenters, so it is null until that method runs; onInitPresenters calls
     * init on it and needs that to have happened first.
     */
    private IMessagePresenter presenter;
    /**
     * Read from the intent extra, defaulting to 0. It selects the title, the row branch and the
     * click target, and it is sent with every list request.
     */
    int messageType;
    /**
     * 1-based index of the last requested page; onError steps it back when a load-more fails.
     */
    private int page = 1;

    /**
     * Rows from all pages received so far; null before the first response and after getData resets
     * it.
     */
    List<Message> messages;
    MyItemDecoration gridItemDecoration;

    @Override
    protected IPresenter[] getPresenters() {
        // The assignment inside the array both hands the presenter to the base class and keeps a
        // typed reference for later calls.
        return new IPresenter[]{presenter = new MessagePresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    @Override
    protected void initViewExceptPresenter() {
        super.initViewExceptPresenter();
        initPageManager();
        // The callback waits 3000 ms before dispatching, then calls finishActionRun, so the pull
        // indicator is released whichever edge triggered it.
        this.mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(final QMUIPullLayout.PullAction pullAction) {
                mPullLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 2: pulled from the top edge, 8: pulled from the bottom edge
                        if (pullAction.getPullEdge() == 2) {
                            onRefreshData();
                        } else if (pullAction.getPullEdge() == 8) {
                            onLoadMore();
                        }
                        mPullLayout.finishActionRun(pullAction);
                    }
                }, 3000);

            }
        });
        // Read after the pull listener is set but before initTopBar and setAdapter, both of which
        // branch on it.
        messageType = getIntent().getIntExtra("messageType", 0);
        mRecyclerView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorMainBg));
        initTopBar();
        setAdapter();

    }

    private void initTopBar() {
        // For any other type, including the default 0, no title is set, but the back button is
        // still added.
        if (messageType == 1) {
            topbar.setTitle("财学酒馆")//标题内容
                    .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (messageType == 2) {
            topbar.setTitle("邀请消息")//标题内容
                    .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (messageType == 3) {
            topbar.setTitle("系统消息")//标题内容
                    .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(v -> mActivity.finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, from page 1.
        getData();
    }

    /**
     * Starts over from page 1. Dropping the old list makes the next getMessage take the fresh data
     * as the whole list instead of appending to it.
     */
    private void getData() {
        if (messages == null) {
        } else {
            messages.clear();
            messages = null;
        }
        page = 1;
        allGet();
    }

    private void initPageManager() {
        // Retry does nothing here. Showing content at once makes the list area visible before the
        // first response arrives.
        pageStateManager = MyPageManager.init(findViewById(R.id.ll_list), new MyPageListener() {
            @Override
            protected void onReallyRetry() {
            }

            @Override
            public void onEmtptyViewClicked(View emptyView) {
                super.onEmtptyViewClicked(emptyView);
            }
        });
        pageStateManager.showContent();
    }

    @Override
    protected void onLoadMore() {
        // Ignores load-more while a request is flagged; a page's arrival or onRefreshData clears
        // the flag.
        if (isLoading) {

        } else {
            isLoading = true;
            page++;
            allGet();
        }
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // Only a load-more moves the page forward, so only then is it stepped back. For example, a
        // failed request for page 3 returns the counter to 2, and the next pull asks for 3 again.
        if (isLoading) {
            isLoading = false;
            page--;
        }
        Toast(error, 2);
    }

    @Override
    protected void onRefreshData() {
        // Clears the flag first, so a refresh started during a pending load-more goes through and
        // the next load-more is accepted.
        isLoading = false;
        getData();
    }

    private void allGet() {
        presenter.getMessageList(messageType, page);
    }

    @Override
    protected int setRecyDividerHeight() {
        // 1 dp converted to pixels for the list dividers.
        return UIUtils.dip2px(1);
    }

    private void setAdapter() {


        // messages can still be null here because no data has arrived yet; getMessage later passes
        // the list in through setData.
        mAdapter = new BaseRecyclerAdapter<Message>(mActivity, messages) {


            @Override
            public void bindData(RecyclerViewHolder holder, int position, Message item) {
                holder.setText(R.id.tv_date, item.getDate());
                // Type 2 rows show the name, two content lines joined by a newline, an avatar, and
                // a button label chosen by is_follow, where 0 picks the first label. Other types
                // show the title and abstract, with the image hidden.
                if (messageType == 2) {
                    holder.setText(R.id.tv_title, item.getName());
                    ((TextView) holder.itemView.findViewById(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.setText(R.id.tv_detail, item.getContent() + "\n" + item.getContent1());
                    ((ImageView) holder.getView(R.id.iv_img)).setVisibility(View.VISIBLE);
                    ImgUtil.loadImg(mActivity, item.getHeadimg(), (ImageView) holder.getView(R.id.iv_img));
                    if (item.getIs_follow() == 0) {
                        ((QMUIRoundButton) holder.getView(R.id.follow_btn)).setText("去关注");
                    } else {
                        ((QMUIRoundButton) holder.getView(R.id.follow_btn)).setText("已关注");
                    }

                } else {
                    holder.setText(R.id.tv_title, item.getTitle());
                    ((TextView) holder.itemView.findViewById(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    holder.setText(R.id.tv_detail, item.getAbstractText());
                    ((QMUIRoundButton) holder.getView(R.id.follow_btn)).setText("查看");
                    ((ImageView) holder.getView(R.id.iv_img)).setVisibility(View.GONE);
                }
                // throttleFirst keeps only the first tap in each one-second window, so a double
                // tap opens one screen. The handler reads the item bound now.
                RxView.clicks(holder.getView(R.id.follow_btn)).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
                    // Type 2 opens MeInfoActivity for the row's uid with page_type 11. Other types
                    // open the web view with the row's title and url; each is concatenated with
                    // "", so a null arrives as the text "null".
                    if (messageType == 2) {


                        Intent intent = new Intent(mActivity, MeInfoActivity.class);
                        intent.putExtra("page_type", 11);

                        intent.putExtra("uid", item.getUid());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, WebViewUrlActivity.class);
                        intent.putExtra("title", item.getTitle() + "");
                        intent.putExtra("urls", item.getUrl() + "");
                        startActivity(intent);
                    }
                });
            }

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_list_message_detail;
            }
        };


        // The decoration object is created only once, but its drawable is set again and it is
        // added on every call.
        if (gridItemDecoration == null) {
            gridItemDecoration = new MyItemDecoration(this, DividerItemDecoration.VERTICAL);

        }
        gridItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider));
        mRecyclerView.addItemDecoration(gridItemDecoration);

        mRecyclerView.setNestedScrollingEnabled(false);

        //给RecyclerView添加适配器
        mRecyclerView.setAdapter(mAdapter);


        //添加点击事件


        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
            }


        });
    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.message_detail_activity);
    }


    @Override
    public void getMessage(List<Message> data) {
        // A null or empty list is replaced by the incoming page, and a non-empty one has the page
        // appended. For example, 10 rows held plus a 10-row page 2 gives 20 rows.
        if (messages == null) {
            messages = data;
        } else if (messages.size() != 0) {
            messages.addAll(data);
        } else {
            messages = data;
        }
        mAdapter.setData(messages);
        // Clearing the flag here lets the next bottom pull request the following page.
        isLoading = false;
        // The empty view follows the accumulated list, not only the incoming page.
        if (messages == null) {
            pageStateManager.showEmpty();
        } else {
            if (messages.size() > 0) {
                pageStateManager.showContent();
            } else {
                pageStateManager.showEmpty();
            }
        }
    }
}

/*
 * Shows a message center list of three fixed rows whose counts and latest times come from
 * MessageModelImpl.getMsgCount. Every onResume and pull-to-refresh discards the current list and
 * fetches again, and load-more runs the same fetch. On a non-null success, getMessage builds the
 * rows in a fixed order, setAdapter installs a fresh adapter, and the list is handed to it.
 * Tapping a row opens MessageDetailActivity with a messageType chosen from the row position.
 * initEvent sets the refresh header and footer, and initViewExceptPresenter wires the listeners
 * and the top bar.
 */
package com.android.talent.view.impl;

import android.content.Intent;
import android.graphics.Typeface;
import android.icu.text.SimpleDateFormat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.adapter.BaseRecyclerAdapter;
import com.android.talent.adapter.RecyclerViewHolder;
import com.android.talent.bean.Message;
import com.android.talent.bean.MessageResult;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.MessageModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.UIUtils;
import com.android.talent.util.Utils;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;

public class MessageActivity extends InitPresenterBaseActivity {

    /**
     * Set by onLoadMore and onRefreshData to tell which gesture started the current fetch.
     */
    protected boolean isLoading = false;

    protected BaseRecyclerAdapter mAdapter;

    /**
     * Null until the first successful fetch; getMessage replaces it with a new three-element list
     * each time.
     */
    ArrayList<Message> messages ;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.recyclerView)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected IPresenter[] getPresenters() {
        // No presenters are used, which is why onInitPresenters is empty.
        IPresenter[] iPresenters = new IPresenter[0];
        return iPresenters;
    }

    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initEvent() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getApplicationContext()));
    }

    @Override
    protected void initViewExceptPresenter() {

        // Pull-down goes through getData, which drops the old list before fetching.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {

            onRefreshData();
        });

        // Pull-up reuses the same full fetch as a refresh rather than requesting a further page.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {

            onLoadMore();
        });

        initPageManager();
        initTopBar();

    }

    /**
     * 初始化顶部bar
     */
    private void initTopBar() {
        this.topbar.setTitle("消息中心").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        this.topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button closes the activity.
                mActivity.finish();
            }
        });

    }

    private void getData() {
        // Clears and drops the previous list; the next successful fetch creates a new one in
        // getMessage.
        if (messages != null) {
            messages.clear();
            messages = null;
        }
        allGet();

    }

    private void initPageManager() {
    }


    /*
     * 上拉加载回调
     */
    protected void onLoadMore() {
        isLoading = true;
        allGet();

    }

    /**
     * 下拉刷新回调，获取初始数据
     */
    protected void onRefreshData() {

        isLoading = false;
        getData();
    }

    private void allGet() {
        MessageModelImpl messageModel = new MessageModelImpl();
        messageModel.getMsgCount(new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // The same fetch serves both refresh and load-more, so both indicators are
                // finished whichever one is running.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // A null result leaves the current list and adapter untouched.
                if (data != null) {
                    MessageResult result = (MessageResult) data;
                    MessageResult.mSysMsgCount sysMsgCount = result.getSysMsgCount();
                    MessageResult.mInvMsgCount invMsgCount = result.getInvMsgCount();
                    MessageResult.mSystemMsgCount systemMsgCount = result.getSystemMsgCount();

                    getMessage(sysMsgCount, invMsgCount, systemMsgCount);

                    // A new adapter is built on every success, so it always wraps the list just
                    // created by getMessage.
                    setAdapter();
                    mAdapter.setData(messages);

                }
            }

            @Override
            public void onError(Object data) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                // The toast is posted through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null) {
                            ToastUtils.showShort(getApplication(), data.toString(), 2);
                        }
                    }
                });
            }
        });
    }

    protected int setRecyDividerHeight() {
        return UIUtils.dip2px(1);
    }

    private void setAdapter() {
        // The layout manager is replaced as well, since this runs on every successful fetch.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        mAdapter = new BaseRecyclerAdapter<Message>(mActivity, messages) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_list_message;
            }

            @Override
            public void bindData(RecyclerViewHolder holder, int position, Message item) {
                // 设置数据
                holder.setText(R.id.tv_title, item.getTitle());
                TextView textView = ((TextView) holder.itemView.findViewById(R.id.tv_title));
                Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD); //字体样式
                textView.setTypeface(typeface);
                holder.setText(R.id.tv_detail, item.getAbstractText());
                // Hint_num must be an integer string, because parseInt throws on anything else;
                // "3" shows the badge with 3, while "0" or a negative value hides it.
                if (Integer.parseInt(item.getHint_num()) > 0) {
                    holder.itemView.findViewById(R.id.ll_hint_num).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_hint_num, "" + item.getHint_num());
                } else {
                    holder.itemView.findViewById(R.id.ll_hint_num).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_date, item.getDate());
                // Headimg holds a drawable resource id as a decimal string; it is parsed and
                // loaded directly.
                holder.getImageView(R.id.iv_img)
                        .setImageDrawable(
                                mContext.getResources().getDrawable(Integer.parseInt(item.getHeadimg())));
            }
        };

        mRecyclerView.setAdapter(mAdapter);
        // Because setAdapter runs after each fetch, this check adds the divider only once instead
        // of stacking one more per refresh.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        }
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int pos) {
                // 防止点击穿透
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(mActivity, MessageDetailActivity.class);
                    // Positions follow the order rows are added in getMessage, so the first row
                    // gives 1, the second 2 and the third 3; any other position starts the
                    // activity with no messageType extra.
                    if (pos == 0) {
                        intent.putExtra("messageType", 1);
                    } else if (pos == 1) {
                        intent.putExtra("messageType", 2);
                    } else if (pos == 2) {
                        intent.putExtra("messageType", 3);
                    }
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_message);
    }

    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
        // Shows the error text as a toast after the base class has handled it.
        Toast(errMsg, 2);
    }

    /**
     * Builds the three rows in a fixed order, each taking its count and latest time from one of
     * the three count objects; the order must match the position mapping in the click listener.
     */
    public void getMessage(MessageResult.mSysMsgCount sysMsgCount, MessageResult.mInvMsgCount invMsgCount, MessageResult.mSystemMsgCount systemMsgCount) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        Date date = new Date(System.currentTimeMillis());
        messages = new ArrayList<>();
        Message message1 = new Message("2131624033", "财学酒馆", "在这里查看财学新鲜事以及官方公告",
                sysMsgCount.getTotalNum(), sysMsgCount.getNewMsgTime());
        messages.add(message1);
        Message message2 = new Message("2131624032", "邀请消息", "查看新邀请同学加入消息",
                invMsgCount.getTotalNum(), invMsgCount.getNewMsgTime());
        messages.add(message2);
        Message message3 = new Message("2131624032", "系统消息", "查看导师审核结果",
                systemMsgCount.getTotalNum(), systemMsgCount.getNewMsgTime());
        messages.add(message3);
        Log.d(TAG, "getMessage: " + messages.toString());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the counts whenever the screen returns to the foreground, for
        // example after coming back from MessageDetailActivity.
        getData();
    }
}

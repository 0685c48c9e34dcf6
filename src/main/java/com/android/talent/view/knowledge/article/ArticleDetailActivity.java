/*
 * Shows one article's detail screen. onCreate reads the article id from the intent, fetches the
 * article and fills the header, counters, like, collect and follow states, the liking-user strip
 * and the WebView body, then fetches the author's reward score list to decide whether the reward
 * panel shows. Taps on like, collect and follow flip the shown state at once and let the server
 * reply settle it. Sharing downloads the cover image on a worker thread and hands the path back
 * through handler5, and a completed share is reported to the server. The isWebViewLoad field links
 * page loading to the over-scroll read report: WebView page finishes set it and over-scrolls
 * consume it.
 */
package com.android.talent.view.knowledge.article;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.adapter.ArticleILikeAdaper;
import com.android.talent.bean.ArticleItem;
import com.android.talent.bean.ArticleScoreItem;
import com.android.talent.bean.Share;
import com.android.talent.model.IModel;
import com.android.talent.model.impl.AboutAndHelpModelImpl;
import com.android.talent.model.impl.KnowlegeModelImpl;
import com.android.talent.presenter.IPresenter;
import com.android.talent.util.AppManager;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.LogUtil;
import com.android.talent.util.PictureUtils;
import com.android.talent.util.ShareUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.view.impl.base.BaseActivity;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.android.talent.widget.MyScrollView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All work is done in onCreate with the model classes called directly; the presenter hooks from
 * the base class are left empty.
 */
public class ArticleDetailActivity extends InitPresenterBaseActivity {
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.topbar)
    QMUITopBar topbar;
    @BindView(R.id.webview)
    QMUIWebView webview;
    @BindView(R.id.recyclerView_reward)
    RecyclerView recyclerViewReward;
    @BindView(R.id.ll_reward_num)
    LinearLayout llRewardNum;
    @BindView(R.id.iv_shadow)
    ImageView ivShadow;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_reward_num)
    TextView tvRewardNum;
    @BindView(R.id.ll_reward)
    QMUILinearLayout llReward;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_zan)
    TextView tv_zan;
    @BindView(R.id.sl_kno_scroll)
    MyScrollView sl_kno_scroll;
    /**
     * Single model instance used for every article request: detail, read report, reward list,
     * reward, like/collect and follow.
     */
    KnowlegeModelImpl impl;
    /**
     * Article id taken from the "id" intent extra; it is sent as a string in each request and is
     * null if the extra was not supplied.
     */
    String id;
    ArticleILikeAdaper adapter;
    /**
     * Each flag counts as on only when it equals 1; the set…Data methods treat any other value as
     * off.
     */
    private int is_follow, is_like, is_collection;
    /**
     * Stays null until the detail request succeeds, and the share button checks for that before
     * opening the sheet.
     */
    Share shareData;
    /**
     * 网页内容头部
     */
    String webviewContentHead = "<head>" +
            "<meta name='viewport' content='width=device-width," +
            "initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no'/>" +
            "<meta http-equiv='content-type' content='text/html; charset=UTF-8'>" +
            "<meta charset='utf-8'>" +
            "<meta name='apple-mobile-web-app-capable' content='yes'>" +
            "<meta name='apple-touch-fullscreen' content='yes'>" +
            "<meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
            "<meta name='format-detection' content='telephone=no'>" +
            "<meta name='format-detection' content='address=no'>" +
            "<style type='text/css'>" +
            "body{margin: 0px 0;padding: 0px 0;} " +
            "img{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%; height:auto;} " +
            "p{display: block;margin: 0px 0;data-height:435;padding: 0px 0; width: 100%;}" +
            "</style>" +
            "</head>";

    /**
     * Returns an empty array, so this activity supplies no presenter.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[0];
    }

    /**
     * Left empty, like the next two hooks; the screen is set up in onCreate instead.
     */
    @Override
    protected void onInitPresenters() {

    }

    @Override
    protected void initViewExceptPresenter() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void getLayout() {
        // ButterKnife.bind in onCreate looks up the @BindView ids in this layout, so this content
        // view has to be in place before binding or the required bindings fail.
        setContentView(R.layout.knowledge_activity_article);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come after super.onCreate and before the first use of webview or
        // sl_kno_scroll below, because those fields are null until ButterKnife fills them.
        ButterKnife.bind(this);
        /**
         * 先把webviewContentHead加载到webview里
         */
        webview.loadDataWithBaseURL(null, webviewContentHead, "text/html", "utf-8", null);
        // The read report fires on any over-scroll of the outer scroll view, top or bottom,
        // because clampedY is not checked.
        sl_kno_scroll.setOnOverScrolledListener(new MyScrollView.OnOverScrolledListener() {
            @Override
            public void onOverScrolled(boolean clampedY) {
                // A read is reported only after onPageFinished has set isWebViewLoad; starting a
                // report clears it, so further over-scrolls send nothing until the next page
                // finish sets it again. On error the flag is set back to true, so the next
                // over-scroll retries.
                if (!isWebViewLoad) {
                    return;
                }
                isWebViewLoad = false;
                // Loading.show needs a BaseActivity, so mActivity is cast here; elsewhere the code
                // passes this directly.
                Loading.show((BaseActivity) mActivity);
                impl.readArticle(id, new IModel.AsyncCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        Loading.dismiss();
                        isWebViewLoad = false;
                        // Shows the server's message text. Across this file, a third argument of 1
                        // is used for success toasts and 2 for error toasts.
                        ToastUtils.showShort(mActivity, data.toString(), 1);
                    }

                    @Override
                    public void onError(Object data) {
                        Loading.dismiss();
                        // The flag reset and the toast are posted with runOnUiThread so they run
                        // on the main thread whichever thread delivers the error.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isWebViewLoad = true;
                                ToastUtils.showShort(mActivity, data.toString(), 2);
                            }
                        });
                    }
                });
            }
        });
        //获取上个界面的id
        id = getIntent().getStringExtra("id");
        //获取用户信息
        user = MyAPP.getInstance().getUser_2();
        // Logs the received id under the "articleId" tag; a null id still reaches articleDetail
        // below.
        LogUtil.logInfo("articleId", id);
        //初始化topbar
        initTopBar();
        // Configures the WebView settings and clients; the client installed here is what sets
        // isWebViewLoad when a page finishes.
        initView(mActivity);
        // Horizontal strip of users who liked the article. The adapter is given the same list
        // object that setData later clears and refills.
        recyclerViewReward.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ArticleILikeAdaper(mActivity, list);
        recyclerViewReward.setAdapter(adapter);
        // Created here, after the over-scroll listener above captures it. That listener only runs
        // after onCreate returns, so impl is set by then.
        impl = new KnowlegeModelImpl();
        Loading.show(this);
        // On success the result is cast to ArticleItem, kept in articleItem, turned into shareData
        // (title, image URL, share link), rendered, and used to fetch the reward list. On failure
        // the error toast is shown and AppManager.finishActivity is called.
        impl.articleDetail(id, new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                articleItem = (ArticleItem) data;
                shareData = new Share(articleItem.getTitle(),
                        articleItem.getImgurl(), articleItem.getShareLink());
                setData(articleItem);
                getScoreList(articleItem);
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                AppManager.getAppManager().finishActivity();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(mActivity, data.toString(), 2);
                    }
                });
            }
        });
    }

    /**
     * Fetches the reward score options by the author's uid. A uid of 0 or below skips the request
     * and leaves llReward as the layout defines it. A null or empty result hides the panel, and a
     * non-empty one shows it and replaces listScore, which the ll_reward click checks.
     */
    private void getScoreList(ArticleItem articleItem) {
        if (articleItem.getUid() <= 0) {
            return;
        }
        Loading.show(this);
        impl.rewardScoreList("" + articleItem.getUid(), new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                // Unchecked cast; the model is expected to deliver a List of ArticleScoreItem
                // here.
                listScore = (List<ArticleScoreItem>) data;
                if (listScore == null) {
                    llReward.setVisibility(View.GONE);
                    return;
                }
                if (listScore.size() <= 0) {
                    llReward.setVisibility(View.GONE);
                    return;
                }
                llReward.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(mActivity, data.toString(), 2);
                    }
                });
            }
        });
    }

    /**
     * Backing list for the liking-user adapter, shared by reference with it; setData clears it
     * before adding so repeated renders do not duplicate users.
     */
    List<ArticleItem.LikeUsersBean> list = new ArrayList<>();
    /**
     * Starts empty, so a tap on the reward panel returns early until getScoreList stores a
     * non-empty list.
     */
    List<ArticleScoreItem> listScore = new ArrayList<>();
    /**
     * Null until articleDetail succeeds. follow_tutor, the doBehavior success path and
     * isShareSucces all dereference it, so they need the detail to have loaded.
     */
    private ArticleItem articleItem;

    private void initTopBar() {
        QMUIQQFaceView tvTitle = topbar.setTitle("文章详情");
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Transparent top bar background, so the bar overlays the content behind it.
        topbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorTopBarBgTransparent));
        topbar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                mActivity.finish();
            }
        });
        // The bottom sheet is built on the first tap with a loaded shareData and cached in
        // shareDialog, so later taps reuse the same sheet and listener.
        topbar.addRightImageButton(R.mipmap.ic_black_share, R.id.btn_share)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (shareData == null) {
                            ToastUtils.showShort(mActivity, "暂无数据", 1);
                            return;
                        }
                        if (shareDialog == null) {
                            shareDialog = ShareUtil.showSimpleBottomSheetGrid(mActivity,
                                    shareData, true, new ShareUtil.OnShareItemClickListener() {
                                        @Override
                                        public void onShareItemClick(View itemView, int pos) {
                                            // Items 0 and 1 fetch and save the cover image on a
                                            // new thread and post the saved path to handler5,
                                            // where the share call is made on the handler's
                                            // thread. Item 2 copies the share link to the
                                            // clipboard.
                                            switch (pos) {
                                                case 0:
                                                    Thread thread = new Thread(new Runnable() {
                                                        @Override
                                                        public void run() { //子线程
                                                            //分享到微信
                                                            String ImagePath = PictureUtils.saveBitmap2(PictureUtils.getBitMBitmap(shareData.getImgurl()));
                                                            Message msg = new Message();
                                                            // The what value picks the platform case in
                                                            // handler5: 555 is handled as "Wechat" and 666 as
                                                            // "WechatMoments".
                                                            msg.what = 555;
                                                            msg.obj = ImagePath;
                                                            handler5.sendMessage(msg);
                                                        }
                                                    });
                                                    thread.start();
                                                    break;
                                                case 1:
                                                    Thread thread2 = new Thread(new Runnable() {
                                                        @Override
                                                        public void run() { //子线程
                                                            //分享到微信朋友圈
                                                            String ImagePath = PictureUtils.saveBitmap2(PictureUtils.getBitMBitmap(shareData.getImgurl()));
                                                            Message msg = new Message();
                                                            msg.what = 666;
                                                            msg.obj = ImagePath;
                                                            handler5.sendMessage(msg);
                                                        }
                                                    });
                                                    thread2.start();
                                                    break;
                                                case 2:
                                                    //复制
                                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                                    // 将分享链接放到系统剪贴板里。
                                                    ClipData cData = ClipData.newRawUri("Label", Uri.parse(shareData.getShareLink()));
                                                    // Replaces whatever was on the primary clip with the
                                                    // share link URI.
                                                    cm.setPrimaryClip(cData);
                                                    ToastUtils.showShort(mActivity, "复制成功", 1);
                                                    break;
                                            }

                                        }
                                    });
                        }
                        shareDialog.show();
                    }
                });
    }

    //分享Handler
    Handler handler5 = new Handler() {
        // Each case sets the platform name in imgPath and fills the same ShareParams: title from
        // shareData.getName(), share type 3, the share link, and the image path carried in
        // msg.obj. A what value with no case shares nothing. The no-argument Handler binds to the
        // looper of the thread that builds this activity, which is the main thread.
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            ShareParams shareParams = new ShareParams();
            String imgPath;
            switch (msg.what) {
                case 888:
                    // Despite its name, imgPath holds the platform name that JShareInterface.share
                    // receives as its first argument; the image path comes from msg.obj.
                    imgPath = "QQ";
                    shareParams.setTitle(shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(shareData.getShareLink());
                    shareParams.setImagePath((String) msg.obj);
                    // Results come back through mPlatActionListener: a completion reports the
                    // share to the server, and a failure or cancel is shown as a toast through
                    // handler.
                    JShareInterface.share(imgPath, shareParams, mPlatActionListener);
                    break;
                case 777:
                    imgPath = "SinaWeibo";
                    shareParams.setTitle(shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(shareData.getShareLink());
                    shareParams.setImagePath((String) msg.obj);
                    JShareInterface.share(imgPath, shareParams, mPlatActionListener);
                    break;
                case 666:
                    imgPath = "WechatMoments";
                    shareParams.setTitle(shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(shareData.getShareLink());
                    shareParams.setImagePath((String) msg.obj);
                    JShareInterface.share(imgPath, shareParams, mPlatActionListener);
                    break;
                case 555:
                    imgPath = "Wechat";
                    shareParams.setTitle(shareData.getName());
                    shareParams.setShareType(3);
                    shareParams.setUrl(shareData.getShareLink());
                    shareParams.setImagePath((String) msg.obj);
                    JShareInterface.share(imgPath, shareParams, mPlatActionListener);
                    break;
            }
        }
    };

    /**
     * Renders a loaded article. A null bean is ignored. Text fields fall back to "" when null,
     * counters are shown as plain numbers, and the three flags are copied from the bean before
     * their matching setters redraw the icons.
     */
    private void setData(ArticleItem bean) {
        if (bean == null) {
            return;
        }
        list.clear();
        if (bean.getLikeUsers() == null) {
            // 没有点赞用户
        } else {
            // A null or empty like-user list leaves list empty, so the strip shows no users.
            if (bean.getLikeUsers().size() > 0) {
                list.addAll(bean.getLikeUsers());
            }
        }
        // Passes the same list instance the adapter was built with, after it has been refilled
        // above.
        adapter.setData(list);
        tvTitle.setText(bean.getTitle() != null ? bean.getTitle() : "");
        ImgUtil.loadImg(mActivity, bean.getTutorImg(), ivHeader);
        tvSign.setText(bean.getTutorName() != null ? bean.getTutorName() : "");
        tvTime.setText("发布于" + (bean.getAddtime() != null ? bean.getAddtime() : ""));
        // Prefixed read count: for a read number of 12 the text is "阅读12".
        tvReadNum.setText("阅读" + bean.getReadnum());
        tvTime.setText(bean.getAddtime() != null ? bean.getAddtime() : "");
        LogUtil.logInfo("getIs_follow", "getIs_follow" + bean.getIs_follow() + "tutuid" + bean.getUid());
        is_follow = bean.getIs_follow();
        setFollowData();
        // Replaces the head-only page loaded in onCreate with the head plus the article HTML, so
        // the viewport meta and the img and p styles apply to the content. This load's
        // onPageFinished sets isWebViewLoad again.
        webview.loadDataWithBaseURL(null, webviewContentHead + (bean.getContent() != null ? bean.getContent() : ""), "text/html", "utf-8", null);
        tvRewardNum.setText("" + bean.getLikeauth_num());
        tv_zan.setText("" + bean.getLike_num());
        tv_collect.setText("" + bean.getCollection_num());
        is_like = bean.getIs_like();
        setLikeData();
        is_collection = bean.getIs_collection();
        setCollectionData();
    }

    /**
     * Picks the collect icon: 1 gives the filled icon, and any other value gives the outline one.
     */
    private void setCollectionData() {
        if (is_collection == 1) {
            ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_collect, tv_collect);
        } else {
            ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_uncollect, tv_collect);
        }
    }

    /**
     * Picks the like icon the same way: only 1 counts as liked.
     */
    private void setLikeData() {
        if (is_like == 1) {
            ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_like, tv_zan);
        } else {
            ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_unlike, tv_zan);
        }
    }

    /**
     * Only 1 shows the followed text, grey color and followed background; any other value shows
     * the follow prompt in orange.
     */
    private void setFollowData() {
        if (is_follow == 1) {
            tvAttention.setText("已关注");
            tvAttention.setTextColor(Color.parseColor("#ff666666"));
            tvAttention.setBackgroundResource(R.drawable.knowlege_attention_yes);
        } else {
            tvAttention.setText("关注");
            tvAttention.setTextColor(Color.parseColor("#FF6B22"));
            tvAttention.setBackgroundResource(R.drawable.knowlege_attention_no);
        }
    }

    /**
     * Click handler that ButterKnife wires to the listed ids. Like, collect and follow disable
     * their view here, and the request callbacks enable it again, so a second tap cannot start a
     * parallel request.
     */
    @OnClick({R.id.ll_reward, R.id.tv_zan, R.id.tv_collect,
            R.id.tv_attention, R.id.tv_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_reward:
                // Nothing happens until getScoreList has stored a non-empty list.
                if (listScore == null) {
                    return;
                }
                if (listScore.size() <= 0) {
                    return;
                }
                // The popup is built once with the listScore held at that moment; choosing an item
                // sends its value as the reward amount.
                if (rewardPop == null) {
                    rewardPop = new RewardPop(mActivity, listScore);
                    rewardPop.setChooseListen(new RewardPop.OnChooseListen() {
                        @Override
                        public void setOnChoose(ArticleScoreItem item) {
                            //打赏积分
                            rewardScore(item.getValue());
                        }
                    });
                }
                // A new XPopup wrapper is built on each tap around the same cached rewardPop.
                BasePopupView popupView = new XPopup.Builder(mActivity).asCustom(rewardPop);
                popupView.show();
                break;
            case R.id.tv_attention:
                tvAttention.setClickable(false);
                follow_tutor();
                break;
            case R.id.tv_zan:
                tv_zan.setClickable(false);
                doBehavior(1);
                break;
            case R.id.tv_collect:
                tv_collect.setClickable(false);
                doBehavior(2);
                break;
            case R.id.tv_reward:
                break;
        }
    }

    /**
     * Posts a reward of chooseScore points for this article, with both values sent as strings. On
     * success the reply must be a String, which is shown in a success tip dialog and removed 500
     * ms later through topbar.postDelayed.
     */
    private void rewardScore(int chooseScore) {
        Loading.show(this);
        impl.rewardScore(id, chooseScore + "", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object msg) {
                Loading.dismiss();
                String msg1 = (String) msg;
                QMUITipDialog tipDialog = new QMUITipDialog.Builder(mActivity)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord(msg1)
                        .create();
                tipDialog.show();
                topbar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tipDialog.dismiss();
                    }
                }, 500);
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(mActivity, data.toString(), 2);
                    }
                });
            }
        });
    }


    /**
     * i is 1 for like and 2 for collect, and it is sent to the server as "1" or "2".
     */
    private void doBehavior(int i) {
        // The icon flips before the request so the tap feels immediate. The server's code in
        // onSuccess then decides the final state; on error the flipped state is flipped back.
        if (i == 1) {
            if (is_like == 1) {
                is_like = 0;
            } else {
                is_like = 1;
            }
            setLikeData();
        } else {
            if (is_collection == 1) {
                is_collection = 0;
            } else {
                is_collection = 1;
            }
            setCollectionData();
        }
        Loading.show(this);
        impl.doBehavior(this, id, i + "", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                // The reply must be an Integer. Codes 1 and 2 set liked and unliked, and 3 and 4
                // set collected and uncollected; any other code keeps the flipped state. Counts
                // are derived from the loaded article, not the shown text: with like_num 10, code
                // 1 shows 11 and code 2 shows 10.
                int msg = (int) data;
                switch (msg) {
                    case 1:
                        tv_zan.setText("" + (articleItem.getLike_num() + 1));
                        is_like = 1;
                        setLikeData();
                        break;
                    case 2:
                        tv_zan.setText("" + articleItem.getLike_num());
                        is_like = 0;
                        setLikeData();
                        break;
                    case 3:
                        tv_collect.setText("" + (articleItem.getCollection_num() + 1));
                        is_collection = 1;
                        setCollectionData();
                        break;
                    case 4:
                        tv_collect.setText("" + (articleItem.getCollection_num()));
                        is_collection = 0;
                        setCollectionData();
                        break;
                }
                // Both buttons are enabled again even though only one was disabled, so after any
                // reply both can be tapped.
                tv_zan.setClickable(true);
                tv_collect.setClickable(true);
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                tv_zan.setClickable(true);
                tv_collect.setClickable(true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Flips the same flag back, undoing the flip done before the request.
                        if (i == 1) {
                            is_like = is_like == 1 ? 0 : 1;
                            setLikeData();
                        } else {
                            is_collection = is_collection == 1 ? 0 : 1;
                            setCollectionData();
                        }
                        ToastUtils.showShort(mActivity, data.toString(), 2);
                    }
                });
            }
        });

    }

    /**
     * 关注或者取消
     */
    private void follow_tutor() {
        // doSth records the action sent to the server and also the state before the tap: 0
        // (follow) when is_follow is not 1, and 1 (unfollow) when it is. Example: not following,
        // so doSth = 0, the view flips to followed, and an error restores is_follow = 0.
        int doSth;
        if (is_follow != 1) {
            doSth = 0;
        } else {
            doSth = 1;
        }
        if (is_follow == 1) {
            is_follow = 0;
        } else {
            is_follow = 1;
        }
        setFollowData();
        // Sends the author's uid and the action as strings, so it needs articleItem loaded. Unlike
        // the other requests, no Loading dialog is shown here.
        impl.follow_tutor(articleItem.getUid() + "", doSth + "", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                // The reply string decides the final state: exactly "已关注" means followed, and any
                // other string means not followed.
                switch ((String) data) {
                    case "已关注":
                        is_follow = 1;
                        setFollowData();
                        break;
                    default:
                        is_follow = 0;
                        setFollowData();
                        break;
                }
                tvAttention.setClickable(true);
            }

            @Override
            public void onError(Object data) {
                tvAttention.setClickable(true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        is_follow = doSth;
                        setFollowData();
                        ToastUtils.showShort(mActivity, data.toString(), 2);
                    }
                });
            }
        });

    }

    /**
     * JavaScript is enabled because the scripts injected in imgReset and addImageClickListner need
     * it, and the "imagelistner" bridge is only callable from script. The settings below apply to
     * every page this WebView loads afterwards.
     */
    @SuppressLint("JavascriptInterface")
    private void initView(Context context) {
        //声明Settings
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true); //允许使用js
        /**
         * LayoutAlgorithm.SINGLE_COLUMN:所有列的宽度不超过屏幕宽度
         */
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //视图相关
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        // With a wide viewport, overview mode zooms the page out so its full width fits the
        // screen.
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //隐藏垂直滚动轴
        webview.setVerticalScrollBarEnabled(false);
        //隐藏水平滚动轴
        webview.setHorizontalScrollBarEnabled(false);
        //设置页面是否可以缩放
        webSettings.setSupportZoom(false);
        // 不显示缩放按钮
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        //缓存相关
        //优先使用缓存，没有缓存时才从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //允许进行访问文件
        webSettings.setAllowFileAccess(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //允许使用图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置默认字符集
        webSettings.setDefaultTextEncodingName("utf-8");

        //滚动条覆盖在内容之上
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //无网络缓存，仅通过网络加载数据。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //WebChromeClient：处理JavaScript对话框、Favicons、标题和进度信息等。
        webview.setWebChromeClient(new WVChromeClient());
        //WebViewClient：处理各种通知、请求等事件
        webview.setWebViewClient(new WVClient(false, true));
        // The bridge name must match the window.imagelistner call in addImageClickListner's
        // script. Only methods marked @JavascriptInterface are exposed to the page.
        webview.addJavascriptInterface(new JavaScriptInterface(context), "imagelistner");
    }

    // 设置 DOM Storage 和缓存
    public void setDomData(String appCachePath) {
        // Turns on DOM storage and the application cache in the given directory; the size cap is
        // 1024 * 1024 * 1024 = 1073741824 bytes.
        WebSettings webSettings = webview.getSettings();
        webSettings.setDomStorageEnabled(true);
        // 设置 Application Caches 缓存目录
        webSettings.setAppCacheMaxSize(1024 * 1024 * 1024);
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setBlockNetworkImage(false);

    }

    /**
     * Adds nothing to WebChromeClient, so dialogs, titles and progress use the default handling.
     */
    private class WVChromeClient extends WebChromeClient {

    }

    /**
     * 设置图片最大宽度
     */
    private void imgReset() {

        // Runs once the page has finished. It caps every img at the WebView's width with auto
        // height, which keeps images inside the single-column layout even when inline sizes are
        // wider.
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; " +
                "img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * 给所有图片添加点击事件
     */
    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，在点击的时候调用本地接口传递url过去
        webview.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * 图片点击的js接口
     */
    private class JavaScriptInterface {

        /**
         * Context handed in by initView; openImage does not use it.
         */
        private Context context;

        public JavaScriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Called from page script with the clicked image's src; it only writes a log line.
         */
        @JavascriptInterface
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!");
        }
    }

    private class WVClient extends QMUIWebViewClient {
        /**
         * Forwards both flags unchanged to QMUIWebViewClient.
         */
        public WVClient(boolean needDispatchSafeAreaInset, boolean disableVideoFullscreenBtnAlways) {
            super(needDispatchSafeAreaInset, disableVideoFullscreenBtnAlways);
        }

        //在WebView中而不是默认浏览器中显示页面
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link the page navigates to is loaded in this same WebView, and returning true
            // stops the system from handling the URL itself.
            view.loadUrl(url);
            return true;
        }

        //在页面加载错误时触发，断网或者服务器出错可能导致这种情况
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        //证书校验失败时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels that load, so a page with a bad certificate is not
            // shown.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The scripts run only after the DOM exists. Setting the flag last means the read
            // report can only start once a page, including the head-only page from onCreate, has
            // finished.
            super.onPageFinished(view, url);

            imgReset();//重置webview中img标签的图片大小
            addImageClickListner();
            isWebViewLoad = true;
        }
    }

    /**
     * 页面销毁时释放 WebView
     */
    @Override
    protected void onDestroy() {
        // Clients are detached and JavaScript is turned off before destroy so no callback reaches
        // this finishing activity. clearCache(true) also removes the disk cache, and the null
        // check keeps a second call from failing.
        super.onDestroy();
        if (webview == null) {
            return;
        }
        webview.setWebChromeClient(null);
        webview.setWebViewClient(null);
        webview.getSettings().setJavaScriptEnabled(false); // 哪怕有可能 WebView 正在执行JS
        webview.clearCache(true);
        webview.destroy();
        webview = null;
    }

    /**
     * Cached share sheet, created on the first share tap that has data.
     */
    private BottomSheetDialog shareDialog;
    //==================================分享==========================================
//分享回调
    PlatActionListener mPlatActionListener = new PlatActionListener() {

        //分享成功时回调
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // A completed share is reported to the server for this article.
            isShareSucces();
        }

        //分享失败时回调
        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            // Builds a toast text from the error message and code; for errorCode 5 and a null
            // error the text is "分享失败:---5". The message goes through handler, which shows the
            // toast on the main thread.
            if (handler == null) {
                return;
            }
            // obtainMessage takes a pooled Message already targeted at handler.
            Message message = handler.obtainMessage();
            message.obj = "分享失败:" +
                    ((error != null) ? error.getMessage() : "") +
                    "---" + errorCode;
            Logger.dd(TAG, "" + message.obj);
            handler.sendMessage(message);
        }

        //分享取消时回调
        @Override
        public void onCancel(Platform platform, int i) {
            if (handler == null) {
                return;
            }
            Message message = handler.obtainMessage();
            // Cancels are only reported to the user; the server is not told.
            message.obj = "分享取消";
            handler.sendMessage(message);
        }
    };

    /**
     * Every message sent here carries a String in obj. It is shown as a toast, and any Loading
     * dialog still open is dismissed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            String toast = (String) msg.obj;
            Toast.makeText(mActivity, toast, Toast.LENGTH_SHORT).show();
            Loading.dismiss();
        }
    };

    /**
     * Model used only for the share report; it is created lazily by isShareSucces.
     */
    AboutAndHelpModelImpl imp;

    /**
     * Sends the share report with type "4" and the article id, which needs articleItem loaded. The
     * server's reply text is shown either way.
     */
    private void isShareSucces() {
        if (imp == null) {
            imp = new AboutAndHelpModelImpl();
        }
        Loading.show(this);
        imp.shareObj("4", articleItem.getId() + "", new IModel.AsyncCallback() {
            @Override
            public void onSuccess(Object data) {
                Loading.dismiss();
                ToastUtils.showShort(mActivity, data.toString(), 1);
            }

            @Override
            public void onError(Object data) {
                Loading.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(mActivity, data.toString(), 2);
                    }
                });
            }
        });
    }

    /**
     * Lazily built reward popup, reused across taps on the reward panel.
     */
    private RewardPop rewardPop;

    /**
     * Starts this screen for the given article id. The "id" extra key must match the one read in
     * onCreate.
     */
    public static void goToThisActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, ArticleDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 网页加载完成后才上报阅读接口
     */
    private boolean isWebViewLoad = false;
}

/*
 * Shows one course section: the section id arrives in the launching intent, the presenter loads
 * it, and showUnitDetail fills the title, audio info, HTML body, counters and like/collect icons.
 * Previous and next reload another section through the same presenter. Like and collect show a
 * loading overlay, and the presenter answers through doLikeSuc or doCollectionSuc, which work out
 * the counters from the loaded detail. The isLoad flag, set in getData and cleared in
 * getDataComplete (from showUnitDetail or onError), keeps two getData loads from overlapping. The
 * fields unitDetail, s_id and position are shared by the click handlers and the presenter
 * callbacks.
 */
package com.android.talent.view.impl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.bean.UnitDetail;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.IUnitDetailPresenter;
import com.android.talent.presenter.impl.UnitDetailPresenterImpl;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.NotificationUtils;
import com.android.talent.util.Utils;
import com.android.talent.util.viewUtil.DialogUtil;
import com.android.talent.view.IUnitDetailView;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.Loading;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnitDetailActivity extends InitPresenterBaseActivity implements View.OnClickListener, IUnitDetailView {

    /**
     * Assigned inside getPresenters, so it stays null until that method runs; onInitPresenters and
     * every click handler rely on it being set first.
     */
    private IUnitDetailPresenter presenter;
    @BindView(R.id.rl_course)
    QMUIRoundRelativeLayout rlCourse;
    @BindView(R.id.rl_except_img)
    RelativeLayout rlExceptImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_main)
    WebView tvMain;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_pre)
    TextView tvPre;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.image)
    CircleImageView ivImg;
    @BindView(R.id.rl_go_list)
    QMUIRoundLinearLayout rlGoList;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.ib_list)
    ImageButton ibList;
    @BindView(R.id.iv_play_status)
    ImageView ivPlayStatus;
    @BindView(R.id.ll_status)
    QMUIRoundRelativeLayout llStatus;
    @BindView(R.id.tv_unit_duration)
    TextView tvUnitDuration;
    @BindView(R.id.tv_audio_size)
    TextView tvAudioSize;
    @BindView(R.id.rl_go_music)
    RelativeLayout rlGoMusic;
    /**
     * Null until the first showUnitDetail arrives; the previous/next and homework handlers check
     * for that before reading it.
     */
    private UnitDetail unitDetail;
    /**
     * Starts as the "Unit_id" extra and is replaced by the loaded section's id in showUnitDetail,
     * so like, collect, homework and music act on the section on screen.
     */
    private int s_id;
    /**
     * True from getData until getDataComplete; while true, further getData calls are dropped.
     */
    private boolean isLoad = false;
    /**
     * Read from the launching intent and passed unchanged to UnitMusicDetailActivity.
     */
    private int position;
    @BindView(R.id.ib_play)
    ImageButton ibPlay;
    @BindView(R.id.ib_next)
    ImageButton ibNext;
    @BindView(R.id.ib_play_big)
    ImageButton ibPlayBig;

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_unit_detail);
    }


    @Override
    protected IPresenter[] getPresenters() {
        // The assignment inside the array both stores the field and hands the same instance to the
        // base class.
        return new IPresenter[]{presenter = new UnitDetailPresenterImpl()};
    }

    @Override
    protected void onInitPresenters() {
        presenter.init(this);
    }

    @Override
    public void initEvent() {
        rlGoMusic.setOnClickListener(this);
        ibList.setOnClickListener(this);
        rlGoList.setOnClickListener(this);
        tvPre.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvLike.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        ibPlayBig.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comment:
                break;
            case R.id.ib_play_big:
                // Navigation happens only when Utils.isFastClick() returns true.
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(mActivity, UnitMusicDetailActivity.class);
                    intent.putExtra("s_id", s_id);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }

                break;
            case R.id.rl_go_list:
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(mActivity, BuyCourseDetailActivity.class);
                    intent.putExtra("courseId", unitDetail.getC_id());
                    startActivity(intent);
                }
                break;
            case R.id.tv_collect:
                // The overlay shown here is dismissed in doCollectionSuc or onError, whichever the
                // presenter calls.
                Loading.show(this);
                presenter.doCollection(mActivity, s_id);
                break;
            case R.id.tv_like:
                Loading.show(this);
                presenter.doLike(mActivity, s_id);
                break;
            case R.id.tv_next:
                // Calls the presenter directly rather than getData, so no progress dialog appears
                // and isLoad is not set; the result still arrives in showUnitDetail.
                if (unitDetail != null) {
                    presenter.getUnitDetail(unitDetail.getNextSectionId());
                }
                break;
            case R.id.tv_pre:
                if (unitDetail != null) {
                    presenter.getUnitDetail(unitDetail.getPreSectionId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        initPageManager();
        // Both extras default to 0 when the launching intent lacks them.
        s_id = getIntent().getIntExtra("Unit_id", 0);
        position = getIntent().getIntExtra("position", 0);
        checkNotify();
        getData(s_id);
    }

    private void getData(int id) {
        // A load already in flight wins: for example, showNextSection arriving while a request is
        // pending is ignored.
        if (isLoad) {
            return;
        }
        // Dismissed in getDataComplete on success or error.
        DialogUtil.showProgress(getApplicationContext());
        isLoad = true;
        presenter.getUnitDetail(id);
    }


    private void initPageManager() {

    }

    private void initTopBar() {
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        mTopBar.addRightTextButton("作业", R.id.btn_tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A lock value of 0 opens the homework screen; any other value shows the
                // server-supplied lock message instead.
                if (Utils.isFastClick() && unitDetail != null) {
                    Log.d(TAG, "onClick:getLock " + unitDetail.getLock());
                    if (unitDetail.getLock() == 0) {
                        Intent intent = new Intent(getBaseContext(), UnitHomeworkActivity.class);
                        intent.putExtra("s_id", s_id);
                        startActivity(intent);
                    } else {
                        Toast(unitDetail.getLock_msg(), 2);
                    }


                }

            }
        });

        // The button is found by the id passed to addRightTextButton so its text can be recolored
        // to a fully opaque ARGB color.
        Button btn_work = (Button) mTopBar.findViewById(R.id.btn_tv_right);
        btn_work.setTextColor(0xFFFF6B22);


    }

    /**
     * Wraps the server's HTML fragment in a page whose viewport matches the device width, scales
     * images to full width with proportional height and removes default margins.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head>";
        String html = "<html>" + head + "<body>" + bodyHTML + "</body></html>";
        return html;
    }


    @Override
    public void showUnitDetail(UnitDetail unitDetail) {
        // Dismisses the progress dialog and clears isLoad before rendering, so the next getData
        // can start.
        getDataComplete();
        this.unitDetail = unitDetail;
        // Updating s_id here keeps later like, collect and homework requests pointed at the
        // section just loaded, not the one first opened.
        s_id = unitDetail.getId();
        mTopBar.setTitle(unitDetail.getName()).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvUnitName.setText(unitDetail.getName());
        tvUnitDuration.setText(unitDetail.getAudiotime());
        tvAudioSize.setText(unitDetail.getAudiosize());
        tvTitle.setText(unitDetail.getCourse_name());
        tvDate.setText(unitDetail.getAddtime());
        tvMain.getSettings().setUseWideViewPort(true);
        // Loaded with a null base URL as UTF-8 HTML, using the wide viewport set just above
        // together with the page's viewport meta.
        tvMain.loadDataWithBaseURL(null, getHtmlData(unitDetail.getContent()), "text/html", "UTF-8", null);
        tvCollect.setText(unitDetail.getCollection_num() + "");
        tvComment.setText(unitDetail.getComment_num() + "");
        tvLike.setText(unitDetail.getLike_num() + "");
        Glide.with(getApplicationContext()).load(unitDetail.getImage()).placeholder(R.mipmap.default_loading).dontAnimate().into(ivImg);
        // An id of 0 means there is no neighbouring section; INVISIBLE rather than GONE keeps the
        // button's space so the bottom bar does not shift.
        if (unitDetail.getPreSectionId() == 0) {
            tvPre.setVisibility(View.INVISIBLE);
        } else {
            tvPre.setVisibility(View.VISIBLE);
        }
        if (unitDetail.getNextSectionId() == 0) {
            tvNext.setVisibility(View.INVISIBLE);
        } else {
            tvNext.setVisibility(View.VISIBLE);
        }
        // A flag of 1 means the user has liked the section; any other value shows the unliked
        // icon.
        if (unitDetail.getIs_like() == 1) {
            ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_like, tvLike);
        } else {
            ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_unlike, tvLike);
        }
        if (unitDetail.getIs_collection() == 1) {
            ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_collect, tvCollect);
        } else {
            ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_uncollect, tvCollect);
        }

    }

    private void getDataComplete() {
        DialogUtil.dismissProgress();
        isLoad = false;
    }

    @Override
    public void showPreSection(int id) {
        getData(id);
    }

    @Override
    public void showNextSection(int id) {
        getData(id);
    }

    @Override
    public void doLikeSuc(int data) {
        Loading.dismiss();
        if (unitDetail.getIs_like() == 1) {
            if (data == 1) {
                ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_like, tvLike);
                tvLike.setText(unitDetail.getLike_num() + "");
            } else {
                ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_unlike, tvLike);
                tvLike.setText((unitDetail.getLike_num() - 1) + "");
            }
        } else {
            if (data == 1) {
                ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_like, tvLike);
                tvLike.setText((unitDetail.getLike_num() + 1) + "");
            } else {
                ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_unlike, tvLike);
                tvLike.setText(unitDetail.getLike_num() + "");
            }
        }
    }

    @Override
    public void doCollectionSuc(int data) {
        Loading.dismiss();
        if (unitDetail.getIs_collection() == 1) {
            if (data == 1) {
                ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_collect, tvCollect);
                tvCollect.setText(unitDetail.getCollection_num() + "");
            } else {
                ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_uncollect, tvCollect);
                tvCollect.setText((unitDetail.getCollection_num() - 1) + "");
            }
        } else {
            if (data == 1) {
                ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_collect, tvCollect);
                tvCollect.setText((unitDetail.getCollection_num() + 1) + "");
            } else {
                ImgUtil.setDrawableLeft(mActivity, R.mipmap.ic_uncollect, tvCollect);
                tvCollect.setText(unitDetail.getCollection_num() + "");
            }
        }
    }


    @Override
    public void onError(String error) {
        // Clears the like/collect overlay, the progress dialog and isLoad, since any of those
        // requests may be the one that failed.
        super.onError(error);
        Loading.dismiss();
        getDataComplete();
        Toast(error, 2);
    }

    private void checkNotify() {
        // The dialog is built only when NotificationUtils reports notifications disabled; the
        // positive button sends the user to the settings screen through skipSetting, the negative
        // one just closes it.
        if (!NotificationUtils.checkNotifySetting(this)) {
            AlertDialog.Builder myalterDialog = new AlertDialog.Builder(this);
            myalterDialog.setTitle("通知权限");      //设置标题
            myalterDialog.setMessage("尚未开启通知权限，点击去开启");  //设置内容
            myalterDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {          //点击确定时触发
                    NotificationUtils.skipSetting(mActivity);
                }
            });
            myalterDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {          //点击取消时触发
                    dialog.dismiss();
                }
            });
            myalterDialog.show();//弹窗显示
        }
    }
}

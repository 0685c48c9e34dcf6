/*
 * Runs the audio player screen for one course section. On start it asks the presenter for the
 * section's audio data by the intent's s_id. getDataSuc then fills the header, picks the list
 * position, starts and binds MyMusicService with the list, and offers a floating app window.
 * Playback commands reach the service as broadcasts carrying a KEY_USR_ACTION code, while
 * progress, duration and title are read straight from the bound MyBinder. A handler loop calls
 * updateUI every 500 ms while the screen is visible, and MyReceiver swaps the play icon and title
 * when the service broadcasts MAIN_UPDATE_UI.
 */
package com.android.talent.view.impl;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.android.talent.R;
import com.android.talent.bean.AudioListItem;
import com.android.talent.bean.SectionAudioData;
import com.android.talent.bean.UnitDetail;
import com.android.talent.presenter.IPresenter;
import com.android.talent.presenter.IUnitMusicDetailPresenter;
import com.android.talent.presenter.impl.UnitMusicDetailPresenterImpl;
import com.android.talent.services.MyMusicService;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.ToastUtils;
import com.android.talent.util.Utils;
import com.android.talent.view.IUnitMusicDetailView;
import com.android.talent.view.impl.base.InitPresenterBaseActivity;
import com.android.talent.widget.IndicatorSeekBar;
import com.android.talent.widget.Loading;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import java.util.ArrayList;

/**
 * Holds the player views bound by ButterKnife, handles their clicks, and receives the presenter's
 * results as its view.
 */
public class UnitMusicDetailActivity extends InitPresenterBaseActivity implements View.OnClickListener, IUnitMusicDetailView {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.iv_img)
    QMUIRadiusImageView ivImg;
    @BindView(R.id.iv_img_big)
    QMUIRadiusImageView ivImgBig;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_course)
    QMUIRoundLinearLayout llCourse;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.tv_play_list)
    TextView tvPlayList;
    @BindView(R.id.tv_play_article)
    TextView tvPlayArticle;
    @BindView(R.id.seek_music)
    IndicatorSeekBar seekMusic;
    @BindView(R.id.ib_back15)
    ImageButton ibBack15;
    @BindView(R.id.ib_previous)
    ImageButton ibPrevious;
    @BindView(R.id.ib_play)
    ImageButton ibPlay;
    @BindView(R.id.ib_next)
    ImageButton ibNext;
    @BindView(R.id.ib_go15)
    ImageButton ibGo15;
    @BindView(R.id.rl_course)
    QMUIRoundRelativeLayout rlCourse;
    /**
     * Message code the handler answers by calling updateUI, which posts it again, so one message
     * keeps the refresh loop going.
     */
    private static final int UPDATE_UI = 0;
    /**
     * Id of the lesson now shown. It starts from the intent, is reset from audioListItems whenever
     * position changes, and is passed to UnitDetailActivity as Unit_id.
     */
    private int s_id;
    /**
     * Set as a side effect of getPresenters and initialised in onInitPresenters;
     * initViewExceptPresenter calls getData on it.
     */
    private static IUnitMusicDetailPresenter presenter;
    private UnitDetail currentUnitDetail;
    private SectionAudioData sectionAudioData;
    /**
     * When the intent's showList extra is true, the playlist sheet opens as soon as the data
     * arrives.
     */
    private boolean isShowList;
    /**
     * Created in each initViewExceptPresenter and used for both bindService and unbindService.
     */
    public static MyServiceConnection myServiceConnection;
    /**
     * Null until onServiceConnected. The click, seek and resume paths check it before use;
     * updateUI and updateProgress assume it is set.
     */
    private MyMusicService.MyBinder mMyBinder;
    /**
     * Result of bindService. onDestroy unbinds only when it is true, and clears it first so the
     * unbind runs once.
     */
    private boolean isBound;
    /**
     * True means no list sheet is showing. showSheetList sets it false, the sheet's dismiss
     * listener sets it true, and the float window's list button opens a sheet only while it is
     * true.
     */
    private boolean isDialogOpen = true;
    /**
     * Lesson list from the latest getDataSuc. The service receives the same list as the listMusic
     * extra, so indexes into it are shared between the two.
     */
    private static ArrayList<AudioListItem> audioListItems;
    /**
     * Index into audioListItems of the current lesson; next and pre wrap it around both ends of
     * the list.
     */
    private int position;
    /**
     * Static so that MyReceiver can stop the service with it. It is created once, then reused with
     * its extras overwritten on each getDataSuc.
     */
    public static Intent MediaServiceIntent;
    /**
     * Registered on the application context, so onDestroy must unregister it on that same context.
     */
    MyReceiver myReceiver;
    /**
     * Runs the UPDATE_UI loop on the thread that created the activity; onStop drops all of its
     * messages so the binder is not polled while the screen is hidden.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case UPDATE_UI:
                    updateUI();
                    break;
            }

        }
    };

    /**
     * Last progress reported by the seek bar. updateUI sets the bar's max to the binder's
     * duration, so this value is a playback time and goes to seekTo unchanged.
     */
    private int mProgress;

    /**
     * Reads the launch extras, registers the receiver for MAIN_UPDATE_UI as not exported, shows
     * the loading indicator and requests the data. getDataSuc dismisses the indicator.
     */
    @Override
    protected void initViewExceptPresenter() {
        initTopBar();
        s_id = getIntent().getIntExtra("s_id", 0);
        isShowList = getIntent().getBooleanExtra("showList", false);
        position = getIntent().getIntExtra("position", 0);
        myServiceConnection = new MyServiceConnection();
        myReceiver = new MyReceiver(new Handler());
        IntentFilter itFilter = new IntentFilter();
        itFilter.addAction(MyMusicService.MAIN_UPDATE_UI);
        ContextCompat.registerReceiver(getApplicationContext(), myReceiver, itFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        Loading.show(this);
        // s_id is sent as a string; it is 0 when the intent has no s_id extra.
        presenter.getData(s_id + "");
    }

    /**
     * Presenter callback. It fills the header views and resolves position and s_id. It then starts
     * the service before binding it, so the service keeps running after onDestroy unbinds, and
     * finally offers the float window.
     */
    @Override
    public void getDataSuc(SectionAudioData sectionAudioData) {
        this.sectionAudioData = sectionAudioData;
        Log.d(TAG, "getDataSuc: " + this.sectionAudioData);
        ImgUtil.loadImg(mActivity, sectionAudioData.getSectionInfo().getTeacher_img(), ivImg);
        ImgUtil.loadImg(mActivity, sectionAudioData.getSectionInfo().getTeacher_img(), ivImgBig);
        tvTitle.setText(sectionAudioData.getSectionInfo().getCourse_name());
        tvDate.setText(sectionAudioData.getSectionInfo().getAddtime());
        tvUnitTitle.setText(sectionAudioData.getSectionInfo().getName());
        currentUnitDetail = sectionAudioData.getSectionInfo();
        //这里的s_id是根据position实时更改的
        audioListItems = sectionAudioData.getList();
        // position becomes the index of the lesson s_id in the returned list; the intent's
        // position is kept only when that lesson is not in it.
        for (int i = 0; i < audioListItems.size(); i++) {
            if (audioListItems.get(i).getId() == s_id) {
                position = i;
            }
        }
        // Example: if s_id 7 is not in the list and the intent's position is 2, s_id becomes the
        // id at index 2. An empty list, or a position past the end, makes this get throw.
        s_id = audioListItems.get(position).getId();
        // The intent is static, so a later screen reuses it and only replaces its extras.
        if (MediaServiceIntent == null) {
            MediaServiceIntent = new Intent(this, MyMusicService.class);
        }
        // These extras carry the list, the starting index and the section data to MyMusicService
        // through both startService and bindService.
        MediaServiceIntent.putExtra("listMusic", audioListItems);
        MediaServiceIntent.putExtra("position", position);
        MediaServiceIntent.putExtra("sectionAudioData", sectionAudioData);
        startService(MediaServiceIntent);
        // The binder is not available yet; it arrives later in
        // MyServiceConnection.onServiceConnected.
        isBound = bindService(MediaServiceIntent, myServiceConnection, Context.BIND_AUTO_CREATE);
        // Done after the service is started, so the float window's buttons have a running service
        // to send actions to.
        checkPermission(mActivity);
        if (isShowList) {
            //显示播放列表
            showSheetList();
        }
        Loading.dismiss();
    }

    /**
     * Routes all player clicks to onClick. The seek bar seeks only when a drag ends, not on each
     * progress change.
     */
    @Override
    public void initEvent() {
        tvPlayList.setOnClickListener(this);
        tvPlayArticle.setOnClickListener(this);
        ibPlay.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        llCourse.setOnClickListener(this);
        ibBack15.setOnClickListener(this);
        ibGo15.setOnClickListener(this);
        seekMusic.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                // Records every change, including those made by updateUI's setProgress; only the
                // value present when tracking stops is sent.
                mProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A drag made before the service connects only moves the bar.
                if (mMyBinder == null) {
                    return;
                }
                mMyBinder.seekTo(mProgress);
            }
        });
    }

    /**
     * Dispatches by view id. The article and course cases return early when Utils.isFastClick
     * reports false.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_play_list:
                //显示播放列表
                showSheetList();
                break;
            case R.id.tv_play_article:
                //播放原文
                if (!Utils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mActivity, UnitDetailActivity.class);
                // Uses s_id, so the opened article follows the lesson last chosen here through
                // next, pre or the list.
                intent.putExtra("Unit_id", s_id);
                startActivity(intent);
                break;
            case R.id.ib_previous:
                //上一曲
                pre(v);
                break;
            case R.id.ib_play:
                //播放或暂停
                play(v);
                break;
            case R.id.ib_next:
                //下一曲
                next(v);
                break;
            case R.id.ib_back15:
                // Seeks only while audio is playing; otherwise a short toast is shown.
                if (mMyBinder != null && mMyBinder.isPlaying()) {
                    //后退15秒

                    int CurrentPositionTime = mMyBinder.getCurrenPostion();

                    // Times are in milliseconds. At 40000 the target is 25000; at 9000 the target
                    // would be negative, so it clamps to 0.
                    if (CurrentPositionTime > 15000) {
                        mMyBinder.seekTo(CurrentPositionTime - 15000);
                    } else {
                        mMyBinder.seekTo(0);
                    }
                } else {
                    ToastUtils.showShort(getApplication(), "音频未播放", 1);
                }
                break;
            case R.id.ib_go15:
                if (mMyBinder != null && mMyBinder.isPlaying()) {
                    //fast-forward快进15s
                    int frequencyTotalTime = mMyBinder.getDuration();
                    int CurrentPositionTime = mMyBinder.getCurrenPostion();

                    // Moves forward only when more than 15 s remain. With duration 180000 and
                    // position 170000 only 10000 remain, so a toast is shown instead of a seek.
                    if (frequencyTotalTime - CurrentPositionTime > 15000) {
                        mMyBinder.seekTo(CurrentPositionTime + 15000);
                    } else {
                        ToastUtils.showShort(getApplication(), "音频快播放完了", 1);
                    }
                } else {
                    ToastUtils.showShort(getApplication(), "音频未播放", 1);
                }
                break;
            case R.id.ll_course:
                //课程详情
                if (!Utils.isFastClick()) {
                    return;
                }
                Intent intent1 = new Intent(mActivity, BuyCourseDetailActivity.class);
                // Depends on getDataSuc having already stored sectionAudioData.
                intent1.putExtra("courseId", sectionAudioData.getSectionInfo().getC_id());
                startActivity(intent1);
                break;
        }

    }

    /**
     * Sets the pause icon while the binder reports playing and the play icon otherwise. The state
     * is read at call time, and MyReceiver updates the icon again when the service reports a
     * change.
     */
    public void updatePlayText() {
        if (mMyBinder == null) {
            return;
        }
        if (mMyBinder.isPlaying()) {
            ibPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_main_pause));
        } else {
            ibPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_main_play));
        }

    }

    @Override
    protected void getLayout() {
        setContentView(R.layout.activity_unit_music_detail);
    }

    /**
     * Returns the single presenter and also stores it in the static field used by onInitPresenters
     * and initViewExceptPresenter.
     */
    @Override
    protected IPresenter[] getPresenters() {
        return new IPresenter[]{
                presenter = new UnitMusicDetailPresenterImpl()
        };
    }

    @Override
    protected void onInitPresenters() {
        // Registers this activity as the view that receives getDataSuc and onError.
        presenter.init(this);
    }

    /**
     * Builds a bottom sheet with one row per lesson in audioListItems, showing the name and, as
     * the row tag, the audio time. Picking a row updates s_id and position, then asks the service
     * to play that index.
     */
    private void showSimpleBottomSheetList(boolean gridItemLayout, boolean isDisplayInflateAndBuild, boolean hasIcon,
                                           CharSequence title, int limitHeight, boolean isAllowDragging, boolean isNeedCheckedView) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mActivity)
                .setSkinManager(QMUISkinManager.defaultInstance(mActivity))
                .setTitle(title)
                .setAddCancelBtn(isDisplayInflateAndBuild)
                .setAllowDrag(isAllowDragging)
                .setNeedRightMark(isNeedCheckedView)
                .setOnBottomDialogDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Enables the float window's list button again once the sheet closes.
                        isDialogOpen = true;
                    }
                })
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        s_id = audioListItems.get(position).getId();
                        // The listener's position parameter hides the field, so the field is set
                        // through the outer-instance reference.
                        UnitMusicDetailActivity.this.position = position;
                        clickListPlay(UnitMusicDetailActivity.this.position);
                    }
                });
        if (isNeedCheckedView) {
            builder.setCheckedIndex(40);
        }
        // Rows are added in list order, so a clicked row's position is a valid index into
        // audioListItems.
        for (AudioListItem audioListItem : audioListItems) {
            builder.addItem(audioListItem.getName(), audioListItem.getAudiotime());
        }
        builder.build().show();
    }


    /**
     * Gives the top bar a bold title and a back button that finishes the activity.
     */
    private void initTopBar() {
        mTopBar.setTitle("课程音频").setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mTopBar.addLeftImageButton(R.mipmap.ic_back, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    private void showSheetList() {
        if (sectionAudioData != null) {
            // The count in the title comes from getCount on the section data, not from the list's
            // size.
            String title = sectionAudioData.getSectionInfo().getCourse_name() + " 播放列表（" + sectionAudioData.getCount() + "）";
            showSimpleBottomSheetList(false, false, false, title, 3, false, false);
        }
        isDialogOpen = false;
    }

    /**
     * Lets the base class handle the error first, then shows the message in a toast.
     */
    @Override
    public void onError(String error_msg) {
        super.onError(error_msg);
        Toast(error_msg, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the binding and the receiver end here. The float window can outlive this activity, so its list
        // button, which opens this screen's sheet, is hidden.
        getApplicationContext().unregisterReceiver(myReceiver);
        // Unbinding a connection that is not bound throws, hence the flag check.
        if (isBound) {
            isBound = false;
            unbindService(myServiceConnection);
        }
        // When there is no app float window, nothing needs hiding.
        View view = EasyFloat.getAppFloatView();
        if (view == null) {
            return;
        }
        view.findViewById(R.id.iv_float_list).setVisibility(View.GONE);
    }

    /**
     * On connect it stores the binder, sets the play icon and starts the refresh loop; the first
     * updateUI call schedules the next one.
     */
    public class MyServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binding is local, so the IBinder is the service's MyBinder object and can be
            // cast directly.
            mMyBinder = (MyMusicService.MyBinder) service;
            updatePlayText();
            updateUI();
            Log.d(TAG, "Service与Activity已连接");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Restarts the refresh loop that onStop ended, but only once a binder exists; before that,
     * onServiceConnected starts the loop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mMyBinder == null) {
            return;
        }
        handler.sendEmptyMessage(UPDATE_UI);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Passing null removes every pending message and callback, which ends the UPDATE_UI loop
        // until onResume.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reads position and duration from the binder and sizes the seek bar to the duration, so
     * progress maps directly to playback time. It then shows the service's current title and posts
     * itself again after 500 ms. mMyBinder must be non-null.
     */
    public void updateUI() {
        int totalTime;
        int cur_time;
        cur_time = mMyBinder.getCurrenPostion();
        totalTime = mMyBinder.getDuration();
        seekMusic.setMax(totalTime);
        seekMusic.setProgress(cur_time);
        String str = mMyBinder.getName();
        tvUnitTitle.setText(str);
        updateProgress();

        //更新进度
        handler.sendEmptyMessageDelayed(UPDATE_UI, 500);
    }

    /**
     * Reads the position a second time and applies it to the bar.
     */
    private void updateProgress() {
        int currenPostion = mMyBinder.getCurrenPostion();
        seekMusic.setProgress(currenPostion);
    }


    /**
     * Broadcasts action code 1, the same code the float window's play button sends.
     */
    public void play(View view) {
        Intent intent = new Intent(MyMusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MyMusicService.KEY_USR_ACTION, 1);
        intent.putExtras(bundle);
        sendBroadcast(intent);
        updatePlayText();
    }

    /**
     * Moves position and s_id here, then sends action code 2. The new index is not included in the
     * broadcast.
     */
    public void next(View view) {
        //直接Position++
        position++;
        // Wraps at the end: with 5 items and position 4, position++ gives 5, and (5 + 5) % 5 = 0.
        position = (position + audioListItems.size()) % audioListItems.size();
        s_id = audioListItems.get(position).getId();
        Intent intent = new Intent(MyMusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MyMusicService.KEY_USR_ACTION, 2);
        intent.putExtras(bundle);
        sendBroadcast(intent);

        updatePlayText();
    }

    /**
     * Mirror of next with action code 0, stepping backwards.
     */
    public void pre(View view) {
        //直接Position--
        position--;
        // With 5 items and position 0, position-- gives -1, and (-1 + 5) % 5 = 4. Adding the size
        // keeps the left operand non-negative, because Java's % keeps that operand's sign.
        position = (position + audioListItems.size()) % audioListItems.size();
        s_id = audioListItems.get(position).getId();
        Intent intent = new Intent(MyMusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MyMusicService.KEY_USR_ACTION, 0);
        intent.putExtras(bundle);
        sendBroadcast(intent);

        updatePlayText();
    }

    /**
     * Broadcasts action code 3 with the chosen index under the clckposition key; pushAction2
     * builds the same kind of intent.
     */
    public void clickListPlay(int position) {
        Intent intent = new Intent(MyMusicService.ACTION);
        Bundle bundle = new Bundle();
        bundle.putInt(MyMusicService.KEY_USR_ACTION, 3);
        bundle.putInt("clckposition", position);
        intent.putExtras(bundle);
        sendBroadcast(intent);

        updatePlayText();
    }

    /**
     * Handles MAIN_UPDATE_UI broadcasts from the service. Button code 1 shows the pause icon and 2
     * the play icon, each with the title at the given index; code 3 stops the service.
     */
    public class MyReceiver extends BroadcastReceiver {
        private final Handler handler; // Handler used to execute code on the UI thread

        public MyReceiver(Handler handler) {
            this.handler = handler;
        }

        // 图标更换
        @Override
        public void onReceive(Context context, Intent intent) {
            handler.post(new Runnable() {
                public void run() {
                    int play_pause = intent.getIntExtra(MyMusicService.KEY_MAIN_ACTIVITY_UI_BTN, -1);
                    switch (play_pause) {
                        case 1:
                            int songid = intent.getIntExtra(MyMusicService.KEY_MAIN_ACTIVITY_UI_TEXT, -1);
                            // The index comes from the service and is checked against the current
                            // list, so a missing value (the default -1) or an out-of-range value
                            // leaves the title unchanged.
                            if (isValidSongIndex(songid)) {
                                tvUnitTitle.setText(audioListItems.get(songid).getName());
                            }
                            ibPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_main_pause));
                            break;
                        case 2:
                            songid = intent.getIntExtra(MyMusicService.KEY_MAIN_ACTIVITY_UI_TEXT, -1);
                            if (isValidSongIndex(songid)) {
                                tvUnitTitle.setText(audioListItems.get(songid).getName());
                            }
                            ibPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_main_play));
                            break;
                        case 3:
                            // Uses the static intent, so it stops the service that getDataSuc
                            // started.
                            context.stopService(MediaServiceIntent);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Static because audioListItems is static; it returns false while the list is not loaded yet.
     */
    private static boolean isValidSongIndex(int index) {
        return audioListItems != null && index >= 0 && index < audioListItems.size();
    }

    /**
     * Toggle state for the float window's row of buttons; true while the row is visible.
     */
    private boolean isopen = true;

    /**
     * Shows an app-wide float window in the foreground at (100, 300) without an animator. Its
     * play, previous and next buttons send the same action codes as the screen, through pushAction
     * with the given context.
     */
    private void showAppFloat2(final Context context) {
        EasyFloat.with(context)
                .setShowPattern(ShowPattern.FOREGROUND)
                .setLocation(100, 300)
                .setAppFloatAnimator(null)
                .setLayout(R.layout.float_view_audio, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        LinearLayout ll_custom_button = view.findViewById(R.id.ll_custom_button);
                        // Tapping the image hides or shows the row of control buttons.
                        view.findViewById(R.id.fl_float_img).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isopen) {
                                    isopen = false;
                                    ll_custom_button.setVisibility(View.GONE);
                                } else {
                                    isopen = true;
                                    ll_custom_button.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        view.findViewById(R.id.iv_float_play).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pushAction(context, 1);
                            }
                        });
                        view.findViewById(R.id.iv_float__prev).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pushAction(context, 0);
                            }
                        });
                        view.findViewById(R.id.iv_float__next).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pushAction(context, 2);
                            }
                        });
                        // Opens this activity's sheet only while no sheet is showing, so sheets do
                        // not stack.
                        view.findViewById(R.id.iv_float_list).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!isDialogOpen) {
                                    return;
                                }
                                showSheetList();
                            }
                        });
                        // Closes the float window, then broadcasts action code 6 to the service.
                        view.findViewById(R.id.iv_float_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EasyFloat.dismissAppFloat();
                                Intent intent = new Intent(MyMusicService.ACTION);
                                Bundle bundle = new Bundle();
                                bundle.putInt(MyMusicService.KEY_USR_ACTION, 6);
                                intent.putExtras(bundle);
                                sendBroadcast(intent);
                            }
                        });

                        SeekBar seekBar = view.findViewById(R.id.seekBar);
                        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {

                            }
                        });
                    }
                })
                .show();
    }

    /**
     * 检查悬浮窗权限，未授权时先弹窗提示
     */
    private void checkPermission(final Context context) {
        // When permission is granted the window shows at once; otherwise showAppFloat2 runs only
        // if the user taps the positive button.
        if (PermissionUtils.checkPermission(context)) {
            showAppFloat2(context);
        } else {
            new AlertDialog.Builder(context)
                    .setMessage("使用浮窗功能，需要您授权悬浮窗权限。")
                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showAppFloat2(context);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Puts the code as a plain extra rather than inside a Bundle. Both forms end up in the same
     * intent extras, so the receiver reads them the same way.
     */
    private void pushAction(Context context, int ACTION) {
        Intent actionIntent = new Intent(com.android.talent.services.MyMusicService.ACTION);
        actionIntent.putExtra(com.android.talent.services.MyMusicService.KEY_USR_ACTION, ACTION);
        context.sendBroadcast(actionIntent);
    }

    /**
     * Builds the same intent as clickListPlay, but sends it through the given context and does not
     * refresh the play icon.
     */
    private void pushAction2(Context context, int ACTION, int posi) {
        Intent actionIntent = new Intent(com.android.talent.services.MyMusicService.ACTION);
        actionIntent.putExtra(com.android.talent.services.MyMusicService.KEY_USR_ACTION, ACTION);
        actionIntent.putExtra("clckposition", posi);
        context.sendBroadcast(actionIntent);
    }
}

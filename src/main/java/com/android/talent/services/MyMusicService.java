/*
 * Plays a list of audio items in an Android service that can be both started and bound, and
 * mirrors its state in a media notification and a floating window. onStartCommand takes the list,
 * section data and start index from the intent and posts the notification. It then either keeps
 * the static last player or calls prepare, which stops and releases that earlier player. Commands
 * arrive as ACTION broadcasts handled by ActionReceiver, which calls next, play, pause and the
 * rest. State changes go through postState, which refreshes the notification and floating view and
 * broadcasts MAIN_UPDATE_UI. Covers load on worker threads and reach the notification through
 * CoverHandler.
 */
package com.android.talent.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.android.talent.R;
import com.android.talent.bean.AudioListItem;
import com.android.talent.bean.SectionAudioData;
import com.android.talent.util.ImgUtil;
import com.android.talent.util.PictureUtils;
import com.android.talent.view.impl.UnitDetailActivity;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.IOException;
import java.util.ArrayList;

public class MyMusicService extends Service {
    private static final String TAG = "MyMusicService";
    private MediaPlayer player;
    private ArrayList<AudioListItem> listMusic;
    private int i = 0;
    /**
     * Audio URL of the track that prepare started last.
     */
    private String path = "";
    private AudioListItem music;
    private SectionAudioData sectionAudioData;
    //获取上个播放器的ID，已经播放的index
    public static MediaPlayer mlastPlayer;
    public static int mPosition;
    /**
     * These static fields outlive one service instance. onStartCommand compares mPosition and
     * mlastPath with the request to decide whether the running player can be kept.
     */
    private static String mlastPath;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver receiver = new ActionReceiver(this);
    /**
     * Broadcast by postState and postState2. The BTN extra holds VAL_UPDATE_UI_PLAY or
     * VAL_UPDATE_UI_PAUSE, and the TEXT extra holds the track index.
     */
    public static String MAIN_UPDATE_UI = "main_activity_update_ui";
    public static String KEY_MAIN_ACTIVITY_UI_BTN = "main_activity_ui_btn_key";
    public static String KEY_MAIN_ACTIVITY_UI_TEXT = "main_activity_ui_text_key";
    public static final int VAL_UPDATE_UI_PLAY = 1;
    public static final int VAL_UPDATE_UI_PAUSE = 2;
    public static final int CANCLE_MUSIC_PLAY = 3;
    /**
     * Application context, set in onCreate. Toasts, the notification PendingIntents and the
     * floating image load use it, so it is null until onCreate has run.
     */
    private static Context context;
    /**
     * Channel id that initNotificationBar creates on API 26 and later, and that the notification
     * builder posts to.
     */
    private String notificationChannelID = "1";

    /**
     * Codes carried under KEY_USR_ACTION. ActionReceiver switches on them, so each must stay
     * distinct.
     */
    public static final int ACTION_PRE = 0;
    public static final int ACTION_NEXT = 2;
    public static final int ACTION_PLAY_PAUSE = 1;
    public static final int ACTION_CANCLE = 4;
    public static final int ACTION_click_play= 3;
    public static final int ACTION_PLAY_STOP = 5;
    public static final int ACTION_PAUSE = 6;
    /**
     * Last seek-bar value, in milliseconds because updateUI sets the bar's max to the duration.
     * onStopTrackingTouch seeks the player to it.
     */
    private int mProgress;
    /**
     * Index into listMusic of the current track. next and the completion listener wrap it to stay
     * between 0 and size - 1.
     */
    int position;
    public static String ACTION = "to_service";
    public static String KEY_USR_ACTION = "key_usr_action";
    /**
     * Static and shared with CoverHandler. initNotificationBar and remoteViews both replace it, so
     * it holds whichever layout was built last.
     */
    static RemoteViews remoteView;
    // 播放通知按钮点击事件绑定
    PendingIntent pendingIntent1;
    PendingIntent pendingIntent2;
    PendingIntent pendingIntent3;
    PendingIntent pendingIntent4;
    /**
     * Built by initNotificationBar. updateNotification and CoverHandler post it again under id 1,
     * so they must run after it exists.
     */
    Notification notification;
    private MediaSessionCompat mediaSession;
    SeekBar seekBar;
    /**
     * Created while the service is constructed on the main thread, so cover messages sent from
     * worker threads are handled there.
     */
    Handler handler = new CoverHandler(this);
    /**
     * Whether the floating window's button row is visible. Each tap on the window's image flips
     * it.
     */
    private boolean isopen = true;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("llxaaaa","onCreate");
        context = this.getApplicationContext();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION);
        // The receiver has to be registered before any notification button is used.
        // onStartCommand, which posts the notification, runs after onCreate.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("llxaaaa","onBind");
        // Each bind gets a new MyBinder. Every binder reads the service's current player and
        // music.
        MyBinder binder = new MyBinder();
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no list. START_NOT_STICKY keeps the system from restarting the
        // service for it.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        // The list and section data are replaced on every start. position is read before
        // initNotificationBar, so the notification shows the track about to play.
        listMusic = (ArrayList<AudioListItem>) intent.getSerializableExtra("listMusic");
        sectionAudioData=(SectionAudioData)intent.getSerializableExtra("sectionAudioData");
        position = intent.getIntExtra("position", 0);
        initNotificationBar();
        // Reuse the live player only when the same index and audio URL are requested again.
        // Otherwise prepare() stops and releases it and starts the new track.
        if (null == mlastPlayer) {
            prepare();
        } else {
            if (mPosition == position && TextUtils.equals(listMusic.get(position).getAudiourl(), mlastPath)) {
                // Nothing is prepared again, so the track keeps playing from where it is.
                player = mlastPlayer;
            } else {
                prepare();
            }
        }
        // Returns the base class's default start mode. A null intent on a later restart is handled
        // by the check above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes id 1, the notification initNotificationBar posted.
        mNotificationManager.cancel(1);
        unregisterReceiver(receiver);
        // The session exists only once onStartCommand has built the notification.
        if (mediaSession != null) {
            mediaSession.release();
        }
    }

    /**
     * Starts listMusic[position]. It makes a player, stops and releases the earlier one, records
     * the new one as the static last player and prepares it asynchronously. Callers set position
     * first, and it must index the list or get throws.
     */
    void prepare() {
        music = listMusic.get(position);
        path = music.getAudiourl();
        Log.i(TAG, "path:" + path);
        player = new MediaPlayer();
        // Releases whichever player played before, whether this instance or an earlier instance
        // created it.
        if (null != mlastPlayer) {
            mlastPlayer.stop();
            mlastPlayer.release();
        }
        // Recorded at once, before preparation finishes, so onStartCommand treats this index and
        // URL as current even while the track is still loading.
        mlastPlayer = player;
        mPosition = position;
        mlastPath = path;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            Log.i(TAG, path);
            // If setDataSource throws IOException, the catch reports a pause state and the player
            // is never prepared.
            player.setDataSource(path);
            // Asynchronous prepare; playback starts and the UI is told once the source is ready.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    Log.i(TAG, "Ready to play music");
                    // position is read when the callback runs, so it reports the index current at
                    // that moment.
                    postState(getApplicationContext(), VAL_UPDATE_UI_PLAY, position);
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Log.i(TAG, "ERROR what=" + what + " extra=" + extra);
                    postState(getApplicationContext(), VAL_UPDATE_UI_PAUSE, position);
                    // Returning true marks the error handled, so MediaPlayer does not also call
                    // the completion listener for it.
                    return true;
                }
            });
            player.prepareAsync();
        } catch (IOException e) {
            Log.i(TAG, "ERROR");
            e.printStackTrace();
            postState(getApplicationContext(), VAL_UPDATE_UI_PAUSE, position);
        }
        // Set after the try, so it is attached even when setDataSource failed.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放结束时广播通知ui更新
                position++;
                // Wraps past the last track. With 5 items, index 4 becomes 5, then (5 + 5) % 5 =
                // 0. An empty list throws ArithmeticException here.
                position = (position + listMusic.size()) % listMusic.size();
                music = listMusic.get(position);
                Toast.makeText(context, "自动为您切换下一首" + ":" + music.getName(), Toast.LENGTH_SHORT).show();
                // prepare replaces mlastPlayer, so the finished player is stopped and released
                // there.
                prepare();
            }
        });
    }

    /**
     * Reports play state to the notification, the floating window and any MAIN_UPDATE_UI listener.
     * The notification is refreshed only once remoteView exists, that is after
     * initNotificationBar. msg goes under the BTN key and songid under the TEXT key.
     */
    private void postState(Context context, int msg, int songid) {
        //广播通知ui更新
        Intent mintent = new Intent(MAIN_UPDATE_UI);
        mintent.putExtra(KEY_MAIN_ACTIVITY_UI_BTN, msg);
        mintent.putExtra(KEY_MAIN_ACTIVITY_UI_TEXT, songid);
        if (remoteView == null) {
        } else {
            updateNotification();
        }
        updateshowSimple();
        context.sendBroadcast(mintent);
    }

    /**
     * Like postState but leaves the notification alone. play2 uses it after the notification was
     * cancelled, so the notification is not posted again.
     */
    private void postState2(Context context, int msg, int songid) {
        //广播通知ui更新
        Intent mintent = new Intent(MAIN_UPDATE_UI);
        mintent.putExtra(KEY_MAIN_ACTIVITY_UI_BTN, msg);
        mintent.putExtra(KEY_MAIN_ACTIVITY_UI_TEXT, songid);
        updateshowSimple();
        context.sendBroadcast(mintent);
    }

    /**
     * Toggles the player: pauses it when playing and starts it otherwise, then reports the new
     * state. player is set only once onStartCommand has run.
     */
    public void play() {
        if (player.isPlaying()) {
            player.pause();
            postState(getApplicationContext(), VAL_UPDATE_UI_PAUSE, position);
            Log.i(TAG, "Play stop");
        } else {
            player.start();
            postState(getApplicationContext(), VAL_UPDATE_UI_PLAY, position);
            Log.i(TAG, "Play start");
        }
    }

    /**
     * Pauses only when playing. Otherwise it does nothing and sends no broadcast.
     */
    public void play2() {
        if (!player.isPlaying()) {
        } else {
            player.pause();
            postState2(getApplicationContext(), VAL_UPDATE_UI_PAUSE, position);
            Log.i(TAG, "Play stop");
        }
    }

    /**
     * Same as play2, except that postState also redraws the notification.
     */
    public void pause() {
        if (!player.isPlaying()) {
        } else {
            player.pause();
            postState(getApplicationContext(), VAL_UPDATE_UI_PAUSE, position);
            Log.i(TAG, "Play stop");
        }
    }

    /**
     * Stops, releases and clears the static last player, so the next onStartCommand prepares
     * afresh. The notification, floating window and broadcast are not updated.
     */
    public void stopPlay() {
        if (null == mlastPlayer) {
        } else {
            mlastPlayer.stop();
            mlastPlayer.release();
            mlastPlayer = null;
        }
    }

    /**
     * Steps by tag with wraparound. For 4 items at index 0, tag -1 gives (-1 + 4) % 4 = 3; at
     * index 3, tag 1 gives 4 % 4 = 0. tag must be at least -size, or Java's % leaves the index
     * negative.
     */
    public void next(int tag) {
        position = position + tag;
        position = (position + listMusic.size()) % listMusic.size();
        music = listMusic.get(position);
        prepare();
    }

    /**
     * Does nothing when there is no list or the index lies outside it.
     */
    public void clickListPlay(int tag) {
        if (listMusic == null || tag < 0 || tag >= listMusic.size()) {
            return;
        }
        position = tag;
        music = listMusic.get(tag);
        prepare();
    }

    /**
     * Lets a bound client read the duration, position, title and play state, and seek. Each call
     * goes straight to the current player and music, so the service must have been started first.
     */
    public class MyBinder extends Binder {
        public int getDuration() {
            // Milliseconds, as MediaPlayer reports them. seekTo below takes the same unit.
            int duration = player.getDuration();
            return duration;
        }

        public String getName() {
            String name = music.getName();
            return name;
        }

        public boolean isPlaying() {
            boolean isPlaying = player.isPlaying();
            return isPlaying;
        }

        public int getCurrenPostion() {
            int postion = player.getCurrentPosition();
            return postion;
        }

        public void seekTo(int mesc) {
            player.seekTo(mesc);
        }
    }

    /**
     * Builds and posts the media notification for listMusic[position]. It creates the channel on
     * API 26 and later, starts a worker thread for the cover and creates the media session once.
     * It then builds the notification with small and big custom layouts and four actions. It must
     * run before updateNotification or CoverHandler use notification.
     */
    private void initNotificationBar() {
        // Creating a channel whose id already exists keeps the existing channel, updating only its
        // name and description. This runs on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The user-visible name of the channel.
            CharSequence name = "每日财学音频通知";
            // The user-visible description of the channel.
            String description = "notification description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(notificationChannelID, name, importance);
            // Configure the notification channel.
            mChannel.setDescription(description);
            mChannel.setLightColor(Color.RED);
            mChannel.enableLights(false);
            mChannel.enableVibration(false);
            // Sound and vibration are switched off for the channel; the notification is posted
            // again on every state change.
            mChannel.setVibrationPattern(new long[]{0});
            mChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        PendingIntent pending = contentIntent();
        // The builder's remoteViews calls below replace this. The last of them, the big layout, is
        // what stays in remoteView.
        remoteView = new RemoteViews(getPackageName(), R.layout.view_notify_big);

        String title = listMusic.get(position).getName();
        Log.i(TAG, "updateNotification title = " + title);

        // Loads the cover off the main thread and sends it to handler with code 11. CoverHandler
        // applies it to whatever remoteView is current when the message arrives.
        Thread mthread = new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = PictureUtils.getBitMBitmap(sectionAudioData.getSectionInfo().getTeacher_img());  // 耗时操作，非原生方法，自写或第三方工具类请放在子线程
                Message msg = Message.obtain();
                msg.what = 11;
                msg.obj = bitmap;
                handler.sendMessage(msg);
            }
        });
        mthread.start();
        // One session per service instance, reused across starts and released in onDestroy.
        if (mediaSession == null) {
            mediaSession = new MediaSessionCompat(getApplicationContext(), "session tag");
        }
        MediaSessionCompat.Token token = mediaSession.getSessionToken();
        // remoteViews(false) runs before remoteViews(true), so addAction gets the pendingIntent
        // fields set by the second call. Both calls use request codes 1 to 4 with equal intents,
        // so they resolve to the same PendingIntents. Compact indexes 0 to 3 are the four
        // addAction calls in order.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelID)
                .setContentIntent(pending)
                .setContent(remoteViews(false))//用来设置折叠式通知的布局
                .setCustomBigContentView(remoteViews(true))//用来设置展开式通知的布局
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setDefaults(8)
                .setVibrate(new long[]{0})
                .setSound(null)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
                .setAutoCancel(true)
                .setShowWhen(true)
                .addAction(R.mipmap.ic_notifi_pre, "pre", pendingIntent1)
                .addAction(R.mipmap.ic_notifi_stop, "play", pendingIntent2)
                .addAction(R.mipmap.ic_notifi_next, "next", pendingIntent3)
                .addAction(R.mipmap.ic_notifi_cancle, "cancle", pendingIntent4)
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setShowActionsInCompactView(0, 1, 2, 3).setMediaSession(token))
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
        ;

        notification = builder.build();
        // Shows the play icon while the last player is playing. Otherwise, including when no
        // player exists yet, it shows the stop icon.
        if (mlastPlayer == null) {
            remoteView.setImageViewResource(R.id.btn_custom_play, R.mipmap.ic_notifi_stop);
        } else if (mlastPlayer.isPlaying()) {
            remoteView.setImageViewResource(R.id.btn_custom_play, R.mipmap.ic_notifi_play);
        } else {
            remoteView.setImageViewResource(R.id.btn_custom_play, R.mipmap.ic_notifi_stop);
        }

        //让通知去除右滑删除
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(1, notification);
        // Posts once here. updateNotification then fills in the title and icon and posts again
        // under the same id, replacing this one.
        updateNotification();
    }

    private NotificationCompat.Builder getChannelNotification(PendingIntent pending) {
        NotificationCompat.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MediaSessionCompat mediaSessionCompat = new MediaSessionCompat(getApplicationContext(), "session tag");
            MediaSessionCompat.Token token = mediaSessionCompat.getSessionToken();
            builder = new NotificationCompat.Builder(this, notificationChannelID)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pending)
                    .setCustomBigContentView(remoteView)
                    .setOngoing(true)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                            .setMediaSession(token))
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
        }
        return builder;
    }

    /**
     * Refreshes the title, tap intent, cover and play icon, then posts notification again under id
     * 1. It needs remoteView and notification from initNotificationBar, and position must index
     * listMusic.
     */
    private void updateNotification() {
        String title = listMusic.get(position).getName();
        Log.i(TAG, "updateNotification title = " + title);
        remoteView.setTextViewText(R.id.tv_custom_song_singer, title);
        notification.contentIntent = contentIntent();
        Thread mthread = new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = PictureUtils.getBitMBitmap(sectionAudioData.getSectionInfo().getTeacher_img());  // 耗时操作，非原生方法，自写或第三方工具类请放在子线程
                // No bitmap means no message, so the previous cover stays.
                if (bitmap == null) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 11;
                msg.obj = bitmap;
                handler.sendMessage(msg);
            }
        });
        mthread.start();
        if (mlastPlayer == null) {
            remoteView.setImageViewResource(R.id.btn_custom_play, R.mipmap.ic_notifi_stop);
        } else if (mlastPlayer.isPlaying()) {
            remoteView.setImageViewResource(R.id.btn_custom_play, R.mipmap.ic_notifi_play);
        } else {
            remoteView.setImageViewResource(R.id.btn_custom_play, R.mipmap.ic_notifi_stop);
        }
        // Sets the collapsed content to the shared remoteView, which after initNotificationBar is
        // the big layout built last.
        notification.contentView = remoteView;
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, notification);
    }

    /**
     * Opens the lesson playing now. position must index listMusic, or get throws; FLAG_UPDATE_CURRENT
     * replaces the extras of the one stored intent.
     */
    private PendingIntent contentIntent() {
        Intent intent = new Intent(this, UnitDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("Unit_id", listMusic.get(position).getId());
        return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent getPendingIntent(Context context, int action, int requ) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(KEY_USR_ACTION, action);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requ, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    /**
     * Inflates the small or big layout into the static remoteView. It binds the prev, play, next
     * and close buttons to ACTION broadcasts carrying the matching code, which ActionReceiver
     * handles. It also keeps each PendingIntent in a field for initNotificationBar's addAction
     * calls.
     */
    private RemoteViews remoteViews(boolean isBig) {
        if (!isBig) {
            remoteView = new RemoteViews(getPackageName(), R.layout.view_notify_small);
        } else {
            remoteView = new RemoteViews(getPackageName(), R.layout.view_notify_big);
        }
        Intent intent1 = new Intent(ACTION);
        intent1.putExtra(KEY_USR_ACTION, ACTION_PRE);
        // Request codes 1 to 4 keep the four broadcasts apart. Under one code with
        // FLAG_UPDATE_CURRENT they would share a single PendingIntent holding the last extra.
        pendingIntent1 = PendingIntent.getBroadcast(context, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteView.setOnClickPendingIntent(R.id.btn_custom_prev, pendingIntent1);
        Intent intent2 = new Intent(ACTION);
        intent2.putExtra(KEY_USR_ACTION, ACTION_PLAY_PAUSE);
        pendingIntent2 = PendingIntent.getBroadcast(context, 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteView.setOnClickPendingIntent(R.id.btn_custom_play, pendingIntent2);
        //下一首按钮
        Intent intent3 = new Intent(ACTION);
        intent3.putExtra(KEY_USR_ACTION, ACTION_NEXT);
        pendingIntent3 = PendingIntent.getBroadcast(context, 3, intent3, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteView.setOnClickPendingIntent(R.id.btn_custom_next, pendingIntent3);
        Intent intent4 = new Intent(ACTION);
        intent4.putExtra(KEY_USR_ACTION, ACTION_CANCLE);
        pendingIntent4 = PendingIntent.getBroadcast(context, 4, intent4, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteView.setOnClickPendingIntent(R.id.iv_custom_close, pendingIntent4);
        return remoteView;

    }

    /**
     * Refreshes the floating window, when one is shown, with the teacher image and the play state.
     * It reads the static last player, so it reflects whatever prepare created last.
     */
    private void updateshowSimple() {
        if (EasyFloat.getAppFloatView() == null) return;
        ImgUtil.loadImg(context, sectionAudioData.getSectionInfo().getTeacher_img(), (QMUIRadiusImageView) EasyFloat.getAppFloatView().findViewById(R.id.iv_float_head));
        // Playing shows ic_float_play and the playing tag. Any other state, including no player,
        // shows the stopped form.
        if (mlastPlayer != null && mlastPlayer.isPlaying()) {
            if (EasyFloat.getAppFloatView() == null) return;
            EasyFloat.getAppFloatView().findViewById(R.id.iv_float_play).setBackgroundResource(R.mipmap.ic_float_play);
            EasyFloat.getAppFloatView().findViewById(R.id.iv_float_tag_play).setVisibility(View.VISIBLE);
            EasyFloat.getAppFloatView().findViewById(R.id.iv_float_tag_not_play).setVisibility(View.GONE);
        } else {
            if (EasyFloat.getAppFloatView() == null) return;
            EasyFloat.getAppFloatView().findViewById(R.id.iv_float_play).setBackgroundResource(R.mipmap.ic_float_stop);
            EasyFloat.getAppFloatView().findViewById(R.id.iv_float_tag_play).setVisibility(View.GONE);
            EasyFloat.getAppFloatView().findViewById(R.id.iv_float_tag_not_play).setVisibility(View.VISIBLE);
        }
    }

    private void checkPermission(Context context) {
        if (PermissionUtils.checkPermission(context)) {
            showAppFloat2(context);
        } else {
            new AlertDialog.Builder(context)
                    .setMessage("使用浮窗功能，需要您授权悬浮窗权限。")
                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            showAppFloat2(context);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Shows the app-wide floating player in the foreground pattern at offset 100, 300 and wires
     * its controls. Play, previous and next send the same ACTION broadcasts as the notification
     * buttons. Close hides the window and broadcasts ACTION_PAUSE. Tapping the image shows or
     * hides the button row. The seek bar starts the updateUI loop and seeks the player when a drag
     * ends.
     */
    private void showAppFloat2(Context context) {
        EasyFloat.with(context)
                // 设置浮窗显示类型，默认只在当前Activity显示，可选一直显示、仅前台显示、仅后台显示
                .setShowPattern(ShowPattern.FOREGROUND)
                // 设置浮窗的对齐方式和坐标偏移量
                .setLocation(100,300)
                // 设置Activity浮窗的出入动画，可自定义，实现相应接口即可（策略模式），无需动画直接设置为null
                .setAppFloatAnimator(null)
                .setLayout(R.layout.float_view_audio, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        LinearLayout ll_custom_button = view.findViewById(R.id.ll_custom_button);
                        view.findViewById(R.id.fl_float_img).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(isopen){
                                    isopen=false;
                                    ll_custom_button.setVisibility(View.GONE);
                                }else{
                                    isopen=true;
                                    ll_custom_button.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        view.findViewById(R.id.iv_float_play).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pushAction(context, ACTION_PLAY_PAUSE);
                            }
                        });
                        view.findViewById(R.id.iv_float__prev).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pushAction(context, ACTION_PRE);
                            }
                        });
                        view.findViewById(R.id.iv_float__next).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pushAction(context, ACTION_NEXT);
                            }
                        });
                        view.findViewById(R.id.iv_float_list).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        view.findViewById(R.id.iv_float_cancle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EasyFloat.dismissAppFloat();
                                Intent intent = new Intent(ACTION);
                                Bundle bundle = new Bundle();
                                bundle.putInt(KEY_USR_ACTION, ACTION_PAUSE);
                                intent.putExtras(bundle); //绑定bundle
                                // A Bundle added with putExtras is read the same way as putExtra,
                                // so ActionReceiver sees ACTION_PAUSE under KEY_USR_ACTION.
                                sendBroadcast(intent); // 发送广播
                            }
                        });
                        seekBar = view.findViewById(R.id.seekBar);
                        // Starts the 500 ms refresh loop. seekBar must be assigned first because
                        // updateUI writes to it.
                        updateUI();
                        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                // Only the value held when the touch ends is used, by
                                // onStopTrackingTouch.
                                mProgress = progress;
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // 将音乐播放进度定位到指定的时间点
                                player.seekTo(mProgress);
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Sends the given code under KEY_USR_ACTION on the ACTION broadcast, the same path the
     * notification buttons use.
     */
    private void pushAction(Context context, int ACTION_PLAY_PAUSE) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(KEY_USR_ACTION, ACTION_PLAY_PAUSE);
        context.sendBroadcast(intent);
    }


    /**
     * Each code-0 message it receives calls updateUI.
     */
    private Handler handler1 = new ProgressHandler(this);

    /**
     * Sets the bar's max to the duration and its progress to the position, both in milliseconds;
     * 30 s into a 180 s track gives max 180000 and progress 30000. It then posts code 0 for 500 ms
     * later, so ProgressHandler calls it again, and nothing shown stops the loop. player and
     * seekBar must both be set.
     */
    public void updateUI() {
        int cur_time = player.getCurrentPosition(); // 毫秒数
        int total_time = player.getDuration(); // 毫秒数
        seekBar.setMax(total_time);
        seekBar.setProgress(cur_time);
        handler1.sendEmptyMessageDelayed(0, 500);
    }
}

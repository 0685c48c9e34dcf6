package com.android.talent.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.services.MyMusicService;
import com.android.talent.view.impl.UnitDetailActivity;
import com.android.talent.view.impl.UnitMusicDetailActivity;
import com.android.talent.widget.IndicatorSeekBar;
import com.google.gson.JsonObject;
import com.lzf.easyfloat.EasyFloat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A lesson's audio, from the lesson screen: the list from the server played by MyMusicService
 * on Robolectric's MediaPlayer (course 1's files a minute long, course 4's half a minute),
 * play/pause, next, previous and ±15 s, the notification with the playing title, the floating
 * window and the seek bar, and then a lesson of another course at the same place in its list.
 */
public class MusicTest extends CourseTestCase {

    @Test
    public void lessonAudioPlaysWithNotificationAndFloatingWindow() {
        for (JsonObject s : server.store.all("sections", "course_id", 1)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.getUrl() + "audio/" + s.get("audio").getAsString()),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        for (JsonObject s : server.store.all("sections", "course_id", 4)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.getUrl() + "audio/" + s.get("audio").getAsString()),
                    new ShadowMediaPlayer.MediaInfo(30_000, 0));
        }
        signInAs("13800000033");
        Application app = RuntimeEnvironment.getApplication();
        // The service as the system runs it: created now, bound to the screen, started by its intent.
        ServiceController<MyMusicService> service = Robolectric.buildService(MyMusicService.class).create();
        IBinder binder = service.get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyMusicService.class), binder);

        // position is a row of the list the lesson was opened from (as My collections passes),
        // not its index in the course: the player plays the lesson by its id
        UnitDetailActivity lesson = (UnitDetailActivity) start(
                intent(UnitDetailActivity.class).putExtra("Unit_id", 3).putExtra("position", 0));
        waitFor(() -> "第三讲 储蓄的力量".equals(((TextView) find(lesson, R.id.tv_unit_name)).getText().toString()));
        tap(find(lesson, R.id.ib_play_big));
        UnitMusicDetailActivity player = play(lesson, service);

        TextView title = (TextView) find(player, R.id.tv_unit_title);
        assertEquals("第三讲 储蓄的力量", title.getText().toString());
        assertEquals(60_000, ((IndicatorSeekBar) find(player, R.id.seek_music)).getMax());
        MyMusicService.MyBinder control = (MyMusicService.MyBinder) binder;
        assertTrue(control.isPlaying());

        // the notification shows the track that plays, and its intents are immutable
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(1);
        assertNotNull(notification);
        PendingIntent content = notification.contentIntent;
        assertTrue(shadowOf(content).isImmutable());
        assertTrue(texts(notification.contentView.apply(app, null)).contains("第三讲 储蓄的力量"));

        // the floating window
        assertNotNull(EasyFloat.getAppFloatView());
        assertNotNull(EasyFloat.getAppFloatView().findViewById(R.id.iv_float_play));

        // +15 s and -15 s
        idleFor(20_000);
        int at = control.getCurrenPostion();
        tap(find(player, R.id.ib_go15));
        assertEquals(at + 15_000, control.getCurrenPostion(), 1500);
        at = control.getCurrenPostion();
        tap(find(player, R.id.ib_back15));
        assertEquals(at - 15_000, control.getCurrenPostion(), 1500);

        // pause, then the next section
        tap(find(player, R.id.ib_play));
        assertFalse(control.isPlaying());
        tap(find(player, R.id.ib_next));
        idleFor(600);
        assertTrue(control.isPlaying());
        assertEquals("第四讲 复利", control.getName());
        assertEquals("第四讲 复利", title.getText().toString());
        assertTrue(texts(shadowOf(nm).getNotification(1).contentView.apply(app, null)).contains("第四讲 复利"));
        // tapping the notification opens the lesson playing now
        assertEquals(4, shadowOf(shadowOf(nm).getNotification(1).contentIntent).getSavedIntent().getIntExtra("Unit_id", 0));

        // back to the third lesson; then the third lesson of another course plays its own audio
        tap(find(player, R.id.ib_previous));
        idleFor(600);
        assertEquals("第三讲 储蓄的力量", control.getName());
        JsonObject purchase = new JsonObject();
        purchase.addProperty("user_id", 33);
        purchase.addProperty("course_id", 4);
        server.store.insert("purchases", purchase);
        try {
            UnitDetailActivity other = (UnitDetailActivity) start(
                    intent(UnitDetailActivity.class).putExtra("Unit_id", 14).putExtra("position", 0));
            waitFor(() -> "现金流量表".equals(((TextView) find(other, R.id.tv_unit_name)).getText().toString()));
            tap(find(other, R.id.ib_play_big));
            play(other, service);
            assertEquals("现金流量表", control.getName());
            assertEquals(30_000, control.getDuration());
        } finally {
            server.store.table("purchases").remove(purchase);
        }
        service.destroy();
        EasyFloat.dismissAppFloat();
    }

    /**
     * Follows the lesson's play button to the player. The server holds its reply until the screen
     * is up; the reply starts the service, whose command then runs before the screen's connection
     * arrives, as on a device.
     */
    private UnitMusicDetailActivity play(UnitDetailActivity lesson, ServiceController<MyMusicService> service) {
        Application app = RuntimeEnvironment.getApplication();
        // only the start that this screen's reply makes counts
        while (shadowOf(app).getNextStartedService() != null) {
        }
        UnitMusicDetailActivity player;
        synchronized (server.store) {
            player = follow(lesson);
        }
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            } else {
                Thread.yield();
            }
        }
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        service.withIntent(start).startCommand(0, 1);
        idleFor(600);
        return player;
    }
}

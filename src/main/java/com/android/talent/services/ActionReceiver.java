/*
 * Turns broadcasts carrying MyMusicService.ACTION into playback commands on the service that owns
 * this receiver. The service registers it in onCreate. The notification buttons and the floating
 * window send these broadcasts. The integer under KEY_USR_ACTION picks the command: step back or
 * forward through next(-1) or next(1), toggle play, jump to a list index, dismiss the notification
 * and pause, stop and release, or pause.
 */
package com.android.talent.services;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class ActionReceiver extends BroadcastReceiver {
    ActionReceiver(MyMusicService service) {
        owner = service;
    }

    /**
     * The service whose playback methods each broadcast calls; it is set once in the constructor.
     */
    final MyMusicService owner;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Other actions are ignored. A missing code reads as -1, which matches no case, so nothing
        // happens.
        if (MyMusicService.ACTION.equals(action)) {
            int usr_action = intent.getIntExtra(MyMusicService.KEY_USR_ACTION, -1);
            switch (usr_action) {
                case MyMusicService.ACTION_PRE:
                    owner.next(-1);
                    Log.d("MyMusicService", "action_prev");
                    break;
                case MyMusicService.ACTION_NEXT:
                    owner.next(1);
                    Log.d("MyMusicService", "action_next");
                    break;
                case MyMusicService.ACTION_PLAY_PAUSE:
                    owner.play();
                    break;
                case MyMusicService.ACTION_click_play:
                    // A missing clckposition extra selects index 0. clickListPlay ignores any
                    // index outside the list.
                    owner.clickListPlay(intent.getIntExtra("clckposition", 0));
                    Log.d("MyMusicService", "action_click_list");
                    break;
                case MyMusicService.ACTION_CANCLE:
                    // Cancels id 1, the id the service posts its notification under. It then
                    // pauses through play2, which does not call updateNotification, so the
                    // notification is not posted again.
                    NotificationManager mNotificationManager = (NotificationManager) owner.getSystemService(Context.NOTIFICATION_SERVICE);
                    mNotificationManager.cancel(1);
                    owner.play2();
                    Log.d("MyMusicService", "action_cancle");
                    break;
                case MyMusicService.ACTION_PLAY_STOP:
                    owner.stopPlay();
                    Log.d("MyMusicService", "action_play_stop");
                    break;
                case MyMusicService.ACTION_PAUSE:
                    owner.pause();
                    Log.d("MyMusicService", "action_pause");
                    break;
            }
        }
    }
}

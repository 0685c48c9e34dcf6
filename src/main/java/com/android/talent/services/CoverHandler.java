/*
 * Takes a cover bitmap that MyMusicService loaded on a worker thread and puts it into the shared
 * static remoteView. It does this on the thread that created the handler, then posts the service's
 * notification again under id 1.
 */
package com.android.talent.services;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.android.talent.R;

class CoverHandler extends Handler {
        CoverHandler(MyMusicService service) {
            owner = service;
        }

        final MyMusicService owner;

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 11 carries a bitmap; the service's cover threads send that code.
            if (msg.what != 11) {
                return;
            }
            Bitmap bitmap = (Bitmap) msg.obj;
            MyMusicService.remoteView.setImageViewBitmap(R.id.custom_song_icon, bitmap);
            NotificationManager mNotificationManager = (NotificationManager) owner.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(1, owner.notification);
        }
    }

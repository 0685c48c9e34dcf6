/*
 * Drives the floating seek bar's refresh. Each code-0 message calls the owner's updateUI, which
 * posts the next message 500 ms later, so the loop continues once started.
 */
package com.android.talent.services;

import android.os.Handler;
import android.os.Message;

class ProgressHandler extends Handler {
        ProgressHandler(MyMusicService service) {
            owner = service;
        }

        final MyMusicService owner;

        public void handleMessage(Message msg) {
            if (msg.what != 0) {
                return;
            }
            owner.updateUI();
        }
    }

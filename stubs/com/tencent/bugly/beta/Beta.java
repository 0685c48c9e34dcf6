/* Stand-in for Bugly's upgrade module Beta (com.tencent.bugly.beta), whose update server can't be
   had here. There is no newer build than this one, so a check answers as Bugly does when none is
   published: with a toast that the user has the latest version. */
package com.tencent.bugly.beta;

import android.app.ActivityThread;
import android.widget.Toast;

/**
 * Upgrade checks.
 */
public class Beta {

    private Beta() {
    }

    /** A check the user asked for, answered on the screen. */
    public static void checkUpgrade() {
        Toast.makeText(ActivityThread.currentApplication(), "你已经是最新版了", Toast.LENGTH_SHORT).show();
    }
}

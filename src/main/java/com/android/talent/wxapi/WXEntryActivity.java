/*
 * Activity that hands creation and new-intent handling to the JiGuang share library's
 * WeChatHandleActivity, recording a JaCoCo coverage probe as each method runs.
 */
package com.android.talent.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.jiguang.share.wechat.WeChatHandleActivity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class WXEntryActivity extends WeChatHandleActivity{

    private static transient boolean[] $jacocoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] zs = $jacocoInit();
        super.onCreate(savedInstanceState);
        zs[1] = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        boolean[] zs = $jacocoInit();
        super.onNewIntent(intent);
        zs[2] = true;
    }

    public WXEntryActivity() {
        $jacocoInit()[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            // Fetches a three-slot probe array once and caches it: slot 0 marks construction, 1
            // marks onCreate and 2 marks onNewIntent.
            zs = Offline.getProbes(777098969277663934L, "com/android/talent/wxapi/WXEntryActivity", 3);
            $jacocoData = zs;
        }
        return zs;
    }
}

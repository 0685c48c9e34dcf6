/*
 * Drives SettingActivity for a signed-in user whose profile is loaded, and checks what each entry
 * does in the app's state and in the server's store. It covers the agreement pages, which are
 * fetched from the URL the WebView loaded, then logging out, the push switch, the update check,
 * clearing the cache and the about screen. Tests that open agreements first wait until
 * DefaultValuePreference holds the service agreement the settings screen requested, so the links
 * are tapped only after that reply is stored.
 */
package com.android.talent.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.services.MyMusicService;
import com.android.talent.util.DataClearUtil;
import com.android.talent.view.aboutAndHelp.AboutActivity;
import com.android.talent.view.impl.LaunchActivity;
import com.android.talent.view.impl.LoginActivity;
import com.android.talent.view.impl.SettingActivity;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What SettingActivity offers, against the stand-in server.
 */
public class SettingTest extends SettingsTestCase {

    @Test
    public void readsTheAgreementsTheServerGives() {
        signInLoaded("13800000020");
        SettingActivity settings = openSettings();
        // The agreement reply is asynchronous; the wait makes sure it is stored before the links
        // are tapped.
        waitFor(() -> !DefaultValuePreference.getInstance(settings).getServiceAgreement().isEmpty());

        tap(settings.findViewById(R.id.tv_use_agreement));
        // openedPage checks the page title and fetches the loaded URL; the body must contain the
        // agreement's heading.
        assertTrue(openedPage(settings, "服务协议").contains("用户服务协议"));
        tap(settings.findViewById(R.id.tv_privacy_agreement));
        assertTrue(openedPage(settings, "隐私协议").contains("隐私政策"));
    }

    @Test
    public void logOutLandsOnLoginAndTheNextStartToo() {
        signInLoaded("13800000020");
        // The token is kept from before logout so the server can be asked afterward whether it
        // still knows it.
        String token = MyAPP.getInstance().getToken();
        SettingActivity settings = openSettings();

        tap(row(settings, "退出登录"));
        // The latest dialog is the confirmation the logout row opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(settings::isFinishing);

        assertEquals(LoginActivity.class, follow(settings).getClass());
        // Logout leaves the token as an empty string and the cached user null.
        assertEquals("", MyAPP.getInstance().getToken());
        assertNull(MyAPP.getInstance().getUser_2());
        assertNull("the server forgot the token", server.store.userByToken(token));
        // Each broadcast is checked, and any one with MyMusicService.ACTION and user action 4 sets
        // the flag, whatever order they came in.
        boolean stopSent = false;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            stopSent |= MyMusicService.ACTION.equals(sent.getAction())
                    && sent.getIntExtra(MyMusicService.KEY_USR_ACTION, 0) == 4;
        }
        assertTrue("the audio service was told to stop", stopSent);

        // A new launch with the token cleared must go to LoginActivity once 600 ms have passed.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idleFor(600);
        assertEquals(LoginActivity.class, follow(launch).getClass());
    }

    @Test
    public void pushSwitchKeepsItsStateAndRegisters() {
        signInLoaded("13800000020");
        DefaultValuePreference prefs = DefaultValuePreference.getInstance(RuntimeEnvironment.getApplication());
        String registrationId = prefs.getPushToken();
        // Signing in has already stored a push registration id.
        assertFalse(registrationId.isEmpty());
        SettingActivity settings = openSettings();
        QMUICommonListItemView push = row(settings, "推送消息设置");
        assertTrue(push.getSwitch().isChecked());

        push.getSwitch().setChecked(false);
        idleFor(100);
        // Turning the switch off saves false and shows the closing toast without a server reply.
        assertFalse(prefs.getOpenPush());
        assertEquals("推送消息关闭", ShadowToast.getTextOfLatestToast());

        push.getSwitch().setChecked(true);
        // Turning it on waits for the success toast, as it needs the server's reply.
        waitFor(() -> "推送消息打开成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(prefs.getOpenPush());
        // The server's push_ids row for user 20 keeps the same registration id in its "code"
        // field.
        assertEquals(registrationId, server.store.find("push_ids", "user_id", 20).get("code").getAsString());

        push.getSwitch().setChecked(false);
        idleFor(100);
        // A newly opened settings screen shows the switch off, as last saved.
        assertFalse(row(openSettings(), "推送消息设置").getSwitch().isChecked());
    }

    @Test
    public void checksForAnUpdate() {
        signInLoaded("13800000020");
        SettingActivity settings = openSettings();
        QMUICommonListItemView upgrade = row(settings, "软件升级");
        // The row's detail shows the app's version.
        assertEquals("当前版本V 1.0.0", upgrade.getDetailText().toString());
        tap(upgrade);
        idleFor(100);
        assertEquals("你已经是最新版了", toast());
        // When no update is found the screen stays open.
        assertFalse(settings.isFinishing());
    }

    @Test
    public void clearsTheCache() throws IOException {
        signInLoaded("13800000020");
        // The Activity is built only for its cache directory; a 3 KiB file there makes the cache
        // size nonzero.
        Activity app = Robolectric.buildActivity(Activity.class).get();
        File cached = new File(app.getCacheDir(), "images/cover.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        SettingActivity settings = openSettings();
        QMUICommonListItemView cache = row(settings, "清除缓存");
        // With the file in place the row cannot show the zero size.
        assertNotEquals("0.0Byte", cache.getDetailText().toString());

        tap(cache);
        // The tap updates the row's text at once, with no wait.
        assertEquals("0.0Byte", cache.getDetailText().toString());
        assertFalse(cached.exists());
        // DataClearUtil now also measures the cache as zero.
        assertEquals("0.0Byte", DataClearUtil.getTotalCacheSize(app));
    }

    @Test
    public void aboutUsShowsTheServersNoteAndPolicy() {
        signInLoaded("13800000020");
        SettingActivity settings = openSettings();
        waitFor(() -> !DefaultValuePreference.getInstance(settings).getServiceAgreement().isEmpty());
        tap(row(settings, "关于我们"));
        AboutActivity about = follow(settings);
        // Waits until the server's contact text is shown, which means the about screen has been
        // filled from the reply.
        waitFor(() -> texts(about.getWindow().getDecorView()).contains("service@talent.example"));
        String shown = texts(about.getWindow().getDecorView());
        assertTrue(shown, shown.contains("财学是一款学习理财知识的应用。"));
        assertTrue(shown, shown.contains("400-000-0000"));
        assertTrue(shown, shown.contains("当前版本V 1.0.0"));

        tap(about.findViewById(R.id.ll_TOS));
        // The about screen's two links open the same agreement pages under titles of its own.
        assertTrue(openedPage(about, "服务协议").contains("用户服务协议"));
        tap(about.findViewById(R.id.ll_privacyprotocol));
        assertTrue(openedPage(about, "隐私条款").contains("隐私政策"));
    }
}

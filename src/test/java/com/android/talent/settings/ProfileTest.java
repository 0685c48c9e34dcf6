/*
 * Edits profile rows through ChangeDataActivity and checks the stored fields, the cached user and
 * the screen. It changes the avatar through the pick and crop flow and uploads a WeChat QR image.
 * Other programs' answers are delivered with receiveResult, carrying real small JPEG files made by
 * image(). Uploaded files are fetched back by URL and compared with what was written. AvatarScreen
 * listens for RefreshAvatarEvent on the default EventBus.
 */
package com.android.talent.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.event.RefreshAvatarEvent;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.view.impl.AccountSettingActivity;
import com.android.talent.view.impl.ChangeDataActivity;
import com.android.talent.view.impl.WeChatQRCodeActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile edits of AccountSettingActivity (ChangeDataActivity, avatar) and the
 * WeChat QR image, against the stand-in server. The gallery and crop apps are other programs:
 * their answers come back through onActivityResult, carrying a real small image file.
 */
public class ProfileTest extends SettingsTestCase {

    /** Stands for a screen that shows the avatar. */
    public static class AvatarScreen {
        /**
         * Collects every refresh event it receives, so a test can wait for one to arrive.
         */
        final List<RefreshAvatarEvent> refreshed = new ArrayList<>();

        @Subscribe
        public void onRefresh(RefreshAvatarEvent event) {
            refreshed.add(event);
        }
    }

    /**
     * Opens the settings screen and follows its 账号设置 row to the account screen.
     */
    private AccountSettingActivity openAccount() {
        Activity settings = openSettings();
        tap(row(settings, "账号设置"));
        return follow(settings);
    }

    /** Edits one row through ChangeDataActivity and hands its result back. */
    private void edit(AccountSettingActivity account, String label, String typed, String kept) {
        tap(row(account, label));
        // ChangeDataActivity is started by hand from the recorded start-for-result intent.
        ShadowActivity.IntentForResult request = shadowOf(account).getNextStartedActivityForResult();
        ChangeDataActivity change = (ChangeDataActivity) start(request.intent);
        EditText data = change.findViewById(R.id.et_data);
        data.setText(typed);
        assertEquals("the length filter keeps " + kept, kept, data.getText().toString());
        tap(change.findViewById(R.id.btn_tv_right));
        // Saving finishes the screen only after the change goes through, so the test waits for
        // isFinishing.
        waitFor(change::isFinishing);
        // The result is handed back so that the account row shows the new value.
        shadowOf(account).receiveResult(request.intent, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals(kept, row(account, label).getDetailText().toString());
    }

    /**
     * Writes a 40x40 single-color JPEG; mkdirs is needed because the subfolder may not exist yet,
     * and real bytes let the upload and the comparison below work.
     */
    private static File image(File dir, String name, Color color) throws IOException {
        dir.mkdirs();
        BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 40, 40);
        g.dispose();
        File file = new File(dir, name);
        ImageIO.write(img, "jpg", file);
        return file;
    }

    /**
     * Reads the whole response body of the URL.
     */
    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Searches depth-first for the first view whose tag equals the given tag, checking the view
     * itself before its children; returns null when none matches, and tag must not be null.
     */
    private static View withTag(View view, Object tag) {
        if (tag.equals(view.getTag())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withTag(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void editsNicknameWechatSignature() {
        signInLoaded("13800000024");
        AccountSettingActivity account = openAccount();
        assertEquals("孙资料", row(account, "昵称").getDetailText().toString());

        edit(account, "昵称", "一二三四五六七八九十多余", "一二三四五六七八九十");
        edit(account, "微信号", "sun_wechat_id_is_far_too_long", "sun_wechat_id_is_far");
        edit(account, "个性签名", "每天进步一点点", "每天进步一点点");
        // stored() reads the field as the server saved it for user 24.
        assertEquals("一二三四五六七八九十", stored(24, "name"));
        assertEquals("sun_wechat_id_is_far", stored(24, "wechat"));
        assertEquals("每天进步一点点", stored(24, "signature"));
        // The signed-in user cached in the app must also carry the new signature.
        assertEquals("每天进步一点点", MyAPP.getInstance().getUser_2().getSignature());
    }

    @Test
    public void changesTheAvatarFromTheGalleryThroughTheCrop() throws IOException {
        signInLoaded("13800000024");
        AvatarScreen me = new AvatarScreen();
        // Registering before the change means the refresh event cannot be missed; the finally
        // block unregisters it so that later tests do not feed it.
        EventBus.getDefault().register(me);
        try {
            AccountSettingActivity account = openAccount();
            tap(row(account, "头像"));
            Dialog sheet = ShadowDialog.getLatestDialog();
            // The sheet option tagged 1 is the one that starts the gallery pick, as the
            // ACTION_PICK check confirms.
            withTag(sheet.getWindow().getDecorView(), 1).performClick();

            ShadowActivity.IntentForResult pick = shadowOf(account).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            File picked = image(account.getExternalFilesDir("gallery"), "picked.jpg", Color.BLUE);
            // The gallery's answer carries a file URI pointing to a blue image.
            shadowOf(account).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

            ShadowActivity.IntentForResult crop = shadowOf(account).getNextStartedActivityForResult();
            assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
            // The crop writes to its EXTRA_OUTPUT URI, so the test writes a red image there itself
            // before answering.
            Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            File written = image(account.getExternalFilesDir("gallery"), "cropped.jpg", Color.RED);
            try (OutputStream out = account.getContentResolver().openOutputStream(output)) {
                Files.copy(written.toPath(), out);
            }
            // An empty result intent is enough, because the output is already at the known URI.
            shadowOf(account).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

            waitFor(() -> !me.refreshed.isEmpty());
            String url = stored(24, "headimg");
            assertEquals(url, MyAPP.getInstance().getUser_2().getHeadimg());
            // The uploaded avatar must be byte-for-byte the cropped file.
            assertArrayEquals(Files.readAllBytes(written.toPath()), fetch(url));
        } finally {
            EventBus.getDefault().unregister(me);
        }
    }

    @Test
    public void uploadsTheWechatQrImage() throws IOException {
        signInLoaded("13800000025");
        AccountSettingActivity account = openAccount();
        tap(row(account, "微信二维码"));
        WeChatQRCodeActivity qr = follow(account);
        assertEquals(View.VISIBLE, qr.findViewById(R.id.ll_wechat_qrcode).getVisibility());

        // The QR image has no crop step: the picked file's result is uploaded directly.
        qr.findViewById(R.id.ll_wechat_qrcode).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(qr).getNextStartedActivityForResult();
        assertNotNull(pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picked = image(qr.getExternalFilesDir("gallery"), "qrcode.jpg", Color.GREEN);
        shadowOf(qr).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // After the upload the edit view appears and the upload view is hidden.
        waitFor(() -> qr.findViewById(R.id.ll_wechat_qrcode_edit).getVisibility() == View.VISIBLE);
        String url = stored(25, "wximg");
        // The stored URL must be on the server's base URL and match the locally saved preference.
        assertTrue(url, url.startsWith(server.getUrl()));
        assertEquals(url, DefaultValuePreference.getInstance(qr).getWxImage());
        assertEquals(View.GONE, qr.findViewById(R.id.ll_wechat_qrcode).getVisibility());
        assertTrue(fetch(url).length > 0);
    }
}

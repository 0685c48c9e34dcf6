/*
 * Signs in user 1 and exercises the invite screen: the reward figures, the copied link fetched
 * over HTTP, the QR dialog with its invite code, and a registration that uses that code. It then
 * opens the posters, shares one and saves one. Counts come from server.store, so invitees added
 * earlier are included. Permission prompts are answered by calling onRequestPermissionsResult
 * directly, after the grant has been set on the shadow application.
 */
package com.android.talent.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.view.impl.LoginActivity;
import com.android.talent.view.invite.InviteMainActivity;
import com.android.talent.view.invite.InvitePosterActivity;
import com.google.gson.JsonObject;

import cn.jiguang.share.android.api.JShareInterface;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * From Me → "invite friends", user 1 sees the reward summary, copies the invite link (which
 * opens the server's invite page), shows the invite QR code, opens the posters, shares one to
 * WeChat (recorded as a share of type 17) and saves one once storage access is granted.
 */
public class InviteMainTest extends InviteTestCase {

    @Test
    public void inviteByLinkQrCodeAndPoster() throws Exception {
        signIn("13800000001");
        Activity main = start(intent(InviteMainActivity.class));
        TextView count = main.findViewById(R.id.tv_invateCount);
        waitFor(() -> count.getText().length() > 0);
        // users 50 and 51 (and any account registered with user 1's code) were invited by user 1,
        // each worth 10
        int invited = server.store.all("users", "parent_id", 1).size();
        assertTrue(invited >= 2);
        assertEquals(String.valueOf(invited), count.getText().toString());
        assertEquals("10", ((TextView) main.findViewById(R.id.tv_dedication)).getText().toString());
        // The total is 10 per invitee: with 2 invitees it is 20.
        assertEquals(String.valueOf(10 * invited), ((TextView) main.findViewById(R.id.tv_all_dedicat)).getText().toString());
        assertEquals("你和好友各得10财学贡献值",
                ((TextView) main.findViewById(R.id.tv_dedication_hint)).getText().toString());

        tap(main.findViewById(R.id.btn_invite));
        // Tapping the button copies the link to the clipboard; the link is then fetched for real,
        // and the page body is kept for the code check below.
        String link = clipboard();
        assertEquals("复制成功", toast());
        String page;
        try (InputStream in = new URL(link).openStream()) {
            page = new String(in.readAllBytes(), "UTF-8");
        }

        tap(main.findViewById(R.id.ll_invite_erweima));
        // The dialog is built asynchronously, so the wait ends only when the latest dialog already
        // holds the invite-code view.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof Dialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_invite_code) != null);
        Dialog pop = ShadowDialog.getLatestDialog();
        assertEquals("张同学", ((TextView) pop.findViewById(R.id.tv_name)).getText().toString());
        // Stripping the 邀请码： prefix leaves the bare code, which the fetched page must show after
        // 邀请码 and a space.
        String card = ((TextView) pop.findViewById(R.id.tv_invite_code)).getText().toString().replace("邀请码：", "");
        assertTrue(!card.isEmpty() && page.contains("邀请码 " + card));
        ImageView code = pop.findViewById(R.id.iv_erweima);
        waitFor(() -> code.getDrawable() != null);
        pop.findViewById(R.id.iv_guanbi).performClick();
        // The close icon must dismiss the dialog.
        assertTrue(!pop.isShowing());
        // a friend registers with the card's code: it is accepted and an SMS code sent
        Activity login = start(intent(LoginActivity.class));
        tap(login.findViewById(R.id.tv_register));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000034");
        ((EditText) login.findViewById(R.id.et_invitation_code)).setText(card);
        tap(login.findViewById(R.id.bt_login));
        waitFor(() -> login.findViewById(R.id.verificationView).isShown());

        tap(main.findViewById(R.id.ll_send_poster));
        InvitePosterActivity poster = follow(main);
        RecyclerView posters = poster.findViewById(R.id.recyclerView);
        // The poster list is filled asynchronously and must end with 3 posters.
        waitFor(() -> rows(posters) == 3);
        assertTrue(((TextView) poster.findViewById(R.id.tv_hint)).getText().toString().contains("获得10财学贡献值"));

        // The share count before the tap is taken so that the new share is read at index before,
        // right after the existing ones.
        int before = server.store.all("shares", "user_id", 1).size();
        // The recorded shares are cleared so that entry 0 is the one this tap makes.
        JShareInterface.shared.clear();
        tap(poster.findViewById(R.id.ll_wx));
        waitFor(() -> "分享成功".equals(toast()));
        JShareInterface.Shared shared = JShareInterface.shared.get(0);
        assertEquals("Wechat", shared.platform);
        assertEquals(2, shared.shareType);
        // The poster image handed to the share must be a non-empty file.
        assertTrue(new File(shared.imagePath).length() > 0);
        JsonObject share = server.store.all("shares", "user_id", 1).get(before);
        assertEquals(17, share.get("type").getAsInt());

        // Saving first asks for storage access; the test answers it by hand.
        tap(poster.findViewById(R.id.ll_down));
        assertNotNull(shadowOf(poster).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        poster.onRequestPermissionsResult(0,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> "图片已保存相册".equals(toast()));
        // This mirrors the save location: a talent folder on mounted external storage, otherwise
        // the app's files directory.
        File dir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? new File(Environment.getExternalStorageDirectory(), "talent")
                : poster.getFilesDir();
        File[] saved = dir.listFiles((d, name) -> name.endsWith(".jpg"));
        assertTrue(saved != null && saved.length > 0 && saved[0].length() > 0);
    }
}

/*
 * Taps the title's right button on the invite screen, first as user 1, who has no senior, and then
 * as user 52, whose senior is user 50. The second test waits for the card to open, checks its
 * fields and the blurred header, copies the WeChat id, and saves the QR image, which is checked
 * through the content resolver's recorded inserts.
 */
package com.android.talent.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.view.impl.MyMentorActivity;
import com.android.talent.view.invite.InviteMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * "我的学长" on the invite screen. User 1 was invited by no one: "当前无学长". User 52 was
 * invited by user 50, whose card shows with a blurred header; the WeChat id is copied and the
 * WeChat QR image saved to the gallery.
 */
public class MyMentorTest extends InviteTestCase {

    @Test
    public void noSeniorForUserOne() {
        signIn("13800000001");
        Activity main = start(intent(InviteMainActivity.class));
        tap(main.findViewById(R.id.btn_tv_right));
        waitFor(() -> "当前无学长".equals(toast()));
        // With no senior, only a toast appears and no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void seniorCardCopyAndSave() {
        signIn("13800000052");
        Activity main = start(intent(InviteMainActivity.class));
        tap(main.findViewById(R.id.btn_tv_right));
        // The card opens only after the senior has been fetched, so the test waits for a started
        // activity before calling follow().
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        MyMentorActivity mentor = follow(main);
        TextView name = mentor.findViewById(R.id.tv_my_mentor_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("李同学", name.getText().toString());
        assertEquals("每天进步一点", ((TextView) mentor.findViewById(R.id.tv_my_mentor_sign)).getText().toString());
        assertEquals("13800000050", ((TextView) mentor.findViewById(R.id.tv_my_mentor_phone)).getText().toString());
        ImageView header = mentor.findViewById(R.id.iv_qmui_my_mentor_bg_img);
        // The blurred header image is set asynchronously.
        waitFor(() -> header.getDrawable() != null);

        TextView wechat = mentor.findViewById(R.id.tv_my_mentor_qrcode);
        assertEquals("li_wx", wechat.getText().toString());
        // Copying puts the WeChat id on the clipboard and shows a toast.
        mentor.findViewById(R.id.iv_my_mentor_copy).performClick();
        assertEquals("li_wx", clipboard());
        assertEquals("复制成功", toast());

        mentor.findViewById(R.id.ll_my_mentor_save).performClick();
        waitFor(() -> "保存图片成功".equals(toast()));
        // Saving inserts into MediaStore's external images, and the first recorded insert must
        // target that URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getUri());
    }
}

/*
 * Drives the personal column application as a user would. It goes from the settle-in choice to the
 * detail form and submits with the name, the introduction and then the avatar missing in turn.
 * Each time it checks the toast and that the backend stored nothing. It then follows the agreement
 * link, picks and crops a gallery photo, and submits for real. The stored tutor_applies row is
 * checked last. The fields are filled in the order the form's refusals appear, so each toast shows
 * only once the earlier fields pass.
 */
package com.android.talent.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.android.talent.R;
import com.android.talent.view.impl.ApplyDetailActivity;
import com.android.talent.view.impl.ApplySettleInActivity;
import com.android.talent.view.impl.base.WebViewUrlActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * A personal column application with its agreements, an avatar from the gallery and the
 * submission; a name of two characters or fewer, an empty introduction or no avatar is refused.
 */
public class ApplyColumnTest extends ContentTestCase {

    @Test
    public void applyForAPersonalColumn() throws Exception {
        signIn("13800000068");
        Activity choice = start(intent(ApplySettleInActivity.class));
        tap(choice.findViewById(R.id.ll_apply_personal));
        ApplyDetailActivity apply = follow(choice);
        // The personal choice passes select_type 1. The stored application's apply_type is later
        // checked to be 1 as well.
        assertEquals(1, apply.getIntent().getIntExtra("select_type", 0));
        EditText name = apply.findViewById(R.id.et_name);
        EditText intro = apply.findViewById(R.id.et_content);
        View commit = apply.findViewById(R.id.commit_btn);

        // Two characters is refused: the name has to be longer than two.
        name.setText("财学");
        tapThrottled(commit);
        assertEquals("请填写专栏名称(且大于两个汉字)", toast());
        name.setText("钱同学的财学笔记");
        tapThrottled(commit);
        assertEquals("请填写专栏介绍", toast());
        intro.setText("记录我学理财的每一步");
        tapThrottled(commit);
        assertEquals("请上传专栏头像", toast());
        // Every refusal so far happened in the app, so the backend has no application from user
        // 68.
        assertEquals(0, server.store.all("tutor_applies", "user_id", 68).size());

        // the column agreement
        waitFor(() -> {
            // The tap is repeated until an activity start is recorded. Peeking leaves that start
            // for getNextStartedActivity below to take.
            tapThrottled(apply.findViewById(R.id.tv_use_agreement));
            return shadowOf(apply).peekNextStartedActivity() != null;
        });
        Intent agreement = shadowOf(apply).getNextStartedActivity();
        assertEquals(WebViewUrlActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement address is built from the server's base URL plus the page path.
        assertEquals(server.getUrl() + "page/cxuseprotocol", agreement.getStringExtra("urls"));

        // the avatar from the gallery, cropped and uploaded
        List<Uri> photos = Gallery.withPhotos(1);
        tapThrottled(apply.findViewById(R.id.fl_image));
        // The sheet item tagged 1 starts the gallery pick. Answering it with the photo's Uri makes
        // the screen start a crop, whose output file Gallery fills before the crop result is
        // delivered.
        tap(withTag(ShadowDialog.getLatestDialog().getWindow().getDecorView(), 1));
        Intent pick = shadowOf(apply).getNextStartedActivity();
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photos.get(0)));
        Intent crop = shadowOf(apply).getNextStartedActivity();
        Gallery.cropInto(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        shadowOf(apply).receiveResult(crop, Activity.RESULT_OK, null);
        View avatar = apply.findViewById(R.id.iv_head);
        // The avatar view turns visible only once the cropped image has been handled, so the final
        // submit waits for it.
        waitFor(() -> avatar.getVisibility() == View.VISIBLE);

        tapThrottled(commit);
        waitFor(apply::isFinishing);
        assertEquals("已提交申请,请耐心等待审核", toast());
        JsonObject application = server.store.find("tutor_applies", "user_id", 68);
        assertNotNull(application);
        assertEquals("钱同学的财学笔记", application.get("name").getAsString());
        assertEquals(1, application.get("apply_type").getAsInt());
        // The image URL the app submitted is one the backend serves under content/file, which
        // shows that the upload went through before the application.
        assertTrue(application.get("imgurl").getAsString().startsWith(server.getUrl() + "content/file?id="));
    }
}

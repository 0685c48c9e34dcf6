/*
 * Turns the show-phone setting off, signs in user 1 and walks from the invite screen to my class
 * and then to a classmate's details. Expected counts are computed from server.store rather than
 * fixed, so accounts added with user 1's code are counted too. The call goes through a permission
 * request answered by hand. The setting is then switched on and the same row reopened to see the
 * full number.
 */
package com.android.talent.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.view.impl.MeInfoActivity;
import com.android.talent.view.impl.SchoolmateDetailsActivity;
import com.android.talent.view.invite.InviteListActivity;
import com.android.talent.view.invite.InviteMainActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * User 1 opens "my class" from the invite screen: the accounts user 1 invited are listed;
 * a classmate's number shows masked while the show-phone switch is off and in full when it is on;
 * calling dials the number; "TA的主页" opens the classmate's profile.
 */
public class InviteListTest extends InviteTestCase {

    @Test
    public void classmatesInMyClassAndTheirNumber() {
        // The setting must be in place before the details screen opens; the second open, after
        // setOpenPhone(true), shows the full number.
        DefaultValuePreference preference = DefaultValuePreference.getInstance(RuntimeEnvironment.getApplication());
        preference.setOpenPhone(false);
        signIn("13800000001");
        Activity main = start(intent(InviteMainActivity.class));
        tap(main.findViewById(R.id.ll_my_invite));
        InviteListActivity list = follow(main);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // 50 and 51 were invited by user 1 (seeded; accounts registered with user 1's code join them)
        List<JsonObject> invited = server.store.all("users", "parent_id", 1);
        // The rows and the summary's third line load separately, so the wait covers both.
        waitFor(() -> rows(rows) == invited.size() && ((TextView) list.findViewById(R.id.tv_three)).getText().length() > 0);
        assertEquals("我邀请 " + invited.size() + " 位班级同学，用户等级为初级学员",
                ((TextView) list.findViewById(R.id.tv_one)).getText().toString());
        // the alumni count everyone below user 1: 52 was invited by 50
        int alumni = invited.size();
        int community = 0;
        for (JsonObject user : invited) {
            alumni += server.store.all("users", "parent_id", user.get("id").getAsInt()).size();
            // dedication_value is stored as a JSON string, so it is parsed; community sums the
            // direct invitees only.
            community += Integer.parseInt(user.get("dedication_value").getAsString());
        }
        assertEquals("我的财学堂校友共 " + alumni + " 名", ((TextView) list.findViewById(R.id.tv_two)).getText().toString());
        assertEquals("我的财学总贡献值20, 小社群贡献值" + community,
                ((TextView) list.findViewById(R.id.tv_three)).getText().toString());
        String first = texts(row(rows, 0));
        assertTrue(first, first.contains("李同学") && first.contains("中级学员") && first.contains("已实名"));
        assertTrue(texts(row(rows, 1)).contains("王同学"));

        // Opening the first row, which is user 50, leads to that classmate's details.
        tap(row(rows, 0));
        SchoolmateDetailsActivity mate = follow(list);
        TextView name = mate.findViewById(R.id.tv_schoolmate_details_left);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("李同学", name.getText().toString());
        assertEquals("LV2", ((TextView) mate.findViewById(R.id.tv_schoolmate_details1)).getText().toString());
        // With the switch off, the number is masked as ****.
        assertEquals("****", ((TextView) mate.findViewById(R.id.tv_schoolmate_details4)).getText().toString());
        // the class of 50 is user 52, whose learning power is 8
        assertEquals("8", ((TextView) mate.findViewById(R.id.tv_schoolmate_details8)).getText().toString());

        tap(mate.findViewById(R.id.ll_schoolmate_details4));
        // The first tap only asks for CALL_PHONE. The grant is set on the shadow application, and
        // onRequestPermissionsResult is then called directly with request code 0, because nothing
        // answers the dialog.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(mate).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        mate.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(mate).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call dials the full number even though the screen shows it masked.
        assertEquals("tel:13800000050", call.getDataString());

        tap(mate.findViewById(R.id.tv_schoolmate_details_right));
        Intent profile = shadowOf(mate).getNextStartedActivity();
        assertEquals(MeInfoActivity.class.getName(), profile.getComponent().getClassName());
        // page_type 11 together with uid 50 is the same pair that MeInfoTest passes to open
        // another user's profile.
        assertEquals(11, profile.getIntExtra("page_type", 0));
        assertEquals(50, profile.getIntExtra("uid", 0));

        preference.setOpenPhone(true);
        // Tapping the same row again opens a fresh details screen, which reads the setting that is
        // now on.
        tap(row(rows, 0));
        SchoolmateDetailsActivity shown = follow(list);
        TextView tel = shown.findViewById(R.id.tv_schoolmate_details4);
        waitFor(() -> tel.getText().length() > 0);
        assertEquals("13800000050", tel.getText().toString());
    }
}

/*
 * Checks the profile screen in two modes: the user's own profile and another user's profile opened
 * with page type 11 and a uid. page() finds a tab fragment by class, courses() takes the first
 * tab's list, and assertBought() compares that list with the purchases, courses and sections in
 * server.store. The own-profile test also checks the second tab's pull-down, recreation, and the
 * avatar reload on RefreshAvatarEvent. The other-user test follows and then unfollows user 50,
 * checking the button states, the count and the follows rows.
 */
package com.android.talent.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.talent.R;
import com.android.talent.event.RefreshAvatarEvent;
import com.android.talent.view.impl.MeInfoActivity;
import com.android.talent.view.impl.fragment.MyBuyCourseFragment;
import com.android.talent.view.impl.fragment.MyBuyCourseFragment3;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/**
 * My own profile (Me → top card) with the courses I bought (lesson counts shown), reloaded when the avatar changes;
 * another user's profile (page type 11), followed and unfollowed, with the follower count kept per
 * pair by the server, and the courses that user bought.
 */
public class MeInfoTest extends InviteTestCase {

    /**
     * Returns the first fragment of the given class attached to the activity; if there is none it
     * fails the test with an AssertionError, so callers never receive null.
     */
    private static <T extends Fragment> T page(MeInfoActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView courses(MeInfoActivity activity) {
        // The fragment's view must already exist for getView() to find the list.
        return page(activity, MyBuyCourseFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /** The first course tab lists the user's purchases in order, with title and purchase date. */
    private void assertBought(MeInfoActivity activity, int user) {
        // Rows are expected in the same order as the purchases in the store, with row i carrying
        // the name of purchase i's course.
        List<JsonObject> purchases = server.store.all("purchases", "user_id", user);
        assertTrue(purchases.size() > 0);
        RecyclerView list = courses(activity);
        waitFor(() -> rows(list) == purchases.size());
        for (int i = 0; i < purchases.size(); i++) {
            // Each purchase is matched to its course through course_id.
            JsonObject course = server.store.find("courses", "id", purchases.get(i).get("course_id").getAsInt());
            String shown = texts(row(list, i));
            assertTrue(shown, shown.contains(course.get("name").getAsString()));
        }
        // Only the first row's date and lesson count are checked; the count is the number of
        // sections rows for the course, so 3 sections must show 共3讲.
        assertTrue(texts(row(list, 0)).contains("购买于" + purchases.get(0).get("paytime").getAsString()));
        int lessons = server.store.all("sections", "course_id", purchases.get(0).get("course_id").getAsInt()).size();
        assertTrue(lessons > 0 && texts(row(list, 0)).contains("共" + lessons + "讲"));
    }

    @Test
    public void myProfileReloadsOnAvatarChange() {
        signIn("13800000001");
        MeInfoActivity me = (MeInfoActivity) start(intent(MeInfoActivity.class));
        TextView name = me.findViewById(R.id.tv_me_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("张同学", name.getText().toString());
        assertEquals("财学号: S0001", ((TextView) me.findViewById(R.id.tv_me_learn_num)).getText().toString());
        assertEquals("学无止境", ((TextView) me.findViewById(R.id.tv_me_signature)).getText().toString());
        assertBought(me, 1);
        assertNotNull(page(me, MyBuyCourseFragment3.class));
        // the second tab's pull-down closes again
        SmartRefreshLayout pull = page(me, MyBuyCourseFragment3.class).getView().findViewById(R.id.smartRefreshLayout);
        // autoRefresh starts a pull-down; after 3 seconds of idling the layout must be back in
        // state None.
        pull.autoRefresh();
        idleFor(3000);
        assertEquals(RefreshState.None, pull.getState());
        // rebuilt after a rotation, both tabs come back
        assertNotNull(page(restore(me), MyBuyCourseFragment3.class));

        ImageView avatar = me.findViewById(R.id.iv_img);
        // The test idles briefly first, so that a late image load would have had time to show
        // before the check for no avatar.
        idleFor(500);
        assertNull(avatar.getDrawable());
        JsonObject user = server.store.find("users", "id", 1);
        // The stored headimg is set to a relative path, and the event makes the screen reload the
        // profile and its image. The finally block puts back the empty value, so later reads of
        // user 1 again see no avatar.
        user.addProperty("headimg", "invite/avatar.png?uid=1");
        try {
            EventBus.getDefault().post(new RefreshAvatarEvent());
            waitFor(() -> avatar.getDrawable() != null);
        } finally {
            user.addProperty("headimg", "");
        }
    }

    @Test
    public void followAndUnfollowAnotherUser() {
        signIn("13800000001");
        // as SchoolmateDetailsActivity's "TA的主页" starts it
        Intent intent = intent(MeInfoActivity.class).putExtra("page_type", 11).putExtra("uid", 50);
        MeInfoActivity other = (MeInfoActivity) start(intent);
        TextView name = other.findViewById(R.id.tv_me_name);
        TextView followers = other.findViewById(R.id.tv_num_fan);
        View follow = other.findViewById(R.id.btn_me_top);
        View following = other.findViewById(R.id.btn_follow);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("李同学", name.getText().toString());
        assertEquals("关注ta的人", ((TextView) other.findViewById(R.id.tv_fan)).getText().toString());
        // User 50 starts with no followers, and only the follow button is visible.
        assertEquals("0", followers.getText().toString());
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals(View.GONE, following.getVisibility());
        assertBought(other, 50);

        // Following must show the following button, raise the count to 1 and add one follows row
        // for tutor 50.
        tap(follow);
        waitFor(() -> following.getVisibility() == View.VISIBLE);
        assertEquals("已关注", toast());
        assertEquals("1", followers.getText().toString());
        assertEquals(View.GONE, follow.getVisibility());
        assertEquals(1, server.store.all("follows", "tutor_id", 50).size());

        // Unfollowing reverses each of these, leaving no follows row.
        tap(following);
        waitFor(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals("已取消关注", toast());
        assertEquals("0", followers.getText().toString());
        assertEquals(View.GONE, following.getVisibility());
        assertEquals(0, server.store.all("follows", "tutor_id", 50).size());
    }
}

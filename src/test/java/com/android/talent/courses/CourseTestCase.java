package com.android.talent.courses;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.android.talent.AppTestCase;
import com.android.talent.MyAPP;
import com.android.talent.bean.User;
import com.android.talent.model.IModel;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Helpers of the course area's tests: taps as a user makes them, the last toast, the store's rows.
 */
abstract class CourseTestCase extends AppTestCase {

    /**
     * Signs in as the seeded user and holds the profile the main screen loads (user/myInfo), as
     * the app has it when a course screen is reached.
     */
    void signInAs(String tel) {
        signIn(tel);
        JsonObject profile = server.store.find("users", "tel", tel).deepCopy();
        profile.remove("password");
        profile.remove("pay_password");
        MyAPP.getInstance().setUser(IModel.gson.fromJson(profile, User.class));
    }

    static View find(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Waits until the last toast says the text. */
    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Lays out a view tree that is not in an activity's window (a dialog's), so lists fill. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    static View child(View group, int index) {
        return ((ViewGroup) group).getChildAt(index);
    }

    boolean bought(int user, int course) {
        for (JsonObject p : server.store.all("purchases", "user_id", user)) {
            if (p.get("course_id").getAsInt() == course) {
                return true;
            }
        }
        return false;
    }
}

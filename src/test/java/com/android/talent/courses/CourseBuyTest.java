/*
 * Buys and shares courses through the detail and checkout screens against the test server.
 * openDetail and checkout wait for the server-filled button and payment list before anything is
 * tapped. enterPayPassword fills the dialog that the checkout's buy tap opens, so the three run in
 * that order. The tests check what reached the store: the share row, the credit balance and log,
 * purchases per user, and order status. Each refusal leaves the course unbought.
 */
package com.android.talent.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.adapter.ChoosePicAdapter;
import com.android.talent.view.impl.BuyCourseDetailActivity;
import com.android.talent.view.impl.CourseBuyActivity;
import com.android.talent.view.impl.CourseDetailActivity;

import cn.jiguang.share.android.api.JShareInterface;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A course's detail from the server, sharing it, and buying it with credits or
 * Alipay, with the refusals of the credit path.
 */
public class CourseBuyTest extends CourseTestCase {

    /** Opens a course's detail as the catalogue does (type 0 sends no type extra) and waits for it. */
    private CourseDetailActivity openDetail(String tel, int courseId, Integer type) {
        signInAs(tel);
        Intent intent = intent(CourseDetailActivity.class).putExtra("courseId", courseId);
        if (type != null) {
            intent.putExtra("type", type);
        }
        CourseDetailActivity detail = (CourseDetailActivity) start(intent);
        // The buy button's label comes from the detail reply, so non-empty text means the course
        // has loaded.
        waitFor(() -> ((Button) find(detail, R.id.buy_btn)).getText().length() > 0);
        return detail;
    }

    /** Taps buy on the detail, follows to the checkout and waits for its order. */
    private CourseBuyActivity checkout(CourseDetailActivity detail) {
        tap(find(detail, R.id.buy_btn));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        CourseBuyActivity buy = follow(detail);
        // Waiting for the payment list's adapter means the checkout has loaded before buy is
        // tapped.
        waitFor(() -> ((ListView) find(buy, R.id.lv_pay)).getAdapter() != null);
        return buy;
    }

    /** Types the pay password into the dialog the checkout opened and confirms it. */
    private void enterPayPassword(String pwd) {
        // It takes whatever dialog is latest, so it must be called straight after the buy tap that
        // opens the password dialog.
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_pwd)).setText(pwd);
        tap(dialog.findViewById(R.id.btn_pwd_ok));
    }

    @Test
    public void detailShowsTheCourseAndAShareRecordsItsTitleAndLink() {
        // user 31 buys nothing (its purchase is refused below), so the course shows unbought in any order
        CourseDetailActivity detail = openDetail("13800000031", 1, null);
        String shown = texts(detail.getWindow().getDecorView());
        System.out.println("Course detail:\n" + shown);
        assertTrue(shown.contains("从认识金钱开始，建立自己的财富观。"));
        assertTrue(shown.contains("第一讲 钱从哪里来"));
        // Course 1 costs 100 credits, shown as 100.0.
        assertEquals("兑换:100.0学分", ((Button) find(detail, R.id.buy_btn)).getText().toString());

        // The size is taken before the tap, so the new entry shows as growth of the list.
        int before = JShareInterface.shared.size();
        tap(detail.findViewById(R.id.btn_share));
        Dialog sheet = latestDialog();
        assertTrue(sheet.isShowing());
        android.view.View list = sheet.findViewById(R.id.recycler_share);
        // The sheet is laid out first so that its list has children to tap.
        layout(list.getRootView());
        tap(child(list, 0));
        waitFor(() -> JShareInterface.shared.size() > before);
        // The last entry is the share this tap made; its platform, title and link come from course
        // 1.
        JShareInterface.Shared share = JShareInterface.shared.get(JShareInterface.shared.size() - 1);
        assertEquals("Wechat", share.platform);
        assertEquals("财富的觉醒", share.title);
        assertEquals(server.getUrl() + "share/course/1", share.url);
        assertNotNull("the cover was downloaded for the share", share.imagePath);
        waitForToast("分享成功");
        java.util.List<JsonObject> mine = server.store.all("shares", "user_id", 31);
        assertEquals(1, mine.size());
        JsonObject recorded = mine.get(0);
        assertEquals("1", recorded.get("obj_id").getAsString());
        // A course share is recorded with type 16 and the course id as obj_id.
        assertEquals(16, recorded.get("type").getAsInt());
    }

    @Test
    public void buyingWithCreditsMakesTheCourseBoughtAndLowersTheBalance() {
        CourseBuyActivity buy = checkout(openDetail("13800000030", 1, null));
        assertEquals("100学分", ((TextView) find(buy, R.id.tv_course_price)).getText().toString());
        // A credit-priced course opens with choice 1 already selected.
        assertEquals(1, ((ChoosePicAdapter) ((ListView) find(buy, R.id.lv_pay)).getAdapter()).getSelectId());
        tap(find(buy, R.id.buy_btn));
        enterPayPassword("123456");
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(BuyCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("courseId", 0));
        assertTrue(buy.isFinishing());
        // The balance is stored as a string; after the 100-credit purchase it reads 400.
        assertEquals("400", user(30).get("score").getAsString());
        // the credit log, which the credits screens sum, shows the purchase
        JsonObject entry = server.store.all("credit_logs", "user_id", 30).stream()
                .filter(log -> "兑换课程".equals(log.get("name").getAsString())).findFirst().orElseThrow();
        assertEquals(-100, entry.get("value").getAsInt());
        // Purchases are kept per user: user 30 owns course 1 and user 31 still does not.
        assertTrue(bought(30, 1));
        assertFalse("bought for that user only", bought(31, 1));
    }

    @Test
    public void alipayLeavesTheCourseUnbought() {
        CourseDetailActivity detail = openDetail("13800000036", 3, 1);
        // Course 3 opened with type 1 is priced in yuan, and its checkout selects choice 2.
        assertEquals("购买:9.9元", ((Button) find(detail, R.id.buy_btn)).getText().toString());
        CourseBuyActivity buy = checkout(detail);
        assertEquals(2, ((ChoosePicAdapter) ((ListView) find(buy, R.id.lv_pay)).getAdapter()).getSelectId());
        tap(find(buy, R.id.buy_btn));
        waitForToast("支付失败");
        assertFalse(bought(36, 3));
        // The order exists but keeps status 0 after the failure toast.
        assertEquals(0, server.store.find("orders", "user_id", 36).get("status").getAsInt());
    }

    @Test
    public void creditRefusals() {
        // a wrong pay password
        CourseBuyActivity buy = checkout(openDetail("13800000030", 2, null));
        tap(find(buy, R.id.buy_btn));
        enterPayPassword("654321");
        waitForToast("支付密码错误");
        assertFalse(bought(30, 2));

        // too few credits: the balance stays
        CourseBuyActivity poor = checkout(openDetail("13800000032", 1, null));
        tap(find(poor, R.id.buy_btn));
        enterPayPassword("123456");
        waitForToast("学分不足");
        assertFalse(bought(32, 1));
        // User 32 holds 10 credits, below course 1's 100, and keeps them.
        assertEquals("10", user(32).get("score").getAsString());

        // no pay password yet: the screen offers to set one
        CourseBuyActivity unset = checkout(openDetail("13800000031", 1, null));
        tap(find(unset, R.id.buy_btn));
        enterPayPassword("123456");
        // The offer is an AlertDialog raised after the password reply, so the test polls until it
        // shows.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还未设置支付密码，前往设置", shadowOf(offer).getMessage().toString());
        tap(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent next = shadowOf(unset).getNextStartedActivity();
        assertEquals("com.android.talent.view.impl.ChangePhoneActivity", next.getComponent().getClassName());
        // The offer's positive button opens ChangePhoneActivity with type 2, and nothing is
        // bought.
        assertEquals(2, next.getIntExtra("type", 0));
        assertFalse(bought(31, 1));
    }
}

/*
 * Walks real-name verification through its two routes to the liveness screen. open signs in,
 * starts the screen and waits for its status replies. The first test types a name and ID number,
 * confirms, submits, and fails the Alipay checkout. It then delivers a paid result to the
 * checkout's handler by reflection. The second user has already paid and goes straight on. Both
 * tests end in assertStopsAtLicence, which checks that the liveness screen got the name and number
 * and did nothing further.
 */
package com.android.talent.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.baidu.OfflineFaceLivenessActivity;
import com.android.talent.view.impl.CertificationActivity;
import com.android.talent.view.impl.CourseBuyActivity;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Real-name verification, started by intent as CertificationActivity.goToThisActivity does:
 * the ID number checked on the screen, the paid service through Alipay (which answers unpaid here),
 * and face liveness, which stops at the Baidu licence refusal.
 */
public class CertificationTest extends CourseTestCase {

    private CertificationActivity open(String tel) {
        signInAs(tel);
        CertificationActivity screen = (CertificationActivity) start(intent(CertificationActivity.class));
        idleFor(500);
        // the screen asks for the status on create and again on resume; a late answer would replace
        // what the user submits
        waitForReplies();
        return screen;
    }

    /** The liveness screen ends on the licence refusal: no session, no result, no upload. */
    private void assertStopsAtLicence(Activity from, String name) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // The latest alert is kept now, so any alert the liveness screen raised later would be a
        // different object.
        Object dialogBefore = ShadowAlertDialog.getLatestAlertDialog();
        OfflineFaceLivenessActivity face = follow(from);
        assertEquals(name, face.getIntent().getStringExtra("username"));
        assertEquals("11010519491231002X", face.getIntent().getStringExtra("idnumber"));
        idleFor(500);
        assertFalse(FaceSDKManager.getInstance().isLicensed());
        assertTrue("no liveness result is shown", ShadowAlertDialog.getLatestAlertDialog() == dialogBefore);
        assertNull(shadowOf(face).getNextStartedActivity());
    }

    @Test
    public void paidServiceThenLivenessStopsAtTheLicenceRefusal() throws Exception {
        CertificationActivity screen = open("13800000034");
        // The name and number fields use the ids et_phone and et_pass: et_phone takes the name and
        // et_pass the ID number.
        EditText name = (EditText) find(screen, R.id.et_phone);
        EditText number = (EditText) find(screen, R.id.et_pass);
        Button next = (Button) find(screen, R.id.bt_login);
        name.setText("吴同学");
        // a malformed ID number keeps the button off
        number.setText("11010519491231002");
        assertFalse(next.isEnabled());
        // An 18-character number ending in 1 stays refused while the same digits ending in X pass,
        // so the check covers more than the length.
        number.setText("110105194912310021");
        assertFalse(next.isEnabled());
        number.setText("11010519491231002X");
        assertTrue(next.isEnabled());
        // The first tap moves to the confirming step, whose title is checked; the second tap
        // submits.
        tap(next);
        assertEquals("实名确认", ((TextView) find(screen, R.id.tv_title)).getText().toString());
        tap(next);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The submitted number is in the store before the checkout opens.
        JsonObject identity = server.store.find("identities", "user_id", 34);
        assertEquals("11010519491231002X", identity.get("identityid").getAsString());

        CourseBuyActivity pay = follow(screen);
        String shown = texts(pay.getWindow().getDecorView());
        assertTrue(shown.contains("实名认证服务"));
        assertTrue(shown.contains("1.00元"));
        tap(find(pay, R.id.buy_btn));
        waitForToast("支付失败");
        assertEquals(0, identity.get("paid").getAsInt());

        // Paid by code, here only: Alipay's answer for the order the server made.
        JsonObject order = null;
        // The loop keeps the last order listed for user 34.
        for (JsonObject o : server.store.all("orders", "user_id", 34)) {
            order = o;
        }
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        paid.put("result", "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\""
                + order.get("order_no").getAsString() + "\"}}");
        Field handlerField = CourseBuyActivity.class.getDeclaredField("mHandler");
        handlerField.setAccessible(true);
        // The message is sent to the checkout's mHandler with what 1 and the map as obj;
        // afterwards the identity reads as paid.
        Message msg = Message.obtain((Handler) handlerField.get(pay), 1, paid);
        msg.sendToTarget();
        assertStopsAtLicence(pay, "吴同学");
        assertEquals(1, identity.get("paid").getAsInt());
        // Payment alone leaves is_auth at 0 after the liveness stop.
        assertEquals(0, user(34).get("is_auth").getAsInt());
    }

    @Test
    public void alreadyPaidSkipsPaymentAndStopsAtTheLicenceRefusal() {
        CertificationActivity screen = open("13800000035");
        // The number is filled in from this user's stored status, so the test waits for it before
        // tapping.
        waitFor(() -> "11010519491231002X".equals(((EditText) find(screen, R.id.et_pass)).getText().toString()));
        Button next = (Button) find(screen, R.id.bt_login);
        tap(next);
        tap(next);
        assertStopsAtLicence(screen, "郑同学");
        // The verification screen is finishing once liveness has been started from it.
        assertTrue(screen.isFinishing());
    }
}

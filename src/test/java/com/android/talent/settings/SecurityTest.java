/*
 * Exercises the security settings screen against the server's store. Each change test signs in a
 * seeded user and walks Settings, then the security row, then ChangePhoneActivity, then
 * LoginActivity in the mode for that change. It reads the SMS code the server stored for the phone
 * and purpose, types it, and then checks the user's stored row. openChange waits for both the
 * stored code and the app's "sent" label before returning, so a test never types a code before the
 * app has handled the request's reply. signsIn then proves the outcome through a fresh
 * LoginActivity, and the switch test checks that the phone-display preference survives reopening
 * the screen.
 */
package com.android.talent.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.talent.R;
import com.android.talent.preference.DefaultValuePreference;
import com.android.talent.view.impl.ChangePhoneActivity;
import com.android.talent.view.impl.LoginActivity;
import com.android.talent.view.impl.MainActivity;
import com.android.talent.view.impl.SecuritySettingActivity;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import me.leefeng.libverify.VerificationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * SecuritySettingActivity and the code-guarded changes it leads to, and the server's
 * refusal of a wrong SMS code.
 */
public class SecurityTest extends SettingsTestCase {

    /** Settings → 安全设置. */
    private SecuritySettingActivity openSecurity() {
        Activity settings = openSettings();
        tap(row(settings, "安全设置"));
        // follow yields the activity the settings screen started after the tap, used here as
        // SecuritySettingActivity.
        return follow(settings);
    }

    /** 安全设置 → the row → ChangePhoneActivity → its button → LoginActivity in the row's mode. */
    private LoginActivity openChange(String label, String tel, String purpose) {
        SecuritySettingActivity security = openSecurity();
        tap(row(security, label));
        ChangePhoneActivity change = follow(security);
        // The change screen must show the signed-in phone; a mismatch fails here, before any code
        // is requested.
        assertEquals(tel, ((TextView) change.findViewById(R.id.tv_phone)).getText().toString());
        tap(change.findViewById(R.id.change_btn));
        // The button finishes ChangePhoneActivity, so the next screen is taken from what it
        // started.
        assertTrue(change.isFinishing());
        LoginActivity login = follow(change);
        // Codes are kept per phone and purpose ("up_password", "set_pay_password", "up_tel",
        // "new_tel"); null means no request has reached the server yet.
        waitFor(() -> server.store.lastCode(tel, purpose) != null);
        // the server keeps the code before its reply reaches the app: wait for the app's "code sent"
        waitForCodeSent(login, tel);
        return login;
    }

    /** Waits until the app has handled the reply to a code request for the phone. */
    private static void waitForCodeSent(Activity login, String tel) {
        TextView sent = login.findViewById(R.id.tv_send_phone);
        // contentEquals compares with whatever CharSequence the label holds; the text must be
        // exactly the prefix followed by the phone.
        waitFor(() -> ("已发送手机" + tel).contentEquals(sent.getText()));
    }

    private static void typeCode(Activity login, String code) {
        // All digits go into the first child EditText of the VerificationView.
        VerificationView view = login.findViewById(R.id.verificationView);
        ((EditText) view.getChildAt(0)).setText(code);
    }

    private static void type(Activity login, int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }

    /** Signs in on a fresh LoginActivity with phone and password; true when it goes on to the main screen. */
    private boolean signsIn(String tel, String password) {
        // A new LoginActivity, separate from the one used for the change, so the check starts from
        // the plain password page.
        LoginActivity login = (LoginActivity) start(intent(LoginActivity.class));
        type(login, R.id.et_phone, tel);
        type(login, R.id.et_pass, password);
        // The toast count before the tap lets the wait end on either outcome: the screen finishing
        // on success, or a new toast on refusal.
        int toasts = ShadowToast.shownToastCount();
        tap(login.findViewById(R.id.bt_login));
        waitFor(() -> login.isFinishing() || ShadowToast.shownToastCount() > toasts);
        // Still open means a toast came first, so the sign-in was refused.
        if (!login.isFinishing()) {
            return false;
        }
        Intent next;
        // Drains every intent queued on the application; only one that targets MainActivity counts
        // as success, and an empty queue gives false.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void changesTheLoginPasswordAfterAWrongCodeIsRefused() {
        signInLoaded("13800000021");
        LoginActivity login = openChange("修改密码", "13800000021", "up_password");
        String code = server.store.lastCode("13800000021", "up_password");

        // Picks a code sure to differ from the stored one: "111111" if the server stored "000000",
        // otherwise "000000".
        typeCode(login, code.equals("000000") ? "111111" : "000000");
        VerificationView entry = login.findViewById(R.id.verificationView);
        // The app empties the digit field once the server refuses the code; waiting for that shows
        // the refusal was handled.
        waitFor(() -> ((EditText) entry.getChildAt(0)).getText().length() == 0);
        // The password panel stays hidden, so the wrong code unlocked nothing.
        assertEquals(View.GONE, login.findViewById(R.id.rl_pass).getVisibility());

        // once the countdown is over, the code is sent again for the same change
        idleFor(61_000);
        // Reset so the latest toast can only come from this resend.
        ShadowToast.reset();
        tap(login.findViewById(R.id.tv_code_count_down));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The resend stored a new code for the same phone and purpose, so the earlier one is read
        // no more.
        code = server.store.lastCode("13800000021", "up_password");
        typeCode(login, code);
        waitFor(() -> login.findViewById(R.id.rl_pass).getVisibility() == View.VISIBLE);
        // In this mode both fields carry the new password, and they must match.
        type(login, R.id.et_phone, "newpass8");
        type(login, R.id.et_pass, "newpass8");
        tap(login.findViewById(R.id.bt_login));
        waitFor(login::isFinishing);
        // The store's users row with id 21 now holds the password exactly as typed.
        assertEquals("newpass8", stored(21, "password"));

        // The old password is refused and the new one is accepted.
        assertFalse(signsIn("13800000021", "abc123"));
        assertTrue(signsIn("13800000021", "newpass8"));
    }

    @Test
    public void setsThePaymentPassword() {
        signInLoaded("13800000022");
        LoginActivity login = openChange("设置支付密码", "13800000022", "set_pay_password");
        typeCode(login, server.store.lastCode("13800000022", "set_pay_password"));
        waitFor(() -> login.findViewById(R.id.rl_pass).getVisibility() == View.VISIBLE);
        type(login, R.id.et_phone, "654321");
        type(login, R.id.et_pass, "654321");
        tap(login.findViewById(R.id.bt_login));
        waitFor(login::isFinishing);
        // The store's users row with id 22 holds the payment password as typed.
        assertEquals("654321", stored(22, "pay_password"));
    }

    @Test
    public void changesTheBoundPhone() {
        signInLoaded("13800000023");
        LoginActivity login = openChange("更换手机号", "13800000023", "up_tel");
        typeCode(login, server.store.lastCode("13800000023", "up_tel"));
        // In the phone-change mode a correct code reveals the new-phone panel, not the password
        // panel.
        waitFor(() -> login.findViewById(R.id.rl_phone).getVisibility() == View.VISIBLE);
        type(login, R.id.et_phone, "13900000023");
        tap(login.findViewById(R.id.bt_login));
        // Submitting the new number asks for a second code, under purpose "new_tel" for the new
        // phone.
        waitFor(() -> server.store.lastCode("13900000023", "new_tel") != null);
        // only the app's handling of the reply moves it to the code page (and clears the entry there)
        waitForCodeSent(login, "13900000023");
        typeCode(login, server.store.lastCode("13900000023", "new_tel"));
        // The submit button turns on only after the code is in, so tapping earlier would do
        // nothing.
        waitFor(() -> login.findViewById(R.id.bt_login).isEnabled());
        tap(login.findViewById(R.id.bt_login));
        waitFor(login::isFinishing);
        assertEquals("13900000023", stored(23, "tel"));

        // Sign-in now fails for the old phone and works for the new one with the same password.
        assertFalse(signsIn("13800000023", "abc123"));
        assertTrue(signsIn("13900000023", "abc123"));
    }

    @Test
    public void showPhoneSwitchKeepsItsPreference() {
        signInLoaded("13800000020");
        SecuritySettingActivity security = openSecurity();
        QMUICommonListItemView show = row(security, "手机号显示设置");
        // The switch starts on for this user.
        assertTrue(show.getSwitch().isChecked());

        show.getSwitch().setChecked(false);
        Vibrator vibrator = (Vibrator) security.getSystemService(Context.VIBRATOR_SERVICE);
        // Turning it off vibrates for 500 ms and saves false in the preference.
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        assertFalse(DefaultValuePreference.getInstance(security).getOpenPhone());
        // A newly opened security screen reads the saved value, so its switch comes up off.
        assertFalse(row(openSecurity(), "手机号显示设置").getSwitch().isChecked());

        row(openSecurity(), "手机号显示设置").getSwitch().setChecked(true);
        // Turning it back on, on another instance, saves true again.
        assertTrue(DefaultValuePreference.getInstance(security).getOpenPhone());
    }
}

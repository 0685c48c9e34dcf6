package com.android.talent.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.talent.AppTestCase;
import com.android.talent.MyAPP;
import com.android.talent.R;
import com.android.talent.view.impl.LaunchActivity;
import com.android.talent.view.impl.LoginActivity;
import com.android.talent.view.impl.MainActivity;

import com.google.gson.JsonObject;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in, registering and resetting a password on LoginActivity, reached from the start
 * screen, against the backend stand-in; then the refusals the screen shows.
 */
public class SignInTest extends AppTestCase {

    private Activity screen;

    /** Starts the app as a user does and returns the screen it lands on. */
    private Activity launch() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idleFor(600);
        return follow(launch);
    }

    private LoginActivity openLogin() {
        Activity landed = launch();
        assertEquals(LoginActivity.class, landed.getClass());
        screen = landed;
        return (LoginActivity) landed;
    }

    private <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    private void type(int id, String text) {
        EditText field = view(id);
        assertTrue(field.isShown());
        field.setText(text);
    }

    private void click(int id) {
        View v = view(id);
        assertTrue(v.isShown());
        assertTrue(v.isEnabled());
        v.performClick();
    }

    /** Taps a link guarded by the double-click check, a moment after the last tap. */
    private void tap(int id) {
        idleFor(600);
        click(id);
    }

    /** Types the code into the VerificationView's digit field. */
    private void typeCode(String code) {
        ViewGroup verification = view(R.id.verificationView);
        assertTrue(verification.isShown());
        ((EditText) verification.getChildAt(0)).setText(code);
    }

    /** Waits out the countdown, taps the resend link and returns the new code sent to the phone. */
    private String resend(String tel) {
        idleFor(61_000);
        assertEquals("重新发送", ((TextView) view(R.id.tv_code_count_down)).getText().toString());
        ShadowToast.reset();
        tap(R.id.tv_code_count_down);
        waitForToast("验证码已发送");
        return server.store.lastCode(tel, "login");
    }

    private String title2() {
        return ((TextView) view(R.id.tv_title2)).getText().toString();
    }

    private void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Signs in with phone and password on the password page and lands on MainActivity. */
    private void passwordLogin(String tel, String password) {
        assertEquals("手机账号登录", title2());
        type(R.id.et_phone, tel);
        type(R.id.et_pass, password);
        click(R.id.bt_login);
        landOnMain(tel);
    }

    private void landOnMain(String tel) {
        waitFor(screen::isFinishing);
        assertEquals(MainActivity.class, follow(screen).getClass());
        String token = MyAPP.getInstance().getToken();
        assertEquals(tel, server.store.userByToken(token).get("tel").getAsString());
    }

    @Test
    public void passwordLoginIsRememberedAtNextStart() {
        openLogin();
        passwordLogin("13800000001", "abc123");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // a new start: the app reads the saved token again
        String token = MyAPP.getInstance().getToken();
        MyAPP.getInstance().setToken("");
        MyAPP.getInstance().onCreate();
        assertEquals(token, MyAPP.getInstance().getToken());
        assertEquals(MainActivity.class, launch().getClass());
    }

    @Test
    public void codeLogin() {
        openLogin();
        click(R.id.tv_right);
        type(R.id.et_phone, "13800000001");
        click(R.id.bt_login);
        waitFor(() -> view(R.id.verificationView).isShown());
        typeCode(resend("13800000001"));
        landOnMain("13800000001");
    }

    @Test
    public void registerThenLogInWithNewPassword() {
        openLogin();
        tap(R.id.tv_register);
        type(R.id.et_phone, "13900000004");
        type(R.id.et_invitation_code, "S0001");
        click(R.id.bt_login);
        waitFor(() -> view(R.id.verificationView).isShown());
        typeCode(resend("13900000004"));
        waitFor(() -> "设置密码".equals(title2()));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = server.store.find("users", "tel", "13900000004");
        assertEquals(1, user.get("parent_id").getAsInt());

        type(R.id.et_phone, "new444");
        type(R.id.et_pass, "new444");
        // editing the first entry after the second: the two differ, nothing can be sent
        type(R.id.et_phone, "new445");
        assertFalse(view(R.id.bt_login).isEnabled());
        type(R.id.et_phone, "new444");
        click(R.id.bt_login);
        waitForToast("设置密码成功");
        passwordLogin("13900000004", "new444");
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        openLogin();
        tap(R.id.tv_forget_pass);
        type(R.id.et_phone, "13800000002");
        click(R.id.bt_login);
        waitFor(() -> view(R.id.verificationView).isShown());
        typeCode(resend("13800000002"));
        waitFor(() -> "设置密码".equals(title2()));

        type(R.id.et_phone, "new555");
        type(R.id.et_pass, "new555");
        click(R.id.bt_login);
        waitForToast("设置密码成功");
        passwordLogin("13800000002", "new555");
    }

    @Test
    public void refusals() {
        LoginActivity login = openLogin();

        // wrong password: the server's message, and the screen stays
        type(R.id.et_phone, "13800000001");
        type(R.id.et_pass, "wrong");
        click(R.id.bt_login);
        waitForToast("密码错误");
        assertFalse(login.isFinishing());

        // malformed phone: refused on the screen, on the password page and the code page
        ShadowToast.reset();
        type(R.id.et_phone, "1380000");
        type(R.id.et_pass, "abc123");
        click(R.id.bt_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_right);
        type(R.id.et_phone, "1380000");
        assertFalse(view(R.id.bt_login).isEnabled());

        // wrong code: the server's message, the digits are cleared for another try
        type(R.id.et_phone, "13800000001");
        click(R.id.bt_login);
        waitFor(() -> view(R.id.verificationView).isShown());
        String code = server.store.lastCode("13800000001", "login");
        typeCode(code.equals("000000") ? "111111" : "000000");
        waitForToast("验证码错误");
        ViewGroup verification = view(R.id.verificationView);
        assertEquals("", ((EditText) verification.getChildAt(0)).getText().toString());
        assertFalse(login.isFinishing());

        // unknown invitation code: the register page stays, with the server's message
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tap(R.id.tv_register);
        type(R.id.et_phone, "13900000005");
        type(R.id.et_invitation_code, "NOPE");
        click(R.id.bt_login);
        waitForToast("邀请码无效");
        assertEquals("注册财学", ((TextView) view(R.id.tv_title)).getText().toString());
        assertTrue(view(R.id.rl_invitation_code).isShown());
        assertEquals("13900000005", ((EditText) view(R.id.et_phone)).getText().toString());
        assertNull(server.store.find("users", "tel", "13900000005"));
    }
}

/*
 * Part of the backend stand-in (see BackendServer): accounts, sign-in and the user's profile.
 * SMS codes (login/sendcode) go through the store's outbox, one code per phone for every sign-in
 * scene (the app resends any of them as "register"); a code checked for registration or a
 * forgotten password lets that account set its password once (login/setPassword).
 */
package com.android.talent.server;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

class AccountEndpoints implements BackendServer.Module {

    /** The texts LoginActivity compares its errors with. */
    static final String NOT_REGISTERED = "该账号未注册,请先注册!";
    static final String WRONG_CODE = "验证码错误";
    static final String BAD_INVITATION = "邀请码无效";
    /** The outbox purpose of the codes of every sign-in scene. */
    private static final String SIGN_IN_CODE = "login";

    /** Ids of the accounts whose code was just checked, each allowed one password setting. */
    private final Set<Integer> maySetPassword = new HashSet<>();

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.on("login/dologin", r -> {
            JsonObject user = registered(store, r.param("tel"));
            String password = user.get("password").getAsString();
            if (password.isEmpty() || !password.equals(r.param("password"))) {
                throw new BackendServer.Refusal("密码错误");
            }
            return signedIn(store, user);
        });
        // data: 1 when the phone has an account, 0 when not; a code is sent only where its flow
        // can go on (login and findpwd need an account, register a known inviter for a new phone)
        server.on("login/sendcode", r -> {
            String tel = r.param("tel");
            String type = r.param("type");
            boolean known = store.find("users", "tel", tel) != null;
            switch (type) {
                case "login":
                case "findpwd":
                    if (!known) {
                        throw new BackendServer.Refusal(NOT_REGISTERED);
                    }
                    break;
                case "register":
                    if (!known) {
                        inviter(store, r.param("student_no"));
                    }
                    break;
            }
            store.sendCode(tel, SIGN_IN_CODE);
            return new BackendServer.Reply(known ? 1 : 0, "验证码已发送");
        });
        server.on("login/codeLogin", r -> {
            JsonObject user = registered(store, r.param("tel"));
            checkCode(store, r.param("tel"), r.param("code"));
            return signedIn(store, user);
        });
        // data: the new user's id
        server.on("login/codeRegister", r -> {
            String tel = r.param("tel");
            if (store.find("users", "tel", tel) != null) {
                throw new BackendServer.Refusal("该手机号已注册,请直接登录");
            }
            JsonObject inviter = inviter(store, r.param("student_no"));
            checkCode(store, tel, r.param("code"));
            JsonObject user = store.insert("users", newUser(tel, inviter));
            int id = user.get("id").getAsInt();
            user.addProperty("student_no", String.format("S%04d", id));
            inviter.addProperty("invate_num", String.valueOf(Integer.parseInt(inviter.get("invate_num").getAsString()) + 1));
            CreditsEndpoints.did(store, inviter.get("id").getAsInt(), "invite");
            maySetPassword.add(id);
            return id;
        });
        // data: the user's id
        server.on("login/chenkForget", r -> {
            JsonObject user = registered(store, r.param("tel"));
            checkCode(store, r.param("tel"), r.param("code"));
            maySetPassword.add(user.get("id").getAsInt());
            return user.get("id").getAsInt();
        });
        // the account is named by uid, or by tel when uid is empty; data: the profile
        server.on("login/setPassword", r -> {
            JsonObject user = r.param("uid").isEmpty()
                    ? store.find("users", "tel", r.param("tel"))
                    : store.find("users", "id", r.param("uid"));
            if (user == null || !maySetPassword.contains(user.get("id").getAsInt())) {
                throw new BackendServer.Refusal("请先验证手机号");
            }
            String password = r.required("password", "请输入密码");
            if (!password.equals(r.param("rpwd"))) {
                throw new BackendServer.Refusal("两次输入的密码不一致");
            }
            user.addProperty("password", password);
            maySetPassword.remove(user.get("id").getAsInt());
            return profile(user);
        });
        server.on("user/myInfo", r -> profile(r.user()));
    }

    private static JsonObject registered(Store store, String tel) {
        JsonObject user = store.find("users", "tel", tel);
        if (user == null) {
            throw new BackendServer.Refusal(NOT_REGISTERED);
        }
        return user;
    }

    /** The user whose invitation code (the student number the app shows as such) is given. */
    private static JsonObject inviter(Store store, String code) {
        JsonObject inviter = code.isEmpty() ? null : store.find("users", "student_no", code);
        if (inviter == null) {
            throw new BackendServer.Refusal(BAD_INVITATION);
        }
        return inviter;
    }

    private static void checkCode(Store store, String tel, String code) {
        if (!store.checkCode(tel, SIGN_IN_CODE, code)) {
            throw new BackendServer.Refusal(WRONG_CODE);
        }
    }

    /** A new account: no password until setPassword, invited by the inviter. */
    private static JsonObject newUser(String tel, JsonObject inviter) {
        JsonObject user = new JsonObject();
        user.addProperty("tel", tel);
        user.addProperty("password", "");
        user.addProperty("pay_password", "");
        user.addProperty("parent_id", inviter.get("id").getAsInt());
        user.addProperty("name", "用户" + tel.substring(7));
        user.addProperty("headimg", "");
        user.addProperty("level", 1);
        user.addProperty("levelname", "初级学员");
        user.addProperty("signature", "");
        user.addProperty("score", "0");
        user.addProperty("wechat", "");
        user.addProperty("wximg", "");
        user.addProperty("dedication_value", "0");
        user.addProperty("invate_num", "0");
        user.addProperty("is_auth", 0);
        user.addProperty("serviceTel", inviter.get("serviceTel").getAsString());
        user.addProperty("start_level", "1");
        return user;
    }

    /** The user's profile with a new token, as the sign-in replies carry it. */
    static JsonObject signedIn(Store store, JsonObject user) {
        JsonObject data = profile(user);
        data.addProperty("token", store.signIn(user));
        return data;
    }

    /** The user as the app's User bean reads it: no password fields. */
    static JsonObject profile(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("pay_password");
        return data;
    }
}

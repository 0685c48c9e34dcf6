/*
 * Part of the backend stand-in (see BackendServer): accounts, sign-in and the user's profile.
 */
package com.android.talent.server;

import com.google.gson.JsonObject;

class AccountEndpoints implements BackendServer.Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.on("login/dologin", r -> {
            JsonObject user = store.find("users", "tel", r.param("tel"));
            if (user == null) {
                throw new BackendServer.Refusal("该账号未注册,请先注册!");
            }
            if (!user.get("password").getAsString().equals(r.param("password"))) {
                throw new BackendServer.Refusal("密码错误");
            }
            return signedIn(store, user);
        });
        server.on("user/myInfo", r -> profile(r.user()));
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

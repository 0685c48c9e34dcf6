/*
 * Part of the backend stand-in (see BackendServer): settings and security — sign-out, the SMS codes
 * that guard a change of password, pay password or phone, profile edits and uploaded images (served
 * back by this server), the push registration id, and the "about us" page.
 */
package com.android.talent.server;

import com.google.gson.JsonObject;

import java.util.Base64;

class SettingsEndpoints implements BackendServer.Module {

    /** What each code check lets the user change next (user/updateInfo type). */
    private static final String UP_PASSWORD = "up_password";
    private static final String SET_PAY_PASSWORD = "set_pay_password";
    private static final String UP_TEL = "up_tel";
    private static final String NEW_TEL = "new_tel";

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.on("user/outlogin", r -> {
            r.user();
            store.signOut(r.token());
            return new BackendServer.Reply(null, "退出成功");
        });
        // the first three go to the user's own phone; new_tel to a number no account uses yet
        server.on("user/sendcode", r -> {
            JsonObject user = r.user();
            String type = r.required("type", "参数错误");
            String tel = r.required("tel", "请输入手机号");
            if (NEW_TEL.equals(type)) {
                if (store.find("users", "tel", tel) != null) {
                    throw new BackendServer.Refusal("该手机号已注册");
                }
            } else if (UP_PASSWORD.equals(type) || SET_PAY_PASSWORD.equals(type) || UP_TEL.equals(type)) {
                if (!tel.equals(user.get("tel").getAsString())) {
                    throw new BackendServer.Refusal("手机号与当前账号不符");
                }
            } else {
                throw new BackendServer.Refusal("参数错误");
            }
            store.sendCode(tel, type);
            return new BackendServer.Reply(null, "验证码已发送");
        });
        server.on("user/checkTelCodePass", r -> checked(store, r, UP_PASSWORD));
        server.on("user/checkTelCodePayPass", r -> checked(store, r, SET_PAY_PASSWORD));
        server.on("user/checkTelCode", r -> checked(store, r, UP_TEL));
        // type 2 name, 3 signature, 4 password, 5 phone (param new phone, code sent to it),
        // 6 pay password, 7 WeChat id; the reply is the changed profile
        server.on("user/updateInfo", r -> {
            JsonObject user = r.user();
            String param = r.required("param", "内容不能为空");
            switch (r.intParam("type", 0)) {
                case 2:
                    user.addProperty("name", param);
                    break;
                case 3:
                    user.addProperty("signature", param);
                    break;
                case 7:
                    user.addProperty("wechat", param);
                    break;
                case 4:
                    useCheck(store, user, UP_PASSWORD);
                    user.addProperty("password", param);
                    break;
                case 6:
                    useCheck(store, user, SET_PAY_PASSWORD);
                    user.addProperty("pay_password", param);
                    break;
                case 5:
                    if (store.find("users", "tel", param) != null) {
                        throw new BackendServer.Refusal("该手机号已注册");
                    }
                    if (!store.checkCode(param, NEW_TEL, r.param("code"))) {
                        throw new BackendServer.Refusal("验证码错误");
                    }
                    useCheck(store, user, UP_TEL);
                    user.addProperty("tel", param);
                    break;
                default:
                    throw new BackendServer.Refusal("参数错误");
            }
            return new BackendServer.Reply(AccountEndpoints.profile(user), "修改成功");
        });
        // the uploaded image is kept and served at user/image?id=…; its address becomes the
        // user's headimg or wximg
        server.on("user/editInfo", r -> {
            JsonObject user = r.user();
            String type = r.param("type");
            if (!"headimg".equals(type) && !"wximg".equals(type)) {
                throw new BackendServer.Refusal("参数错误");
            }
            byte[] img = r.file("img");
            if (img == null || img.length == 0) {
                throw new BackendServer.Refusal("请选择图片");
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", user.get("id").getAsInt());
            row.addProperty("data", Base64.getEncoder().encodeToString(img));
            store.insert("images", row);
            String url = r.server().getUrl() + "user/image?id=" + row.get("id").getAsInt();
            user.addProperty(type, url);
            return url;
        });
        server.on("user/image", r -> {
            JsonObject row = store.find("images", "id", r.param("id"));
            if (row == null) {
                throw new BackendServer.Refusal("图片不存在");
            }
            return new BackendServer.Raw(Base64.getDecoder().decode(row.get("data").getAsString()), "image/jpeg");
        });
        // the push registration id ("code") of a user who turned push messages on
        server.on("user/getjiguangid", r -> {
            JsonObject user = r.user();
            int id = user.get("id").getAsInt();
            JsonObject row = store.find("push_ids", "user_id", id);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("user_id", id);
                store.insert("push_ids", row);
            }
            row.addProperty("code", r.param("code"));
            return new BackendServer.Reply(null, "推送已开启");
        });
        server.on("Clause/aboutus", r -> {
            JsonObject data = store.table("about").get(0).getAsJsonObject().deepCopy();
            data.addProperty("privacyprotocol", r.server().getUrl() + "page/privacyprotocol");
            return data;
        });
    }

    /** Checks the code last sent to the user's phone for the purpose and notes that it passed. */
    private static Object checked(Store store, Request r, String purpose) {
        JsonObject user = r.user();
        String tel = r.required("tel", "请输入手机号");
        if (!tel.equals(user.get("tel").getAsString()) || !store.checkCode(tel, purpose, r.param("code"))) {
            throw new BackendServer.Refusal("验证码错误");
        }
        JsonObject check = new JsonObject();
        check.addProperty("user_id", user.get("id").getAsInt());
        check.addProperty("purpose", purpose);
        store.insert("code_checks", check);
        return new BackendServer.Reply(null, "验证成功");
    }

    /** Takes the user's passed check for the purpose, or refuses the change. */
    private static void useCheck(Store store, JsonObject user, String purpose) {
        for (JsonObject check : store.all("code_checks", "user_id", user.get("id").getAsInt())) {
            if (purpose.equals(check.get("purpose").getAsString())) {
                store.table("code_checks").remove(check);
                return;
            }
        }
        throw new BackendServer.Refusal("请先验证手机号");
    }
}

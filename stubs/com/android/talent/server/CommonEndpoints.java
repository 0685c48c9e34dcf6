/*
 * Part of the backend stand-in (see BackendServer): what several areas share — the agreement pages
 * (served by this server itself), shares, and follows between users.
 */
package com.android.talent.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class CommonEndpoints implements BackendServer.Module {

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.on("Clause/get_protocol", r -> {
            JsonObject data = new JsonObject();
            for (String page : new String[]{"useprotocol", "privacyprotocol", "cxuseprotocol", "cxprivacyprotocol"}) {
                data.addProperty(page, r.server().getUrl() + "page/" + page);
            }
            return data;
        });
        for (com.google.gson.JsonElement row : store.table("pages")) {
            JsonObject page = row.getAsJsonObject();
            String html = "<html><head><meta charset=\"utf-8\"><title>" + page.get("title").getAsString()
                    + "</title></head><body><h1>" + page.get("title").getAsString() + "</h1><p>"
                    + page.get("body").getAsString() + "</p></body></html>";
            server.on("page/" + page.get("name").getAsString(),
                    r -> new BackendServer.Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        }
        server.on("index/shareObj", r -> {
            JsonObject share = new JsonObject();
            share.addProperty("user_id", r.user().get("id").getAsInt());
            share.addProperty("type", r.intParam("type", 0));
            share.addProperty("obj_id", r.param("obj_id"));
            store.insert("shares", share);
            return new BackendServer.Reply(null, "分享成功");
        });
        // type 0 follows, 1 unfollows; the reply's msg is the new state
        server.on("Tutor/follow_tutor", r -> {
            int me = r.user().get("id").getAsInt();
            int tutor = r.intParam("tutor_id", 0);
            if (store.find("users", "id", tutor) == null) {
                throw new BackendServer.Refusal("该用户不存在");
            }
            JsonObject follow = following(store, me, tutor);
            if (r.intParam("type", 0) == 0) {
                if (follow == null) {
                    follow = new JsonObject();
                    follow.addProperty("user_id", me);
                    follow.addProperty("tutor_id", tutor);
                    store.insert("follows", follow);
                }
                return new BackendServer.Reply(null, "已关注");
            }
            if (follow != null) {
                store.table("follows").remove(follow);
            }
            return new BackendServer.Reply(null, "已取消关注");
        });
    }

    /** The row saying that the user follows the other, or null. */
    static JsonObject following(Store store, int user, int other) {
        for (JsonObject row : store.all("follows", "user_id", user)) {
            if (row.get("tutor_id").getAsInt() == other) {
                return row;
            }
        }
        return null;
    }
}

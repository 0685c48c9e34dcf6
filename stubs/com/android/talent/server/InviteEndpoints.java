/*
 * Part of the backend stand-in (see BackendServer): invitations (who invited whom is the users'
 * parent_id), the invite link, QR code and posters (images this server draws), my class and
 * classmates, my senior (the inviter), user profiles with follow counts, and their courses.
 */
package com.android.talent.server;

import static com.android.talent.server.Store.id;
import static com.android.talent.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class InviteEndpoints implements BackendServer.Module {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        server.on("user/invateReward", r -> {
            JsonObject me = r.user();
            JsonObject settings = settings(store);
            int dedication = settings.get("dedication").getAsInt();
            int count = children(store, me).size();
            JsonObject data = new JsonObject();
            data.addProperty("link", link(r, me));
            data.addProperty("dedication", dedication);
            data.addProperty("invateCount", count);
            data.addProperty("all_dedicat", String.valueOf(count * dedication));
            data.addProperty("inviteimg", r.server().getUrl() + "invite/banner.png");
            data.addProperty("introduce", settings.get("introduce").getAsString());
            return data;
        });
        server.on("invite/register", r -> {
            JsonObject inviter = store.find("users", "student_no", r.param("code"));
            if (inviter == null) {
                throw new BackendServer.Refusal("邀请码无效");
            }
            String html = "<html><head><meta charset=\"utf-8\"><title>邀请注册</title></head><body><p>"
                    + text(inviter, "name") + "邀请你一起学财商，注册时填写邀请码 "
                    + text(inviter, "student_no") + "</p></body></html>";
            return new BackendServer.Raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        server.on("User/myErQrcode", r -> {
            JsonObject me = r.user();
            JsonObject data = new JsonObject();
            data.addProperty("name", text(me, "name"));
            data.addProperty("headimg", r.url(text(me, "headimg")));
            data.addProperty("student_no", text(me, "student_no"));
            data.addProperty("qrcode_img", r.server().getUrl() + "invite/qrcode.png?uid=" + id(me));
            return data;
        });
        server.on("User/createqr", r -> {
            JsonObject me = r.user();
            JsonArray posters = new JsonArray();
            for (JsonElement poster : store.table("invite_posters")) {
                posters.add(r.server().getUrl() + "invite/poster.png?uid=" + id(me)
                        + "&poster=" + poster.getAsJsonObject().get("id").getAsInt());
            }
            return posters;
        });
        server.on("invite/banner.png", r -> BackendServer.Raw.png(banner()));
        server.on("invite/qrcode.png", r -> BackendServer.Raw.png(qr(link(r, userOf(store, r.param("uid"))), 8)));
        server.on("invite/poster.png", r -> {
            JsonObject poster = store.find("invite_posters", "id", r.param("poster"));
            if (poster == null) {
                throw new BackendServer.Refusal("海报不存在");
            }
            return BackendServer.Raw.png(poster(link(r, userOf(store, r.param("uid"))), Color.decode(text(poster, "color"))));
        });
        server.on("invite/wxqr.png", r -> BackendServer.Raw.png(qr(text(userOf(store, r.param("uid")), "wechat"), 8)));
        server.on("invite/avatar.png", r -> BackendServer.Raw.png(avatar(id(userOf(store, r.param("uid"))))));

        server.on("user/inviteClass", r -> {
            JsonObject me = r.user();
            List<JsonObject> children = children(store, me);
            int community = 0;
            for (JsonObject child : children) {
                community += number(child, "dedication_value");
            }
            JsonObject data = new JsonObject();
            data.addProperty("childCount", String.valueOf(children.size()));
            data.addProperty("level", text(me, "levelname"));
            data.addProperty("alumnusSum", String.valueOf(descendants(store, me).size()));
            data.addProperty("sumContribution", String.valueOf(number(me, "dedication_value")));
            data.addProperty("comContribution", String.valueOf(community));
            return data;
        });
        server.on("user/myChildren", r -> {
            List<JsonObject> children = children(store, r.user());
            JsonArray rows = new JsonArray();
            for (JsonObject child : r.page(children, PAGE_SIZE)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", id(child));
                row.addProperty("name", text(child, "name"));
                row.addProperty("headimg", r.url(text(child, "headimg")));
                row.addProperty("levelname", text(child, "levelname"));
                row.addProperty("score", text(child, "score"));
                row.addProperty("is_auth", auth(child));
                rows.add(row);
            }
            return rows;
        });
        server.on("useranther/schoolmateDetail", r -> {
            JsonObject me = r.user();
            JsonObject mate = null;
            for (JsonObject row : descendants(store, me)) {
                if (String.valueOf(id(row)).equals(r.param("id"))) {
                    mate = row;
                }
            }
            if (mate == null) {
                throw new BackendServer.Refusal("该同学不在你的班级");
            }
            int classPower = 0;
            for (JsonObject child : children(store, mate)) {
                classPower += number(child, "learning_power");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", id(mate));
            data.addProperty("name", text(mate, "name"));
            data.addProperty("level", text(mate, "level"));
            data.addProperty("start_levelname", text(mate, "start_levelname"));
            data.addProperty("is_auth", auth(mate));
            data.addProperty("tel", text(mate, "tel"));
            data.addProperty("addtime", text(mate, "addtime"));
            data.addProperty("dedication_value", text(mate, "dedication_value"));
            data.addProperty("learning_power", text(mate, "learning_power"));
            data.addProperty("class_learning_power", String.valueOf(classPower));
            data.addProperty("honor_value", text(mate, "honor_value"));
            return data;
        });
        // no inviter: data null, which the app reads as "no senior"
        server.on("useranther/myMentor", r -> {
            JsonObject mentor = store.find("users", "id", number(r.user(), "parent_id"));
            if (mentor == null) {
                return null;
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", id(mentor));
            data.addProperty("phone", text(mentor, "tel"));
            data.addProperty("name", text(mentor, "name"));
            data.addProperty("headimg", r.url(text(mentor, "headimg")));
            data.addProperty("student_no", text(mentor, "student_no"));
            data.addProperty("signature", text(mentor, "signature"));
            data.addProperty("wechat", text(mentor, "wechat"));
            data.addProperty("wximg", r.url(text(mentor, "wximg")));
            return data;
        });

        server.on("User/myIndexInfo", r -> indexInfo(store, r, r.user()));
        server.on("User/heIndexInfo", r -> {
            JsonObject other = store.find("users", "id", r.intParam("uid", 0));
            if (other == null) {
                throw new BackendServer.Refusal("该用户不存在");
            }
            JsonObject data = indexInfo(store, r, other);
            data.addProperty("is_follow", CommonEndpoints.following(store, id(r.user()), id(other)) != null ? 1 : 0);
            return data;
        });
        server.on("User/myCourses", r -> courses(store, r, r.user()));
        server.on("User/heCourses", r -> {
            JsonObject other = store.find("users", "id", r.intParam("uid", 0));
            if (other == null) {
                throw new BackendServer.Refusal("该用户不存在");
            }
            return courses(store, r, other);
        });
    }

    /** A profile as MeInfoActivity reads it; gzCount counts whom the user follows, beGzCount who follows the user. */
    private static JsonObject indexInfo(Store store, Request r, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("id", id(user));
        data.addProperty("name", text(user, "name"));
        data.addProperty("headimg", r.url(text(user, "headimg")));
        data.addProperty("signature", text(user, "signature"));
        data.addProperty("student_no", text(user, "student_no"));
        data.addProperty("gzCount", String.valueOf(store.all("follows", "user_id", id(user)).size()));
        data.addProperty("beGzCount", String.valueOf(store.all("follows", "tutor_id", id(user)).size()));
        return data;
    }

    /** The user's purchased courses, one page. */
    private static JsonArray courses(Store store, Request r, JsonObject user) {
        List<JsonObject> purchases = store.all("purchases", "user_id", id(user));
        JsonArray rows = new JsonArray();
        for (JsonObject purchase : r.page(purchases, PAGE_SIZE)) {
            JsonObject course = store.find("courses", "id", purchase.get("course_id").getAsInt());
            if (course == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", id(course));
            row.addProperty("name", text(course, "name"));
            row.addProperty("abstract", text(course, "abstract"));
            row.addProperty("teacherImg", r.url(text(course, "imgurl")));
            row.addProperty("chapter_count", store.all("sections", "course_id", id(course)).size());
            row.addProperty("paytime", text(purchase, "paytime"));
            row.addProperty("status", "已购买");
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject settings(Store store) {
        return store.table("invite_settings").get(0).getAsJsonObject();
    }

    private static String link(Request r, JsonObject user) {
        return r.server().getUrl() + "invite/register?code=" + text(user, "student_no");
    }

    private static JsonObject userOf(Store store, String id) {
        JsonObject user = store.find("users", "id", id);
        if (user == null) {
            throw new BackendServer.Refusal("该用户不存在");
        }
        return user;
    }

    /** The users the user invited, in id order. */
    private static List<JsonObject> children(Store store, JsonObject user) {
        return store.all("users", "parent_id", id(user));
    }

    /** Everyone invited by the user or by those invited, at any depth. */
    private static List<JsonObject> descendants(Store store, JsonObject user) {
        List<JsonObject> all = new ArrayList<>(children(store, user));
        for (int i = 0; i < all.size(); i++) {
            all.addAll(children(store, all.get(i)));
        }
        return all;
    }

    private static String auth(JsonObject user) {
        return number(user, "is_auth") == 1 ? "已实名" : "未实名";
    }

    private static int number(JsonObject row, String field) {
        try {
            return Integer.parseInt(text(row, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A QR-like square: three finder marks in the corners, the text's UTF-8 bits row by row in
     * the rest of a 29 x 29 grid (repeated when short), a white quiet zone of one module.
     */
    static BufferedImage qr(String text, int module) {
        int n = 29;
        boolean[][] dark = new boolean[n][n];
        boolean[][] reserved = new boolean[n][n];
        for (int[] corner : new int[][]{{0, 0}, {0, n - 7}, {n - 7, 0}}) {
            for (int y = -1; y <= 7; y++) {
                for (int x = -1; x <= 7; x++) {
                    int cy = corner[0] + y;
                    int cx = corner[1] + x;
                    if (cy < 0 || cx < 0 || cy >= n || cx >= n) {
                        continue;
                    }
                    reserved[cy][cx] = true;
                    boolean ring = y == 0 || y == 6 || x == 0 || x == 6;
                    boolean core = y >= 2 && y <= 4 && x >= 2 && x <= 4;
                    dark[cy][cx] = y >= 0 && y <= 6 && x >= 0 && x <= 6 && (ring || core);
                }
            }
        }
        byte[] bytes = (text.isEmpty() ? " " : text).getBytes(StandardCharsets.UTF_8);
        int bit = 0;
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                if (reserved[y][x]) {
                    continue;
                }
                int b = bytes[(bit / 8) % bytes.length];
                dark[y][x] = ((b >> (7 - bit % 8)) & 1) == 1;
                bit++;
            }
        }
        int size = (n + 2) * module;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size, size);
        g.setColor(Color.BLACK);
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                if (dark[y][x]) {
                    g.fillRect((x + 1) * module, (y + 1) * module, module, module);
                }
            }
        }
        g.dispose();
        return image;
    }

    /** A 360 x 640 poster in the poster's colour with the link's QR code near the bottom. */
    private static BufferedImage poster(String link, Color color) {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 360, 640);
        BufferedImage code = qr(link, 5);
        g.drawImage(code, (360 - code.getWidth()) / 2, 640 - code.getHeight() - 40, null);
        g.dispose();
        return image;
    }

    /** The invite page's top image: orange fading to yellow. */
    private static BufferedImage banner() {
        BufferedImage image = new BufferedImage(750, 400, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 400; y++) {
            int rgb = new Color(255, 107 + y * 100 / 400, 34).getRGB();
            for (int x = 0; x < 750; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        return image;
    }

    /** A 120 x 120 square in a colour picked by the user id. */
    private static BufferedImage avatar(int uid) {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((uid * 37 % 360) / 360f, 0.6f, 0.9f));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        return image;
    }
}

/*
 * Part of the backend stand-in (see BackendServer): messages, reading articles (likes, collections,
 * rewards, read credits), my courses and collections, the daily lesson and its cards, column
 * applications, uploads, help pages and feedback. Images it names are served by itself.
 */
package com.android.talent.server;

import static com.android.talent.server.Store.id;
import static com.android.talent.server.Store.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

class ContentEndpoints implements BackendServer.Module {

    private static final int PAGE_SIZE = 10;
    private static final int READ_CREDIT = 2;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        registerMessages(server, store);
        registerArticles(server, store);
        registerMine(server, store);
        registerDaily(server, store);
        registerApplyHelp(server, store);
        // an image of its own colour for each name, for the images the seed names
        server.on("content/img", r -> png(r.param("name")));
        server.on("content/file", r -> {
            JsonObject file = store.find("files", "id", r.intParam("id", 0));
            if (file == null) {
                throw new BackendServer.Refusal("文件不存在");
            }
            return new BackendServer.Raw(Base64.getDecoder().decode(file.get("data").getAsString()), "image/jpeg");
        });
    }

    // ----------------------------------------------------------------- messages

    private void registerMessages(BackendServer server, Store store) {
        // unread count and newest time of each kind: 1 财学酒馆, 2 邀请消息, 3 系统消息
        server.on("message/getMsgCount", r -> {
            int me = id(r.user());
            JsonObject data = new JsonObject();
            String[] keys = {"sysMsgCount", "invMsgCount", "systemMsgCount"};
            for (int kind = 1; kind <= 3; kind++) {
                int unread = 0;
                String newest = "";
                for (JsonObject m : messages(store, me, kind)) {
                    if (m.get("is_read").getAsInt() == 0) {
                        unread++;
                    }
                    if (newest.isEmpty()) {
                        newest = m.get("time").getAsString();
                    }
                }
                JsonObject count = new JsonObject();
                count.addProperty("totalNum", String.valueOf(unread));
                count.addProperty("newMsgTime", newest);
                data.add(keys[kind - 1], count);
            }
            return data;
        });
        server.on("message/getSysMsg", r -> messagePage(r, store, 1));
        server.on("User/friendMessage", r -> messagePage(r, store, 2));
        server.on("message/getSystemMsg", r -> messagePage(r, store, 3));
        server.on("content/message", r -> {
            JsonObject m = store.find("messages", "id", r.intParam("id", 0));
            if (m == null) {
                throw new BackendServer.Refusal("消息不存在");
            }
            return html(m.get("title").getAsString(), m.get("content").getAsString());
        });
    }

    /** The user's messages of a kind, newest first. */
    private static List<JsonObject> messages(Store store, int user, int kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.all("messages", "user_id", user)) {
            if (m.get("kind").getAsInt() == kind) {
                rows.add(m);
            }
        }
        rows.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        return rows;
    }

    /** One page of a kind of messages as the Message bean reads them; the page is now read. */
    private static JsonArray messagePage(Request r, Store store, int kind) {
        int me = id(r.user());
        JsonArray list = new JsonArray();
        for (JsonObject m : r.page(messages(store, me, kind), PAGE_SIZE)) {
            m.addProperty("is_read", 1);
            JsonObject out = new JsonObject();
            out.addProperty("date", m.get("time").getAsString());
            if (kind == 2) {
                JsonObject from = store.find("users", "id", m.get("from_uid").getAsInt());
                out.addProperty("uid", from.get("id").getAsInt());
                out.addProperty("name", from.get("name").getAsString());
                out.addProperty("headimg", r.url(from.get("headimg").getAsString()));
                out.addProperty("content", m.get("content").getAsString());
                out.addProperty("content1", "学号：" + from.get("student_no").getAsString());
                out.addProperty("is_follow", CommonEndpoints.following(store, me, from.get("id").getAsInt()) != null ? 1 : 0);
            } else {
                out.addProperty("title", m.get("title").getAsString());
                out.addProperty("abstractText", m.get("content").getAsString());
                out.addProperty("url", r.server().getUrl() + "content/message?id=" + m.get("id").getAsInt());
            }
            list.add(out);
        }
        return list;
    }

    // ----------------------------------------------------------------- articles

    private void registerArticles(BackendServer server, Store store) {
        server.on("Knowledge/articleDetail", r -> {
            int me = id(r.user());
            JsonObject article = article(store, r.param("id"));
            article.addProperty("readnum", article.get("readnum").getAsInt() + 1);
            int articleId = id(article);
            JsonObject author = store.find("users", "id", article.get("uid").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("id", articleId);
            data.addProperty("uid", id(author));
            data.addProperty("title", article.get("title").getAsString());
            data.addProperty("imgurl", r.url(article.get("imgurl").getAsString()));
            data.addProperty("tutorImg", r.url(author.get("headimg").getAsString()));
            data.addProperty("tutorName", author.get("name").getAsString());
            data.addProperty("addtime", article.get("addtime").getAsString());
            data.addProperty("readnum", article.get("readnum").getAsInt());
            data.addProperty("content", article.get("content").getAsString());
            data.addProperty("shareLink", r.server().getUrl() + "content/article?id=" + articleId);
            List<JsonObject> rewards = store.all("rewards", "article_id", articleId);
            data.addProperty("likeauth_num", rewards.size());
            data.addProperty("like_num", store.all("article_likes", "article_id", articleId).size());
            data.addProperty("collection_num", collections(store, "article", articleId).size());
            data.addProperty("is_follow", CommonEndpoints.following(store, me, id(author)) != null ? 1 : 0);
            data.addProperty("is_like", liked(store, me, articleId) != null ? 1 : 0);
            data.addProperty("is_collection", collected(store, me, "article", articleId) != null ? 1 : 0);
            // who rewarded the article, each once, latest first
            JsonArray likeUsers = new JsonArray();
            List<Integer> seen = new ArrayList<>();
            for (int i = rewards.size() - 1; i >= 0; i--) {
                int giver = rewards.get(i).get("user_id").getAsInt();
                if (!seen.contains(giver)) {
                    seen.add(giver);
                    JsonObject user = new JsonObject();
                    user.addProperty("headimg", r.url(store.find("users", "id", giver).get("headimg").getAsString()));
                    likeUsers.add(user);
                }
            }
            data.add("likeUsers", likeUsers);
            return data;
        });
        server.on("content/article", r -> {
            JsonObject article = article(store, r.param("id"));
            return html(article.get("title").getAsString(), article.get("content").getAsString());
        });
        // the credit amounts a reader may give an author: the author's own, else everyone's
        server.on("Knowledge/rewardScoreList", r -> {
            r.user();
            int tutor = r.intParam("tutor_id", 0);
            JsonArray own = new JsonArray();
            JsonArray common = new JsonArray();
            for (JsonElement e : store.table("reward_options")) {
                JsonObject option = e.getAsJsonObject();
                int owner = option.get("tutor_id").getAsInt();
                if (owner == tutor) {
                    own.add(option);
                } else if (owner == 0) {
                    common.add(option);
                }
            }
            return own.size() > 0 ? own : common;
        });
        // type 1 likes, 2 collects, each toggling; data 1 liked, 2 unliked, 3 collected, 4 uncollected
        server.on("Knowledge/doBehavior", r -> {
            int me = id(r.user());
            int articleId = id(article(store, r.param("id")));
            if (r.intParam("type", 0) == 1) {
                JsonObject like = liked(store, me, articleId);
                if (like != null) {
                    store.table("article_likes").remove(like);
                    return new BackendServer.Reply(2, "已取消点赞");
                }
                like = new JsonObject();
                like.addProperty("user_id", me);
                like.addProperty("article_id", articleId);
                store.insert("article_likes", like);
                return new BackendServer.Reply(1, "点赞成功");
            }
            if (r.intParam("type", 0) != 2) {
                throw new BackendServer.Refusal("参数错误");
            }
            JsonObject collection = collected(store, me, "article", articleId);
            if (collection != null) {
                store.table("collections").remove(collection);
                return new BackendServer.Reply(4, "已取消收藏");
            }
            collection = new JsonObject();
            collection.addProperty("user_id", me);
            collection.addProperty("kind", "article");
            collection.addProperty("obj_id", articleId);
            collection.addProperty("addtime", now());
            store.insert("collections", collection);
            return new BackendServer.Reply(3, "收藏成功");
        });
        // the app sends the article's id in the tutor_id field; the credits go to its author
        server.on("Knowledge/rewardScore", r -> {
            JsonObject me = r.user();
            JsonObject article = article(store, r.param("tutor_id"));
            int score = r.intParam("score", 0);
            if (score <= 0) {
                throw new BackendServer.Refusal("请选择打赏学分");
            }
            if (article.get("uid").getAsInt() == id(me)) {
                throw new BackendServer.Refusal("不能打赏自己的文章");
            }
            if (credits(me) < score) {
                throw new BackendServer.Refusal("学分不足,无法打赏");
            }
            CreditsEndpoints.addScore(store, me, -score, 4, "打赏文章");
            CreditsEndpoints.addScore(store, store.find("users", "id", article.get("uid").getAsInt()), score, 4, "收到打赏");
            JsonObject reward = new JsonObject();
            reward.addProperty("user_id", id(me));
            reward.addProperty("article_id", id(article));
            reward.addProperty("score", score);
            reward.addProperty("time", now());
            store.insert("rewards", reward);
            return new BackendServer.Reply(null, "打赏成功");
        });
        // a reader earns the read credit of an article once
        server.on("Knowledge/readArticle", r -> {
            JsonObject me = r.user();
            int articleId = id(article(store, r.param("id")));
            for (JsonObject read : store.all("article_reads", "user_id", id(me))) {
                if (read.get("article_id").getAsInt() == articleId) {
                    return new BackendServer.Reply(null, "已获得过本文的阅读学分");
                }
            }
            JsonObject read = new JsonObject();
            read.addProperty("user_id", id(me));
            read.addProperty("article_id", articleId);
            read.addProperty("time", now());
            store.insert("article_reads", read);
            CreditsEndpoints.addScore(store, me, READ_CREDIT, 6, "阅读奖励");
            CreditsEndpoints.did(store, id(me), "Knowledge");
            return new BackendServer.Reply(null, "阅读完成,获得" + READ_CREDIT + "学分");
        });
    }

    private static JsonObject article(Store store, String id) {
        JsonObject article = store.find("articles", "id", id);
        if (article == null) {
            throw new BackendServer.Refusal("文章不存在");
        }
        return article;
    }

    private static JsonObject liked(Store store, int user, int article) {
        for (JsonObject like : store.all("article_likes", "user_id", user)) {
            if (like.get("article_id").getAsInt() == article) {
                return like;
            }
        }
        return null;
    }

    private static List<JsonObject> collections(Store store, String kind, int obj) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : store.all("collections", "kind", kind)) {
            if (c.get("obj_id").getAsInt() == obj) {
                rows.add(c);
            }
        }
        return rows;
    }

    private static JsonObject collected(Store store, int user, String kind, int obj) {
        for (JsonObject c : collections(store, kind, obj)) {
            if (c.get("user_id").getAsInt() == user) {
                return c;
            }
        }
        return null;
    }

    private static int credits(JsonObject user) {
        return user.has("score") ? Integer.parseInt(user.get("score").getAsString()) : 0;
    }

    // ----------------------------------------------------------------- my courses and collections

    private void registerMine(BackendServer server, Store store) {
        // the user's purchased courses of a status (1 learning, 2 finished)
        server.on("User/courseList", r -> {
            int me = id(r.user());
            int status = r.intParam("status", 1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject purchase : store.all("purchases", "user_id", me)) {
                int own = purchase.has("status") ? purchase.get("status").getAsInt() : 1;
                if (own == status) {
                    rows.add(purchase);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject purchase : r.page(rows, PAGE_SIZE)) {
                JsonObject course = store.find("courses", "id", purchase.get("course_id").getAsInt());
                JsonObject bean = new JsonObject();
                bean.addProperty("id", id(course));
                bean.addProperty("name", course.get("name").getAsString());
                bean.addProperty("imgurl", r.url(course.get("imgurl").getAsString()));
                bean.addProperty("abstract", course.get("abstract").getAsString());
                bean.addProperty("time", purchase.has("paytime") ? purchase.get("paytime").getAsString() : "");
                bean.addProperty("chapter_count", store.all("sections", "course_id", id(course)).size());
                bean.addProperty("status", status);
                list.add(bean);
            }
            return list;
        });
        // type 1 collected lessons, 2 collected articles; newest first
        server.on("User/myCollection", r -> {
            int me = id(r.user());
            boolean lessons = r.intParam("type", 1) == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : store.all("collections", "user_id", me)) {
                if (c.get("kind").getAsString().equals(lessons ? "section" : "article")) {
                    rows.add(0, c);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : r.page(rows, PAGE_SIZE)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", id(c));
                bean.addProperty("addtime", c.has("addtime") ? c.get("addtime").getAsString() : "");
                int obj = c.get("obj_id").getAsInt();
                if (lessons) {
                    JsonObject section = store.find("sections", "id", obj);
                    JsonObject course = store.find("courses", "id", section.get("course_id").getAsInt());
                    bean.addProperty("s_id", obj);
                    bean.addProperty("name", section.get("name").getAsString());
                    bean.addProperty("txt", course.get("name").getAsString());
                    bean.addProperty("teacherImg", r.url(course.get("imgurl").getAsString()));
                } else {
                    JsonObject article = store.find("articles", "id", obj);
                    JsonObject author = store.find("users", "id", article.get("uid").getAsInt());
                    bean.addProperty("article_id", obj);
                    bean.addProperty("name", article.get("title").getAsString());
                    bean.addProperty("txt", author.get("name").getAsString());
                    bean.addProperty("teacherImg", r.url(author.get("headimg").getAsString()));
                }
                list.add(bean);
            }
            return list;
        });
    }

    // ----------------------------------------------------------------- daily lesson and cards

    private void registerDaily(BackendServer server, Store store) {
        // today's lesson is the newest one; none gives no data
        server.on("useranther/dayarticle", r -> {
            List<JsonObject> days = days(store);
            if (!days.isEmpty()) {
                CreditsEndpoints.did(store, id(r.user()), "dayArticle");
            }
            return days.isEmpty() ? null : day(r, days.get(0));
        });
        server.on("useranther/dayarticleList", r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonObject day : r.page(days(store), PAGE_SIZE)) {
                list.add(day(r, day));
            }
            return list;
        });
        server.on("content/day", r -> {
            JsonObject day = dayRow(store, r.param("id"));
            return html(day.get("title").getAsString(), day.get("content").getAsString());
        });
        server.on("useranther/createShare", r -> card(r, store, dayRow(store, r.param("id")), id(r.user())));
        // the photo the user puts on a lesson's card
        server.on("Useranther/uploadShareImg", r -> {
            int me = id(r.user());
            JsonObject day = dayRow(store, r.param("id"));
            byte[] img = r.file("img");
            if (img == null || img.length == 0) {
                throw new BackendServer.Refusal("请选择图片");
            }
            JsonObject card = shareCard(store, me, id(day));
            if (card == null) {
                card = new JsonObject();
                card.addProperty("user_id", me);
                card.addProperty("day_id", id(day));
                store.insert("share_cards", card);
            }
            card.addProperty("file_id", saveFile(store, me, img));
            return card(r, store, day, me);
        });
        // the card picture: the user's photo, or the lesson's own image
        server.on("useranther/card", r -> {
            JsonObject day = dayRow(store, r.param("id"));
            JsonObject card = shareCard(store, r.intParam("uid", 0), id(day));
            if (card != null) {
                JsonObject file = store.find("files", "id", card.get("file_id").getAsInt());
                return new BackendServer.Raw(Base64.getDecoder().decode(file.get("data").getAsString()), "image/jpeg");
            }
            return png(day.get("imgurl").getAsString());
        });
    }

    private static List<JsonObject> days(Store store) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.table("dayarticles")) {
            rows.add(e.getAsJsonObject());
        }
        rows.sort((a, b) -> b.get("addtime").getAsString().compareTo(a.get("addtime").getAsString()));
        return rows;
    }

    private static JsonObject dayRow(Store store, String id) {
        JsonObject day = store.find("dayarticles", "id", id);
        if (day == null) {
            throw new BackendServer.Refusal("该每日财学不存在");
        }
        return day;
    }

    private static JsonObject day(Request r, JsonObject row) {
        JsonObject day = new JsonObject();
        day.addProperty("id", id(row));
        day.addProperty("title", row.get("title").getAsString());
        day.addProperty("content", row.get("content").getAsString());
        day.addProperty("addtime", row.get("addtime").getAsString());
        day.addProperty("imgurl", image(r, row.get("imgurl").getAsString()));
        return day;
    }

    private static JsonObject shareCard(Store store, int user, int day) {
        for (JsonObject card : store.all("share_cards", "user_id", user)) {
            if (card.get("day_id").getAsInt() == day) {
                return card;
            }
        }
        return null;
    }

    /** A lesson's card for the user, as ProductionUczonoCardResult reads it. */
    private static JsonObject card(Request r, Store store, JsonObject day, int user) {
        JsonObject card = shareCard(store, user, id(day));
        String base = r.server().getUrl();
        String photo = card != null ? base + "content/file?id=" + card.get("file_id").getAsInt()
                : image(r, day.get("imgurl").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("id", id(day));
        data.addProperty("title", day.get("title").getAsString());
        data.addProperty("content", day.get("content").getAsString());
        data.addProperty("imgurl", photo);
        data.addProperty("img", photo);
        data.addProperty("cardImg", base + "useranther/card?id=" + id(day) + "&uid=" + user);
        data.addProperty("qrcode", image(r, "qrcode_" + user));
        data.addProperty("url", base + "content/day?id=" + id(day));
        return data;
    }

    // ----------------------------------------------------------------- applications, uploads, help

    private void registerApplyHelp(BackendServer server, Store store) {
        // one uploaded image (part "file"); the reply names it in a top-level "filepath"
        server.on("Upload/uploadImg", r -> {
            int me = id(r.user());
            byte[] file = r.file("file");
            if (file == null || file.length == 0) {
                throw new BackendServer.Refusal("请选择图片");
            }
            return uploaded(r.server().getUrl() + "content/file?id=" + saveFile(store, me, file));
        });
        // several images (parts "file[0]", "file[1]", ...); "filepath" lists them, comma separated
        server.on("Upload/uploadImage", r -> {
            int me = id(r.user());
            List<String> paths = new ArrayList<>();
            for (int i = 0; r.file("file[" + i + "]") != null; i++) {
                paths.add(r.server().getUrl() + "content/file?id=" + saveFile(store, me, r.file("file[" + i + "]")));
            }
            if (paths.isEmpty()) {
                throw new BackendServer.Refusal("请选择图片");
            }
            return uploaded(String.join(",", paths));
        });
        server.on("Tutor/applyTutor", r -> {
            int me = id(r.user());
            String name = r.param("name").trim();
            if (name.length() <= 2) {
                throw new BackendServer.Refusal("请填写专栏名称(且大于两个汉字)");
            }
            String content = r.required("content", "请填写专栏介绍").trim();
            String img = r.required("imgurl", "请上传专栏头像");
            int type = r.intParam("apply_type", 0);
            if (type != 1 && type != 2) {
                throw new BackendServer.Refusal("请选择申请类型");
            }
            for (JsonObject apply : store.all("tutor_applies", "user_id", me)) {
                if (apply.get("status").getAsInt() == 0) {
                    throw new BackendServer.Refusal("您已提交过申请,请耐心等待审核");
                }
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("user_id", me);
            apply.addProperty("name", name);
            apply.addProperty("content", content);
            apply.addProperty("imgurl", img);
            apply.addProperty("apply_type", type);
            apply.addProperty("status", 0);
            apply.addProperty("time", now());
            store.insert("tutor_applies", apply);
            return new BackendServer.Reply(null, "已提交申请,请耐心等待审核");
        });
        server.on("helps/helpList", r -> {
            int type = r.intParam("type", 0);
            JsonArray list = new JsonArray();
            for (JsonObject help : r.page(store.all("helps", "type", type), PAGE_SIZE)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", id(help));
                bean.addProperty("title", help.get("title").getAsString());
                bean.addProperty("url", r.server().getUrl() + "helps/page?id=" + id(help));
                list.add(bean);
            }
            return list;
        });
        server.on("helps/page", r -> {
            JsonObject help = store.find("helps", "id", r.intParam("id", 0));
            if (help == null) {
                throw new BackendServer.Refusal("该帮助不存在");
            }
            return html(help.get("title").getAsString(), help.get("body").getAsString());
        });
        server.on("helps/feedBack", r -> {
            int me = id(r.user());
            String content = r.param("content").trim();
            if (content.length() < 10) {
                throw new BackendServer.Refusal("请输入不小10个字反馈内容");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", me);
            feedback.addProperty("content", content);
            feedback.addProperty("imgurls", r.param("imgurls"));
            feedback.addProperty("tel", r.param("tel"));
            feedback.addProperty("time", now());
            store.insert("feedbacks", feedback);
            CreditsEndpoints.did(store, me, "feedback");
            return new BackendServer.Reply(null, "感谢您的反馈");
        });
    }

    /** Keeps an uploaded file and returns its id. */
    private static int saveFile(Store store, int user, byte[] bytes) {
        JsonObject file = new JsonObject();
        file.addProperty("user_id", user);
        file.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        return id(store.insert("files", file));
    }

    private static BackendServer.Raw uploaded(String filepath) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", BackendServer.OK);
        reply.addProperty("msg", "上传成功");
        reply.add("data", null);
        reply.addProperty("filepath", filepath);
        return new BackendServer.Raw(BackendServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8),
                "application/json; charset=utf-8");
    }

    // ----------------------------------------------------------------- shared helpers

    /** The URL of an image name, served by content/img; an empty name stays empty. */
    private static String image(Request r, String name) {
        return name.isEmpty() ? "" : r.server().getUrl() + "content/img?name=" + name;
    }

    /** A small PNG in one colour taken from the name. */
    private static BackendServer.Raw png(String name) {
        return BackendServer.Raw.solidPng(60, 36, 0x404040 | (name.hashCode() & 0xBFBFBF));
    }

    private static BackendServer.Raw html(String title, String body) {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + body + "</p></body></html>";
        return new BackendServer.Raw(page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}

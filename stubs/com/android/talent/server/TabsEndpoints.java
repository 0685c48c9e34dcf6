/*
 * Part of the backend stand-in (see BackendServer): the main tabs — home (free course, advert,
 * unread dot), the course catalogue by tier and by category, the class hall, knowledge articles by
 * category, and tutors by type with their articles.
 */
package com.android.talent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class TabsEndpoints implements BackendServer.Module {

    private static final int PAGE_SIZE = 10;

    @Override
    public void register(BackendServer server) {
        Store store = server.store;

        // home
        server.on("index/freeCourse", r -> {
            JsonObject user = r.user();
            JsonObject course = store.find("courses", "is_free", 1);
            return course == null ? null : course(r, store, course, user);
        });
        server.on("index/xcsImg", r -> {
            JsonObject advert = store.find("adverts", "position", "home");
            return advert == null ? null : r.url(advert.get("imgurl").getAsString());
        });
        server.on("index/hasMsg", r -> {
            int total = 0;
            String newest = "";
            for (JsonObject message : store.all("messages", "user_id", r.user().get("id").getAsInt())) {
                if (message.get("is_read").getAsInt() == 0) {
                    total++;
                    String time = message.get("time").getAsString();
                    if (time.compareTo(newest) > 0) {
                        newest = time;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalNum", total);
            data.addProperty("newMsgTime", newest);
            return data;
        });

        // catalogue: tiers (advances) and categories
        server.on("Xcscourse/advanceCourse", r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonObject tier : tiers(store)) {
                list.add(idName(tier));
            }
            return list;
        });
        server.on("Xcscourse/getAdvanceCourse", r -> {
            JsonObject user = r.user();
            int tierId = r.intParam("advance_id", 0);
            List<JsonObject> tiers = tiers(store);
            for (int i = 1; i < tiers.size(); i++) {
                if (tiers.get(i).get("id").getAsInt() == tierId
                        && !completed(store, user, tiers.get(i - 1).get("id").getAsInt())) {
                    throw new BackendServer.Refusal("请先完成上一进阶课程");
                }
            }
            return courses(r, store, user, store.all("courses", "advanced_id", tierId));
        });
        server.on("course/courseCate", r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonElement cate : store.table("course_cates")) {
                list.add(idName(cate.getAsJsonObject()));
            }
            return list;
        });
        server.on("course/getCourse", r -> {
            JsonObject user = r.user();
            return courses(r, store, user, store.all("courses", "cate_id", r.intParam("cate_id", 0)));
        });

        // class hall
        server.on("course/index", r -> {
            JsonObject user = r.user();
            JsonObject data = new JsonObject();
            JsonArray adverts = new JsonArray();
            for (JsonObject advert : store.all("adverts", "position", "class")) {
                JsonObject a = new JsonObject();
                a.addProperty("id", advert.get("id").getAsInt());
                a.addProperty("imgurl", r.url(advert.get("imgurl").getAsString()));
                a.addProperty("link", advert.get("link").getAsString());
                a.addProperty("idvalue", advert.get("idvalue").getAsInt());
                a.addProperty("type", advert.get("type").getAsInt());
                adverts.add(a);
            }
            data.add("adverData", adverts);
            // the four tiles: tile i opens the catalogue by category (course/courseCate) on tab i,
            // so they are that list in its order
            JsonArray tiles = new JsonArray();
            for (JsonElement cate : store.table("course_cates")) {
                JsonObject t = idName(cate.getAsJsonObject());
                t.addProperty("imgurl", r.url(cate.getAsJsonObject().get("imgurl").getAsString()));
                tiles.add(t);
            }
            data.add("advancedData", tiles);
            JsonObject day = store.find("courses", "is_day", 1);
            if (day != null) {
                JsonObject d = new JsonObject();
                d.addProperty("id", day.get("id").getAsInt());
                d.addProperty("advanced_id", day.get("advanced_id").getAsInt());
                d.addProperty("name", day.get("name").getAsString());
                d.addProperty("samll_imgurl", r.url(day.get("samll_imgurl").getAsString()));
                d.addProperty("people_num", store.all("purchases", "course_id", day.get("id").getAsInt()).size());
                d.addProperty("pay_type", day.get("pay_type").getAsInt());
                d.addProperty("chapter_count", sections(store, day).size());
                d.addProperty("value", day.get("value").getAsString());
                d.addProperty("abstract", day.get("abstract").getAsString());
                data.add("dayCourse", d);
            }
            JsonArray recommended = new JsonArray();
            for (JsonObject course : store.all("courses", "is_recommend", 1)) {
                JsonObject c = new JsonObject();
                c.addProperty("id", course.get("id").getAsInt());
                c.addProperty("teacher_id", course.get("teacher_id").getAsInt());
                c.addProperty("name", course.get("name").getAsString());
                JsonObject teacher = store.find("users", "id", course.get("teacher_id").getAsInt());
                c.addProperty("teacherimg", teacher == null ? "" : r.url(teacher.get("headimg").getAsString()));
                JsonArray sections = new JsonArray();
                for (JsonObject section : sections(store, course)) {
                    JsonObject s = new JsonObject();
                    s.addProperty("name", section.get("name").getAsString());
                    sections.add(s);
                }
                c.add("sectionlist", sections);
                recommended.add(c);
            }
            data.add("tjCourseData", recommended);
            return data;
        });

        // knowledge
        server.on("Knowledge/knowledgeCateAdver", r -> {
            r.user();
            JsonObject data = new JsonObject();
            JsonArray cates = new JsonArray();
            for (JsonObject cate : sorted(store, "article_cates")) {
                JsonObject c = idName(cate);
                c.addProperty("sort", cate.get("sort").getAsInt());
                cates.add(c);
            }
            data.add("adverCate", cates);
            JsonArray adverts = new JsonArray();
            for (JsonObject advert : store.all("adverts", "position", "knowledge")) {
                // as Advlist reads it: id is what the advert opens (the article or course of its
                // type: 1 link, 2 article, 3 course, 4 course series)
                JsonObject a = new JsonObject();
                a.addProperty("id", advert.get("idvalue").getAsInt());
                a.addProperty("type", advert.get("type").getAsString());
                a.addProperty("title", advert.get("title").getAsString());
                a.addProperty("link", advert.get("link").getAsString());
                a.addProperty("imgurl", r.url(advert.get("imgurl").getAsString()));
                adverts.add(a);
            }
            data.add("advlist", adverts);
            return data;
        });
        server.on("Knowledge/article", r -> {
            r.user();
            return articles(r, store, store.all("articles", "cate_id", r.intParam("cate_id", 0)));
        });
        server.on("tutor/tutorType", r -> {
            r.user();
            JsonArray list = new JsonArray();
            for (JsonObject type : sorted(store, "tutor_types")) {
                JsonObject t = idName(type);
                t.addProperty("sort", type.get("sort").getAsInt());
                list.add(t);
            }
            return list;
        });
        server.on("Tutor/tutorList", r -> {
            r.user();
            List<JsonObject> tutors = store.all("tutors", "type", r.intParam("type", 0));
            JsonArray list = new JsonArray();
            for (JsonObject tutor : r.page(tutors, PAGE_SIZE)) {
                list.add(tutor(r, store, tutor));
            }
            return list;
        });
        server.on("Tutor/tutorDetail", r -> {
            r.user();
            JsonObject tutor = store.find("tutors", "user_id", r.intParam("id", 0));
            if (tutor == null) {
                throw new BackendServer.Refusal("该导师不存在");
            }
            return tutor(r, store, tutor);
        });
        server.on("Tutor/articleList", r -> {
            r.user();
            return articles(r, store, store.all("articles", "uid", r.intParam("tutor_id", 0)));
        });
    }

    private static JsonObject idName(JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("id", row.get("id").getAsInt());
        o.addProperty("name", row.get("name").getAsString());
        return o;
    }

    private static List<JsonObject> sorted(Store store, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : store.table(table)) {
            rows.add(row.getAsJsonObject());
        }
        rows.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        return rows;
    }

    /** The tiers in their order of progression. */
    private static List<JsonObject> tiers(Store store) {
        return sorted(store, "advances");
    }

    private static boolean bought(Store store, JsonObject user, int courseId) {
        for (JsonObject row : store.all("purchases", "user_id", user.get("id").getAsInt())) {
            if (row.get("course_id").getAsInt() == courseId) {
                return true;
            }
        }
        return false;
    }

    /** A tier is completed when the user has every course of it. */
    private static boolean completed(Store store, JsonObject user, int tierId) {
        for (JsonObject course : store.all("courses", "advanced_id", tierId)) {
            if (!bought(store, user, course.get("id").getAsInt())) {
                return false;
            }
        }
        return true;
    }

    private static List<JsonObject> sections(Store store, JsonObject course) {
        return store.all("sections", "course_id", course.get("id").getAsInt());
    }

    private static JsonArray courses(Request r, Store store, JsonObject user, List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject course : rows) {
            list.add(course(r, store, course, user));
        }
        return list;
    }

    /** A course as FreeCourse reads it, with the user's purchase and real-name state. */
    private static JsonObject course(Request r, Store store, JsonObject course, JsonObject user) {
        int id = course.get("id").getAsInt();
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", course.get("name").getAsString());
        c.addProperty("abstract", course.get("abstract").getAsString());
        c.addProperty("chapter_count", sections(store, course).size());
        c.addProperty("people_num", store.all("purchases", "course_id", id).size());
        c.addProperty("value", course.get("value").getAsDouble());
        c.addProperty("is_buy", bought(store, user, id) ? 1 : 0);
        c.addProperty("is_auth", user.get("is_auth").getAsInt());
        JsonObject teacher = store.find("users", "id", course.get("teacher_id").getAsInt());
        JsonObject tutor = store.find("tutors", "user_id", course.get("teacher_id").getAsInt());
        c.addProperty("teacher_id", course.get("teacher_id").getAsInt());
        c.addProperty("teacher_name", teacher == null ? "" : teacher.get("name").getAsString());
        c.addProperty("teacher_intr", tutor == null ? "" : tutor.get("intro").getAsString());
        c.addProperty("teacher_img", teacher == null ? "" : r.url(teacher.get("headimg").getAsString()));
        return c;
    }

    /** Articles newest first, one page, as ArticleItem reads them in lists. */
    private static JsonArray articles(Request r, Store store, List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject o) -> o.get("addtime").getAsString()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject article : r.page(sorted, PAGE_SIZE)) {
            JsonObject a = new JsonObject();
            a.addProperty("id", article.get("id").getAsInt());
            a.addProperty("uid", article.get("uid").getAsInt());
            a.addProperty("title", article.get("title").getAsString());
            a.addProperty("imgurl", r.url(article.get("imgurl").getAsString()));
            JsonObject author = store.find("users", "id", article.get("uid").getAsInt());
            a.addProperty("tutorImg", author == null ? "" : r.url(author.get("headimg").getAsString()));
            a.addProperty("addtime", article.get("addtime").getAsString());
            a.addProperty("readnum", article.get("readnum").getAsInt());
            list.add(a);
        }
        return list;
    }

    /** A tutor as TutorBean reads it: the user's name and picture, counts from the store. */
    private static JsonObject tutor(Request r, Store store, JsonObject tutor) {
        int id = tutor.get("user_id").getAsInt();
        JsonObject user = store.find("users", "id", id);
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("name", user.get("name").getAsString());
        t.addProperty("imgurl", r.url(user.get("headimg").getAsString()));
        t.addProperty("content", tutor.get("intro").getAsString());
        t.addProperty("article_num", store.all("articles", "uid", id).size());
        t.addProperty("comment_num", store.all("comments", "tutor_id", id).size());
        t.addProperty("like_num", tutor.get("like_num").getAsInt());
        return t;
    }
}

/*
 * Part of the backend stand-in (see BackendServer): the course catalogue as a buyer and a student
 * sees it — course detail, orders paid with credits (the user's score, behind the pay password) or
 * through Alipay, purchases, real-name verification, sections with their text and audio (served by
 * this server itself), likes, collections and homework marked against the right options.
 */
package com.android.talent.server;

import static com.android.talent.server.Store.now;
import static com.android.talent.server.Store.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CourseEndpoints implements BackendServer.Module {

    private static final int PAGE_SIZE = 2;
    private static final String NOT_BOUGHT = "请前去购买该课程";
    private static final String FACE_SERVICE_PRICE = "1.00";
    private static final Pattern TRADE_NO = Pattern.compile("out_trade_no\\W+([A-Za-z0-9]+)");
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{15}|\\d{17}[0-9Xx]");

    @Override
    public void register(BackendServer server) {
        Store store = server.store;
        for (JsonElement row : store.table("courses")) {
            int id = row.getAsJsonObject().get("id").getAsInt();
            BackendServer.Raw cover = BackendServer.Raw.solidPng(16, 16, new Color(0x2f7bff + id * 0x1f3a00).getRGB());
            server.on("img/course" + id + ".png", r -> cover);
        }
        for (JsonElement row : store.table("sections")) {
            String audio = row.getAsJsonObject().get("audio").getAsString();
            byte[] wav = wav(row.getAsJsonObject().get("id").getAsInt());
            server.on("audio/" + audio, r -> new BackendServer.Raw(wav, "audio/wav"));
        }

        server.on("Xcscourse/courseDetail", r -> courseDetail(r, store, course(store, r.intParam("id", 0))));
        server.on("orders/addOrder", r -> addOrder(r, store, "credits"));
        server.on("Cxorders/addOrder", r -> addOrder(r, store, "alipay"));
        server.on("useranther/checkPass", r -> {
            JsonObject user = r.user();
            String set = text(user, "pay_password");
            if (set.isEmpty()) {
                return 1;
            }
            if (!set.equals(r.param("password"))) {
                throw new BackendServer.Refusal("支付密码错误");
            }
            return 0;
        });
        server.on("orders/submitPayData", r -> {
            JsonObject user = r.user();
            JsonObject order = order(store, user, r.param("order_id"));
            if (r.intParam("pay_type", 0) != 1 || !"credits".equals(text(order, "kind"))) {
                throw new BackendServer.Refusal("请选择学分支付");
            }
            BigDecimal score = new BigDecimal(text(user, "score"));
            BigDecimal price = new BigDecimal(text(order, "value"));
            if (score.compareTo(price) < 0) {
                throw new BackendServer.Refusal("学分不足");
            }
            CreditsEndpoints.addScore(store, user, -price.intValue(), 5, "兑换课程");
            paid(store, order);
            return new BackendServer.Reply(null, "兑换成功");
        });
        server.on("Cxorders/submitPayData", r -> {
            JsonObject order = order(store, r.user(), r.param("order_id"));
            if (r.intParam("pay_type", 0) != 2) {
                throw new BackendServer.Refusal("请选择支付宝支付");
            }
            return alipayOrder(order);
        });
        // What Alipay reports to the app is not proof of payment; this stand-in takes it as such,
        // since no Alipay notification can reach it. The billing stand-in never reports paid.
        server.on("orders/paySuccess", r -> {
            JsonObject user = r.user();
            Matcher m = TRADE_NO.matcher(r.param("result"));
            JsonObject order = m.find() ? store.find("orders", "order_no", m.group(1)) : null;
            if (order == null || order.get("user_id").getAsInt() != user.get("id").getAsInt()) {
                throw new BackendServer.Refusal("订单不存在");
            }
            paid(store, order);
            return new BackendServer.Reply(null, "支付成功");
        });

        server.on("user/getIdentity", r -> {
            JsonObject user = r.user();
            JsonObject identity = store.find("identities", "user_id", user.get("id").getAsInt());
            if (identity == null) {
                return null;
            }
            JsonObject data = new JsonObject();
            data.addProperty("realname", text(identity, "realname"));
            data.addProperty("identityid", text(identity, "identityid"));
            data.addProperty("is_auth", String.valueOf(user.get("is_auth").getAsInt()));
            return data;
        });
        server.on("User/saveIdentity", r -> {
            JsonObject user = r.user();
            String name = r.required("realname", "请输入真实姓名");
            String number = r.param("identityid");
            if (!ID_NUMBER.matcher(number).matches()) {
                throw new BackendServer.Refusal("身份证号格式不正确");
            }
            int me = user.get("id").getAsInt();
            JsonObject identity = store.find("identities", "user_id", me);
            if (identity == null) {
                identity = new JsonObject();
                identity.addProperty("user_id", me);
                identity.addProperty("paid", 0);
                store.insert("identities", identity);
            }
            identity.addProperty("realname", name);
            identity.addProperty("identityid", number);
            if (identity.get("paid").getAsInt() == 1) {
                throw new BackendServer.Refusal("您已付过款！");
            }
            JsonObject data = new JsonObject();
            data.addProperty("title", "实名认证服务");
            data.addProperty("img", r.server().getUrl() + "img/course1.png");
            data.addProperty("money", FACE_SERVICE_PRICE);
            JsonArray paytype = new JsonArray();
            paytype.add("2");
            data.add("paytype", paytype);
            return data;
        });
        // Type "1" is Alipay; the reply carries the order string at the top level, as PayParams reads it.
        server.on("Payment/face_pay", r -> {
            JsonObject user = r.user();
            int me = user.get("id").getAsInt();
            JsonObject identity = store.find("identities", "user_id", me);
            if (identity == null) {
                throw new BackendServer.Refusal("请先填写实名信息");
            }
            if (identity.get("paid").getAsInt() == 1) {
                throw new BackendServer.Refusal("您已付过款！");
            }
            if (!"1".equals(r.param("type"))) {
                throw new BackendServer.Refusal("暂不支持该支付方式");
            }
            JsonObject order = newOrder(store, me, 0, "face", FACE_SERVICE_PRICE);
            return new BackendServer.Reply(alipayOrder(order), "请支付");
        });

        server.on("Xcscourse/getCourseInfo", r -> {
            JsonObject user = r.user();
            JsonObject course = bought(store, user, r.intParam("course_id", 0));
            int id = course.get("id").getAsInt();
            List<JsonObject> sections = store.all("sections", "course_id", id);
            int done = 0;
            for (JsonObject section : sections) {
                if (taskDone(store, user, section.get("id").getAsInt())) {
                    done++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("name", text(course, "name"));
            data.addProperty("people_num", store.all("purchases", "course_id", id).size());
            data.addProperty("chapter_count", sections.size());
            data.addProperty("teacher_name", text(teacher(store, course), "name"));
            data.addProperty("teacher_img", r.server().getUrl() + "img/course" + id + ".png");
            data.addProperty("reward", text(course, "reward"));
            data.addProperty("learnPer", sections.isEmpty() ? 0.0 : (double) done / sections.size());
            data.addProperty("days", course.get("days").getAsInt());
            data.addProperty("unlock", done + "/" + sections.size());
            data.addProperty("shareLink", shareLink(r, id));
            return data;
        });
        server.on("Xcscourse/buyedCourse", r -> {
            JsonObject user = r.user();
            JsonObject course = bought(store, user, r.intParam("course_id", 0));
            List<JsonObject> sections = store.all("sections", "course_id", course.get("id").getAsInt());
            JsonArray data = new JsonArray();
            for (JsonObject section : r.page(sections, PAGE_SIZE)) {
                data.add(unit(r, store, user, section));
            }
            return data;
        });
        server.on("Section/getSectionDetail", r -> unit(r, store, r.user(), section(store, r.user(), r.intParam("s_id", 0))));
        server.on("Section/doLike", r -> toggle(store, r.user(), section(store, r.user(), r.intParam("s_id", 0)),
                "likes", "点赞成功", "已取消点赞"));
        server.on("Section/doCollection", r -> toggle(store, r.user(), section(store, r.user(), r.intParam("s_id", 0)),
                "collections", "收藏成功", "已取消收藏"));
        server.on("Section/getSectionAudio", r -> {
            JsonObject user = r.user();
            JsonObject section = section(store, user, r.intParam("s_id", 0));
            JsonArray list = new JsonArray();
            List<JsonObject> sections = store.all("sections", "course_id", section.get("course_id").getAsInt());
            for (JsonObject s : sections) {
                JsonObject item = new JsonObject();
                item.addProperty("id", s.get("id").getAsInt());
                item.addProperty("name", text(s, "name"));
                item.addProperty("audiotime", text(s, "audiotime"));
                item.addProperty("teacher_img", r.server().getUrl() + "img/course" + s.get("course_id").getAsInt() + ".png");
                item.addProperty("audiourl", r.server().getUrl() + "audio/" + text(s, "audio"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("sectionInfo", unit(r, store, user, section));
            data.add("list", list);
            data.addProperty("count", sections.size());
            return data;
        });
        server.on("Section/getSectionTask", r -> {
            JsonObject user = r.user();
            JsonObject section = section(store, user, r.intParam("s_id", 0));
            JsonObject task = store.find("tasks", "section_id", section.get("id").getAsInt());
            if (task == null) {
                throw new BackendServer.Refusal("该课程没有作业");
            }
            if (section.get("lock").getAsInt() != 0) {
                throw new BackendServer.Refusal(text(section, "lock_msg"));
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", task.get("id").getAsInt());
            info.addProperty("title", text(task, "title"));
            info.addProperty("type", task.get("type").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("sectionName", text(section, "name"));
            data.addProperty("getScore", text(task, "score"));
            data.addProperty("operationComplete", taskDone(store, user, section.get("id").getAsInt()) ? 2 : 1);
            data.add("taskinfo", info);
            data.add("optionlist", task.get("options").deepCopy());
            return data;
        });
        server.on("Section/submitTask", r -> {
            JsonObject user = r.user();
            JsonObject task = store.find("tasks", "id", r.intParam("task_id", 0));
            if (task == null) {
                throw new BackendServer.Refusal("作业不存在");
            }
            JsonObject section = section(store, user, task.get("section_id").getAsInt());
            Set<String> chosen = new HashSet<>();
            for (String id : r.param("optionids").split(",")) {
                if (!id.trim().isEmpty()) {
                    chosen.add(id.trim());
                }
            }
            if (chosen.isEmpty()) {
                throw new BackendServer.Refusal("请至少选择一个选项");
            }
            Set<String> right = new HashSet<>();
            for (JsonElement option : task.getAsJsonArray("options")) {
                if (option.getAsJsonObject().get("is_true").getAsInt() == 1) {
                    right.add(option.getAsJsonObject().get("id").getAsString());
                }
            }
            if (!chosen.equals(right)) {
                return new BackendServer.Reply(null, "回答错误，请再想想");
            }
            int sectionId = section.get("id").getAsInt();
            if (taskDone(store, user, sectionId)) {
                return new BackendServer.Reply(null, "回答正确");
            }
            JsonObject result = new JsonObject();
            result.addProperty("user_id", user.get("id").getAsInt());
            result.addProperty("section_id", sectionId);
            store.insert("task_results", result);
            CreditsEndpoints.addScore(store, user, new BigDecimal(text(task, "score")).intValue(), 2, "作业奖励");
            CreditsEndpoints.did(store, user.get("id").getAsInt(), "cxCourse");
            return new BackendServer.Reply(null, "回答正确，获得" + text(task, "score") + "学分");
        });
    }

    /** The course's teacher, a users row (an empty one when missing). */
    private static JsonObject teacher(Store store, JsonObject course) {
        JsonObject teacher = store.find("users", "id", course.get("teacher_id").getAsInt());
        return teacher == null ? new JsonObject() : teacher;
    }

    private static JsonObject course(Store store, int id) {
        JsonObject course = store.find("courses", "id", id);
        if (course == null) {
            throw new BackendServer.Refusal("课程不存在");
        }
        return course;
    }

    private static boolean isBought(Store store, JsonObject user, int courseId) {
        for (JsonObject p : store.all("purchases", "user_id", user.get("id").getAsInt())) {
            if (p.get("course_id").getAsInt() == courseId) {
                return true;
            }
        }
        return false;
    }

    /** The course, refused unless the user has bought it. */
    private static JsonObject bought(Store store, JsonObject user, int courseId) {
        JsonObject course = course(store, courseId);
        if (!isBought(store, user, courseId)) {
            throw new BackendServer.Refusal(NOT_BOUGHT);
        }
        return course;
    }

    /** The section, refused unless the user has bought its course. */
    private static JsonObject section(Store store, JsonObject user, int id) {
        JsonObject section = store.find("sections", "id", id);
        if (section == null) {
            throw new BackendServer.Refusal("章节不存在");
        }
        bought(store, user, section.get("course_id").getAsInt());
        return section;
    }

    private static String shareLink(Request r, int courseId) {
        return r.server().getUrl() + "share/course/" + courseId;
    }

    private static Object courseDetail(Request r, Store store, JsonObject course) {
        JsonObject user = r.user();
        int id = course.get("id").getAsInt();
        String img = r.server().getUrl() + "img/course" + id + ".png";
        List<JsonObject> sections = store.all("sections", "course_id", id);
        int done = 0;
        JsonArray sectionList = new JsonArray();
        for (JsonObject s : sections) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", s.get("id").getAsInt());
            tag.addProperty("name", text(s, "name"));
            sectionList.add(tag);
            if (taskDone(store, user, s.get("id").getAsInt())) {
                done++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("name", text(course, "name"));
        data.addProperty("abstract", text(course, "abstract"));
        data.addProperty("imgurl", img);
        data.addProperty("haschapter_num", String.valueOf(done));
        data.addProperty("chapter_count", sections.size());
        data.addProperty("people_num", store.all("purchases", "course_id", id).size());
        data.addProperty("value", new BigDecimal(text(course, "value")).doubleValue());
        data.addProperty("paytype", course.get("pay_type").getAsInt());
        data.addProperty("course_bright", text(course, "bright"));
        data.addProperty("complete_course", img);
        data.addProperty("is_buy", isBought(store, user, id) ? 1 : 0);
        JsonObject teacher = new JsonObject();
        teacher.addProperty("name", text(teacher(store, course), "name"));
        teacher.addProperty("headimg", img);
        JsonObject tutor = store.find("tutors", "user_id", course.get("teacher_id").getAsInt());
        teacher.addProperty("content", tutor == null ? "" : text(tutor, "intro"));
        JsonObject detail = new JsonObject();
        detail.addProperty("shareLink", shareLink(r, id));
        detail.addProperty("imgurl", img);
        detail.addProperty("name", text(course, "name"));
        detail.add("sectionList", sectionList);
        detail.add("courseData", data);
        detail.add("teacherData", teacher);
        detail.addProperty("exchangenote", text(course, "exchangenote"));
        return detail;
    }

    /** The user's unpaid order of that kind for the course, made on first asking. */
    private static Object addOrder(Request r, Store store, String kind) {
        JsonObject user = r.user();
        int me = user.get("id").getAsInt();
        JsonObject course = course(store, r.intParam("course_id", 0));
        int courseId = course.get("id").getAsInt();
        if (isBought(store, user, courseId)) {
            throw new BackendServer.Refusal("您已购买该课程");
        }
        JsonObject order = null;
        for (JsonObject o : store.all("orders", "user_id", me)) {
            if (o.get("course_id").getAsInt() == courseId && kind.equals(text(o, "kind")) && o.get("status").getAsInt() == 0) {
                order = o;
            }
        }
        if (order == null) {
            order = newOrder(store, me, courseId, kind, text(course, "value"));
        }
        boolean credits = "credits".equals(kind);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", text(order, "order_no"));
        data.addProperty("name", text(course, "name"));
        data.addProperty("imgurl", r.server().getUrl() + "img/course" + courseId + ".png");
        data.addProperty("value", text(order, "value") + (credits ? "学分" : "元"));
        data.addProperty("score", text(user, "score"));
        data.addProperty("is_score", credits ? 1 : 0);
        JsonArray paytype = new JsonArray();
        for (String p : credits ? Arrays.asList("1") : Arrays.asList("2", "3")) {
            paytype.add(p);
        }
        data.add("paytype", paytype);
        return data;
    }

    private static JsonObject newOrder(Store store, int userId, int courseId, String kind, String value) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", userId);
        order.addProperty("course_id", courseId);
        order.addProperty("kind", kind);
        order.addProperty("value", value);
        order.addProperty("status", 0);
        store.insert("orders", order);
        order.addProperty("order_no", "TL" + (100000 + order.get("id").getAsInt()));
        return order;
    }

    private static JsonObject order(Store store, JsonObject user, String orderNo) {
        JsonObject order = store.find("orders", "order_no", orderNo);
        if (order == null || order.get("user_id").getAsInt() != user.get("id").getAsInt()) {
            throw new BackendServer.Refusal("订单不存在");
        }
        if (order.get("status").getAsInt() != 0) {
            throw new BackendServer.Refusal("订单已支付");
        }
        return order;
    }

    /** The order string the Alipay SDK is handed (unsigned: no merchant key here). */
    private static String alipayOrder(JsonObject order) {
        return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + text(order, "order_no")
                + "&total_amount=" + text(order, "value");
    }

    /** Marks the order paid and grants what it bought. */
    private static void paid(Store store, JsonObject order) {
        order.addProperty("status", 1);
        int user = order.get("user_id").getAsInt();
        if ("face".equals(text(order, "kind"))) {
            store.find("identities", "user_id", user).addProperty("paid", 1);
            return;
        }
        JsonObject purchase = new JsonObject();
        purchase.addProperty("user_id", user);
        purchase.addProperty("course_id", order.get("course_id").getAsInt());
        purchase.addProperty("paytime", now());
        purchase.addProperty("status", 1);
        store.insert("purchases", purchase);
    }

    private static boolean taskDone(Store store, JsonObject user, int sectionId) {
        for (JsonObject t : store.all("task_results", "user_id", user.get("id").getAsInt())) {
            if (t.get("section_id").getAsInt() == sectionId) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject mark(Store store, String table, JsonObject user, int sectionId) {
        for (JsonObject row : store.all(table, "user_id", user.get("id").getAsInt())) {
            if (row.get("obj_id").getAsInt() == sectionId && "section".equals(text(row, "kind"))) {
                return row;
            }
        }
        return null;
    }

    private static int count(Store store, String table, int sectionId) {
        int n = 0;
        for (JsonObject row : store.all(table, "obj_id", sectionId)) {
            if ("section".equals(text(row, "kind"))) {
                n++;
            }
        }
        return n;
    }

    /** Likes or collects the section, or takes it back; data 1 when it now is, else 0. */
    private static Object toggle(Store store, JsonObject user, JsonObject section, String table, String on, String off) {
        int id = section.get("id").getAsInt();
        JsonObject row = mark(store, table, user, id);
        if (row != null) {
            store.table(table).remove(row);
            return new BackendServer.Reply(0, off);
        }
        row = new JsonObject();
        row.addProperty("user_id", user.get("id").getAsInt());
        row.addProperty("kind", "section");
        row.addProperty("obj_id", id);
        row.addProperty("addtime", now());
        store.insert(table, row);
        return new BackendServer.Reply(1, on);
    }

    /** A section as the UnitDetail bean reads it, with this user's marks. */
    private static JsonObject unit(Request r, Store store, JsonObject user, JsonObject section) {
        int id = section.get("id").getAsInt();
        int courseId = section.get("course_id").getAsInt();
        JsonObject course = course(store, courseId);
        List<JsonObject> siblings = store.all("sections", "course_id", courseId);
        int at = siblings.indexOf(section);
        boolean hasTask = store.find("tasks", "section_id", id) != null;
        int lock = section.get("lock").getAsInt();
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("name", text(section, "name"));
        data.addProperty("content", text(section, "content"));
        data.addProperty("audiourl", r.server().getUrl() + "audio/" + text(section, "audio"));
        data.addProperty("audiotime", text(section, "audiotime"));
        data.addProperty("audiosize", text(section, "audiosize"));
        data.addProperty("addtime", text(section, "addtime"));
        data.addProperty("c_id", courseId);
        data.addProperty("course_name", text(course, "name"));
        data.addProperty("teacher_img", r.server().getUrl() + "img/course" + courseId + ".png");
        data.addProperty("image", r.server().getUrl() + "img/course" + courseId + ".png");
        data.addProperty("people_num", store.all("purchases", "course_id", courseId).size());
        data.addProperty("like_num", count(store, "likes", id));
        data.addProperty("collection_num", count(store, "collections", id));
        data.addProperty("comment_num", 0);
        data.addProperty("is_like", mark(store, "likes", user, id) != null ? 1 : 0);
        data.addProperty("is_collection", mark(store, "collections", user, id) != null ? 1 : 0);
        data.addProperty("preSectionId", at > 0 ? siblings.get(at - 1).get("id").getAsInt() : 0);
        data.addProperty("nextSectionId", at < siblings.size() - 1 ? siblings.get(at + 1).get("id").getAsInt() : 0);
        data.addProperty("lock", lock);
        data.addProperty("lock_msg", text(section, "lock_msg"));
        data.addProperty("is_lock", !hasTask || lock != 0 ? 0 : taskDone(store, user, id) ? 2 : 1);
        return data;
    }

    /** A one-second 8 kHz mono 8-bit WAV tone, its pitch set by the section. */
    private static byte[] wav(int section) {
        int rate = 8000;
        byte[] samples = new byte[rate];
        for (int i = 0; i < rate; i++) {
            samples[i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * (220 + 40 * section) * i / rate));
        }
        ByteBuffer b = ByteBuffer.allocate(44 + samples.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples.length).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate)
                .putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(samples.length).put(samples);
        return b.array();
    }
}

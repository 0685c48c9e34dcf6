/*
 * Part of the backend stand-in (see BackendServer): credits, learning power, contribution and
 * honour (balances summed from the dated entries of credit_logs), the hashrate bank (progress from
 * the tasks the user did since the last claim), the learning footprint, rankings and likes.
 */
package com.android.talent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class CreditsEndpoints implements BackendServer.Module {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Store store;

    @Override
    public void register(BackendServer server) {
        store = server.store;
        // seeded entries are dated relative to the day the server starts
        for (String table : new String[]{"credit_logs", "hashrate_actions", "footprints"}) {
            for (JsonElement row : store.table(table)) {
                JsonObject r = row.getAsJsonObject();
                if (!r.has("addtime")) {
                    int daysAgo = r.has("days_ago") ? r.get("days_ago").getAsInt() : 0;
                    r.addProperty("addtime", LocalDate.now().minusDays(daysAgo).atTime(9, 30).format(TIME));
                }
            }
        }

        // one balance: a user with credit entries holds their sum, one without gets an opening entry
        for (JsonElement row : store.table("users")) {
            JsonObject user = row.getAsJsonObject();
            int uid = user.get("id").getAsInt();
            if (!logs(uid, "score").isEmpty()) {
                user.addProperty("score", String.valueOf(total(uid, "score")));
            } else if (user.has("score") && new BigDecimal(user.get("score").getAsString()).signum() > 0) {
                JsonObject log = entry(uid, new BigDecimal(user.get("score").getAsString()).intValue(), 1, "开户学分");
                log.addProperty("addtime", LocalDate.now().minusDays(30).atTime(9, 30).format(TIME));
                store.insert("credit_logs", log);
            }
        }

        server.on("user/myScoreInfo", r -> {
            int uid = r.user().get("id").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("score", total(uid, "score"));
            data.addProperty("dedication_value", total(uid, "dedication"));
            data.addProperty("learning_power", total(uid, "learning_power"));
            data.addProperty("honor_value", total(uid, "honor"));
            List<JsonObject> mine = logs(uid, "score");
            if (!mine.isEmpty()) {
                JsonObject newest = new JsonObject();
                newest.addProperty("score", signed(mine.get(0).get("value").getAsInt()));
                data.add("newSource", newest);
            }
            // the marquee: the latest credits any user received
            JsonArray content = new JsonArray();
            for (JsonObject log : allLogs("score")) {
                if (content.size() == 5) {
                    break;
                }
                if (log.get("value").getAsInt() > 0) {
                    JsonObject line = new JsonObject();
                    line.addProperty("name", userName(log.get("user_id").getAsInt()) + " 获得" + log.get("value").getAsInt()
                            + "学分（" + log.get("name").getAsString() + "）");
                    content.add(line);
                }
            }
            data.add("content1", content);
            return data;
        });

        server.on("user/scoreLog", r -> {
            int uid = r.user().get("id").getAsInt();
            int effective = 0;
            int frozen = 0;
            for (JsonObject log : logs(uid, "score")) {
                if (log.get("status").getAsInt() == 1) {
                    effective += log.get("value").getAsInt();
                } else {
                    frozen += log.get("value").getAsInt();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("eclectic", String.valueOf(effective + frozen));
            data.addProperty("effectiveScore", String.valueOf(effective));
            data.addProperty("frozenScore", String.valueOf(frozen));
            return data;
        });
        server.on("user/scoreLogList", r -> {
            List<JsonObject> page = filtered(r, "score");
            JsonObject data = new JsonObject();
            data.addProperty("jianMoney", String.valueOf(-sum(page, false)));
            data.addProperty("reciveMoney", String.valueOf(sum(page, true)));
            JsonArray rows = new JsonArray();
            for (JsonObject log : r.page(page, 10)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", log.get("id").getAsInt());
                row.addProperty("type", log.get("name").getAsString());
                row.addProperty("score", signed(log.get("value").getAsInt()));
                row.addProperty("status", log.get("status").getAsInt());
                row.addProperty("addtime", log.get("addtime").getAsString());
                rows.add(row);
            }
            data.add("data", rows);
            return data;
        });
        server.on("User/scoreDetail", r -> {
            JsonObject log = store.find("credit_logs", "id", r.required("id", "记录不存在"));
            if (log == null || log.get("user_id").getAsInt() != r.user().get("id").getAsInt()
                    || !"score".equals(log.get("kind").getAsString())) {
                throw new BackendServer.Refusal("记录不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_id", log.has("order_id") ? log.get("order_id").getAsString() : null);
            data.addProperty("pay_type", log.has("pay_type") ? log.get("pay_type").getAsString() : null);
            data.addProperty("score", signed(log.get("value").getAsInt()));
            data.addProperty("type", log.get("name").getAsString());
            data.addProperty("addtime", log.get("addtime").getAsString());
            data.addProperty("status", log.get("status").getAsInt() == 1 ? "已完成" : "未完成");
            data.addProperty("note", log.has("note") ? log.get("note").getAsString() : null);
            return data;
        });

        server.on("User/learnPower", r -> {
            int uid = r.user().get("id").getAsInt();
            int basics = 0;
            int addition = 0;
            for (JsonObject log : logs(uid, "learning_power")) {
                if (log.get("type").getAsInt() == 1) {
                    basics += log.get("value").getAsInt();
                } else {
                    addition += log.get("value").getAsInt();
                }
            }
            int all = 0;
            int users = 0;
            for (JsonElement u : store.table("users")) {
                all += total(u.getAsJsonObject().get("id").getAsInt(), "learning_power");
                users++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("basicsLearning", String.valueOf(basics));
            data.addProperty("additionLearning", String.valueOf(addition));
            data.addProperty("comLearning", String.valueOf(basics + addition));
            data.addProperty("smallComLearning", String.valueOf(users == 0 ? 0 : all / users));
            return data;
        });
        server.on("user/learnPowerLog", r -> {
            List<JsonObject> page = filtered(r, "learning_power");
            JsonObject data = new JsonObject();
            data.addProperty("reciveMoney", String.valueOf(sum(page, true)));
            data.addProperty("noUserMoney", -sum(page, false));
            JsonArray rows = new JsonArray();
            for (JsonObject log : r.page(page, 10)) {
                JsonObject row = entry(log);
                row.addProperty("status", log.get("status").getAsInt());
                row.addProperty("statusType", log.get("status").getAsInt() == 1 ? "有效" : "失效");
                rows.add(row);
            }
            data.add("data", rows);
            return data;
        });

        server.on("user/dedicationDetail", r -> String.valueOf(total(r.user().get("id").getAsInt(), "dedication")));
        server.on("user/dedicationLog", r -> {
            List<JsonObject> page = filtered(r, "dedication");
            JsonObject data = new JsonObject();
            data.addProperty("reciveDedica", String.valueOf(sum(page, true)));
            data.add("data", entries(r.page(page, 10)));
            return data;
        });
        server.on("user/hornerLogDetail", r -> String.valueOf(total(r.user().get("id").getAsInt(), "honor")));
        server.on("user/hornerList", r -> {
            List<JsonObject> page = filtered(r, "honor");
            JsonObject data = new JsonObject();
            data.addProperty("payDedica", String.valueOf(-sum(page, false)));
            data.addProperty("reciveDedica", String.valueOf(sum(page, true)));
            data.add("data", entries(r.page(page, 10)));
            return data;
        });

        server.on("Xcscourse/colliersBank", r -> bank(r.user().get("id").getAsInt()));
        server.on("Xcscourse/getScore", r -> {
            int uid = r.user().get("id").getAsInt();
            if (percent(uid) < 100) {
                throw new BackendServer.Refusal("算力未满100%，暂不能领取");
            }
            for (JsonObject action : store.all("hashrate_actions", "user_id", uid)) {
                action.addProperty("claimed", true);
            }
            int reward = store.table("hashrate_bank").get(0).getAsJsonObject().get("reward").getAsInt();
            addScore(store, r.user(), reward, 3, "算力奖励");
            return new BackendServer.Reply(String.valueOf(total(uid, "score")), "领取成功");
        });

        server.on("user/myFootprint", r -> {
            int uid = r.user().get("id").getAsInt();
            String today = LocalDate.now().toString();
            int todayMinutes = 0;
            int allMinutes = 0;
            Map<String, Boolean> days = new TreeMap<>();
            for (JsonObject step : store.all("footprints", "user_id", uid)) {
                int minutes = minutes(step);
                String day = step.get("addtime").getAsString().substring(0, 10);
                days.put(day, true);
                allMinutes += minutes;
                if (day.equals(today)) {
                    todayMinutes += minutes;
                }
            }
            int todayDedication = 0;
            for (JsonObject log : logs(uid, "dedication")) {
                if (log.get("addtime").getAsString().startsWith(today)) {
                    todayDedication += log.get("value").getAsInt();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("learnTime", todayMinutes + "分钟");
            data.addProperty("days", days.size() + "天");
            data.addProperty("allLearnTime", allMinutes + "分钟");
            data.addProperty("dedication", todayDedication);
            data.addProperty("allDedication", String.valueOf(total(uid, "dedication")));
            JsonObject share = new JsonObject();
            share.addProperty("title", r.user().get("name").getAsString() + "的学习足迹");
            share.addProperty("imges", "");
            share.addProperty("link", r.server().getUrl() + "footprint/" + uid);
            data.add("shareData", share);
            return data;
        });
        // five days a page, newest first
        server.on("user/myFootprintLog", r -> {
            int uid = r.user().get("id").getAsInt();
            TreeMap<String, JsonArray> byDay = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject step : store.all("footprints", "user_id", uid)) {
                JsonObject item = new JsonObject();
                item.addProperty("title", step.get("title").getAsString());
                item.addProperty("content", step.get("content").getAsString());
                item.addProperty("value", step.get("value").getAsString());
                byDay.computeIfAbsent(step.get("addtime").getAsString().substring(0, 10), k -> new JsonArray()).add(item);
            }
            List<String> days = new ArrayList<>(byDay.keySet());
            JsonArray data = new JsonArray();
            for (String date : r.page(days, 5)) {
                JsonObject day = new JsonObject();
                day.addProperty("datetime", date);
                day.add("daylist", byDay.get(date));
                data.add(day);
            }
            return data;
        });

        server.on("user/rankSet", r -> {
            int me = r.user().get("id").getAsInt();
            List<JsonObject> ranking = ranking(kind(r.param("type")), me);
            if (ranking.isEmpty()) {
                return null;
            }
            JsonObject top = ranking.get(0);
            top.remove("is_like2");
            top.remove("is_click");
            top.addProperty("rankimg", "");
            return top;
        });
        server.on("user/rankList", r -> ranking(kind(r.param("type")), r.user().get("id").getAsInt()));
        // status 1 likes the user, 0 takes the like back
        server.on("user/userLike", r -> {
            int me = r.user().get("id").getAsInt();
            int uid = r.intParam("uid", 0);
            if (store.find("users", "id", uid) == null) {
                throw new BackendServer.Refusal("用户不存在");
            }
            JsonObject like = likeOf(me, uid);
            if ("1".equals(r.param("status"))) {
                if (like == null) {
                    like = new JsonObject();
                    like.addProperty("user_id", me);
                    like.addProperty("liked_id", uid);
                    store.insert("user_likes", like);
                }
                return new BackendServer.Reply(null, "点赞成功");
            }
            if (like != null) {
                store.table("user_likes").remove(like);
            }
            return new BackendServer.Reply(null, "已取消点赞");
        });
    }

    private static String kind(String type) {
        if (!"dedication".equals(type) && !"learning_power".equals(type)) {
            throw new BackendServer.Refusal("排行类型错误");
        }
        return type;
    }

    /** Every user by their total of the kind, highest first. */
    private List<JsonObject> ranking(String kind, int me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement u : store.table("users")) {
            JsonObject user = u.getAsJsonObject();
            int id = user.get("id").getAsInt();
            int value = total(id, kind);
            if (value <= 0) {
                continue;
            }
            int isLike = likeOf(me, id) == null ? 0 : 1;
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(id));
            row.addProperty("name", user.get("name").getAsString());
            row.addProperty("headimg", user.has("headimg") ? user.get("headimg").getAsString() : "");
            row.addProperty("value", String.valueOf(value));
            row.addProperty("like_num", store.all("user_likes", "liked_id", id).size());
            row.addProperty("is_like", isLike);
            row.addProperty("is_like2", isLike);
            row.addProperty("is_click", 0);
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> -o.get("value").getAsInt()));
        return rows;
    }

    private JsonObject likeOf(int me, int uid) {
        for (JsonObject like : store.all("user_likes", "user_id", me)) {
            if (like.get("liked_id").getAsInt() == uid) {
                return like;
            }
        }
        return null;
    }

    private JsonObject bank(int uid) {
        JsonObject settings = store.table("hashrate_bank").get(0).getAsJsonObject();
        String today = LocalDate.now().toString();
        int dayGet = 0;
        JsonArray list = new JsonArray();
        for (JsonElement t : store.table("hashrate_tasks")) {
            JsonObject task = t.getAsJsonObject();
            int done = done(uid, task.get("model").getAsString());
            int contribution = task.get("contribution").getAsInt();
            int max = task.get("max").getAsInt();
            for (JsonObject action : store.all("hashrate_actions", "user_id", uid)) {
                if (action.get("model").getAsString().equals(task.get("model").getAsString())
                        && action.get("addtime").getAsString().startsWith(today)) {
                    dayGet += contribution;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("model", task.get("model").getAsString());
            row.addProperty("id", task.get("id").getAsInt());
            row.addProperty("logo", task.get("logo").getAsString());
            row.addProperty("type", task.get("type").getAsInt());
            row.addProperty("name", task.get("name").getAsString());
            row.addProperty("contribution", String.valueOf(contribution));
            row.addProperty("max", String.valueOf(max));
            row.addProperty("note", task.get("note").getAsString());
            row.addProperty("totalDedication", String.valueOf(Math.min(done, max) * contribution));
            row.addProperty("is_complete", done >= max ? 1 : 0);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("dayGetDedication", dayGet);
        data.addProperty("percent", percent(uid) + "%");
        data.addProperty("colliers_note", settings.get("colliers_note").getAsString());
        data.add("list", list);
        return data;
    }

    /** Share of the tasks' full contribution earned since the last claim, 0 to 100. */
    private int percent(int uid) {
        int got = 0;
        int full = 0;
        for (JsonElement t : store.table("hashrate_tasks")) {
            JsonObject task = t.getAsJsonObject();
            int max = task.get("max").getAsInt();
            int contribution = task.get("contribution").getAsInt();
            got += Math.min(done(uid, task.get("model").getAsString()), max) * contribution;
            full += max * contribution;
        }
        return full == 0 ? 0 : got * 100 / full;
    }

    private int done(int uid, String model) {
        int n = 0;
        for (JsonObject action : store.all("hashrate_actions", "user_id", uid)) {
            if (action.get("model").getAsString().equals(model) && !action.get("claimed").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    /** The user's entries of a kind that match the date, type and amount filters sent. */
    private List<JsonObject> filtered(Request r, String kind) {
        int uid = r.user().get("id").getAsInt();
        String date = r.param("date");
        String from = "";
        String to = "";
        if ("2".equals(r.param("datetype"))) {
            String[] range = date.split(",", -1);
            from = range[0];
            to = range.length > 1 ? range[1] : "";
        }
        int type = r.intParam("type", 0);
        int min = r.intParam("min", Integer.MIN_VALUE);
        int max = r.intParam("max", Integer.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : logs(uid, kind)) {
            String day = log.get("addtime").getAsString().substring(0, 10);
            if ("1".equals(r.param("datetype")) && !date.isEmpty() && !day.startsWith(date)) {
                continue;
            }
            if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) {
                continue;
            }
            if (type > 0 && log.get("type").getAsInt() != type) {
                continue;
            }
            int amount = Math.abs(log.get("value").getAsInt());
            if (amount < min || amount > max) {
                continue;
            }
            out.add(log);
        }
        return out;
    }

    private static JsonArray entries(List<JsonObject> logs) {
        JsonArray rows = new JsonArray();
        for (JsonObject log : logs) {
            rows.add(entry(log));
        }
        return rows;
    }

    private static JsonObject entry(JsonObject log) {
        JsonObject row = new JsonObject();
        row.addProperty("type", log.get("name").getAsString());
        row.addProperty("addtime", log.get("addtime").getAsString());
        row.addProperty("value", signed(log.get("value").getAsInt()));
        return row;
    }

    private static int sum(List<JsonObject> logs, boolean income) {
        int sum = 0;
        for (JsonObject log : logs) {
            int value = log.get("value").getAsInt();
            if (income == value > 0) {
                sum += value;
            }
        }
        return sum;
    }

    private static String signed(int value) {
        return value > 0 ? "+" + value : String.valueOf(value);
    }

    private static int minutes(JsonObject step) {
        return Integer.parseInt(step.get("value").getAsString().replaceAll("\\D", ""));
    }

    /** The user's entries of a kind, newest first. */
    private List<JsonObject> logs(int uid, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject log : allLogs(kind)) {
            if (log.get("user_id").getAsInt() == uid) {
                out.add(log);
            }
        }
        return out;
    }

    private List<JsonObject> allLogs(String kind) {
        List<JsonObject> out = store.all("credit_logs", "kind", kind);
        out.sort(Comparator.comparing((JsonObject o) -> o.get("addtime").getAsString()).reversed()
                .thenComparing(o -> -o.get("id").getAsInt()));
        return out;
    }

    private int total(int uid, String kind) {
        int sum = 0;
        for (JsonObject log : logs(uid, kind)) {
            sum += log.get("value").getAsInt();
        }
        return sum;
    }

    /**
     * Changes the user's credits (kept as text on the users row) and keeps the dated entry that the
     * credit log shows; every area that gives or takes credits goes through here.
     */
    static void addScore(Store store, JsonObject user, int change, int type, String name) {
        int uid = user.get("id").getAsInt();
        user.addProperty("score", String.valueOf(new BigDecimal(user.get("score").getAsString()).intValue() + change));
        store.insert("credit_logs", entry(uid, change, type, name));
    }

    /** Records a hashrate task the user did (its model, e.g. "invite"), up to the task's count. */
    static void did(Store store, int uid, String model) {
        JsonObject task = store.find("hashrate_tasks", "model", model);
        int done = 0;
        for (JsonObject action : store.all("hashrate_actions", "user_id", uid)) {
            if (action.get("model").getAsString().equals(model) && !action.get("claimed").getAsBoolean()) {
                done++;
            }
        }
        if (task == null || done >= task.get("max").getAsInt()) {
            return;
        }
        JsonObject action = new JsonObject();
        action.addProperty("user_id", uid);
        action.addProperty("model", model);
        action.addProperty("claimed", false);
        action.addProperty("addtime", LocalDateTime.now().format(TIME));
        store.insert("hashrate_actions", action);
    }

    private static JsonObject entry(int uid, int value, int type, String name) {
        JsonObject log = new JsonObject();
        log.addProperty("user_id", uid);
        log.addProperty("kind", "score");
        log.addProperty("type", type);
        log.addProperty("name", name);
        log.addProperty("value", value);
        log.addProperty("status", 1);
        log.addProperty("addtime", LocalDateTime.now().format(TIME));
        return log;
    }

    private String userName(int uid) {
        JsonObject user = store.find("users", "id", uid);
        return user == null ? "" : user.get("name").getAsString();
    }
}

/*
 * Part of the backend stand-in (see BackendServer): the in-memory store, seeded from seed.json.
 * Tables are JSON arrays of objects; it also keeps the sign-in tokens and an SMS outbox, whose
 * codes it generates and "sends" by logging them.
 */
package com.android.talent.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    private final JsonObject tables;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<String[]> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject tables) {
        this.tables = tables;
    }

    static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** A table; an unknown one starts empty. */
    public JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    /** The first row whose field has the value (compared as text), or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every row whose field has the value. */
    public List<JsonObject> all(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** Adds a row with the next free id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int id = 0;
        for (JsonElement r : table(table)) {
            JsonElement v = r.getAsJsonObject().get("id");
            if (v != null) {
                id = Math.max(id, v.getAsInt());
            }
        }
        row.addProperty("id", id + 1);
        table(table).add(row);
        return row;
    }

    /** A field as text; "" when absent or null. */
    public static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    public static int id(JsonObject row) {
        return row.get("id").getAsInt();
    }

    /** The time now, as rows keep it (yyyy-MM-dd HH:mm). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /** A new token for the user; older ones stay valid until sign-out. */
    public String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    public void signOut(String token) {
        tokens.remove(token);
    }

    public JsonObject userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : find("users", "id", id);
    }

    /** Generates a six-digit code for the phone and purpose, and logs it as sent. */
    public String sendCode(String tel, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        outbox.add(new String[]{tel, purpose, code});
        System.out.println("[sms outbox] to " + tel + " (" + purpose + "): " + code);
        return code;
    }

    /** True when the code is the last one sent to the phone for that purpose. */
    public boolean checkCode(String tel, String purpose, String code) {
        String last = lastCode(tel, purpose);
        return last != null && last.equals(code);
    }

    /** The last code sent to the phone for the purpose, or null. */
    public String lastCode(String tel, String purpose) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            String[] sms = outbox.get(i);
            if (sms[0].equals(tel) && sms[1].equals(purpose)) {
                return sms[2];
            }
        }
        return null;
    }
}

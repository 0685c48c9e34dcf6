/*
 * Part of the backend stand-in (see BackendServer): one request's parameters (query, form or
 * multipart), uploaded files, and the signed-in user its token names.
 */
package com.android.talent.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {

    private final BackendServer server;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final String token;

    Request(BackendServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
        String header = exchange.getRequestHeaders().getFirst("token");
        token = header != null ? header : params.get("token");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            // a file part names a filename, or (as Retrofit's @PartMap sends it) a non-text type
            if (attribute(headers, "filename") != null || binaryType(headers)) {
                files.put(name, bytes);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static boolean binaryType(String headers) {
        int at = headers.toLowerCase().indexOf("content-type:");
        return at >= 0 && !headers.substring(at + 13).trim().startsWith("text/");
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    /** A parameter, or "" when it was not sent. */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public int intParam(String name, int otherwise) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Refuses a request without the parameter. */
    public String required(String name, String refusal) {
        String value = param(name);
        if (value.isEmpty()) {
            throw new BackendServer.Refusal(refusal);
        }
        return value;
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    /** The first uploaded file, whatever its part's name. */
    public byte[] anyFile() {
        return files.isEmpty() ? null : files.values().iterator().next();
    }

    /** The signed-in user, or a refusal asking to sign in again. */
    public JsonObject user() {
        JsonObject user = token == null ? null : server.store.userByToken(token);
        if (user == null) {
            throw new BackendServer.Refusal(BackendServer.NOT_SIGNED_IN, "登录已失效,请重新登录");
        }
        return user;
    }

    /** The token the request was sent with, or null. */
    public String token() {
        return token;
    }

    /** A stored address made absolute on this server: a path gets the server's URL; "" and full URLs stay. */
    public String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : server.getUrl() + path;
    }

    /** The rows of the page the request asks for ("page", from 1; below 1 is the first), size rows a page. */
    public <T> List<T> page(List<T> rows, int size) {
        int from = (Math.max(1, intParam("page", 1)) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public BackendServer server() {
        return server;
    }
}

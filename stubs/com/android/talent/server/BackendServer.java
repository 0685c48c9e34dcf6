/*
 * Stand-in for the app's own backend, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver and Gson) over an in-memory Store seeded from seed.json beside this file.
 * Every reply is {"code", "msg", "data"}, code 1000 meaning success, as model.util.Callback reads it.
 * Each area of the app registers its endpoints in its own *Endpoints class (see MODULES).
 */
package com.android.talent.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class BackendServer {

    public static final int OK = 1000;
    public static final int REFUSED = 1001;
    public static final int NOT_SIGNED_IN = 1002;

    /** A handler answers with the reply's data, or throws Refusal with the message to show. */
    public interface Endpoint {
        Object handle(Request request);
    }

    /** A successful reply with a message of its own. */
    public static final class Reply {
        final Object data;
        final String msg;

        public Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** Raw bytes served as they are (images, audio, pages). */
    public static final class Raw {
        final byte[] body;
        final String contentType;

        public Raw(byte[] body, String contentType) {
            this.body = body;
            this.contentType = contentType;
        }

        /** The image as a PNG. */
        public static Raw png(BufferedImage image) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new Raw(out.toByteArray(), "image/png");
        }

        /** A PNG of one colour. */
        public static Raw solidPng(int width, int height, int rgb) {
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            return png(image);
        }
    }

    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(String msg) {
            this(REFUSED, msg);
        }

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The areas of the app, each adding its endpoints. */
    interface Module {
        void register(BackendServer server);
    }

    private static final Module[] MODULES = {
            new AccountEndpoints(),
            new CommonEndpoints(),
            new CreditsEndpoints(),
            new TabsEndpoints(),
            new CourseEndpoints(),
            new SettingsEndpoints(),
            new InviteEndpoints(),
            new ContentEndpoints(),
    };

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;

    public BackendServer() {
        store = Store.seeded();
        for (Module module : MODULES) {
            module.register(this);
        }
    }

    /** Adds an endpoint at a path as the app writes it, e.g. "login/dologin". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The address the app's server setting takes, ending with a slash. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Request request = new Request(this, exchange);
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            Object result;
            synchronized (store) {
                result = endpoint.handle(request);
            }
            if (result instanceof Raw) {
                body = ((Raw) result).body;
                type = ((Raw) result).contentType;
            } else if (result instanceof Reply) {
                body = envelope(OK, ((Reply) result).msg, ((Reply) result).data);
            } else {
                body = envelope(OK, "success", result);
            }
        } catch (Refusal refusal) {
            body = envelope(refusal.code, refusal.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = envelope(REFUSED, "服务器错误", null);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] envelope(int code, String msg, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", GSON.toJsonTree(data));
        return GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    /** Runs the server until stopped: port from the first argument, or 8088. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        BackendServer server = new BackendServer().start(port);
        System.out.println("Backend stand-in on " + server.getUrl());
    }
}

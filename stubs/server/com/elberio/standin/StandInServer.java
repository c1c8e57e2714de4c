/*
 * Stand-in server, for tests and the start only: the app's backend (AppConstants.BASE_URL) and the
 * Taobao pages it reads can't be had here, so this one server on a free port of this machine
 * answers both, computing each answer from the request and the data file stubs/server/data.json.
 * Backend answers are UTF-8 bytes under a charset=ISO-8859-1 header, as the real backend sends
 * them; Taobao answers are plain UTF-8. client() gives the OkHttpClient that OkHttpUtils.initClient
 * takes: its interceptor sends every request, whatever its host, here.
 */
package com.elberio.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class StandInServer {
    private final HttpServer server;
    private final JsonObject data;
    /** Every request, in order: its path, query and body. */
    public final List<String> requests = new ArrayList<>();

    public StandInServer() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A client that sends every request to this server, keeping its path and query. */
    public OkHttpClient client() {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme("http").host("127.0.0.1").port(port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
    }

    /** The data file's contents, as the server holds them now. */
    public JsonObject data() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject request = body.trim().startsWith("{")
                ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        synchronized (this) {
            requests.add(path + (query.isEmpty() ? "" : " " + query) + (body.isEmpty() ? "" : " " + body));
            switch (path) {
                default:
                    send(exchange, 404, "text/plain; charset=utf-8", "no such page: " + path);
            }
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** A backend answer: UTF-8 bytes under a charset=ISO-8859-1 header, like the real backend. */
    private static void backend(HttpExchange exchange, JsonObject answer) throws IOException {
        sendBytes(exchange, 200, "application/json; charset=ISO-8859-1",
                answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        sendBytes(exchange, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

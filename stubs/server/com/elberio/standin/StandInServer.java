/*
 * Stand-in server, for tests and the start only: the app's backend (AppConstants.BASE_URL) and the
 * Taobao pages it reads can't be had here, so this one server on a free port of this machine
 * answers both, computing each answer from the request and the data file stubs/server/data.json.
 * Backend answers are UTF-8 bytes under a charset=ISO-8859-1 header, as the real backend sends
 * them; Taobao answers are plain UTF-8. client() gives the OkHttpClient that OkHttpUtils.initClient
 * takes: its interceptor sends every request, whatever its host, here.
 */
package com.elberio.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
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
                case "/soukeDistribution/distributor/info":
                    backend(exchange, allianceInfo(str(request, "user_id")));
                    break;
                case "/soukeDistribution/distributor/orderInfo":
                    backend(exchange, allianceTotals(str(request, "user_id")));
                    break;
                case "/soukeDistribution/distributor/quit":
                    backend(exchange, quitAlliance(str(request, "user_id")));
                    break;
                case "/soukeAppService/user/accountStatus":
                    backend(exchange, accountStatus(str(request, "user_id")));
                    break;
                case "/soukeAppService/order/list":
                    backend(exchange, orderList(str(request, "buyer_id"),
                            request.get("pageNo").getAsInt(), str(request, "order_status")));
                    break;
                case "/soukeAppService/search/config":
                    JsonObject config = data.getAsJsonObject("search_config").deepCopy();
                    config.addProperty("result_code", 200);
                    backend(exchange, config);
                    break;
                case "/soukeAppService/history/add":
                    data.getAsJsonArray("browse_history").add(request);
                    backend(exchange, code(200));
                    break;
                case "/soukeAppService/item/taokouling":
                    backend(exchange, taokouling(str(request, "item_id"), str(request, "user_id")));
                    break;
                case "/items/search.json":
                    send(exchange, 200, "application/json; charset=utf-8", search(query).toString());
                    break;
                case "/cache/wdetail/5.0/":
                    send(exchange, 200, "application/json; charset=utf-8", itemDetail(query.get("id")).toString());
                    break;
                case "/cache/desc/5.0/":
                    send(exchange, 200, "application/json; charset=utf-8", itemDescription(query.get("id")).toString());
                    break;
                default:
                    send(exchange, 404, "text/plain; charset=utf-8", "no such page: " + path);
            }
        }
    }

    private JsonObject allianceInfo(String userId) {
        JsonObject user = find("users", "user_id", userId);
        if (user == null || user.has("quit")) {
            JsonObject answer = code(200);
            answer.addProperty("result_message", user == null ? "不是联盟合伙人" : "已退出联盟合伙人");
            return answer;
        }
        JsonObject level = find("levels", "id", user.get("level_id").getAsString());
        JsonObject promoter = find("users", "user_id", str(user, "promoter_id"));
        JsonObject distributor = new JsonObject();
        distributor.addProperty("head", str(user, "head"));
        distributor.addProperty("level_head_cho", str(level, "level_head_cho"));
        distributor.addProperty("nickname", str(user, "nickname"));
        distributor.addProperty("dislevel", str(level, "level_name"));
        distributor.addProperty("promoter", promoter == null ? "无" : str(promoter, "nickname"));
        distributor.add("level_up_type", user.get("level_up_type"));
        JsonObject result = new JsonObject();
        result.add("distributor", distributor);
        result.add("member_level", level);
        result.add("dengji", data.getAsJsonArray("levels"));
        result.addProperty("total_quota", commissions(userId, false).toPlainString());
        result.add("quit_day", data.get("quit_day"));
        JsonObject answer = code(200);
        answer.add("result_data", result);
        return answer;
    }

    private JsonObject allianceTotals(String userId) {
        JsonObject user = find("users", "user_id", userId);
        if (user == null) return code(404);
        int commissionCount = 0;
        for (JsonElement c : data.getAsJsonArray("commissions")) {
            if (str(c.getAsJsonObject(), "user_id").equals(userId)) commissionCount++;
        }
        List<String> family = new ArrayList<>();
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (str(u.getAsJsonObject(), "promoter_id").equals(userId)) family.add(str(u.getAsJsonObject(), "user_id"));
        }
        int familyOrders = 0;
        for (JsonElement o : data.getAsJsonArray("orders")) {
            if (family.contains(str(o.getAsJsonObject(), "buyer_id"))) familyOrders++;
        }
        JsonObject distributor = new JsonObject();
        distributor.addProperty("dis_balance", commissions(userId, true).toPlainString());
        distributor.addProperty("comm_count", commissionCount);
        distributor.addProperty("order_count", familyOrders);
        distributor.addProperty("family_count", family.size());
        distributor.addProperty("cash_commission", commissions(userId, false).toPlainString());
        JsonObject result = new JsonObject();
        result.add("distributor", distributor);
        JsonObject answer = code(200);
        answer.add("result_data", result);
        return answer;
    }

    /** The sum of the user's commissions: all of them, or those not yet withdrawn. */
    private BigDecimal commissions(String userId, boolean onlyBalance) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement c : data.getAsJsonArray("commissions")) {
            JsonObject commission = c.getAsJsonObject();
            if (str(commission, "user_id").equals(userId)
                    && !(onlyBalance && commission.get("withdrawn").getAsBoolean())) {
                sum = sum.add(new BigDecimal(str(commission, "amount")));
            }
        }
        return sum;
    }

    private JsonObject quitAlliance(String userId) {
        JsonObject user = find("users", "user_id", userId);
        if (user == null) return code(404);
        user.addProperty("quit", true);
        JsonObject answer = code(200);
        answer.addProperty("result_message", "退出成功");
        return answer;
    }

    private JsonObject accountStatus(String userId) {
        return code(find("users", "user_id", userId) != null ? 200 : 403);
    }

    /** Pages of ten of the buyer's orders whose order_type is in orderStatus ("0" for all). */
    private JsonObject orderList(String buyerId, int pageNo, String orderStatus) {
        List<String> types = Arrays.asList(orderStatus.split(","));
        JsonArray matching = new JsonArray();
        for (JsonElement o : data.getAsJsonArray("orders")) {
            JsonObject order = o.getAsJsonObject();
            if (str(order, "buyer_id").equals(buyerId)
                    && (orderStatus.equals("0") || types.contains(str(order, "order_type")))) {
                matching.add(order);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * 10; i < Math.min(pageNo * 10, matching.size()); i++) {
            JsonObject order = matching.get(i).getAsJsonObject().deepCopy();
            JsonObject item = find("items", "auctionId", str(order, "auction_id"));
            order.addProperty("auction_title", str(item, "title"));
            order.addProperty("auction_pict_url", "http:" + str(item, "pictUrl"));
            page.add(order);
        }
        JsonObject answer = code(200);
        answer.add("result_data", page);
        return answer;
    }

    private JsonObject taokouling(String itemId, String userId) {
        JsonObject item = find("items", "auctionId", itemId);
        if (item == null) {
            JsonObject answer = code(501);
            answer.addProperty("result_message", "商品" + itemId + "不存在，无法生成淘口令");
            return answer;
        }
        JsonObject answer = code(200);
        answer.addProperty("result_data", "【" + str(item, "title") + "】<br>券后价￥"
                + new BigDecimal(str(item, "zkPrice")).subtract(new BigDecimal(str(item, "couponAmount")))
                + "<br>复制这条信息，打开手机淘宝即可领券购买<br>￥T" + itemId + "U" + userId + "￥");
        return answer;
    }

    /**
     * Items by keyword (q), or the one item of an item page URL (q holding "id="), with the
     * search's filters, order and paging; when nothing matches, the answer has no pageList.
     */
    private JsonObject search(Map<String, String> query) {
        String q = query.getOrDefault("q", "");
        List<JsonObject> found = new ArrayList<>();
        if (q.contains("id=")) {
            JsonObject item = find("items", "auctionId", q.substring(q.indexOf("id=") + 3));
            if (item != null) found.add(item);
        } else {
            for (JsonElement i : data.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (str(item, "title").contains(q)
                        && number(item, "tkRate") >= number(query, "startTkRate")
                        && number(item, "biz30day") >= number(query, "startBiz30day")
                        && (!"1".equals(query.get("dpyhq")) || number(item, "couponAmount") > 0)
                        && (!"1".equals(query.get("freeShipment")) || item.get("freeShipment").getAsBoolean())) {
                    found.add(item);
                }
            }
            String sortType = query.getOrDefault("sortType", "");
            if (sortType.equals("9")) found.sort(Comparator.comparingDouble(i -> -number(i, "biz30day")));
            if (sortType.equals("4")) found.sort(Comparator.comparingDouble(i -> number(i, "zkPrice")));
            if (sortType.equals("3")) found.sort(Comparator.comparingDouble(i -> -number(i, "zkPrice")));
        }
        int perPage = (int) number(query, "perPageSize");
        int page = Math.max(1, (int) number(query, "toPage"));
        if (perPage <= 0) perPage = 20;
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(page * perPage, found.size()); i++) {
            JsonObject row = new JsonObject();
            for (String key : new String[]{"auctionId", "title", "pictUrl", "zkPrice", "reservePrice", "shopTitle",
                    "tkRate", "userType", "couponAmount", "biz30day", "couponEffectiveStartTime", "couponEffectiveEndTime"}) {
                row.add(key, found.get(i).get(key));
            }
            if (!q.contains("id=") && !q.isEmpty()) {
                row.addProperty("title", str(row, "title").replace(q, "<span class=H>" + q + "</span>"));
            }
            pageList.add(row);
        }
        JsonObject result = new JsonObject();
        if (!found.isEmpty()) result.add("pageList", pageList);
        JsonObject answer = new JsonObject();
        answer.add("data", result);
        return answer;
    }

    private JsonObject itemDetail(String id) {
        JsonObject item = find("items", "auctionId", id);
        JsonObject answer = new JsonObject();
        if (item == null) return answer;
        JsonObject itemInfoModel = new JsonObject();
        itemInfoModel.add("picsPath", item.get("picsPath"));
        JsonObject descInfo = new JsonObject();
        descInfo.addProperty("briefDescUrl", "http://hws.m.taobao.com/cache/desc/5.0/?id=" + id);
        JsonObject result = new JsonObject();
        result.add("itemInfoModel", itemInfoModel);
        result.add("descInfo", descInfo);
        result.add("seller", item.get("seller"));
        answer.add("data", result);
        return answer;
    }

    private JsonObject itemDescription(String id) {
        JsonObject item = find("items", "auctionId", id);
        JsonObject result = new JsonObject();
        result.add("images", item == null ? new JsonArray() : item.get("descImages"));
        JsonObject answer = new JsonObject();
        answer.add("data", result);
        return answer;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject code(int resultCode) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result_code", resultCode);
        return answer;
    }

    private static String str(JsonObject object, String key) {
        return object == null || !object.has(key) || object.get(key).isJsonNull() ? "" : object.get(key).getAsString();
    }

    private static double number(JsonObject object, String key) {
        return number(str(object, key));
    }

    private static double number(Map<String, String> query, String key) {
        return number(query.getOrDefault(key, ""));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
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

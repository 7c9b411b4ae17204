package com.melmera.mogu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * One request to the backend replacement: its JSON body (whatever the Content-Type says), the
 * caller named by the Bearer token, and the helpers the handlers share (fields, paging, replies).
 */
public final class Call {

    public final HttpExchange exchange;
    public final Store store;
    public final JsonObject body;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        this.body = parse(readAll(exchange.getRequestBody()));
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static JsonObject parse(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
            JsonObject wrapped = new JsonObject();
            wrapped.add("list", e);
            return wrapped;
        } catch (RuntimeException notJson) {
            return new JsonObject();
        }
    }

    // ---- caller ----

    /** The Bearer token sent, or null. */
    public String token() {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null) {
            return null;
        }
        auth = auth.trim();
        if (auth.regionMatches(true, 0, "Bearer", 0, 6)) {
            auth = auth.substring(6).trim();
        }
        return auth.isEmpty() ? null : auth;
    }

    /** The signed-in caller; a missing, unknown or expired token fails as an expired token. */
    public Store.Account me() {
        Store.Account a = store.accountForAccessToken(token());
        if (a == null) {
            throw Fail.tokenExpired();
        }
        return a;
    }

    /** The caller when a token is sent (an invalid one still fails), null for a visitor. */
    public Store.Account meOrNull() {
        return token() == null ? null : me();
    }

    // ---- body fields ----

    public String str(String key) {
        return str(body, key);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.isEmpty() ? null : s;
    }

    public String need(String key, String what) {
        String s = str(key);
        if (s == null) {
            throw new Fail("10002", what);
        }
        return s;
    }

    public int integer(String key, int def) {
        return integer(body, key, def);
    }

    public static int integer(JsonObject o, String key, int def) {
        String s = str(o, key);
        if (s == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail("10002", key + "格式错误");
        }
    }

    public boolean bool(String key) {
        return "true".equalsIgnoreCase(str(key)) || "1".equals(str(key));
    }

    public List<String> strings(String key) {
        return strings(body, key);
    }

    public static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (item.isJsonPrimitive()) {
                    out.add(item.getAsString());
                } else if (item.isJsonObject()) {
                    String url = str(item.getAsJsonObject(), "ossUrl");
                    out.add(url != null ? url : str(item.getAsJsonObject(), "imgUrl"));
                }
            }
        }
        return out;
    }

    public JsonObject object(String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public JsonArray array(String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The inner request of a paged BaseListRequest ("parameter"). */
    public JsonObject param() {
        return object("parameter");
    }

    // ---- paging ----

    /**
     * One page of items as BackListResponse: list, total, page (as asked, from 1), flag and
     * queryTimestamp (echoed, or now on a first page).
     */
    public <T> Map<String, Object> page(List<T> items, Function<T, Object> view) {
        int page = Math.max(1, integer("page", 1));
        int rows = integer("rows", 10);
        if (rows <= 0) {
            rows = 10;
        }
        List<Object> list = new ArrayList<>();
        int from = (page - 1) * rows;
        for (int i = from; i < Math.min(items.size(), from + rows); i++) {
            list.add(view.apply(items.get(i)));
        }
        String stamp = str("queryTimestamp");
        return Json.obj("list", list, "total", items.size(), "page", page,
                "flag", str("flag") == null ? "" : str("flag"),
                "queryTimestamp", stamp == null ? String.valueOf(store.now()) : stamp);
    }

    /** The scheme and host the client used, e.g. http://127.0.0.1:18080. */
    public String origin() {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        return "http://" + host;
    }

    /** A refusal: subCode and message for the envelope, or an expired token. */
    public static final class Fail extends RuntimeException {
        public final String code;
        public final boolean tokenExpired;

        public Fail(String code, String message) {
            this(code, message, false);
        }

        private Fail(String code, String message, boolean tokenExpired) {
            super(message);
            this.code = code;
            this.tokenExpired = tokenExpired;
        }

        public static Fail tokenExpired() {
            return new Fail("10001", "登录已过期，请重新登录", true);
        }
    }

    /** Small builders for the JSON answers. */
    public static final class Json {
        private Json() {
        }

        public static Map<String, Object> obj(Object... keyValues) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                m.put((String) keyValues[i], keyValues[i + 1]);
            }
            return m;
        }
    }
}

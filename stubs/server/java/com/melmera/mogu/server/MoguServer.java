/*
 * A small local HTTP server stands in for the app's backend, keeping one running instance in a
 * static field that start replaces and stop clears. Every request passes through dispatch, which
 * counts open requests for awaitQuiet. It then goes to answer, which looks for an exact route
 * first, then a prefix route, and returns 404 or 500 as JSON otherwise. Handlers registered with
 * post run while holding the Store lock, and their result or Call.Fail becomes the subCode/subMsg
 * envelope.
 */
package com.melmera.mogu.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Backend replacement server for the app (not the product's backend): a small HTTP server on this
 * machine, written from the app's callers, with its state in memory (Store) and its seed data in
 * mogu-seed.json. It serves the MVVM API (network.service.MelmeraApiService) under /serve/ with
 * the envelope {subCode, subMsg, data}, the object uploads and downloads of the Aliyun OSS SDK
 * (path style /mogu-oss/key), and POST /im/login, through which the IM replacement checks the IM
 * token issued at login, and POST /im/notices, through which it fetches what was pushed. Other APIs (the older app.http.ApiStores) register their own routes on
 * the same Store with route(...).
 *
 * Run alone: java -cp ... com.melmera.mogu.server.MoguServer [port] (default 18080).
 * In tests: MoguServer.start(port) ... MoguServer.stop(); the hooks below read or set state.
 */
public final class MoguServer {

    public static final int DEFAULT_PORT = 18080;
    static final String SERVE = "/serve/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Serves one path. */
    public interface Endpoint {
        void serve(HttpExchange exchange) throws IOException;
    }

    /** A MelmeraApiService handler: returns the envelope's data (null for a status only). */
    public interface Handler {
        Object handle(Call call);
    }

    private static MoguServer running;

    public final Store store;
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> prefixRoutes = new TreeMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public MoguServer(Store store) {
        this.store = store;
        AccountApi.register(this);
        OldAccountApi.register(this);
        PartyApi.register(this);
        CircleApi.register(this);
        GiftApi.register(this);
        MiscApi.register(this);
        ObjectStorage.register(this);
        OldHuodongApi.register(this);
        OldMineApi.register(this);
        OldDynamicApi.register(this);
        route("/im/login", this::imLogin);
        route("/im/notices", this::imNotices);
    }

    // ---- running ----

    public static synchronized MoguServer start(int port) throws IOException {
        stop();
        MoguServer s = new MoguServer(Store.fromSeed());
        s.listen(port);
        running = s;
        return s;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.awaitQuiet();
            running.http.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** The server started by start(port), or null. */
    public static synchronized MoguServer get() {
        return running;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Backend replacement listening on http://127.0.0.1:" + port + SERVE);
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        http.start();
    }

    // ---- routes ----

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** Every path that starts with prefix (the longest matching prefix wins). */
    public void routePrefix(String prefix, Endpoint endpoint) {
        synchronized (prefixRoutes) {
            prefixRoutes.put(prefix, endpoint);
        }
    }

    /**
     * A MelmeraApiService endpoint: path under /serve/, handled under the Store lock. The envelope also
     * carries the older API's success/fail flags, since both versions call the shared sms and oss paths.
     */
    public void post(String path, Handler handler) {
        route(SERVE + path, exchange -> {
            Map<String, Object> envelope;
            try {
                Call call = new Call(exchange, store);
                Object data;
                synchronized (store) {
                    data = handler.handle(call);
                }
                envelope = Call.Json.obj("subCode", "200", "subMsg", "成功", "success", true, "code", "200", "data", data);
            } catch (Call.Fail f) {
                envelope = Call.Json.obj("subCode", f.code, "subMsg", f.getMessage(), "success", false, "fail", true);
            }
            json(exchange, 200, envelope);
        });
    }

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswered;

    /**
     * Waits (at most three seconds) until no request has been open for a moment, so that the app's
     * answers still on their way arrive in the test that asked for them, not in the next one.
     */
    private void awaitQuiet() {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end
                && (inFlight.get() > 0 || System.currentTimeMillis() - lastAnswered < 150)) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswered = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Endpoint e = routes.get(path);
            if (e == null) {
                synchronized (prefixRoutes) {
                    for (Map.Entry<String, Endpoint> p : prefixRoutes.entrySet()) {
                        if (path.startsWith(p.getKey())) {
                            e = p.getValue();
                        }
                    }
                }
            }
            if (e == null) {
                json(exchange, 404, Call.Json.obj("subCode", "404", "subMsg", "no such path: " + path));
            } else {
                e.serve(exchange);
            }
        } catch (RuntimeException | IOException ex) {
            ex.printStackTrace();
            try {
                json(exchange, 500, Call.Json.obj("subCode", "500", "subMsg", String.valueOf(ex)));
            } catch (IOException ignored) {
                // the answer has already started
            }
        } finally {
            exchange.close();
        }
    }

    static void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json;charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /**
     * POST /im/login {"account","token"}: 200 for the IM token issued at login, else 401. A signed-in
     * account gets its name and avatar and its friends (mutual follows) with theirs.
     */
    private void imLogin(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange, store);
        Map<String, Object> body;
        boolean ok;
        synchronized (store) {
            ok = store.checkIm(call.str("account"), call.str("token"));
            body = Call.Json.obj("ok", ok);
            if (ok) {
                Store.Account me = store.account(call.str("account"));
                java.util.List<Object> friends = new java.util.ArrayList<>();
                for (Store.Account o : store.accounts.values()) {
                    if (o != me && (me.friends.contains(o.id)
                            || me.follows.containsKey(o.id) && o.follows.containsKey(me.id))) {
                        friends.add(Call.Json.obj("account", o.id, "name", o.nickname, "avatar", o.headPortrait));
                    }
                }
                body.put("name", me.nickname);
                body.put("avatar", me.headPortrait);
                body.put("friends", friends);
            }
        }
        json(exchange, ok ? 200 : 401, body);
    }

    /**
     * POST /im/notices {"account","token"}: the custom notifications pushed to the IM account since
     * it last asked, {"notices":[content, ...]}; 401 for a token not issued at login.
     */
    private void imNotices(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange, store);
        boolean ok;
        Object notices;
        synchronized (store) {
            ok = store.checkIm(call.str("account"), call.str("token"));
            notices = ok ? store.imNotices.remove(call.str("account")) : null;
        }
        json(exchange, ok ? 200 : 401, Call.Json.obj("notices", notices == null ? new java.util.ArrayList<>() : notices));
    }

    // ---- hooks for tests ----

    /** The last SMS code sent to phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSms(phone);
        }
    }

    /**
     * Marks a payment the server started as paid: a gift order (its gifts go to the buyer), a
     * withdrawal (done) or an older-version bond order (by orderNum; the member's bond is paid).
     * Returns false for an unknown or already settled id.
     */
    public boolean markPaid(String orderId) {
        synchronized (store) {
            return GiftApi.settle(store, orderId) || OldHuodongApi.settle(store, orderId);
        }
    }

    /** Sets the newest Android version the server announces. */
    public void setLatestVersion(String version, boolean enabled, boolean required, String prompt) {
        synchronized (store) {
            store.seed.version.version = version;
            store.seed.version.isEnabled = enabled;
            store.seed.version.isRequired = required;
            if (prompt != null) {
                store.seed.version.prompt = prompt;
            }
        }
    }

    /** Makes every access token issued so far expire, so the next call answers 10001. */
    public void expireAccessTokens() {
        synchronized (store) {
            store.expireAccessTokens();
        }
    }

    /** Moves the server's clock forward (party start, rejoin waits, daily tasks, token expiry). */
    public void advanceClock(long millis) {
        synchronized (store) {
            store.advance(millis);
        }
    }

    /** The account registered with this phone, or null. */
    public Store.Account accountByPhone(String phone) {
        synchronized (store) {
            return store.byPhone(phone);
        }
    }

    /** Bytes of an uploaded object by its URL or key, or null. */
    public byte[] object(String urlOrKey) {
        synchronized (store) {
            return ObjectStorage.read(store, urlOrKey);
        }
    }
}

/*
 * Base for the message tab tests. Before each test it clears the cached unread counts. It lets a
 * test act as another account through the local server's HTTP API, seeds parties into the store,
 * and opens the main screen on the message tab. Every store read and write goes through the
 * store's monitor, as elsewhere in these tests.
 */
package com.melmera.mogu.client.module.news;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.module.circle.CircleTestCase;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.Store;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The message tab and its screens; what others do to me goes through the backend replacement's
 * API as they would call it from their phones.
 */
public abstract class NewsTestCase extends CircleTestCase {

    /** SPUtils keeps its stores across tests. */
    @Before
    public void noUnreadCountsKept() {
        // Clearing the cached counts before each test keeps one test's badge from showing up in
        // the next.
        SPUtils.getInstance("message_unread_count").clear();
    }

    /** Calls the server as the account (its own login), failing unless the call succeeds. */
    protected void call(Store.Account as, String path, String json) throws IOException {
        // A fresh access token is issued for the account under the store's monitor, so the request
        // runs as that user without any login through the app.
        String token;
        synchronized (server.store) {
            token = (String) server.store.issueTokens(as).get("access_token");
        }
        // The path is appended after /serve/ on the loopback address at the server's default port.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + MoguServer.DEFAULT_PORT + "/serve/" + path)
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status. The subCode check also fails the test,
        // with the body as its message, when the server answers but refuses the call.
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(body, body.contains("\"subCode\":\"200\""));
    }

    /** A party of the host, recruiting, beginning in five hours. */
    protected Store.Party party(Store.Account host, String theme) {
        synchronized (server.store) {
            Store.Party p = new Store.Party();
            // The id counts the parties already stored: with three in the store, the new one is
            // "test-party-3".
            p.id = "test-party-" + server.store.parties.size();
            p.initiatorId = host.id;
            // The party is held at the first seeded seller.
            p.sellerId = server.store.seed.sellers.get(0).sellerId;
            p.theme = theme;
            // Five hours is 5 × 3,600,000 ms = 18,000,000 ms after the store's clock.
            p.beginTime = server.store.now() + 5 * 3600_000L;
            p.maxNumber = 6;
            p.payType = 1;
            p.createTime = server.store.now();
            Store.Member m = new Store.Member();
            m.accountId = host.id;
            m.joinTime = server.store.now();
            // The host is added as the first member with the same join time, so the party starts
            // with one member out of six places.
            p.members.put(host.id, m);
            server.store.parties.put(p.id, p);
            return p;
        }
    }

    /**
     * setup runs the activity through its whole start, so the returned main screen is already
     * showing the message tab.
     */
    protected static MainActivity messageTab() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", MainActivity.TAB_MESSAGE)).setup().get();
    }

}

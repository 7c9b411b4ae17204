/*
 * Shared base for the circle tests. It has writers that put posts, comments, replies and accounts
 * straight into the server's Store, sign-in helpers for the IM service, and lookups that find and
 * tap views by their shown text. Store writes hold the store's monitor, and tests take the same
 * monitor before reading the store back. Screen helpers walk the window's view tree and skip views
 * that are not shown, so a test taps only what a user would see. Navigation helpers pop
 * Robolectric's record of started activities one intent at a time, and launch() turns a popped
 * intent into a running activity.
 */
package com.melmera.mogu.client.module.circle;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.melmera.mogu.client.AppTestCase;
import com.melmera.mogu.client.R;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.melmera.mogu.server.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts, comments and replies put into the backend replacement, and the screen lookups the circle
 * tests share. A tall screen, so lists show all their rows.
 */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class CircleTestCase extends AppTestCase {

    /**
     * Counter shared by post, comment and reply, so every generated id is distinct across all
     * three kinds; for example, a post followed by a comment gives test-d1 and then test-c2.
     */
    private int ids;

    /**
     * Inserts a post directly into the store, bypassing the app; images go into a new mutable
     * list, and no varargs gives an empty list.
     */
    protected Store.Dynamic post(Store.Account author, String circleId, String content, String... images) {
        // Every write holds the store's monitor, the same lock the tests take when they read the
        // store back.
        synchronized (server.store) {
            Store.Dynamic d = new Store.Dynamic();
            d.id = "test-d" + (++ids);
            d.accountId = author.id;
            d.circleId = circleId;
            d.content = content;
            d.images = new ArrayList<>(List.of(images));
            // The store's own clock supplies the creation time, so seeded rows share a time source
            // with rows the app creates.
            d.createTime = server.store.now();
            server.store.dynamics.put(d.id, d);
            return d;
        }
    }

    /**
     * Adds a comment linked to post d by its id, keyed in the store by its generated id.
     */
    protected Store.Comment comment(Store.Account author, Store.Dynamic d, String content) {
        synchronized (server.store) {
            Store.Comment c = new Store.Comment();
            c.id = "test-c" + (++ids);
            c.dynamicId = d.id;
            c.accountId = author.id;
            c.content = content;
            c.createTime = server.store.now();
            server.store.comments.put(c.id, c);
            return c;
        }
    }

    /**
     * Adds a reply linked to comment c by id, in the same way as comment().
     */
    protected Store.Reply reply(Store.Account author, Store.Comment c, String content) {
        synchronized (server.store) {
            Store.Reply r = new Store.Reply();
            r.id = "test-r" + (++ids);
            r.commentId = c.id;
            r.accountId = author.id;
            r.content = content;
            r.createTime = server.store.now();
            server.store.replies.put(r.id, r);
            return r;
        }
    }

    /**
     * Creates a store account for the phone number and sets its nickname under the lock; this does
     * not sign anyone in.
     */
    protected Store.Account account(String phone, String nickname) {
        synchronized (server.store) {
            Store.Account a = server.store.createAccount(phone, null);
            a.nickname = nickname;
            return a;
        }
    }

    /** The account signed in to the IM service too, as the app does after a login. */
    protected Store.Account signInWithIm(String phone) {
        // After the app-level sign-in, logs in to NIMClient with the account's id and IM token and
        // blocks until the status is LOGINED, so later IM calls run as this account.
        Store.Account a = signIn(phone);
        NIMClient.getService(AuthService.class).login(new LoginInfo(a.id, a.imToken));
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);
        return a;
    }

    /** Makes the signed-in IM account and another one friends. */
    protected static void befriend(Store.Account other) {
        // Uses DIRECT_ADD with an empty message; it needs an earlier signInWithIm so that there is
        // a current IM account.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(other.id, VerifyType.DIRECT_ADD, ""));
    }

    /** Taps the grid's add cell and answers the picture picker with the given files. */
    protected static void pickPictures(Activity screen, int gridId, File... files) {
        RecyclerView grid = screen.findViewById(gridId);
        // The add cell is the grid's last child, so the grid must already be laid out with all its
        // rows.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.sivLatticeAdd).performClick();
        // Pops the picker request that the tap started; if the tap started nothing, picker is null
        // and the result call below fails.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        List<LocalMedia> picked = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // Both the path and the compressed path name the file, and the media is marked
            // compressed, so the screen gets the same bytes whichever path it reads.
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            picked.add(m);
        }
        // Delivers the files as an OK result for the picker's own intent, in the form
        // PictureSelector builds for a result.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /**
     * Writes a 300-byte file in the cache directory whose bytes count up from seed, keeping the
     * low eight bits. Seed 7 gives 7, 8 … 255, then 0 … 50, so different seeds give different
     * contents to compare after an upload.
     */
    protected static File picture(String name, int seed) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            for (int i = 0; i < 300; i++) {
                out.write(seed + i);
            }
        }
        return f;
    }

    /**
     * Reads back a file written by picture(), for comparison with what the server stored.
     */
    protected static byte[] bytes(String picture) throws IOException {
        return Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getCacheDir(), picture).toPath());
    }

    /** Starts the activity an intent names, as the system would after startActivity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            // The component's class name picks the activity class, and setup() runs it through
            // create, start and resume so that its views are attached.
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An intent naming an unknown class fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    /** The screen the activity started last, which must be the given one. */
    protected static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from the record, so each start can be checked
        // only once and a second call looks at the next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The bottom menu (SharePopupWindow) a screen opened last. */
    protected static View popup() {
        // Reads the application-wide latest popup window, so it must be called after the tap that
        // opened the menu.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The screen ARouter started last from the application context. */
    protected static Intent routed(Class<?> screen) {
        // Route starts are recorded on the application, not on the screen, and may arrive later,
        // hence the wait before popping.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Answers a screen's contact picker by ticking the accounts and confirming. */
    protected static void pickContacts(Activity screen, String... accounts) {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The screen's next start for a result must be the contact picker.
        org.junit.Assert.assertEquals(ContactSelectActivity.class.getName(), request.intent.getComponent().getClassName());
        ContactSelectActivity select = Robolectric.buildActivity(ContactSelectActivity.class, request.intent).setup().get();
        for (String account : accounts) {
            // Contacts are found by a view tag equal to the account id.
            root(select).findViewWithTag(account).performClick();
        }
        click(select, "完成");
        // The picker's own result code and intent are handed back to the requesting screen, as
        // they would be when the picker finishes.
        shadowOf(screen).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    protected static View root(Activity a) {
        // Returns the decor view, so searches cover everything in the activity's window.
        return a.getWindow().getDecorView();
    }

    /** The shown text view whose text equals text, or null. */
    protected static TextView text(View v, String text) {
        // A view that is not shown hides its whole subtree, so the search stops there.
        if (!v.isShown()) {
            return null;
        }
        // contentEquals compares against any CharSequence, so styled text matches too; the search
        // is depth-first in child order and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every shown text of the screen, for failure messages. */
    protected static String screen(View v) {
        StringBuilder b = new StringBuilder();
        // Each shown text is followed by " | ", giving a flat dump that is easy to read.
        if (v.isShown() && v instanceof TextView) {
            b.append(((TextView) v).getText()).append(" | ");
        }
        if (v.isShown() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(screen(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Waits until the screen shows every text; a failure tells what it shows. */
    protected static void waitShows(Activity a, String... texts) {
        try {
            waitFor(() -> {
                for (String t : texts) {
                    if (!shows(a, t)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            // Keeps the timeout as the cause and adds every shown text, so the failure message
            // says what the screen did show.
            throw new AssertionError("screen shows: " + screen(root(a)), e);
        }
    }

    protected static boolean shows(Activity a, String text) {
        return text(root(a), text) != null;
    }

    /** The shown view with the id inside the shown item that holds text. */
    protected static View inItemWith(Activity a, String text, int id) {
        View v = text(root(a), text);
        // Climbs from the text to its nearest ancestor that contains the id, which in a list is
        // the row holding the text; v becomes null once a parent is not a View.
        while (v != null && v.findViewById(id) == null) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("no view " + id + " by " + text, v);
        // Returns the first view with the id inside that ancestor.
        return v.findViewById(id);
    }

    protected static void click(Activity a, String text) {
        click(root(a), text);
    }

    protected static void click(View root, String text) {
        TextView v = text(root, text);
        assertNotNull("no text " + text, v);
        View target = v;
        // Climbs to the nearest ancestor with a click listener, because texts inside rows and
        // buttons often have none themselves; if none is found, the topmost view reached gets the
        // click.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }
}

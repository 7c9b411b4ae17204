/*
 * Opens another user's profile page with their id and shown name, then waits for the profile and
 * album to load from the server. It likes the user, checks both the count and the server's like
 * record, and then follows the dynamics icon. Album photos are added to the server's account
 * before the page is built, pointing at URLs on the local server's port.
 */
package com.melmera.mogu.client.module.main_find.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.nim.NimTestCase;
import com.melmera.mogu.client.nim.activity.NIMDynamicListActivity;
import com.melmera.mogu.server.OldDynamicApi;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FindUserActivityTest extends NimTestCase {

    /**
     * Depth-first search for the first RecyclerView under v, so the test need not know how
     * galleryView wraps its list; null when there is none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void photo(Store.Account a, String url) {
        t.read(() -> {
            Store.Photo p = new Store.Photo();
            p.id = url;
            p.ossUrl = url;
            p.type = 1;
            // The album entry is added inside the call; add's boolean is only the value returned.
            return a.album.add(p);
        });
    }

    @Test
    public void showsAnotherUsersProfileAndAlbumAndLikesIt() {
        photo(other, "http://127.0.0.1:18080/serve/album1.png");
        photo(other, "http://127.0.0.1:18080/serve/album2.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindUserActivity.class)
                .putExtra("title", "小红").putExtra("userId", Long.parseLong(other.id));
        FindUserActivity activity = Robolectric.buildActivity(FindUserActivity.class, intent).setup().get();
        waitFor("the profile", () -> "小红".equals(((TextView) activity.findViewById(R.id.tvName)).getText().toString()));
        RecyclerView gallery = list(activity.findViewById(R.id.galleryView));
        waitFor("the album", () -> gallery.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.ivFabulous).performClick();
        // Checked without waiting: the count changes on the click itself, before the server has
        // the like.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvFabulous)).getText().toString());
        // The like is recorded against the profile's owner and lists the liker's id.
        waitFor("the like", () -> OldDynamicApi.pageLikes(t.server.store, other.id).contains(me.id));

        activity.findViewById(R.id.ivDynamic).performClick();
        Intent dynamics = shadowOf(activity).getNextStartedActivity();
        assertEquals(NIMDynamicListActivity.class.getName(), dynamics.getComponent().getClassName());
        // The dynamics list opens for the same user; 0 is only the default if the extra were
        // missing.
        assertEquals(Long.parseLong(other.id), dynamics.getLongExtra("userId", 0));
    }
}

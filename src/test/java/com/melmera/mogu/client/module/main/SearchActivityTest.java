/*
 * Drives the party search screen opened from the home header. The tests type a theme into the
 * search field, fire the keyboard's search action and read the themes the result adapter holds.
 * Parties are seeded on the server with the home helpers before the screen opens. The tests cover
 * a partial theme match, a new search replacing old results, an empty result showing the empty
 * view, and a second page loaded by scrolling to the end.
 */
package com.melmera.mogu.client.module.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.main.activity.SearchActivity;
import com.melmera.mogu.client.network.response.PartyListResponse;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityTest extends HomeTestSupport {

    /** Opens the search screen the way the home header's search bar does. */
    private SearchActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rvHome);
        layout(home.getRootView());
        // The search bar sits in the home list's header at position 0, which exists only after the
        // layout above.
        home.getLayoutManager().findViewByPosition(0).findViewById(R.id.rlSearch).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void search(SearchActivity screen, String theme) {
        EditText field = screen.findViewById(R.id.etSearch);
        field.setText(theme);
        // Submitting through the editor action, not a button, is what starts the search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @SuppressWarnings("unchecked")
    private static List<String> themes(SearchActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rvSearch);
        List<String> out = new ArrayList<>();
        for (PartyListResponse p : ((BaseQuickAdapter<PartyListResponse, ?>) list.getAdapter()).getData()) {
            out.add(p.getTheme());
        }
        return out;
    }

    @Test
    public void searchPartiesByTheme() {
        Store.Account host = user("13900000011", "阿团", "M");
        party("p1", host, "周末桌游局", 1);
        party("p2", host, "火锅之夜", 2);
        party("p3", host, "桌游狼人杀", 3);
        SearchActivity screen = openSearch();
        search(screen, "桌游");
        // Both parties whose theme contains the text, in the order the server returns them.
        waitFor(() -> themes(screen).size() == 2);
        assertEquals(List.of("周末桌游局", "桌游狼人杀"), themes(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.femptySearch).getVisibility());

        // a second search starts again at the first page
        search(screen, "火锅");
        // Comparing the whole list shows the first search's results were replaced, not added to.
        waitFor(() -> themes(screen).equals(List.of("火锅之夜")));
    }

    @Test
    public void aSearchThatFindsNothingShowsTheEmptyView() {
        Store.Account host = user("13900000012", "阿团", "M");
        party("p1", host, "火锅之夜", 2);
        SearchActivity screen = openSearch();
        search(screen, "滑雪");
        View empty = screen.findViewById(R.id.femptySearch);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The adapter stays empty when nothing matches.
        assertEquals(0, themes(screen).size());
    }

    @Test
    public void searchResultsPageOnScroll() {
        Store.Account host = user("13900000013", "阿团", "M");
        for (int i = 1; i <= 12; i++) {
            // The twelve matches start one hour apart, which fixes their order; the thirteenth
            // party does not match.
            party("p" + i, host, "桌游局" + i, i);
        }
        party("p13", host, "火锅之夜", 13);
        SearchActivity screen = openSearch();
        search(screen, "桌游");
        // The first page holds ten results; scrolling to the end loads the remaining two.
        waitFor(() -> themes(screen).size() == 10);
        RecyclerView list = screen.findViewById(R.id.rvSearch);
        layout(list.getRootView());
        scrollToEnd(list);
        waitFor(() -> themes(screen).size() == 12);
        // The last match comes last, so pages are appended in order.
        assertEquals("桌游局12", themes(screen).get(11));
    }
}

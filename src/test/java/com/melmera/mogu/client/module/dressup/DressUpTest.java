/*
 * Tests rearranging and deleting pictures in the signed-in account's profile album on
 * DressUpActivity. Each test starts with photos a, b and c in the account's album in the store and
 * opens the screen. It changes the grid through the adapter's move calls and the activity's
 * drag-finished callback, then saves with the submit button. Finally it reads the album back as
 * file names in stored order.
 */
package com.melmera.mogu.client.module.dressup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.dressup.activity.DressUpActivity;
import com.melmera.mogu.client.module.dressup.other.UserAlbumRecyclerAdapter;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DressUpTest {
    /**
     * Created signed in for each test and stopped after it; read runs a lambda against the store
     * and returns its result.
     */
    private MineTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = MineTestSupport.signedIn("13800000010");
        // The photos are added through t.read, the same helper album() uses; the lambda returns
        // null because read expects a value.
        t.read(() -> {
            for (String name : new String[] {"a", "b", "c"}) {
                Store.Photo p = new Store.Photo();
                p.id = name;
                p.ossUrl = "http://127.0.0.1:18080/mogu-oss/app-data/0/4/" + name + ".jpg";
                p.type = 1;
                t.me.album.add(p);
            }
            return null;
        });
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Keeps only the part after the last slash of each ossUrl, so a URL ending in /a.jpg gives
     * a.jpg, in the album's stored order.
     */
    private List<String> album() {
        return t.read(() -> {
            List<String> names = new ArrayList<>();
            for (Store.Photo p : t.me.album) {
                names.add(p.ossUrl.substring(p.ossUrl.lastIndexOf('/') + 1));
            }
            return names;
        });
    }

    private DressUpActivity open() {
        DressUpActivity a = Robolectric.buildActivity(DressUpActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.recycler_view);
        // three pictures and the add button
        assertTrue(MineTestSupport.await(() -> grid.getAdapter().getItemCount() == 4));
        return a;
    }

    private void save(DressUpActivity a) {
        a.findViewById(R.id.btn_submit).performClick();
        // Waiting for the success toast makes sure the save reached the store before album() reads
        // it.
        assertTrue(MineTestSupport.await(() -> "操作成功!".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void arrangeTheProfileAlbum() {
        DressUpActivity a = open();
        UserAlbumRecyclerAdapter adapter = (UserAlbumRecyclerAdapter) ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter();
        // dragging the first picture onto the third's place
        adapter.onItemMove(0, 1);
        // The first move takes a from index 0 to 1, giving b, a, c; this one takes it from 1 to 2,
        // giving b, c, a, the order the save must store.
        adapter.onItemMove(1, 2);
        // false means the picture was not dropped on the delete area; 2 is where it ended.
        a.onFinishDrag(false, 2);
        save(a);
        assertEquals(List.of("b.jpg", "c.jpg", "a.jpg"), album());
    }

    @Test
    public void aPictureDroppedOnTheDeleteAreaLeavesTheAlbum() {
        DressUpActivity a = open();
        // true drops index 1, picture b, on the delete area. The grid goes from 4 items to 3 at
        // once, and the saved album keeps a and c.
        a.onFinishDrag(true, 1);
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        save(a);
        assertEquals(List.of("a.jpg", "c.jpg"), album());
    }
}

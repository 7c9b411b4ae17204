/*
 * Checks the report screen opened with the extras of a post report. A full report needs a reason
 * tag, text and a picked picture; the picture is fed in through the picker's result listener. The
 * test then checks the complaint the server stored, including the uploaded image. A second test
 * shows that a report without a reason is refused on the screen.
 */
package com.melmera.mogu.client.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.ReportActivity;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ReportTest extends MineTestCase {

    private ReportActivity openReport(String type, String id) {
        // the extras the ARouter route /app/mine/activity/ReportActivity carries
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
        // The report type, the id of the reported item and the quoted content are the screen's
        // inputs.
        intent.putExtra("report_type", type);
        intent.putExtra("correlationId", id);
        intent.putExtra("content", "帖子正文");
        return start(ReportActivity.class, intent);
    }

    /**
     * Writes an 8x8 PNG named report.png into the cache directory and returns it.
     */
    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void reportAPostWithAReasonAndAPhoto() throws Exception {
        Store.Account me = signIn("13800000001");
        // Camera and storage permissions are granted up front for the picture picker that the add
        // cell opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReportActivity screen = openReport(ReportActivity.REPORT_DYNAMIC, "d42");
        waitFor(() -> shows(screen, "广告骚扰"));

        // The reason row is the label's parent; its check image is what selects the reason.
        View reasonRow = (View) findText(screen.getWindow().getDecorView(), "广告骚扰").getParent();
        reasonRow.findViewById(R.id.iv_item_report_reason).performClick();
        idle();
        ((EditText) screen.findViewById(R.id.et_new_group_info)).setText("发小广告");

        // the add cell opens the picture picker; the picker hands back the picked picture
        RecyclerView pictures = screen.findViewById(R.id.recycler_view);
        // While no picture is picked, position 0 is the add cell.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_report).performClick();
        idle();
        // The picker's result listener is held statically in PictureSelectionConfig; calling
        // onResult hands back the picture as the picker would.
        assertNotNull(PictureSelectionConfig.listener);
        LocalMedia media = new LocalMedia();
        File file = picture();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        idle();
        // Two items: the picked picture plus the add cell.
        assertEquals(2, pictures.getAdapter().getItemCount());

        click(screen, "立即举报");
        waitFor(() -> !server.store.complaints.isEmpty());
        Map<String, Object> complaint = server.store.complaints.get(0);
        assertEquals(me.id, complaint.get("accountId"));
        assertEquals("DYNAMIC", complaint.get("businessCode"));
        assertEquals("d42", complaint.get("correlationId"));
        // Selecting the "广告骚扰" reason must send tag id "2".
        assertEquals(Collections.singletonList("2"), complaint.get("tagIdList"));
        assertEquals("发小广告", complaint.get("content"));
        @SuppressWarnings("unchecked")
        List<String> images = (List<String>) complaint.get("images");
        assertEquals(1, images.size());
        // Exactly one image URL is sent, and the server holds an uploaded object at it.
        assertNotNull(server.object(images.get(0)));
        waitFor(screen::isFinishing);
    }

    @Test
    public void aReportNeedsAReason() {
        signIn("13800000001");
        ReportActivity screen = openReport(ReportActivity.REPORT_DYNAMIC, "d42");
        waitFor(() -> shows(screen, "广告骚扰"));
        ((EditText) screen.findViewById(R.id.et_new_group_info)).setText("发小广告");
        click(screen, "立即举报");
        // No reason is selected, so the screen refuses at once, stores no complaint and stays
        // open.
        assertEquals("至少选择一个投诉标签", toast());
        assertTrue(server.store.complaints.isEmpty());
        assertFalse(screen.isFinishing());
    }
}

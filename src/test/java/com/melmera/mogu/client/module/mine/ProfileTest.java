/*
 * Exercises the profile screens: nickname editing, sex picking, identity certification, avatar
 * upload and the QR card. Each runs against the server set up by MineTestCase. Tests change fields
 * of the signed-in Store.Account directly before starting a screen. They read those fields back
 * once the screen finishes or a wait condition holds.
 */
package com.melmera.mogu.client.module.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.CertificationActivity;
import com.melmera.mogu.client.module.mine.activity.EditNameActivity;
import com.melmera.mogu.client.module.mine.activity.PersonalDataActivity;
import com.melmera.mogu.client.module.mine.activity.QRcodeCardActivity;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;

public class ProfileTest extends MineTestCase {

    /**
     * Opens EditNameActivity with type "name" and the current nickname as content, so the editor
     * starts filled with that value.
     */
    private EditNameActivity openNameEditor(String current) {
        // as the me tab and the profile screen open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class);
        intent.putExtra("type", "name");
        intent.putExtra("content", current);
        return start(EditNameActivity.class, intent);
    }

    @Test
    public void editNickname() {
        Store.Account me = signIn("13800000001");
        // Set before the screen opens so there is a known value to compare against after saving.
        me.nickname = "旧名字";
        EditNameActivity screen = openNameEditor(me.nickname);
        ((EditText) screen.findViewById(R.id.editText)).setText("新名字");
        click(screen, "保存");
        waitFor(screen::isFinishing);
        assertEquals("新名字", me.nickname);
    }

    @Test
    public void emptyNicknameIsRefusedByTheScreen() {
        Store.Account me = signIn("13800000001");
        me.nickname = "旧名字";
        EditNameActivity screen = openNameEditor(me.nickname);
        ((EditText) screen.findViewById(R.id.editText)).setText("   ");
        click(screen, "保存");
        // Checked without waiting, since the refusal must already be showing right after the
        // click.
        assertEquals("请输入昵称", toast());
        assertFalse(screen.isFinishing());
        assertEquals("旧名字", me.nickname);
    }

    @Test
    public void editProfileSexIsSaved() {
        Store.Account me = signIn("13800000001");
        me.nickname = "小蘑菇";
        // "M" is expected to display as 男; picking the female option must store "F" and display 女.
        me.sex = "M";
        PersonalDataActivity screen = start(PersonalDataActivity.class);
        waitFor(() -> shows(screen, "小蘑菇"));
        assertTrue(shows(screen, "男"));
        screen.findViewById(R.id.rlSex).performClick();
        // Lets the main looper run so the picker dialog is showing before it is fetched.
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        picker.findViewById(R.id.tvFemale).performClick();
        waitFor(() -> "F".equals(me.sex));
        waitFor(() -> shows(screen, "女"));
    }

    @Test
    public void certifyWithNameAndIdNumber() {
        Store.Account me = signIn("13800000001");
        CertificationActivity screen = start(CertificationActivity.class);
        ((EditText) screen.findViewById(R.id.editName)).setText("张三");
        ((EditText) screen.findViewById(R.id.editId)).setText("110101199003074514");
        click(screen, "提交认证");
        waitFor(screen::isFinishing);
        assertEquals("张三", me.certName);
        assertEquals(2, me.certStatus);
    }

    @Test
    public void aWrongIdNumberIsNotCertified() {
        Store.Account me = signIn("13800000001");
        CertificationActivity screen = start(CertificationActivity.class);
        ((EditText) screen.findViewById(R.id.editName)).setText("张三");
        ((EditText) screen.findViewById(R.id.editId)).setText("110101199003074515");
        click(screen, "提交认证");
        waitFor(() -> "认证未通过".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals(3, me.certStatus);
    }

    @Test
    public void changeTheAvatar() throws Exception {
        Store.Account me = signIn("13800000001");
        me.nickname = "小蘑菇";
        String before = me.headPortrait;
        PersonalDataActivity screen = start(PersonalDataActivity.class);
        waitFor(() -> shows(screen, "小蘑菇"));
        screen.findViewById(R.id.ivHead).performClick();
        idle();
        // Tapping the head starts an activity for result. The test answers that same intent itself
        // instead of running the picker.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(picker);

        // An 8x8 PNG is written to the cache directory so the upload sends real bytes that can be
        // compared with the server's copy.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Path and compressed path both point to the same file, which is marked as compressed.
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        // The upload is done once headPortrait changes. The server object under that new key must
        // hold exactly the file's bytes.
        waitFor(() -> !java.util.Objects.equals(before, me.headPortrait));
        assertArrayEquals(Files.readAllBytes(file.toPath()), server.object(me.headPortrait));
    }

    @Test
    public void myQrCardCarriesMyId() throws Exception {
        Store.Account me = signIn("13800000001");
        me.nickname = "小蘑菇";
        // the code is drawn around the avatar
        me.headPortrait = "http://127.0.0.1:" + com.melmera.mogu.server.MoguServer.DEFAULT_PORT + "/mogu-oss/seed/banner-1.png";
        PersonalDataActivity profile = start(PersonalDataActivity.class);
        waitFor(() -> shows(profile, "小蘑菇"));
        click(profile, "我的二维码");
        Activity card = startNext(profile);
        assertTrue(card instanceof QRcodeCardActivity);
        assertTrue(shows(card, "小蘑菇"));
        android.widget.ImageView code = card.findViewById(R.id.ivQRcode);
        waitFor(() -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap();
        // The drawn bitmap is read back pixel by pixel and decoded with ZXing. The payload must be
        // JSON with type 0 and the account id as data.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                        bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals("{\"type\":0,\"data\":\"" + me.id + "\"}", text);
    }

    @Test
    public void myQrCardWithoutAnAvatarStillShowsTheCode() {
        Store.Account me = signIn("13800000001");
        me.nickname = "小蘑菇";
        // With no avatar the card must still render the code as a bitmap.
        me.headPortrait = null;
        PersonalDataActivity profile = start(PersonalDataActivity.class);
        waitFor(() -> shows(profile, "小蘑菇"));
        click(profile, "我的二维码");
        Activity card = startNext(profile);
        android.widget.ImageView code = card.findViewById(R.id.ivQRcode);
        waitFor(() -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void theSaveDialogClosesWhenTheCardIsRecreatedAndOpensAgain() {
        Store.Account me = signIn("13800000001");
        me.nickname = "小蘑菇";
        me.headPortrait = null;
        PersonalDataActivity profile = start(PersonalDataActivity.class);
        waitFor(() -> shows(profile, "小蘑菇"));
        click(profile, "我的二维码");
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        // The card is built by hand from the intent the profile started, so the test holds an
        // ActivityController and can call recreate.
        ActivityController<QRcodeCardActivity> card = Robolectric.buildActivity(QRcodeCardActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup();
        waitFor(() -> ((android.widget.ImageView) card.get().findViewById(R.id.ivQRcode)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);
        // A long press on the code opens the save dialog fragment tagged "isSaveDialog".
        card.get().findViewById(R.id.ivQRcode).performLongClick();
        idle();
        assertNotNull(card.get().getSupportFragmentManager().findFragmentByTag("isSaveDialog"));

        // After recreation the fragment must be gone. A second long press must show it again, with
        // its save button.
        card.recreate();
        idle();
        assertNull(card.get().getSupportFragmentManager().findFragmentByTag("isSaveDialog"));
        waitFor(() -> ((android.widget.ImageView) card.get().findViewById(R.id.ivQRcode)).getDrawable()
                instanceof android.graphics.drawable.BitmapDrawable);
        card.get().findViewById(R.id.ivQRcode).performLongClick();
        idle();
        Dialog save = ((androidx.fragment.app.DialogFragment) card.get().getSupportFragmentManager()
                .findFragmentByTag("isSaveDialog")).getDialog();
        assertTrue(save.isShowing());
        assertNotNull(save.findViewById(R.id.tvSaveQrCode));
    }
}

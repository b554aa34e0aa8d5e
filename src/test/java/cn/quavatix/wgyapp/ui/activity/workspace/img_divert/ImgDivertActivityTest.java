/*
 * One test sends a picture. Before it asks for a picture, the screen checks that a receiver was
 * chosen and then that a picture was picked. The storage permission request is answered twice
 * through a separate permission screen: first refused, which shows an alert and finishes only that
 * screen, then allowed, which starts the image selector for a result. The selector's result is
 * handed back by hand, and the upload clears the picture count.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.img_divert;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.view.img_selector.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImgDivertActivityTest extends WorkScreenTest {

    @Test
    public void sendsAPictureToTheChosenStaff() {
        // a new user: storage not yet allowed
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImgDivertActivity divert = entry("图片转内", ImgDivertActivity.class);
        loaded(divert);
        clickTitleRight(divert);
        // The receiver is checked before the picture, so this toast comes first.
        waitForToast("请选择接收者姓名");
        divert.findViewById(R.id.tv_name).performClick();
        // The receiver is picked from the list inside the popup.
        row(popup().findViewById(R.id.rv_infos), "人事部-李娜").performClick();
        assertShows(divert, "人事部-李娜");
        clickTitleRight(divert);
        waitForToast("请选择图片");

        Activity refused = answerStorageRequest(divert, false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitForToast("不开启此权限，会导致图片无法上传！");
        // Only the permission screen finishes; the sending screen stays open.
        assertTrue(refused.isFinishing());
        assertFalse(divert.isFinishing());
        answerStorageRequest(divert, true);
        // Once storage is allowed, the image selector is started for a result.
        Intent choose = shadowOf(divert).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), choose.getComponent().getClassName());
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, choose).setup().get();
        File picture = pickPicture(selector);
        // The selector's result code and intent are handed back by hand, since nothing delivers
        // them on their own.
        shadowOf(divert).receiveResult(choose, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        // The counter shows one picked picture out of at most nine.
        assertShows(divert, "(1/9)");
        clickTitleRight(divert);
        waitForToast("上传成功");
        // A successful upload clears the picked pictures.
        assertShows(divert, "(0/9)");
        // The stored upload records the receiver, the sender, a PNG type and the picked file's
        // exact length in bytes.
        assertTrue(stored("photoUploads").contains("\"total\":\"1\",\"receiverId\":\"102\",\"sender\":\"10001\",\"type\":\"image/png\",\"bytes\":" + picture.length()));
    }

    /** Taps +: grantor's permission screen asks for storage, and the user allows or refuses it; returns that screen. */
    private static Activity answerStorageRequest(ImgDivertActivity divert, boolean allow) {
        divert.findViewById(R.id.iv_add).performClick();
        // next returns the permission screen that the + tap started.
        Activity ask = next(divert);
        ShadowActivity.PermissionsRequest asked = shadowOf(ask).getLastRequestedPermission();
        // Only write access is requested, though both storage permissions were denied.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        if (allow) {
            // Granting on the application before the result arrives lets a later permission check
            // pass.
            shadowOf(ask.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // The callback receives the one result, granted or denied, directly, with the screen's own
        // request code.
        ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        return ask;
    }
}

package cn.quavatix.wgyapp.ui.activity.workspace.img_divert;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.view.img_selector.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImgDivertActivityTest extends WorkScreenTest {

    /** A 1×1 PNG picture. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    @Test
    public void sendsAPictureToTheChosenStaff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImgDivertActivity divert = start(ImgDivertActivity.class);
        loaded(divert);
        clickTitleRight(divert);
        waitForToast("请选择接收者姓名");
        divert.findViewById(R.id.tv_name).performClick();
        clickInPopupList(1);
        assertShows(divert, "人事部-李娜");
        clickTitleRight(divert);
        waitForToast("请选择图片");

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Files.write(picture.toPath(), Base64.getDecoder().decode(PNG));
        divert.findViewById(R.id.iv_add).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(divert).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getAbsolutePath());
        shadowOf(divert).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        assertShows(divert, "(1/9)");
        clickTitleRight(divert);
        waitForToast("上传成功");
        assertShows(divert, "(0/9)");
        assertTrue(stored("photoUploads").contains("\"total\":\"1\",\"receiverId\":\"102\",\"sender\":\"10001\",\"type\":\"image/png\",\"bytes\":" + picture.length()));
    }
}

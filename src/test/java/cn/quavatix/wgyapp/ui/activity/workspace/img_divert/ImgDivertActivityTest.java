package cn.quavatix.wgyapp.ui.activity.workspace.img_divert;

import android.content.Intent;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.view.img_selector.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImgDivertActivityTest extends WorkScreenTest {

    @Test
    public void sendsAPictureToTheChosenStaff() {
        ImgDivertActivity divert = entry("图片转内", ImgDivertActivity.class);
        loaded(divert);
        clickTitleRight(divert);
        waitForToast("请选择接收者姓名");
        divert.findViewById(R.id.tv_name).performClick();
        row(popup().findViewById(R.id.rv_infos), "人事部-李娜").performClick();
        assertShows(divert, "人事部-李娜");
        clickTitleRight(divert);
        waitForToast("请选择图片");

        divert.findViewById(R.id.iv_add).performClick();
        Intent choose = shadowOf(divert).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), choose.getComponent().getClassName());
        ImageSelectorActivity selector = Robolectric.buildActivity(ImageSelectorActivity.class, choose).setup().get();
        File picture = pickPicture(selector);
        shadowOf(divert).receiveResult(choose, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        assertShows(divert, "(1/9)");
        clickTitleRight(divert);
        waitForToast("上传成功");
        assertShows(divert, "(0/9)");
        assertTrue(stored("photoUploads").contains("\"total\":\"1\",\"receiverId\":\"102\",\"sender\":\"10001\",\"type\":\"image/png\",\"bytes\":" + picture.length()));
    }
}

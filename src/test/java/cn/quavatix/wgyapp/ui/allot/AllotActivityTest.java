/*
 * Drives the acceptance-query screen opened from the work tab, after granting the camera
 * permission. It checks three inputs to the select button in turn. An empty code gives a toast. An
 * unknown typed code gives another toast. A scanned code with a start time picked fills the log
 * list with a batch number and an acceptance date, and leaves the loading state off.
 */
package cn.quavatix.wgyapp.ui.allot;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h3000dp")
public class AllotActivityTest extends StandInTest {

    @Test
    public void showsTheAcceptanceLogsOfAScannedProduct() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = fromWorkTab("验收查询");
        assertEquals(AllotActivity.class.getName(), intent.getComponent().getClassName());
        AllotActivity allot = Robolectric.buildActivity(AllotActivity.class, intent).setup().get();
        allot.findViewById(R.id.btn_select).performClick(); // the first toast of a process is lost (README)
        // The assertion reads the toast of this second click, since the first click's toast is not
        // relied on.
        allot.findViewById(R.id.btn_select).performClick();
        assertEquals("商品条码不能为空", ShadowToast.getTextOfLatestToast());

        type(allot, R.id.et_scan, "123");
        allot.findViewById(R.id.btn_select).performClick();
        waitUntil(() -> "没有该商品".equals(ShadowToast.getTextOfLatestToast()));

        allot.findViewById(R.id.iv_scan).performClick();
        // The scanned code replaces the unknown typed one, so this select queries a product that
        // has logs.
        scan(allot, "6920152400777");
        allot.findViewById(R.id.tv_time_start).performClick();
        pickYear(2000);
        allot.findViewById(R.id.btn_select).performClick();
        View logs = allot.findViewById(R.id.rv_infos);
        waitUntil(() -> texts(logs).contains("批号：\nMN240128"));
        assertTrue(texts(logs).contains("验收日期：\n2024-03-01\n"));
        // This is checked only after the list has filled, so loading must be off once the results
        // are shown.
        assertFalse(loading(allot));
    }
}

package cn.quavatix.wgyapp.ui.barcode;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static cn.quavatix.wgyapp.ui.Shown.page;
import cn.quavatix.wgyapp.ui.Shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BarcodeActivityTest extends StandInTest {

    private BarcodeActivity labels;
    private View entry;
    private View queue;

    @Before
    public void openPriceLabels() {
        login("10001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        labels = Robolectric.buildActivity(BarcodeActivity.class).setup().get();
        entry = page(labels, 0);
        queue = page(labels, 1);
    }

    private String shown(int id) {
        return ((TextView) entry.findViewById(id)).getText().toString();
    }

    private static AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void goodsScannedOnAShelfAreQueuedAndSentForPrinting() {
        ((EditText) entry.findViewById(R.id.shelves_code)).setText("0002-SP-1-1");
        View sync = entry.findViewById(R.id.syc_goods_data);
        assertEquals(View.VISIBLE, sync.getVisibility());  // no offline copy of the goods yet
        sync.performClick();
        waitUntil(() -> sync.getVisibility() == View.INVISIBLE);

        entry.findViewById(R.id.imageScan1).performClick();
        scan(labels, "6920152400777");
        assertEquals("蒙牛纯牛奶", shown(R.id.goods_name));  // from the offline copy
        assertEquals("250ml*16", shown(R.id.goods_pack));
        entry.findViewById(R.id.push_tags).performClick();
        waitUntil(() -> Shown.texts(queue).containsAll(List.of("0002-SP-1-1", "6920152400777", "蒙牛纯牛奶")));

        labels.findViewById(R.id.top_title_bar_right).performClick();
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "上传已成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(stored("priceLabels").contains("{\"shelveNo\":\"0002-SP-1-1\",\"barcode\":[\"6920152400777\"],\"workcode\":\"10001\""));
        waitUntil(() -> !Shown.texts(queue).contains("0002-SP-1-1"));
        assertEquals("", shown(R.id.shelves_code));
    }

    @Test
    public void anEmptyQueueAWrongShelfCodeAndUnknownGoodsAreRefused() {
        labels.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("上传队列是空的！", ShadowToast.getTextOfLatestToast());

        EditText shelf = entry.findViewById(R.id.shelves_code);
        shelf.setText("12-ab");
        entry.findViewById(R.id.push_tags).performClick();
        assertEquals("请输入/扫描正确的货架码！", ShadowToast.getTextOfLatestToast());
        shelf.setText("0002-SP-1-1");
        entry.findViewById(R.id.push_tags).performClick();
        assertEquals("请输入/扫描商品条码！", ShadowToast.getTextOfLatestToast());

        ((EditText) entry.findViewById(R.id.barcode)).setText("6900000000000");
        entry.findViewById(R.id.push_tags).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && alert().isShowing());
        assertEquals("未找到商品信息。请确认条码正确！", ((TextView) alert().findViewById(android.R.id.message)).getText().toString());
    }
}

/*
 * Robolectric tests of the tobacco-and-alcohol records: the history list opens an add screen, a
 * scanned barcode fills the product name, and the customer's purchase is submitted and saved. The
 * add screen then finishes, and the history list reloads to show the new record. Empty and unknown
 * barcodes are refused, and the screen stays open after each refusal.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.yanjiu;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.ListScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.yanjiu.add.YanjiuAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class YanjiuHistoryActivityTest extends ListScreenTest {

    @Test
    public void filesACustomersPurchaseOfGoodsTakenByScan() {
        YanjiuHistoryActivity history = Robolectric.buildActivity(YanjiuHistoryActivity.class, fromWorkTab("烟酒建档")).setup().get();
        RecyclerView records = history.findViewById(R.id.rv_infos);
        // The list's first load is awaited before the add screen opens, so the later wait for 郑先生
        // sees the reload that follows the submit.
        waitUntil(() -> showing(records, "吴女士") != null);
        history.findViewById(R.id.top_title_bar_right).performClick();

        // The add screen is built from the intent that the history's title-bar button started.
        YanjiuAddActivity add = Robolectric.buildActivity(YanjiuAddActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        add.findViewById(R.id.iv_scan).performClick();
        scan(add, "6901028075831");
        TextView goods = add.findViewById(R.id.tv_goods_name);
        waitUntil(() -> goods.getText().toString().equals("中华香烟（硬）"));
        type(add, R.id.et_code_box, "XM20261216");
        type(add, R.id.et_size, "5");
        type(add, R.id.et_money, "225");
        type(add, R.id.et_name, "郑先生");
        type(add, R.id.et_mobile, "13900003333");
        add.findViewById(R.id.btn_add).performClick();

        waitUntil(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The saved record holds the scanned barcode, the looked-up name, the typed count 5 and
        // the box code.
        assertTrue(stored("tobaccoAlcohol").contains("\"barcode\":\"6901028075831\",\"goodsName\":\"中华香烟（硬）\",\"num\":\"5\",\"boxNumber\":\"XM20261216\""));
        waitUntil(() -> showing(records, "郑先生") != null);
        // In a history row, tv_goods_name shows 营运部.
        assertEquals("营运部", ((TextView) rowShowing(records, "郑先生").findViewById(R.id.tv_goods_name)).getText().toString());
    }

    @Test
    public void refusesAnEmptyBarcodeAndGoodsTheStoreDoesNotKeep() {
        // The add screen is opened directly, without the history screen, after logging in as
        // 10001.
        login("10001", "123456");
        YanjiuAddActivity add = Robolectric.buildActivity(YanjiuAddActivity.class).setup().get();
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("商品条码为空！", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.iv_scan).performClick();
        scan(add, "6900000000000");
        waitUntil(() -> "没有该商品".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown barcode leaves the product name empty and the screen open.
        assertEquals("", ((TextView) add.findViewById(R.id.tv_goods_name)).getText().toString());
        assertFalse(add.isFinishing());
    }
}

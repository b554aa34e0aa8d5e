/*
 * Exercises the goods-query screen. Page 0 shows a scanned or typed product and page 1 lists the
 * recorded ones. The tests scan a product and check its details, attributes and record, and that
 * the list can be cleared. They also check that a code typed over a shown product is the one
 * recorded and that a repeated product is refused. The last test fetches the offline copy, then
 * records a typed code while an unknown one is left out.
 */
package cn.quavatix.wgyapp.ui.barcodeScan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static cn.quavatix.wgyapp.ui.Shown.page;
import static cn.quavatix.wgyapp.ui.Shown.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BarcodeScanActivityTest extends WorkScreenTest {

    private BarcodeScanActivity query;
    private View scanPage;
    private View records;

    @Before
    public void openGoodsQuery() {
        query = entry("商品查询", BarcodeScanActivity.class);
        scanPage = page(query, 0);
        records = page(query, 1);
    }

    /**
     * Reads text from the scan page only; the records page is read through lines.
     */
    private String shown(int id) {
        return ((TextView) scanPage.findViewById(id)).getText().toString();
    }

    @Test
    public void aScannedProductShowsItsDetailAndAttributesAndIsRecorded() {
        scanPage.findViewById(R.id.scan_goods).performClick();
        scan(query, "6923450657713");
        waitUntil(() -> shown(R.id.goods_name).equals("飞鹤星飞帆奶粉"));
        assertEquals("358.00", shown(R.id.goods_prices));
        assertEquals("12", shown(R.id.goods_inventory));
        assertEquals("2", shown(R.id.department_name));
        // Labels and values are matched as separate lines of the ll_root subtree, and containsAll
        // ignores their order.
        waitUntil(() -> lines(scanPage.findViewById(R.id.ll_root)).containsAll(List.of("商品编码", "102210", "保质期(天)", "720")));

        scanPage.findViewById(R.id.push_tags).performClick();
        waitUntil(() -> lines(records).containsAll(List.of("6923450657713", "飞鹤星飞帆奶粉", "罐", "700g")));
        // Recording clears the shown product, so the detail fields are empty for the next scan.
        assertEquals("", shown(R.id.goods_name));

        query.findViewById(R.id.top_title_bar_right).performClick();  // 清空列表
        waitUntil(() -> !lines(records).contains("飞鹤星飞帆奶粉"));
    }

    @Test
    public void aCodeTypedOverAShownProductIsTheOneRecorded() {
        scanPage.findViewById(R.id.scan_goods).performClick();
        scan(query, "6923450657713");
        waitUntil(() -> shown(R.id.goods_name).equals("飞鹤星飞帆奶粉"));
        ((EditText) scanPage.findViewById(R.id.barcode)).setText("6902083881405");
        scanPage.findViewById(R.id.push_tags).performClick();
        waitUntil(() -> lines(records).contains("娃哈哈纯净水"));
        assertFalse(lines(records).contains("飞鹤星飞帆奶粉"));
    }

    @Test
    public void aProductRecordedTwiceIsListedOnce() {
        List<String> codes = List.of("6923450657713", "6923450657713", "6902083881405");
        for (int i = 0; i < codes.size(); i++) {
            scanPage.findViewById(R.id.scan_goods).performClick();
            scan(query, codes.get(i));
            // Waiting for a shown name before each push makes every pass record a resolved
            // product.
            waitUntil(() -> !shown(R.id.goods_name).isEmpty());
            scanPage.findViewById(R.id.push_tags).performClick();
            // Index 1 repeats the first code, so only that pass gets the not-added toast, while
            // passes 0 and 2 get the added one.
            assertEquals(i == 1 ? "已记录此商品，未添加！" : "已添加！", ShadowToast.getTextOfLatestToast());
        }
        RecyclerView list = records.findViewById(R.id.inventory_recycler);
        row(list, "娃哈哈纯净水");  // the last one is listed
        // Three recordings with one refused repeat leave two items: 3 - 1 = 2.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aTypedCodeIsRecordedAndTheOfflineCopyOfTheGoodsIsFetched() {
        View sync = scanPage.findViewById(R.id.syc_goods_data);
        sync.performClick();
        waitUntil(() -> sync.getVisibility() == View.INVISIBLE);
        assertEquals("更新完毕！", ShadowToast.getTextOfLatestToast());

        scanPage.findViewById(R.id.push_tags).performClick();
        assertEquals("请输入/扫描商品条码！", ShadowToast.getTextOfLatestToast());
        EditText code = scanPage.findViewById(R.id.barcode);
        code.setText("6900000000000");  // no such product: nothing is recorded
        // This push is not waited on; the check after the next push shows the unknown code never
        // reached the list.
        scanPage.findViewById(R.id.push_tags).performClick();
        code.setText("6902083881405");
        scanPage.findViewById(R.id.push_tags).performClick();
        waitUntil(() -> lines(records).contains("娃哈哈纯净水"));
        assertFalse(lines(records).contains("6900000000000"));
        assertTrue(lines(records).contains("596ml"));
    }
}

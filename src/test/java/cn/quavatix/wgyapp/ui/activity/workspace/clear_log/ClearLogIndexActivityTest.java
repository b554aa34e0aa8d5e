/*
 * Tests the expiry-check screens. The index lists uncleared batches with their days left and
 * filters them by class. A check of a scanned product is added and then appears in the list, while
 * the add form refuses a missing barcode, a missing quantity and an unknown code. Clearing a batch
 * from its detail removes it from the list and puts it in the clearance log. Each test opens its
 * own index with index(), and batches flattens the adapter's rows into one string that polls match
 * with contains or a regex.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.BaozhiqiAdapter;
import cn.quavatix.wgyapp.adapter.ClearLogListAdapter;
import cn.quavatix.wgyapp.modle.BaozhiqiModle;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.clear_log.add.ClearAddActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.clear_log.details.BaozhiqiDetailsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.clear_log.log.ClearLogListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ClearLogIndexActivityTest extends WorkScreenTest {

    /**
     * Each call opens a new index screen; every test calls it once and keeps the result.
     */
    private static ClearLogIndexActivity index() {
        return entry("保质期排查", ClearLogIndexActivity.class);
    }

    /** The goods names and days left that the list holds. */
    private static String batches(ClearLogIndexActivity index) {
        // The adapter's data is read rather than the laid-out views, so rows off screen count too.
        BaozhiqiAdapter rows = (BaozhiqiAdapter) ((RecyclerView) index.findViewById(R.id.rv_infos)).getAdapter();
        String all = "";
        for (BaozhiqiModle.DataBean.ListBean row : rows.getData()) {
            // Each row adds name, space, remain and a semicolon, e.g. a remain of 12天 ends as "
            // 12天;". The regex below relies on that layout.
            all += row.getGoodsName() + " " + row.getRemain() + ";";
        }
        return all;
    }

    @Test
    public void listsTheGoodsNotYetClearedWithTheirDaysLeftByClass() {
        ClearLogIndexActivity index = index();
        // The space after the name marks where the remain begins, and the poll waits for the first
        // load.
        waitUntil(() -> batches(index).contains("娃哈哈纯净水 "));
        // The remain must be a whole number of days followed by 天. The batches string is also the
        // failure message, so a failing run prints the whole list.
        assertTrue(batches(index), batches(index).matches(".*娃哈哈纯净水 \\d+天;.*"));
        assertFalse(batches(index), batches(index).contains("飞鹤星飞帆奶粉"));

        index.findViewById(R.id.tv_class).performClick();
        // pick chooses the class in the dialog the click opened. The product first seen is not of
        // that class, so it leaves the list.
        pick("日配课");
        waitUntil(() -> !batches(index).contains("娃哈哈纯净水"));
        assertEquals("日配课", text(index, R.id.tv_class));
    }

    @Test
    public void recordsACheckOfAScannedProduct() {
        ClearLogIndexActivity index = index();
        index.findViewById(R.id.btn_add).performClick();
        ClearAddActivity add = start(index, ClearAddActivity.class);
        add.findViewById(R.id.iv_scan).performClick();
        scan(add, "6901028075831");
        waitUntil(() -> text(add, R.id.et_name).length() > 0);
        assertEquals("100231", text(add, R.id.et_code));
        // The shelf life is filled from the product lookup and expected as 720.
        assertEquals("720", text(add, R.id.et_baozhiqi));
        type(add, R.id.et_size, "5");
        add.findViewById(R.id.btn_add).performClick();
        // The barcode field is expected to clear after a save, which is how the test knows the
        // check was stored.
        waitUntil(() -> text(add, R.id.et_scan).isEmpty());
        assertEquals("5", storedValue("expirationLogs", "barcode", "6901028075831", "num"));
        // The index is expected to reload on its own, so the new product appears there without
        // another click.
        waitUntil(() -> batches(index).contains("中华香烟（硬） "));
    }

    @Test
    public void refusesACheckWithoutBarcodeOrQuantityOrOfAnUnknownProduct() {
        ClearLogIndexActivity index = index();
        index.findViewById(R.id.btn_add).performClick();
        ClearAddActivity add = start(index, ClearAddActivity.class);
        // The checks run in order, barcode first and then quantity, so each toast names the first
        // missing field.
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请输入商品条码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_scan, "6901028075831");
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.iv_scan).performClick();
        // A code of 0000 passes the field checks, but the lookup finds no product, hence the
        // toast.
        scan(add, "0000");
        waitForToast("没有该商品");
    }

    @Test
    public void clearsABatchFromItsDetailAndTheClearanceLogShowsIt() {
        ClearLogIndexActivity index = index();
        waitUntil(() -> batches(index).contains("蒙牛纯牛奶"));
        // row finds the list item by the barcode it shows.
        row(index.findViewById(R.id.rv_infos), "6920152400777").performClick();
        BaozhiqiDetailsActivity detail = start(index, BaozhiqiDetailsActivity.class);
        assertEquals("2026-12-28", text(detail, R.id.tv_date2));
        detail.findViewById(R.id.btn_clear).performClick();
        // Clearing asks for confirmation, and the detail screen is expected to finish once the
        // clear is saved.
        confirmDialog();
        waitUntil(detail::isFinishing);
        // The clearing user is stored on the barcode's record, and the log below must show that
        // same name.
        assertEquals("张伟", storedValue("expirationLogs", "barcode", "6920152400777", "clearUser"));
        waitUntil(() -> !batches(index).contains("蒙牛纯牛奶"));

        index.findViewById(R.id.btn_clear).performClick();
        ClearLogListAdapter log = (ClearLogListAdapter) ((RecyclerView) start(index, ClearLogListActivity.class).findViewById(R.id.rv_infos)).getAdapter();
        // Polled because the log loads after the screen opens. A match needs the name and the
        // clearing user on one row.
        waitUntil(() -> log.getData().stream().anyMatch(r -> r.getGoodsName().equals("蒙牛纯牛奶") && r.getClearUser().equals("张伟")));
    }
}

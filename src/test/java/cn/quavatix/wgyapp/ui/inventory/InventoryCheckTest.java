/*
 * Walks a shelf stock check through its screens. A shelf code is looked up on the check screen.
 * Then either a table is built, from scans or from an imported plan, or the goods are counted one
 * by one. The result is sent from the list screen, and the tests check what was kept locally. The
 * static helpers open an activity from an Intent, follow the activity a screen started, read
 * TextViews, click entries, and answer the latest dialog. InventoryToolsTest imports and reuses
 * them.
 */
package cn.quavatix.wgyapp.ui.inventory;

import android.app.Activity;
import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.inventory.inventoryDetail.InventoryDetailActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryList.InventoryListActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryShelvesCheck.InventoryShelvesCheckActivity;
import cn.quavatix.wgyapp.ui.inventory.inventorySoleScan.InventorySoleScanActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryStartScan.InventoryStartScanActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Checking a shelf: its table (type 0) and its count (type 1), kept locally until sent. */
public class InventoryCheckTest extends StandInTest {

    /**
     * setup() runs the create, start and resume steps, so the views can be looked up as soon as
     * this returns; the callers pass a null Intent when the screen needs no extras.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity takes the Intent off the queue, so each started screen can be
     * followed once. The same Intent is reused so its extras reach the new screen. If from started
     * nothing, the Intent is null and getComponent() throws.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * The view must be a TextView or a subclass of it, such as EditText or Button, or the cast
     * fails.
     */
    static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, so position only reaches entries
     * that are on screen; the wait covers the list filling its children after setup.
     */
    static void clickEntry(Activity activity, int position) {
        RecyclerView entries = activity.findViewById(R.id.inventory_recycler);
        waitUntil(() -> entries.getChildCount() > position);
        entries.getChildAt(position).performClick();
    }

    /** Presses the positive button of the latest dialog (the code builds both kinds of AlertDialog). */
    static void confirm() {
        // The latest dialog comes back typed as a plain Dialog, so it is cast by its runtime class
        // to reach getButton; a dialog of neither kind fails the cast.
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
    }

    /**
     * If no dialog has been shown yet, getLatestDialog gives nothing to read and the call fails.
     */
    static String message() {
        return ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Types a shelf code on the check screen and looks it up. */
    static InventoryShelvesCheckActivity checkShelf(Activity inventory, String shelveNo) {
        // Entry 0 must open the shelf check, because next() asserts the started class; a reordered
        // entry list fails here.
        clickEntry(inventory, 0);
        InventoryShelvesCheckActivity check = next(inventory, InventoryShelvesCheckActivity.class);
        type(check, R.id.shelves_code, shelveNo);
        // This click runs the lookup only. Callers click button8 a second time once the fields are
        // filled, to go on to the scan screen.
        check.findViewById(R.id.button8).performClick();
        return check;
    }

    @Test
    public void makesAShelfsTableFromScansAndSendsIt() {
        InventoryShelvesCheckActivity check = checkShelf(open(InventoryActivity.class, fromWorkTab("商品盘点")), "1001-SP-1-1");
        // The lookup is not finished when the click returns, so the shop number appearing marks
        // the shelf's details as shown; socket_number reads 制表 here and 初盘 for 1001-SP-1-2, and
        // the two shelves take different paths.
        waitUntil(() -> textOf(check, R.id.shop_number).equals("1001"));
        assertEquals("张伟", textOf(check, R.id.socket_name));
        assertEquals("制表", textOf(check, R.id.socket_number));
        confirm(); // last month's table: 导入

        // The second click on button8 moves on from the looked-up shelf to the scan screen.
        check.findViewById(R.id.button8).performClick();
        InventoryStartScanActivity start = next(check, InventoryStartScanActivity.class);
        start.findViewById(R.id.btn_scan).performClick();
        scan(start, "6920152400777");
        // In this table-making path a scan opens InventoryDetailActivity; in the counting test the
        // same barcode opens InventorySoleScanActivity instead.
        InventoryDetailActivity detail = next(start, InventoryDetailActivity.class);
        waitUntil(() -> textOf(detail, R.id.goods_name).equals("蒙牛纯牛奶"));

        // The list is opened fresh with no Intent, so its 2 products come from local storage:
        // 6902083881405, which the regex below expects first in the table, and the milk just
        // scanned.
        InventoryListActivity list = open(InventoryListActivity.class, null);
        assertEquals("已录入商品2个", textOf(list, R.id.top_title_bar_title));
        list.findViewById(R.id.top_title_bar_right).performClick();
        confirm();
        waitUntil(list::isFinishing);
        // The stored values are checked as serialized text, so key order and exact spelling matter
        // to these contains and matches checks.
        assertTrue(stored("stockShelves").contains("\"createTable\":\"张伟\""));
        // The pattern needs both barcodes in the first inner array of table, in this order and in
        // adjacent objects; [^]]* keeps the match from crossing a closing bracket between them.
        assertTrue(stored("stockShelves").matches(".*\"table\":\\[\\[\\{\"barcode\":\"6902083881405\"[^]]*\\},\\{\"barcode\":\"6920152400777\".*"));
        // Sending clears the stored shelf code.
        assertEquals("", BarcodeStorageUtils.getInventoryShelvesCode());
    }

    /** Makes the table of the shelf 1001-SP-1-4 by importing its plan (娃哈哈 on layer 1, 蒙牛 on layer 2); returns the screen that did it. */
    static InventoryStartScanActivity importPlan() {
        login("10001", "123456");
        InventoryShelvesCheckActivity check = checkShelf(open(InventoryActivity.class, null), "1001-SP-1-4");
        // 1001-SP-1-4 has to show 制表 before button8 is pressed again, so that the import path
        // applies.
        waitUntil(() -> textOf(check, R.id.socket_number).equals("制表"));
        check.findViewById(R.id.button8).performClick();
        InventoryStartScanActivity start = next(check, InventoryStartScanActivity.class);
        // btn_tables brings up a dialog, and its tv_ok confirms the import.
        start.findViewById(R.id.btn_tables).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // peekNextStartedActivity leaves the started list screen queued, so a caller can still
        // follow it with next() or drop it with getNextStartedActivity.
        waitUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        return start;
    }

    @Test
    public void importsTheShelfPlanAsTheTable() {
        // Both plan products, 娃哈哈 and 蒙牛, count toward the title's total.
        InventoryListActivity list = next(importPlan(), InventoryListActivity.class);
        assertEquals("已录入商品2个", textOf(list, R.id.top_title_bar_title));
    }

    @Test
    public void aProductScannedAfterTheImportIsDeletedAlone() {
        InventoryStartScanActivity start = importPlan();
        shadowOf(start).getNextStartedActivity(); // back from the list it opened
        start.findViewById(R.id.btn_scan).performClick();
        // This barcode is scanned after the import; the list below then shows it among layer 2's
        // rows.
        scan(start, "6901028075831");
        InventoryDetailActivity detail = next(start, InventoryDetailActivity.class);
        waitUntil(() -> textOf(detail, R.id.goods_name).equals("中华香烟（硬）"));

        InventoryListActivity list = open(InventoryListActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.inventory_recycler);
        rows.scrollToPosition(4); // layer 2's second product
        waitUntil(() -> row(rows, R.id.item_goods_name, "中华香烟（硬）") != null);
        assertFalse(row(rows, R.id.item_goods_name, "中华香烟（硬）").findViewById(R.id.item_goods_number).isShown()); // a table has no counts
        row(rows, R.id.item_goods_name, "中华香烟（硬）").findViewById(R.id.del_goods).performClick();
        confirm();
        // The title falling back to 2 shows that only the scanned row was removed. The list
        // reopened below then checks that 娃哈哈 is still in the stored table.
        waitUntil(() -> textOf(list, R.id.top_title_bar_title).equals("已录入商品2个"));
        InventoryListActivity kept = open(InventoryListActivity.class, null);
        waitUntil(() -> row(kept.findViewById(R.id.inventory_recycler), R.id.item_barcode, "6902083881405") != null); // 娃哈哈, on layer 1
    }

    @Test
    public void aProductInsertedOnTheListIsCountedInItsLayerAndDeletedAlone() {
        // Here the list screen that the import started is followed and used directly.
        InventoryListActivity list = next(importPlan(), InventoryListActivity.class);
        RecyclerView rows = list.findViewById(R.id.inventory_recycler);
        waitUntil(() -> row(rows, R.id.item_barcode, "6902083881405") != null);
        // ins_goods on the 娃哈哈 row puts the next scanned product into that row's layer.
        row(rows, R.id.item_barcode, "6902083881405").findViewById(R.id.ins_goods).performClick();
        scan(list, "6901028075831");
        waitUntil(() -> textOf(list, R.id.top_title_bar_title).equals("已录入商品3个"));
        // Layer 1 held only 娃哈哈 before, so its header now counts 2 products while the total goes
        // from 2 to 3.
        waitUntil(() -> row(rows, R.id.title, "货架第1层,有2个商品") != null);

        waitUntil(() -> row(rows, R.id.item_goods_name, "中华香烟（硬）") != null);
        row(rows, R.id.item_goods_name, "中华香烟（硬）").findViewById(R.id.del_goods).performClick();
        confirm();
        waitUntil(() -> textOf(list, R.id.top_title_bar_title).equals("已录入商品2个"));
        InventoryListActivity kept = open(InventoryListActivity.class, null);
        // A fresh list still finds 娃哈哈 after the inserted product is deleted, so the delete
        // reached only the inserted row.
        waitUntil(() -> row(kept.findViewById(R.id.inventory_recycler), R.id.item_barcode, "6902083881405") != null);
    }

    @Test
    public void countsAShelfOneByOneAndTheCountsSurviveARestart() {
        login("10001", "123456");
        InventoryShelvesCheckActivity check = checkShelf(open(InventoryActivity.class, null), "1001-SP-1-2");
        // The 初盘 state sends the scan below to the one-by-one count screen rather than the detail
        // screen.
        waitUntil(() -> textOf(check, R.id.socket_number).equals("初盘"));
        check.findViewById(R.id.syc_goods_data).performClick(); // the goods master data, kept offline
        waitUntil(() -> "更新完毕！".equals(ShadowToast.getTextOfLatestToast()));

        check.findViewById(R.id.button8).performClick();
        InventoryStartScanActivity start = next(check, InventoryStartScanActivity.class);
        start.findViewById(R.id.btn_scan).performClick();
        scan(start, "6920152400777");
        InventorySoleScanActivity sole = next(start, InventorySoleScanActivity.class);
        assertEquals("蒙牛纯牛奶", textOf(sole, R.id.goods_name));
        type(sole, R.id.goods_inventory, "24");
        sole.findViewById(R.id.push_tags).performClick();
        assertTrue(sole.isFinishing());

        // The count screen is opened directly with a result extra in place of a scan.
        // 6900000000000 is not on this shelf, yet its count is accepted and the screen closes.
        InventorySoleScanActivity notOnTheShelf = open(InventorySoleScanActivity.class,
                new Intent().putExtra("result", "6900000000000"));
        type(notOnTheShelf, R.id.goods_inventory, "99");
        notOnTheShelf.findViewById(R.id.push_tags).performClick();
        assertTrue(notOnTheShelf.isFinishing());

        InventorySoleScanActivity again = open(InventorySoleScanActivity.class,
                new Intent().putExtra("result", "6920152400777"));
        // Reopening the milk shows the 24 entered above, so the count is read back from what was
        // stored.
        assertEquals("24", textOf(again, R.id.goods_inventory));

        InventoryListActivity list = open(InventoryListActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.inventory_recycler);
        waitUntil(() -> row(rows, R.id.item_barcode, "6920152400777") != null);
        // In counting mode the number column is shown, while after a table import it is hidden.
        assertTrue(row(rows, R.id.item_barcode, "6920152400777").findViewById(R.id.item_goods_number).isShown());
        list.findViewById(R.id.top_title_bar_right).performClick();
        // The toast is read while 6902083881405 still has no count; after it is counted below, the
        // same button asks for confirmation and sends.
        assertEquals("还有商品没有盘点！", ShadowToast.getTextOfLatestToast());

        InventorySoleScanActivity other = open(InventorySoleScanActivity.class,
                new Intent().putExtra("result", "6902083881405"));
        type(other, R.id.goods_inventory, "6");
        other.findViewById(R.id.push_tags).performClick();
        list.findViewById(R.id.top_title_bar_right).performClick();
        confirm();
        waitUntil(list::isFinishing);
        // Each count is stored with its shelf and department, and num is a JSON number, not a
        // string.
        assertTrue(stored("stockCounts").contains("\"shelveNo\":\"1001-SP-1-2\",\"deptCode\":\"1001\",\"barcode\":\"6920152400777\",\"num\":24"));
        assertTrue(stored("stockCounts").contains("\"barcode\":\"6902083881405\",\"num\":6"));
        // Sending the counts stores the user who counted under firstName.
        assertTrue(stored("stockShelves").contains("\"firstName\":\"张伟\""));
    }

    @Test
    public void theDetailScreenWithNoShelfStoredSaysSo() {
        login("10001", "123456");
        InventoryShelvesCheckActivity check = checkShelf(open(InventoryActivity.class, null), "1001-SP-1-1");
        waitUntil(() -> textOf(check, R.id.shop_number).equals("1001"));
        BarcodeStorageUtils.saveInventoryShelvesCode(""); // the shelf's details kept, its code lost
        open(InventoryDetailActivity.class, new Intent()); // the first toast of a process is lost (README)
        // The detail screen still opens and shows the barcode from its extra, but it toasts the
        // error because the stored shelf code is empty.
        InventoryDetailActivity detail = open(InventoryDetailActivity.class, new Intent().putExtra("barcode", "6920152400777"));
        assertEquals("基础数据出错，请清空缓存后再试！", ShadowToast.getTextOfLatestToast());
        assertEquals("6920152400777", textOf(detail, R.id.barcode));
    }

    @Test
    public void aShelfThatIsUnknownOrHeldByAnotherIsRefused() {
        login("10001", "123456");
        InventoryActivity inventory = open(InventoryActivity.class, null);
        // An unknown shelf is answered with a dialog whose message is read below, and no fields
        // are filled.
        checkShelf(inventory, "1009-XX-1-1");
        waitUntil(() -> ShadowAlertDialog.getLatestDialog() != null);
        assertEquals("没有该货架", message());

        // checkShelf clicks entry 0 of the same inventory screen again, opening a second check
        // screen.
        InventoryShelvesCheckActivity held = checkShelf(inventory, "1002-RY-1-1");
        waitUntil(() -> message().equals("该货架已被李娜占用"));
        // A shelf held by another user loads nothing of its own, so shop_number stays empty.
        assertEquals("", textOf(held, R.id.shop_number));
    }

    @Test
    public void aStockCheckOnlyUserStartsOnTheInventoryTools() {
        // The Intent returned by login is reused to open MainActivity; for user 10004 the first
        // entry of the home screen's inventory_recycler must read 盘点.
        Intent main = login("10004", "123456");
        MainActivity home = open(MainActivity.class, main);
        RecyclerView entries = home.findViewById(R.id.inventory_recycler);
        waitUntil(() -> entries.getChildCount() > 0);
        assertEquals("盘点", ((TextView) entries.getChildAt(0).findViewById(R.id.activity_name)).getText().toString());
    }
}

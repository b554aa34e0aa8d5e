/*
 * Covers the other entries of the inventory screen, each reached by its position in the entry
 * list: 1 progress, 4 unlock, 5 shelf data, 6 recount, 7 add and 8 edit. The summary screen is
 * opened directly. It reuses InventoryCheckTest's helpers for opening screens, following started
 * activities, clicking entries and confirming dialogs. It adds cell() to read one row of a result
 * list and toast() to wait for a given toast. Each test logs in as 10001 and checks the screens
 * and, where it changes them, the stored shelves and counts.
 */
package cn.quavatix.wgyapp.ui.inventory;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.inventory.inventoryAddShelves.InventoryAddShelvesActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryEditGoodsNum.InventoryEditGoodsNumActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryProgress.InventoryProgressActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryRebuild.InventoryRebuildActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryShelvesCheck.InventoryShelvesCheckActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryShelvesDetail.InventoryShelvesDetailActivity;
import cn.quavatix.wgyapp.ui.inventory.inventorySummary.InventorySummaryActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static cn.quavatix.wgyapp.ui.inventory.InventoryCheckTest.checkShelf;
import static cn.quavatix.wgyapp.ui.inventory.InventoryCheckTest.clickEntry;
import static cn.quavatix.wgyapp.ui.inventory.InventoryCheckTest.confirm;
import static cn.quavatix.wgyapp.ui.inventory.InventoryCheckTest.next;
import static cn.quavatix.wgyapp.ui.inventory.InventoryCheckTest.open;
import static cn.quavatix.wgyapp.ui.inventory.InventoryCheckTest.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "w360dp-h800dp") // a phone's screen, where the lists below the fields have room
/** The other entries of the stock check tools: progress, shelf data, adding, editing, recounting, unlocking. */
public class InventoryToolsTest extends StandInTest {

    /**
     * row is a child index of the laid-out list, not an adapter position, so only rows on screen
     * can be read.
     */
    static String cell(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * This waits rather than asserts, since several toasts appear only after the screen's lookup
     * or save has finished; the text must match exactly.
     */
    static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsTheProgressOfADepartmentsShelvesByState() {
        login("10001", "123456");
        InventoryActivity inventory = open(InventoryActivity.class, null);
        clickEntry(inventory, 1);
        InventoryProgressActivity progress = next(inventory, InventoryProgressActivity.class);
        type(progress, R.id.department_num, "1002");
        ((Spinner) progress.findViewById(R.id.inventory_type)).setSelection(3); // 盘点完毕
        // With department 1002 and the chosen state, exactly one shelf must be listed:
        // 1002-RY-2-1, held by 李娜.
        progress.findViewById(R.id.search_tags).performClick();
        RecyclerView rows = progress.findViewById(R.id.status_recycler);
        waitUntil(() -> rows.getChildCount() == 1);
        assertEquals("1002-RY-2-1", cell(rows, 0, R.id.shelveNo));
        assertEquals("李娜", cell(rows, 0, R.id.firstName));
        assertEquals("盘点完毕", cell(rows, 0, R.id.status));
    }

    @Test
    public void addsAProductToAShelfAndShowsItInTheShelfData() {
        login("10001", "123456");
        InventoryActivity inventory = open(InventoryActivity.class, null);
        clickEntry(inventory, 7);
        InventoryAddShelvesActivity add = next(inventory, InventoryAddShelvesActivity.class);
        add.findViewById(R.id.imageScan).performClick();
        // The first scan fills in the shelf code and the second the barcode; the product name is
        // then looked up, which the wait below covers.
        scan(add, "1001-SP-2-1");
        add.findViewById(R.id.imageScan1).performClick();
        scan(add, "6902083881405");
        waitUntil(() -> textOf(add, R.id.goods_name).equals("娃哈哈纯净水"));
        add.findViewById(R.id.push_tags).performClick();
        // A missing quantity is refused as soon as the button is clicked, so the toast is read
        // without waiting.
        assertEquals("请输入数量！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.goods_num, "30");
        add.findViewById(R.id.push_tags).performClick();
        toast("已成功添加！");

        // This returns to the same inventory screen, and entry 5 opens the shelf data.
        clickEntry(inventory, 5);
        InventoryShelvesDetailActivity data = next(inventory, InventoryShelvesDetailActivity.class);
        type(data, R.id.et_code, "1001-SP-2-1");
        data.findViewById(R.id.btn_ok).performClick();
        RecyclerView rows = data.findViewById(R.id.result_recycler);
        // The added product must be the second of two rows, with its count of 30.
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("娃哈哈纯净水", cell(rows, 1, R.id.tv_goodsName));
        assertEquals("30", cell(rows, 1, R.id.tv_num));
    }

    @Test
    public void aProductNotInTheGoodsDataIsRefused() {
        login("10001", "123456");
        InventoryAddShelvesActivity add = open(InventoryAddShelvesActivity.class, null);
        add.findViewById(R.id.imageScan1).performClick();
        scan(add, "6900000000000");
        toast("没有该商品");
    }

    @Test
    public void editsAFirstCountByAnIncreaseAndRefusesANegativeResult() {
        login("10001", "123456");
        InventoryActivity inventory = open(InventoryActivity.class, null);
        clickEntry(inventory, 8);
        InventoryEditGoodsNumActivity edit = next(inventory, InventoryEditGoodsNumActivity.class);
        type(edit, R.id.department_num, "1001");
        edit.findViewById(R.id.imageScan1).performClick();
        scan(edit, "6901028075831");
        // The scan loads the current first count, 12, and the shelf it sits on.
        waitUntil(() -> textOf(edit, R.id.goods_has_num).equals("12"));
        assertEquals("1001-SP-2-1", textOf(edit, R.id.shelves_code));

        // goods_num holds a change, not a total: -20 would take 12 down to -8, which is below
        // zero, so it is refused.
        type(edit, R.id.goods_num, "-20");
        edit.findViewById(R.id.push_tags).performClick();
        toast("修改后的数量不能小于0");
        // 1.5 is not a whole number, so the screen asks again for a change.
        type(edit, R.id.goods_num, "1.5");
        edit.findViewById(R.id.push_tags).performClick();
        toast("请输入增/减数量");
        type(edit, R.id.goods_num, "3");
        edit.findViewById(R.id.push_tags).performClick();
        // The change of 3 is added to 12, so the stored count becomes 15.
        waitUntil(() -> stored("stockCounts").contains("\"barcode\":\"6901028075831\",\"num\":15"));

        // Saving clears the barcode field. Typing the barcode again and pressing push_tags reloads
        // the count, which must now read 15.
        waitUntil(() -> textOf(edit, R.id.barcode).isEmpty());
        type(edit, R.id.barcode, "6901028075831");
        edit.findViewById(R.id.push_tags).performClick();
        waitUntil(() -> textOf(edit, R.id.goods_has_num).equals("15"));
    }

    @Test
    public void recountsACountedShelfButNotOneStillOpen() {
        login("10001", "123456");
        InventoryActivity inventory = open(InventoryActivity.class, null);
        clickEntry(inventory, 6);
        InventoryRebuildActivity rebuild = next(inventory, InventoryRebuildActivity.class);
        rebuild.findViewById(R.id.imageScan).performClick();
        scan(rebuild, "1001-SP-3-1");
        // 1001-SP-3-1 reads 已盘点 and can be recounted. 1001-SP-1-3 has not finished its count, so
        // the toast says to carry on and button8 stays disabled.
        waitUntil(() -> textOf(rebuild, R.id.socket_number).equals("已盘点"));
        rebuild.findViewById(R.id.imageScan).performClick();
        scan(rebuild, "1001-SP-1-3");
        toast("本货架尚未完成盘点，继续操作即可！");
        assertTrue(!rebuild.findViewById(R.id.button8).isEnabled());

        // Scanning the counted shelf again turns the recount back on.
        rebuild.findViewById(R.id.imageScan).performClick();
        scan(rebuild, "1001-SP-3-1");
        waitUntil(() -> textOf(rebuild, R.id.socket_number).equals("已盘点"));
        rebuild.findViewById(R.id.button8).performClick();
        waitUntil(rebuild::isFinishing);
        // After the recount the shelf is stored with status 2, and no stored count mentions its
        // code.
        assertTrue(stored("stockShelves").contains("\"shelveNo\":\"1001-SP-3-1\",\"deptCode\":\"1001\",\"status\":2"));
        assertTrue(!stored("stockCounts").contains("1001-SP-3-1"));
    }

    @Test
    public void unlocksTheHeldShelfOnlyWhenOneIsHeld() {
        login("10001", "123456");
        InventoryActivity inventory = open(InventoryActivity.class, null);
        clickEntry(inventory, 4);
        // With no shelf held, entry 4 only toasts and no confirm dialog is shown.
        assertEquals("当前未占用货架", ShadowToast.getTextOfLatestToast());

        // Looking up 1001-SP-1-3 makes it the held shelf, which entry 4 can then unlock.
        InventoryShelvesCheckActivity check = checkShelf(inventory, "1001-SP-1-3");
        waitUntil(() -> textOf(check, R.id.shop_number).equals("1001"));
        clickEntry(inventory, 4);
        confirm();
        toast("货架锁定已解除");
        assertEquals("", BarcodeStorageUtils.getInventoryShelvesCode());
        // Unlocking clears both the local shelf code and the shelf's occupier, and leaves its
        // status at 2.
        assertTrue(stored("stockShelves").contains("\"shelveNo\":\"1001-SP-1-3\",\"deptCode\":\"1001\",\"status\":2,\"occupier\":\"\""));
    }

    @Test
    public void theSummaryScreenOpens() {
        login("10001", "123456");
        Activity summary = open(InventorySummaryActivity.class, null);
        // Only the title is checked on the summary screen.
        assertEquals("汇总", textOf(summary, R.id.top_title_bar_title));
    }
}

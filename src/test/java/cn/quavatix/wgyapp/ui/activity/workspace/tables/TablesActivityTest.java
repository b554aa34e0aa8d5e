/*
 * Robolectric tests of the shelf-plan screens: each test opens the plan screen through the
 * inherited entry helper, drives views by id or by shown text, and then checks both what the plan
 * shows and what the store recorded. A shelf is loaded either by a simulated scan or by typing its
 * code and firing the search editor action. Adding a product goes from a plan's add spot to
 * TablesInputActivity, which is built from the intent the plan started. Loads answer
 * asynchronously, so checks poll with waitUntil. Stored data is checked as serialized JSON text
 * with contains, so each expected fragment must match the stored key order exactly.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_goods_list.TablesGoodsListActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_input.TablesInputActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;

import static cn.quavatix.wgyapp.ui.Shown.click;
import cn.quavatix.wgyapp.ui.Shown;
import static cn.quavatix.wgyapp.ui.Shown.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TablesActivityTest extends WorkScreenTest {

    /**
     * Plan screen opened fresh before every test; the tests read its started intents and toasts.
     */
    private TablesActivity tables;
    /**
     * Container that holds the drawn shelf plan; Shown.lines reads the texts of its layers,
     * products and sizes.
     */
    private View plan;

    @Before
    public void openShelfPlans() {
        tables = entry("商品棚格图", TablesActivity.class);
        plan = tables.findViewById(R.id.ll_content);
    }

    @Test
    public void aScannedShelfShowsItsPlanAndAProductEnteredInAnEmptyPlaceJoinsIt() {
        tables.findViewById(R.id.iv_scan).performClick();
        scan(tables, "0002-SP-1-1");
        waitUntil(() -> Shown.lines(plan).contains("娃哈哈纯净水"));
        assertTrue(Shown.lines(plan).containsAll(java.util.List.of("第3个", "中华香烟（硬）", "蒙牛纯牛奶", "2x1x3", "3层")));

        // Layer 1 of shelf 0002-SP-1-1 holds two products, so the first add spot is place 3 of
        // layer 1, which is why colSize is 3 and the stored colNo is "3".
        click(views(plan, R.id.tv_add).get(0));  // the empty place after layer 1's two products
        Intent next = shadowOf(tables).getNextStartedActivity();
        assertEquals(3, next.getIntExtra("colSize", 0));
        // The input screen is built from the exact intent the plan started, so it receives the
        // shelf number and place that the plan put into its extras.
        TablesInputActivity input = Robolectric.buildActivity(TablesInputActivity.class, next).setup().get();
        input.findViewById(R.id.iv_scan).performClick();
        scan(input, "6923450657713");
        waitUntil(() -> text(input, R.id.et_name).equals("飞鹤星飞帆奶粉"));
        assertEquals("102210", text(input, R.id.et_code));
        assertEquals("12", text(input, R.id.tv_one));
        // The three typed sizes show up in the plan as "2x2x5" and are stored as num1, num2 and
        // num3 in that order.
        type(input, R.id.et_lenth, "2");
        type(input, R.id.et_height, "2");
        type(input, R.id.et_width, "5");
        input.findViewById(R.id.btn_commit).performClick();

        waitUntil(input::isFinishing);
        waitUntil(() -> Shown.lines(plan).contains("飞鹤星飞帆奶粉"));
        assertTrue(Shown.lines(plan).contains("2x2x5"));
        assertTrue(stored("shelfFacings").contains(
                "\"shelveNo\":\"0002-SP-1-1\",\"rowNo\":\"1\",\"colNo\":\"3\",\"barcode\":\"6923450657713\",\"num1\":\"2\",\"num2\":\"2\",\"num3\":\"5\""));
        // Filling an empty place is recorded as a change of type "insert" at the same layer and
        // place.
        assertTrue(stored("shelfDiffs").contains("{\"rowNo\":\"1\",\"colNo\":\"3\",\"type\":\"insert\"}"));
    }

    @Test
    public void aProductEnteredAtAnEditedPlaceGoesToThatPlace() {
        // The input screen is opened without the plan, so the intent carries the shelf and place
        // extras directly. The stored record shows that rowSize 2 becomes rowNo "2" and that the
        // typed et_col value 1 becomes colNo "1".
        Intent add = new Intent().putExtra("shelveNo", "0002-SP-1-1").putExtra("rowSize", 2).putExtra("colSize", 2).putExtra("state", 1);
        TablesInputActivity input = Robolectric.buildActivity(TablesInputActivity.class, add).setup().get();
        input.findViewById(R.id.iv_scan).performClick();
        scan(input, "6902083881405");
        waitUntil(() -> text(input, R.id.et_name).equals("娃哈哈纯净水"));
        type(input, R.id.et_col, "1");
        type(input, R.id.et_lenth, "2");
        type(input, R.id.et_height, "2");
        type(input, R.id.et_width, "5");
        input.findViewById(R.id.btn_commit).performClick();

        waitUntil(input::isFinishing);
        assertTrue(stored("shelfFacings").contains("\"shelveNo\":\"0002-SP-1-1\",\"rowNo\":\"2\",\"colNo\":\"1\",\"barcode\":\"6902083881405\""));
    }

    @Test
    public void aProductTakenOffWithItsPlaceLetsTheNextMoveUp() {
        EditText shelf = tables.findViewById(R.id.et_scan);
        shelf.setText("0002-SP-1-3");
        shelf.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> Shown.lines(plan).contains("娃哈哈纯净水"));

        // Tapping a product opens an action dialog, and 删除占位 removes the product together with its
        // place; tv_ok then confirms in the next dialog.
        click(plan, "娃哈哈纯净水");
        View actions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(() -> Shown.lines(actions).contains("删除占位"));
        click(actions, "删除占位");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> !Shown.lines(plan).contains("娃哈哈纯净水"));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // With place 1 removed, 蒙牛纯牛奶 moves from place 2 to place 1. The stored facing at colNo
        // "1" now carries its barcode, while the removed barcode is kept in the change's delList.
        assertTrue(Shown.lines(plan).containsAll(java.util.List.of("蒙牛纯牛奶", "3x2x3")));
        assertTrue(stored("shelfFacings").contains("\"shelveNo\":\"0002-SP-1-3\",\"rowNo\":\"1\",\"colNo\":\"1\",\"barcode\":\"6920152400777\""));
        assertTrue(stored("shelfDiffs").contains("\"delList\":[{\"shelveNo\":\"0002-SP-1-3\",\"rowNo\":\"1\",\"colNo\":\"1\",\"barcode\":\"6902083881405\""));
        // The change summary counts 0 adjustments and 1 product taken off.
        assertEquals("调整0处，下架1个", storedValue("shelfDiffs", "shelveNo", "0002-SP-1-3", "content"));
        // updateAt is stored with a space between date and time, and LocalDateTime.parse needs a
        // 'T' there. The result is then compared with the current time in the Asia/Shanghai zone,
        // with less than one minute allowed either way.
        LocalDateTime at = LocalDateTime.parse(storedValue("shelfDiffs", "shelveNo", "0002-SP-1-3", "updateAt").replace(' ', 'T'));
        assertTrue(Math.abs(Duration.between(at, LocalDateTime.now(ZoneId.of("Asia/Shanghai"))).toMinutes()) < 1); // the store's time
    }

    @Test
    public void theShelvesOfAProductAreFoundByItsScannedBarcode() {
        // btn_select starts the product-sites screen, which is built from that intent; the store
        // code typed into et_store limits the search to store 0002.
        tables.findViewById(R.id.btn_select).performClick();
        TablesGoodsListActivity sites = Robolectric.buildActivity(TablesGoodsListActivity.class,
                shadowOf(tables).getNextStartedActivity()).setup().get();
        type(sites, R.id.et_store, "0002");
        sites.findViewById(R.id.iv_scan).performClick();
        scan(sites, "6901028075831");

        RecyclerView list = sites.findViewById(R.id.rv_infos);
        waitUntil(() -> Shown.lines(list).contains("0002-SP-1-1"));
        assertTrue(Shown.lines(list).containsAll(java.util.List.of("第1层-第2个", "100231", "赵磊")));
        assertEquals(1, list.getAdapter().getItemCount());  // the same product in store 0003 is not listed
    }

    @Test
    public void unknownShelvesAndGoodsAreRefusedAndALockedPlanTakesNoChanges() {
        // No shelf is loaded yet, so the add spot refuses with a toast and starts no screen.
        click(views(plan, R.id.tv_add).get(0));
        assertEquals("货架编码为空！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tables).getNextStartedActivity());
        EditText shelf = tables.findViewById(R.id.et_scan);
        shelf.setText("0002-XX-9-9");
        shelf.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> "没有该货架".equals(ShadowToast.getTextOfLatestToast()));

        // A shelf of store 0003 loads, but its plan shows no add spots, and tapping a product
        // starts no screen: the plan takes no changes.
        shelf.setText("0003-YJ-2-1");
        shelf.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> Shown.lines(plan).contains("中华香烟（硬）"));
        click(plan, "中华香烟（硬）");
        assertTrue(views(plan, R.id.tv_add).isEmpty());
        assertNull(shadowOf(tables).getNextStartedActivity());

        // The input screen checks its own fields: with no barcode it refuses at once, and an
        // unknown barcode is refused after the lookup. In both cases the screen stays open and
        // nothing is stored for that barcode.
        Intent add = new Intent().putExtra("shelveNo", "0002-SP-1-1").putExtra("rowSize", 1).putExtra("colSize", 3).putExtra("state", 1);
        TablesInputActivity input = Robolectric.buildActivity(TablesInputActivity.class, add).setup().get();
        input.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入商品条码", ShadowToast.getTextOfLatestToast());
        type(input, R.id.et_scan, "6900000000000");
        input.findViewById(R.id.btn_commit).performClick();
        waitUntil(() -> "没有该商品".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!input.isFinishing() && !stored("shelfFacings").contains("6900000000000"));
    }
}

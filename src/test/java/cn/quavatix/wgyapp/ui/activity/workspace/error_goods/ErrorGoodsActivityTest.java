/*
 * Tests the wrong-goods screen, which is opened from the work tab before each test and pages two
 * lists: open at index 0 and resolved at index 1. One test resolves an order's wrong goods, with
 * refusals for an empty quantity and for a quantity above the wrong count, then sees the order
 * move to the resolved list. Another narrows both lists by a department code. The third opens the
 * per-department count table. row finds a list item by the order code in its tv_order_code and
 * gives null while none is shown.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.tables.ErrorGoodsTablesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h3000dp")
public class ErrorGoodsActivityTest extends StandInTest {

    private ErrorGoodsActivity errors;

    @Before
    public void openWrongGoods() {
        Intent intent = fromWorkTab("错货处理");
        // The work tab's intent must target this screen before the screen is built from it.
        assertEquals(ErrorGoodsActivity.class.getName(), intent.getComponent().getClassName());
        errors = Robolectric.buildActivity(ErrorGoodsActivity.class, intent).setup().get();
    }

    @Test
    public void resolvesWrongGoodsWithinTheirCount() {
        RecyclerView open = pagerList(errors, 0);
        waitUntil(() -> row(open, R.id.tv_order_code, "BR20240302002") != null);
        View wrong = row(open, R.id.tv_order_code, "BR20240302002");
        // This order has 3 wrong goods, the upper bound for a resolved quantity.
        assertEquals("3", text(wrong, R.id.tv_cuohuo));
        wrong.findViewById(R.id.btn_ok).performClick(); // the first toast of a process is lost (README)
        wrong.findViewById(R.id.btn_ok).performClick();
        assertEquals("数量不能为空或等于0", ShadowToast.getTextOfLatestToast());

        ((EditText) wrong.findViewById(R.id.et_jiejue)).setText("5");
        // A quantity of 5 passes the field check and reaches the confirm dialog.
        wrong.findViewById(R.id.btn_ok).performClick();
        // The dialog names the goods, and its message view is found under the dialog's content.
        assertEquals("【飞鹤星飞帆奶粉】的错货,您确认解决吗?", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), R.id.tv_msg));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // The refusal comes only after confirming: 5 lies outside 1 to 3.
        waitUntil(() -> "解决数量须在1到3之间".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) wrong.findViewById(R.id.et_jiejue)).setText("3");
        wrong.findViewById(R.id.btn_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Resolving 3 is accepted, and the stored settleStatus of the order becomes 2.
        waitUntil(() -> "2".equals(storedValue("wrongStock", "orderNo", "BR20240302002", "settleStatus")));
        RecyclerView resolved = pagerList(errors, 1);
        // The order must both show in the resolved list and leave the open one, so both lists
        // reload.
        waitUntil(() -> row(resolved, R.id.tv_order_code, "BR20240302002") != null && row(open, R.id.tv_order_code, "BR20240302002") == null);
        assertEquals("3", text(row(resolved, R.id.tv_order_code, "BR20240302002"), R.id.tv_jiejue));
    }

    @Test
    public void listsTheWrongGoodsOfADepartment() {
        RecyclerView open = pagerList(errors, 0);
        RecyclerView resolved = pagerList(errors, 1);
        // Waits until both pages have loaded before filtering, so that the disappearance checked
        // next comes from the filter.
        waitUntil(() -> row(open, R.id.tv_order_code, "BR20240301001") != null && row(resolved, R.id.tv_order_code, "BR20240220003") != null);
        type(errors, R.id.et_code, "S002");
        errors.findViewById(R.id.tv_select).performClick();
        // both tabs reload: each hides the loading cover when its own reply is shown
        waitUntil(() -> row(open, R.id.tv_order_code, "BR20240301001") == null && row(resolved, R.id.tv_order_code, "BR20240220003") == null);
        // The cover must be gone once both replies are shown.
        assertFalse(loading(errors));
    }

    @Test
    public void countsWrongGoodsByDepartment() {
        errors.findViewById(R.id.top_title_bar_right).performClick();
        ErrorGoodsTablesActivity tables = start(errors, ErrorGoodsTablesActivity.class);
        tables.findViewById(R.id.tv_time_start).performClick();
        // An early year makes the range cover every record.
        pickYear(2021);
        tables.findViewById(R.id.tv_select).performClick();
        View table = tables.findViewById(R.id.ll_content);
        waitUntil(() -> texts(table).contains("二号店"));
        // The table starts with its header cells in this order.
        assertTrue(texts(table).startsWith("部门\n错货笔数\n错货数量\n已解决\n未解决\n"));
        assertTrue(texts(table).contains("配送中心"));

        type(tables, R.id.et_store, "S002");
        tables.findViewById(R.id.tv_select).performClick();
        waitUntil(() -> !texts(table).contains("配送中心"));
        // With the store code set, only that department's row is left: 1 wrong-goods entry with a
        // quantity of 3.
        assertTrue(texts(table).contains("二号店\n1\n3\n"));
    }
}

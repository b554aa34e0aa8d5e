/*
 * Tests the transfer-in document screens, opened from the work tab with the camera permission
 * granted before each test. The main screen pages open and done documents. A document's detail
 * takes goods in line by line or all at once, which moves the document to done, and filters its
 * lines by class. The title menu, opened through menu, leads to a difference list where an actual
 * count is corrected and to a scan-based goods picker. A detail's title button scans goods not on
 * the document into an update form, and the last test checks that this form refuses an unknown
 * code. Saves are checked with storedValue by table, key and field.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_select.DiffGoodsSelectActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.diff_goods_update.DiffGoodsUpdateActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.difference_goods.GoodsDifferenceActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.order_details.OrderElecDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.quavatix.wgyapp.ui.Shown.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h3000dp")
public class OrderElectroActivityTest extends StandInTest {

    private OrderElectroActivity list;

    @Before
    public void openDocuments() {
        // Granted before the screen is built, so the scans below meet no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = fromWorkTab("拨入单据");
        // The work tab's intent must target this screen before the screen is built from it.
        assertEquals(OrderElectroActivity.class.getName(), intent.getComponent().getClassName());
        list = Robolectric.buildActivity(OrderElectroActivity.class, intent).setup().get();
    }

    @Test
    public void takesGoodsInOneLineThenTheWholeDocument() {
        RecyclerView open = pagerList(list, 0);
        // Open documents are counted as laid-out children, which the tall screen lets all lay out.
        waitUntil(() -> open.getChildCount() == 2);
        assertEquals("BR20240301001", text(open.getChildAt(0), R.id.tv_order_code));
        open.getChildAt(0).performClick();
        OrderElecDetailActivity detail = start(list, OrderElecDetailActivity.class);
        RecyclerView lines = detail.findViewById(R.id.rv_infos);
        waitUntil(() -> lines.getAdapter().getItemCount() == 2);
        // tv_num shows lines still to take over all lines: 2/2 before any line is taken.
        assertEquals("2/2", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());

        ((EditText) lines.getChildAt(0).findViewById(R.id.et_shishou)).setText("45");
        // The first line is taken alone with an actual count of 45.
        lines.getChildAt(0).findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> "45".equals(storedValue("electronicDetails", "detailId", "1", "actualNum")));
        // Waits for the loading cover to go before the counter is read.
        waitUntil(() -> !loading(detail));
        assertEquals("1/2", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());

        detail.findViewById(R.id.btn_float).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> "2".equals(storedValue("electronicDetails", "detailId", "2", "status")));
        waitUntil(() -> "成功！".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView done = pagerList(list, 1);
        // The document moves from the open page to the done page, leaving 1 open and 2 done.
        waitUntil(() -> done.getChildCount() == 2 && open.getChildCount() == 1);
        // The done row's tv_shishou is expected to show 55 for this document.
        assertEquals("55", text(row(done, R.id.tv_order_code, "BR20240301001"), R.id.tv_shishou));

        row(done, R.id.tv_order_code, "BR20240301001").performClick();
        OrderElecDetailActivity again = start(list, OrderElecDetailActivity.class);
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rv_infos)).getAdapter().getItemCount() == 2);
        // Reopened, the document shows 0/2, with no line left to take.
        assertEquals("0/2", ((TextView) again.findViewById(R.id.tv_num)).getText().toString());
        again.findViewById(R.id.tv_class).performClick(); // the class filter: 蒙牛纯牛奶 of 日配课
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.rv_infos);
        waitUntil(() -> classes.getChildCount() > 0);
        click(classes, "日配课");
        // Picking a class limits the lines and the counter to that class: 1 line, none left to
        // take.
        assertEquals("0/1", ((TextView) again.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void listsTheDocumentsOfTheCycle() {
        RecyclerView done = pagerList(list, 1);
        waitUntil(() -> row(done, R.id.tv_order_code, "BR20240302002") != null);
        // At first the done list holds only the current cycle, so the older document is absent.
        assertNull(row(done, R.id.tv_order_code, "BR20240220003"));
        // rb_right switches to the other cycle, where the older document appears; rb_left switches
        // back.
        list.findViewById(R.id.rb_right).performClick();
        waitUntil(() -> row(done, R.id.tv_order_code, "BR20240220003") != null);
        list.findViewById(R.id.rb_left).performClick();
        waitUntil(() -> row(done, R.id.tv_order_code, "BR20240302002") == null);
    }

    @Test
    public void correctsADifference() {
        // Opens the title-bar popup and taps its item.
        menu(R.id.ll_order);
        GoodsDifferenceActivity diff = start(list, GoodsDifferenceActivity.class);
        RecyclerView rows = diff.findViewById(R.id.rv_infos);
        waitUntil(() -> row(rows, R.id.tv_order_code, "BR20240302002") != null);
        View line = row(rows, R.id.tv_order_code, "BR20240302002");
        ((EditText) line.findViewById(R.id.et_shishou)).setText("6");
        line.findViewById(R.id.btn_ok).performClick();
        // The correction is saved on the line with detailId 3.
        waitUntil(() -> "6".equals(storedValue("electronicDetails", "detailId", "3", "actualNum")));

        menu(R.id.ll_order);
        GoodsDifferenceActivity next = start(list, GoodsDifferenceActivity.class);
        RecyclerView nextRows = next.findViewById(R.id.rv_infos);
        waitUntil(() -> !loading(next));
        // Reopened once loading ends, the corrected document is no longer listed as a difference.
        assertNull(row(nextRows, R.id.tv_order_code, "BR20240302002"));
    }

    @Test
    public void picksGoodsByScanAndTakesThemIn() {
        menu(R.id.ll_goods);
        DiffGoodsSelectActivity select = start(list, DiffGoodsSelectActivity.class);
        for (int i = 0; i < 2; i++) { // the first toast of a process is lost (README)
            select.findViewById(R.id.iv_scan).performClick();
            // 123 is expected on no line of the documents.
            scan(select, "123");
        }
        waitUntil(() -> "单据中没有该商品".equals(ShadowToast.getTextOfLatestToast()));

        select.findViewById(R.id.iv_scan).performClick();
        scan(select, "102210");
        RecyclerView rows = select.findViewById(R.id.rv_infos);
        // The scanned goods give one row to fill in.
        waitUntil(() -> rows.getChildCount() == 1);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_shishou)).setText("");
        // An empty count is refused; only 0 or a positive whole number is accepted.
        rows.getChildAt(0).findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> "实收数量须为0或正整数".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) rows.getChildAt(0).findViewById(R.id.et_shishou)).setText("12");
        rows.getChildAt(0).findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> "12".equals(storedValue("electronicDetails", "detailId", "6", "actualNum")));
        // The line is also marked status 2, the same value the whole-document take set.
        assertEquals("2", storedValue("electronicDetails", "detailId", "6", "status"));
    }

    @Test
    public void recordsGoodsScannedThatAreNotOnTheDocument() {
        RecyclerView open = pagerList(list, 0);
        waitUntil(() -> row(open, R.id.tv_order_code, "BR20240304004") != null);
        row(open, R.id.tv_order_code, "BR20240304004").performClick();
        OrderElecDetailActivity detail = start(list, OrderElecDetailActivity.class);
        waitUntil(() -> ((RecyclerView) detail.findViewById(R.id.rv_infos)).getAdapter().getItemCount() == 2);
        // The title button opens a scan here. The scanned goods are not on the document, so the
        // update form opens.
        detail.findViewById(R.id.top_title_bar_right).performClick();
        scan(detail, "6901028075831");
        DiffGoodsUpdateActivity update = start(detail, DiffGoodsUpdateActivity.class);
        // The form looks up the goods name for the scanned code.
        waitUntil(() -> "中华香烟（硬）".equals(((EditText) update.findViewById(R.id.et_name)).getText().toString()));

        update.findViewById(R.id.btn_commit).performClick(); // the first toast of a process is lost (README)
        update.findViewById(R.id.btn_commit).performClick();
        // A missing number is refused.
        assertEquals("数量不能为空或0", ShadowToast.getTextOfLatestToast());
        type(update, R.id.et_num, "3");
        update.findViewById(R.id.btn_commit).performClick();
        waitUntil(update::isFinishing);
        // The difference is stored on the wrong-goods record of this document.
        assertEquals("3", storedValue("wrongStock", "orderNo", "BR20240304004", "diffNum"));
    }

    @Test
    public void refusesAnUnknownCode() {
        // The update form is opened directly, with an unknown code and a document number as its
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiffGoodsUpdateActivity.class)
                .putExtra(DiffGoodsUpdateActivity.BAR_CODE, "123").putExtra(DiffGoodsUpdateActivity.ORDERNO, "BR20240304004");
        DiffGoodsUpdateActivity update = Robolectric.buildActivity(DiffGoodsUpdateActivity.class, intent).setup().get();
        // Waits for the first lookup to end before searching again.
        waitUntil(() -> !loading(update));
        ((EditText) update.findViewById(R.id.et_scan)).onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the first toast is lost
        waitUntil(() -> "没有该商品".equals(ShadowToast.getTextOfLatestToast()));
        // With no goods found, the commit button stays disabled.
        assertFalse(update.findViewById(R.id.btn_commit).isEnabled());
    }

    /**
     * Opens the title-bar popup and taps one of its items; getLatestPopupWindow gives the popup
     * the click just showed.
     */
    private void menu(int item) {
        list.findViewById(R.id.top_title_bar_right).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }
}

/*
 * Drives the asset screens through their UI, polling with waitUntil until the lists show the
 * expected rows. Before each test the asset query screen is opened by entry. The first test
 * filters the idle-asset list by a group picked in a dialog and then by a name. The second goes
 * through the department screen's name summary, one summary row's details and its full list
 * narrowed by a scan. The third checks the toast for an empty name.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.assets.department.AssetsClassActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.assets.details.AssetsDetailsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.assets.index.AssetsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static cn.quavatix.wgyapp.ui.Shown.click;
import static cn.quavatix.wgyapp.ui.Shown.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AssetsActivityTest extends WorkScreenTest {

    private AssetsActivity assets;

    @Before
    public void openAssets() {
        // Runs before each test, so each starts on a newly opened screen rather than one a
        // previous test changed.
        assets = entry("资产查询", AssetsActivity.class);
    }

    /** The records a list shows (its adapter counts its load-more row too). */
    private static List<?> rows(RecyclerView list) {
        // The cast holds only while the list is backed by a BaseQuickAdapter. getData gives the
        // records alone, so two records plus a shown load-more row give 2 here, while getItemCount
        // gives 3.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void idleAssetsAreListedAndFilteredByGroupAndName() {
        RecyclerView list = assets.findViewById(R.id.rv_infos);
        // Layout must be done as well as the count reached, because the text check that follows
        // reads the shown rows.
        waitUntil(() -> rows(list).size() == 2 && !list.isLayoutRequested());  // idle ones of every department, laid out
        assertTrue(lines(list).containsAll(List.of("台式电脑", "ZC0002", "日用品部", "闲置", "仓库")));

        TextView group = assets.findViewById(R.id.tv_check);
        // The click is retried on each poll until a dialog appears, so a first click that opens
        // nothing does not fail the test.
        waitUntil(() -> {
            group.performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("options1")).setValue(2);  // after "请选择": 电子设备, 卖场用品
        picker.findViewWithTag("submit").performClick();
        // The label is expected to show the chosen group and its sub-levels joined by spaces. The
        // list should then empty, since no idle asset of that group is expected.
        assertEquals("卖场用品 购物器具 购物篮", group.getText().toString());
        waitUntil(() -> rows(list).isEmpty());

        ((NumberPicker) picker.findViewWithTag("options1")).setValue(0);
        picker.findViewWithTag("submit").performClick();
        waitUntil(() -> rows(list).size() == 2);
        EditText name = assets.findViewById(R.id.et_key);
        name.setText("椅");
        // IME_ACTION_SEARCH stands for the keyboard's search key, and the name part keeps the one
        // matching record.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(list).size() == 1 && lines(list).contains("办公椅"));
    }

    @Test
    public void theDepartmentsAssetsAreSummedByNameListedAndFoundByScan() {
        // The title bar's right button starts the department screen. The test builds that screen
        // from the intent the asset screen recorded, since Robolectric starts no activity by
        // itself.
        assets.findViewById(R.id.top_title_bar_right).performClick();
        AssetsClassActivity mine = Robolectric.buildActivity(AssetsClassActivity.class,
                shadowOf(assets).getNextStartedActivity()).setup().get();
        RecyclerView sums = mine.findViewById(R.id.rv_infos_huizong);
        waitUntil(() -> lines(sums).contains("台式电脑( 2 )"));
        // Three summary rows are expected while one row alone counts 2 assets, so the summary
        // counts per name, not per asset.
        assertEquals(3, rows(sums).size());

        // Tapping that summary row opens the details of its 2 assets.
        click(sums, "台式电脑( 2 )");
        AssetsDetailsActivity details = Robolectric.buildActivity(AssetsDetailsActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView each = details.findViewById(R.id.rv_infos);
        waitUntil(() -> rows(each).size() == 2 && !each.isLayoutRequested());
        assertTrue(lines(each).containsAll(List.of("ZC0001", "在用")));

        mine.findViewById(R.id.top_title_bar_right).performClick();  // 明细
        RecyclerView list = mine.findViewById(R.id.rv_infos);
        // The department's full list is expected to hold 4 assets before the scan.
        waitUntil(() -> rows(list).size() == 4);
        mine.findViewById(R.id.iv_scan).performClick();
        // scan feeds the code as a camera read would, narrowing the list to the one asset with
        // that code.
        scan(mine, "ZC0003");
        waitUntil(() -> rows(list).size() == 1 && !list.isLayoutRequested());
        assertTrue(lines(list).containsAll(List.of("价签打印机", "ZC0003")));
    }

    @Test
    public void anEmptyNameIsRefused() {
        EditText name = assets.findViewById(R.id.et_key);
        // Nothing is typed, so the search is refused with a toast.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入资产名称", ShadowToast.getTextOfLatestToast());
    }
}

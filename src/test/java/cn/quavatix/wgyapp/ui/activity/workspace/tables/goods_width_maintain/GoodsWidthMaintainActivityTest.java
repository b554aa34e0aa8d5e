/*
 * Robolectric tests of the depth-upkeep screen: a scanned product shows its name, style and stored
 * depth, and a newly entered depth is saved into its facing records. A second screen lists the
 * products whose depth is not set; it is filtered by store code, and each row opens a dialog that
 * saves a depth and removes the row from the list. Input is checked in order: barcode first, then
 * depth, then the product lookup.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain.no_setting.GoodsWidthNoSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.quavatix.wgyapp.ui.Shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsWidthMaintainActivityTest extends WorkScreenTest {

    /**
     * Depth screen opened fresh before every test.
     */
    private GoodsWidthMaintainActivity depths;

    @Before
    public void openDepths() {
        depths = entry("商品纵深维护", GoodsWidthMaintainActivity.class);
    }

    /**
     * Reads a text view's text as a String, so the assertions can compare with equals.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void aScannedProductShowsItsDepthAndTakesANewOne() {
        depths.findViewById(R.id.iv_scan).performClick();
        scan(depths, "6902083881405");
        EditText width = depths.findViewById(R.id.et_width);
        // The lookup answers asynchronously, and the depth field filling in with the stored 6
        // shows that it is done.
        waitUntil(() -> text(width).equals("6"));
        assertEquals("娃哈哈纯净水", text(depths.findViewById(R.id.et_name)));
        assertEquals("596ml", text(depths.findViewById(R.id.et_style)));

        width.setText("8");
        depths.findViewById(R.id.btn_commit).performClick();
        // After a save the screen clears its fields, so an empty name means the save has finished.
        waitUntil(() -> text(depths.findViewById(R.id.et_name)).isEmpty());
        // Only num3 changes, to the entered 8. The other two sizes, 4 and 3, stay as stored, so
        // the depth is the third size.
        assertTrue(stored("shelfFacings").contains("\"barcode\":\"6902083881405\",\"num1\":\"4\",\"num2\":\"3\",\"num3\":\"8\""));
    }

    @Test
    public void theGoodsWithoutADepthAreListedAndLeaveTheListOnceSet() {
        depths.findViewById(R.id.btn_select).performClick();
        GoodsWidthNoSettingActivity none = Robolectric.buildActivity(GoodsWidthNoSettingActivity.class,
                shadowOf(depths).getNextStartedActivity()).setup().get();
        ((EditText) none.findViewById(R.id.et_code)).setText("0002");
        none.findViewById(R.id.tv_select).performClick();
        RecyclerView list = none.findViewById(R.id.rv_infos);
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && !list.isLayoutRequested());  // the row laid out
        assertTrue(Shown.lines(list).containsAll(List.of("0002-SP-1-1", "第1层-第2个", "6901028075831", "中华香烟（硬）")));
        // The header shows the row count in brackets, 1 here, and it drops to 0 once the depth is
        // set.
        assertTrue(Shown.lines(none.findViewById(R.id.view_header)).contains("未录入纵深商品(1)"));

        // tv_go on the only row opens a dialog prefilled with the product; the wait covers the
        // dialog showing after its lookup.
        list.findViewById(R.id.tv_go).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("中华香烟（硬）", text(dialog.findViewById(R.id.et_name)));
        ((EditText) dialog.findViewById(R.id.et_width)).setText("12");
        dialog.findViewById(R.id.btn_commit).performClick();

        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(Shown.lines(none.findViewById(R.id.view_header)).contains("未录入纵深商品(0)"));
        // The dialog's 12 is saved as num3 of the product's facing, while num1 5 and num2 2 are
        // kept.
        assertTrue(stored("shelfFacings").contains("\"barcode\":\"6901028075831\",\"num1\":\"5\",\"num2\":\"2\",\"num3\":\"12\""));
    }

    @Test
    public void emptyFieldsAndUnknownGoodsAreRefused() {
        // With every field empty the barcode is checked first; once a barcode is set, the missing
        // depth is refused next. Neither refusal waits, as both happen before any lookup.
        depths.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入商品条码！", ShadowToast.getTextOfLatestToast());
        ((EditText) depths.findViewById(R.id.et_scan)).setText("6902083881405");
        depths.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入纵深数量！", ShadowToast.getTextOfLatestToast());

        ((EditText) depths.findViewById(R.id.et_scan)).setText("6900000000000");
        ((EditText) depths.findViewById(R.id.et_width)).setText("3");
        depths.findViewById(R.id.btn_commit).performClick();
        // Only a filled barcode and depth reach the lookup, which answers asynchronously with
        // 没有该商品 for an unknown barcode.
        waitUntil(() -> "没有该商品".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Tests the clothing lookup. Goods are listed by supplier code or by name part, and the search is
 * refused when both are empty. A listed item opens a details screen with its info and price lists.
 * Unknown goods give a toast without closing the screen or leaving the loading cover shown. A long
 * press on an info value copies it to the clipboard. cloth and list are set before each test, and
 * rows counts the adapter's data so the load-more row is left out.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clothing;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.clothing.details.ClothGoodsDetailsActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static cn.quavatix.wgyapp.ui.Shown.click;
import static cn.quavatix.wgyapp.ui.Shown.lines;
import static cn.quavatix.wgyapp.ui.Shown.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClothIndexActivityTest extends WorkScreenTest {

    private ClothIndexActivity cloth;
    private RecyclerView list;

    @Before
    public void openClothing() {
        cloth = entry("服装信息查询", ClothIndexActivity.class);
        // Kept as a field because rows() and every test read it.
        list = cloth.findViewById(R.id.rv_infos);
    }

    /** The goods listed (the adapter counts its load-more row too). */
    private int rows() {
        // Counts the records from getData: two goods plus a load-more row give 2 here, not
        // getItemCount's 3.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void aSuppliersGoodsAreListedAndOneShowsItsInfoAndPrices() {
        ((EditText) cloth.findViewById(R.id.et_code)).setText("S1001");
        // The search runs on this button. A supplier code alone is enough to pass the empty check.
        cloth.findViewById(R.id.tv_name_select).performClick();
        // Layout must also be finished, since the text check that follows reads the laid-out rows.
        waitUntil(() -> rows() == 2 && !list.isLayoutRequested());  // the rows laid out
        // lines gives every shown text, so header labels and row values are checked together.
        assertTrue(lines(list).containsAll(List.of("货号", "FZ2001", "男士纯棉衬衫", "XL")));

        click(list, "男士纯棉衬衫");
        // The details activity is built from the intent the tap recorded, which carries the tapped
        // goods.
        ClothGoodsDetailsActivity details = Robolectric.buildActivity(ClothGoodsDetailsActivity.class,
                shadowOf(cloth).getNextStartedActivity()).setup().get();
        waitUntil(() -> lines(details.findViewById(R.id.rv_infos)).containsAll(List.of("供应商", "S1001")));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll1).getVisibility());
        assertTrue(lines(details.findViewById(R.id.rv_infos1)).containsAll(List.of("0002", "85.00")));
        assertTrue(lines(details.findViewById(R.id.rv_infos3)).containsAll(List.of("0002", "159.00")));
        // Two rows are expected in the rv_infos3 price list.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) details.findViewById(R.id.rv_infos3)).getAdapter()).getData().size());
    }

    @Test
    public void theDetailsOfUnknownGoodsSayTheyAreNotFound() {
        ClothGoodsDetailsActivity details = Robolectric.buildActivity(ClothGoodsDetailsActivity.class,
                new Intent().putExtra("suppCode", "S1001").putExtra("goodsCode", "FZ9999")).setup().get();
        waitForToast("没有该商品");
        // The screen must stay open and the loading cover be hidden after the failed lookup.
        assertFalse(details.isFinishing());
        assertFalse(loading(details));
    }

    @Test
    public void aValueOfTheInfoIsCopiedByALongPress() {
        ((EditText) cloth.findViewById(R.id.et_code)).setText("S1001");
        cloth.findViewById(R.id.tv_name_select).performClick();
        waitUntil(() -> rows() == 2 && !list.isLayoutRequested());
        click(list, "男士纯棉衬衫");
        ClothGoodsDetailsActivity details = start(cloth, ClothGoodsDetailsActivity.class);
        RecyclerView info = details.findViewById(R.id.rv_infos);
        waitUntil(() -> lines(info).contains("S1001"));

        // The first value shown in the info list is the one pressed.
        TextView value = (TextView) views(info, R.id.tv_value).get(0);
        value.performLongClick();
        // Without this click the toast is not shown.
        value.performClick();  // the long press is not consumed: lifting the finger taps too
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must hold exactly the text shown in the value view.
        assertEquals(value.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void goodsAreFoundByNameAndAnEmptySearchIsRefused() {
        cloth.findViewById(R.id.tv_name_select).performClick();
        // With both fields empty the search is refused before any request is made.
        assertEquals("供应商编码和品名|货号至少输入一个", ShadowToast.getTextOfLatestToast());

        ((EditText) cloth.findViewById(R.id.et_name)).setText("羽绒");
        cloth.findViewById(R.id.tv_name_select).performClick();
        // The name part alone finds one item.
        waitUntil(() -> rows() == 1 && !list.isLayoutRequested());
        assertTrue(lines(list).containsAll(List.of("S2030", "儿童羽绒服")));

        ((EditText) cloth.findViewById(R.id.et_code)).setText("S1001");
        // The supplier code is added while the name part stays, so both must match. That supplier
        // has no goods with that name, so the list empties.
        cloth.findViewById(R.id.tv_name_select).performClick();
        waitUntil(() -> rows() == 0);
    }
}

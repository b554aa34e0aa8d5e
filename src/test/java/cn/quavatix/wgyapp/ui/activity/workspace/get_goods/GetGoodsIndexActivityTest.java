/*
 * Tests uniform-price ordering. chooseFirstGoods opens the goods list from the index screen, picks
 * a goods group and types a quantity into one child row. The tests then save, which is confirmed
 * in a dialog and accepted only when every row holds a number in whole middle packs. One test
 * covers rounding after switching groups. Another covers submitting the summary and finding it in
 * the history.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.get_goods.list.GetGoodsListActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.get_goods.log.GetGoodsHistoryActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.get_goods.sum.GetGoodsSumActivity;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertTrue;

public class GetGoodsIndexActivityTest extends WorkScreenTest {

    /** Opens the goods list from the screen, picks the first item and enters a quantity for its first child item. */
    private static GetGoodsIndexActivity chooseFirstGoods(String quantity) {
        GetGoodsIndexActivity index = entry("均一价订货", GetGoodsIndexActivity.class);
        loaded(index);
        assertShows(index, "请选择商品");
        index.findViewById(R.id.tv_goods_name).performClick();
        GetGoodsListActivity list = start(index, GetGoodsListActivity.class);
        assertShows(list, "均一价洗护专区[JY0001]");
        // Choosing the group returns to the index screen, whose rows then load asynchronously.
        row(list.findViewById(R.id.rv_infos), "均一价洗护专区[JY0001]").performClick();
        waitFor(index, "舒肤佳香皂");
        ((EditText) row(index.findViewById(R.id.rv_infos), "舒肤佳香皂").findViewById(R.id.et_yaohuo)).setText(quantity);
        return index;
    }

    @Test
    public void savesTheQuantitiesOfTheChosenGoods() {
        GetGoodsIndexActivity index = chooseFirstGoods("12");
        // Each row shows the goods' sales of the last seven days.
        assertShows(index, "近7日销量：86");
        // Tapping the row computes the handled number shown in the header from the typed quantity.
        row(index.findViewById(R.id.rv_infos), "舒肤佳香皂").performClick();
        waitUntil(() -> "12.0".equals(text(index, R.id.tv_num_handle))); // a whole number of packs is counted as it is
        index.findViewById(R.id.btn_save).performClick();
        confirmDialog();
        waitForToast("保存成功");
        // 12 is two whole middle packs of 6, so it is saved as enquiryNum next to the unchanged
        // recommend 12.
        assertTrue(stored("uniformGoods").contains("\"barcode\":\"6903148042444\",\"ratio\":\"35%\",\"recommend\":\"12\",\"stockQty\":\"8\",\"middlePack\":\"6\",\"enquiryNum\":\"12\""));
    }

    @Test
    public void savesOnlyQuantitiesInWholeMiddlePacks() {
        // The row's quantity is left empty, so saving is refused as a whole with the
        // enter-a-quantity toast.
        GetGoodsIndexActivity index = chooseFirstGoods("");
        index.findViewById(R.id.btn_save).performClick();
        confirmDialog();
        waitForToast("请输入订货数量！");
        ((EditText) row(index.findViewById(R.id.rv_infos), "舒肤佳香皂").findViewById(R.id.et_yaohuo)).setText("10");
        index.findViewById(R.id.btn_save).performClick();
        confirmDialog();
        waitForToast("请检查第1条！");
    }

    @Test
    public void refusesAQuantityThatIsNoNumber() {
        // A lone dot is not a number; tapping the row toasts that, and saving still flags row 1.
        GetGoodsIndexActivity index = chooseFirstGoods(".");
        row(index.findViewById(R.id.rv_infos), "舒肤佳香皂").performClick();
        waitForToast("请输入正确的数字");
        index.findViewById(R.id.btn_save).performClick();
        confirmDialog();
        waitForToast("请检查第1条！");
    }

    /** A later row of the first goods is edited; the second goods have one row, which a tap then rounds up to its middle pack. */
    @Test
    public void roundsTheRowOfOtherGoodsAfterALaterRowWasEdited() {
        GetGoodsIndexActivity index = chooseFirstGoods("12");
        // Focusing a later row of the first group marks it as being edited before the group
        // changes.
        row(index.findViewById(R.id.rv_infos), "高露洁牙膏").findViewById(R.id.et_yaohuo).requestFocus();
        index.tvGoodsName.performClick(); // the rows have a view of that id too
        // The list is built from the intent started by the name view, and then the second group is
        // picked.
        GetGoodsListActivity list = start(index, GetGoodsListActivity.class);
        waitFor(list, "均一价厨房用品[JY0002]");
        row(list.findViewById(R.id.rv_infos), "均一价厨房用品[JY0002]").performClick();
        waitFor(index, "妙洁保鲜袋");
        ((EditText) row(index.findViewById(R.id.rv_infos), "妙洁保鲜袋").findViewById(R.id.et_yaohuo)).setText("5");
        row(index.findViewById(R.id.rv_infos), "妙洁保鲜袋").performClick();
        // The typed 5 becomes 10, the next whole middle pack of these goods.
        waitUntil(() -> "10".equals(text(row(index.findViewById(R.id.rv_infos), "妙洁保鲜袋"), R.id.et_yaohuo)));
    }

    @Test
    public void submitsTheSummaryWhichTheHistoryThenShows() {
        GetGoodsIndexActivity index = entry("均一价订货", GetGoodsIndexActivity.class);
        loaded(index);
        clickTitleRight(index);
        clickInPopup(R.id.ll_order);
        GetGoodsSumActivity sum = start(index, GetGoodsSumActivity.class);
        waitFor(sum, "妙洁保鲜袋");
        clickTitleRight(sum);
        // The summary is submitted from the title bar with no confirmation dialog.
        waitForToast("提交成功！");
        // The submitted line keeps recommend and enquiryNum at 20 and is stamped with today's ISO
        // date.
        assertTrue(stored("uniformOrderLogs").contains("\"goodsName\":\"妙洁保鲜袋\",\"recommend\":\"20\",\"enquiryNum\":\"20\",\"enquiryTime\":\"" + LocalDate.now()));

        clickTitleRight(index);
        clickInPopup(R.id.ll_goods);
        GetGoodsHistoryActivity history = start(index, GetGoodsHistoryActivity.class);
        waitFor(history, "妙洁保鲜袋;6922577700115;20");
        // The title bar switches the history to its order view, which shows who placed each order.
        clickTitleRight(history);
        waitFor(history, "张伟");
        // The order number is JYJ followed by today's date as yyyyMMdd, made by removing the
        // hyphens from the ISO date.
        assertTrue(shown(history).contains("JYJ" + LocalDate.now().toString().replace("-", "")));
    }
}

/*
 * Tests fresh ordering through the WorkScreenTest helpers. startWithGoods opens the class list and
 * waits for the first barcode row. From there the title bar's right button opens a popup whose
 * menu items start the search, summary and history screens, each built with start. The tests save
 * typed quantities, look up goods by the last digits of a barcode, and submit a class's order,
 * then check both the store and the history screens.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.all.FreshAllActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.details.FreshSumActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.history.FreshHistoryActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.history.details.FreshLogActivity;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FreshAllActivityTest extends WorkScreenTest {

    private static FreshAllActivity startWithGoods() {
        FreshAllActivity all = entry("生鲜订货", FreshAllActivity.class);
        // Goods load asynchronously, and every test needs this row before it touches the list.
        waitFor(all, "2100001000011");
        return all;
    }

    @Test
    public void savesTheQuantitiesEnteredInTheClassList() {
        FreshAllActivity all = startWithGoods();
        // The screen's joined text must hold the class name, a single-item count of 2 and a goods
        // name.
        assertTrue(shown(all).contains("蔬菜;") && shown(all).contains("单品总数:2") && shown(all).contains("上海青"));
        ((EditText) row(all.findViewById(R.id.rv_infos), "2100001000011").findViewById(R.id.et_num)).setText("9");
        all.findViewById(R.id.btn_commit).performClick();
        waitForToast("手动保存成功");
        // The typed 9 is stored as enquiryNum while adviceNum stays 15.
        assertTrue(stored("freshGoods").contains("{\"barcode\":\"2100001000011\",\"classNo\":\"01\",\"adviceNum\":\"15\",\"enquiryNum\":\"9\""));
    }

    @Test
    public void findsGoodsByTheLastDigitsAndSavesAQuantity() {
        FreshAllActivity all = startWithGoods();
        clickTitleRight(all);
        clickInPopup(R.id.ll_menu1);
        FreshIndexActivity index = start(all, FreshIndexActivity.class);
        // An empty code is refused with a toast before any lookup.
        index.findViewById(R.id.tv_select).performClick();
        waitForToast("请输入商品条码后几位");
        // A suffix of 000 matches either no barcode or more than one, and both cases are refused
        // with the same toast.
        type(index, R.id.et_code, "000");
        index.findViewById(R.id.tv_select).performClick();
        waitForToast("没有该商品或条码不唯一，请多输入几位");

        // A suffix of 0028 matches the single barcode 2100001000028, so its goods are shown.
        type(index, R.id.et_code, "0028");
        index.findViewById(R.id.tv_select).performClick();
        waitFor(index, "西红柿");
        // texts joins a row's texts with a trailing semicolon each, so the stock row reads label
        // then 6.0.
        assertEquals("库存;6.0;", texts(row(index.findViewById(R.id.rv_infos), "库存")));
        type(index, R.id.et_size, "5");
        index.findViewById(R.id.btn_save).performClick();
        waitForToast("保存成功");
        // The saved line keeps adviceNum 8 and stores the typed 5 as enquiryNum.
        assertTrue(stored("freshGoods").contains("{\"barcode\":\"2100001000028\",\"classNo\":\"01\",\"adviceNum\":\"8\",\"enquiryNum\":\"5\""));
    }

    @Test
    public void placesTheOrderOfAClassWhichTheHistoryThenShows() {
        FreshAllActivity all = startWithGoods();
        clickTitleRight(all);
        clickInPopup(R.id.ll_menu2);
        FreshSumActivity sum = start(all, FreshSumActivity.class);
        waitFor(sum, "蔬菜");
        waitUntil(() -> !loading(sum)); // the first class's table is in, so it can't land after the next one
        // The class picker switches the summary table to the fruit class.
        sum.findViewById(R.id.tv_class).performClick();
        pick("水果");
        waitFor(sum, "红富士苹果;20;12");
        clickTitleRight(sum);
        // Submitting the summary asks for confirmation first.
        confirmDialog();
        waitForToast("提交成功！");
        // The order is stamped with today's date; LocalDate prints it as yyyy-MM-dd, which is the
        // prefix matched.
        assertTrue(stored("freshOrders").contains("\"enquiryTime\":\"" + LocalDate.now()));
        // After the order is placed, the fruit goods keep adviceNum 20 and their stored enquiryNum
        // is empty.
        assertTrue(stored("freshGoods").contains("\"barcode\":\"2100002000034\",\"classNo\":\"02\",\"adviceNum\":\"20\",\"enquiryNum\":\"\""));

        // The class list is still alive, so its popup menu can open the history screen.
        clickTitleRight(all);
        clickInPopup(R.id.ll_menu3);
        FreshHistoryActivity history = start(all, FreshHistoryActivity.class);
        // A history row shows the class together with its import state.
        waitFor(history, "水果;已导入百年");
        RecyclerView orders = history.findViewById(R.id.rv_infos);
        row(orders, "水果").performClick();
        FreshLogActivity detail = start(history, FreshLogActivity.class);
        // The log detail lists the ordered goods as barcode, name and the two quantities.
        waitFor(detail, "2100002000034;红富士苹果;20;12");
    }
}

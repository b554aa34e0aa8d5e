/*
 * Tests return entry. A scanned barcode fills in the goods, supplier and return method, and
 * assigns a box code starting with XH. Saving a number puts the goods into that box, and the box
 * is written to the store only from the waiting-box screen. The popup menu also opens a box import
 * with a preview and a search for the saved boxes of a product.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.goods_return.insert.InsertBainActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.goods_return.preview.InsertBainPreActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.goods_return_list.ReturnGoodsListUploadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReturnGoodsActivityTest extends WorkScreenTest {

    @Test
    public void scansGoodsIntoABoxAndSavesTheBox() {
        ReturnGoodsActivity input = entry("退货录入", ReturnGoodsActivity.class);
        input.findViewById(R.id.iv_scan).performClick();
        scan(input, "6902083881405");
        waitFor(input, "杭州娃哈哈集团");
        // The return method is read from the goods' data, here returned as whole boxes.
        assertShows(input, "退货方式;整箱退回");
        // The box code is assigned asynchronously after the scan, and a number can be saved only
        // once it is shown.
        waitFor(input, "XH");
        type(input, R.id.et_num, "6");
        input.findViewById(R.id.btn_save).performClick();
        waitForToast("存入成功！");

        clickTitleRight(input);
        clickInPopup(R.id.ll_order);
        ReturnGoodsWaitUploadActivity box = start(input, ReturnGoodsWaitUploadActivity.class);
        // The waiting box lists the barcode, name and the saved number 6.
        assertShows(box, "6902083881405;娃哈哈纯净水;6;");
        clickTitleRight(box);
        confirmDialog();
        waitForToast("保存成功！");
        // The stored box holds the goods with num as a JSON number, not a string.
        assertTrue(stored("returnBoxes").contains("\"goods\":[{\"barcode\":\"6902083881405\",\"goodsName\":\"娃哈哈纯净水\",\"num\":6}]"));
    }

    @Test
    public void scanningSavedGoodsAgainKeepsTheBoxAndShowsTheSavedNumber() {
        ReturnGoodsActivity input = entry("退货录入", ReturnGoodsActivity.class);
        input.findViewById(R.id.iv_scan).performClick();
        scan(input, "6902083881405");
        waitFor(input, "XH");
        String box = text(input, R.id.tv_box_code);
        // The store is captured after the box code appears and before the save.
        String boxes = stored("returnBoxes");
        type(input, R.id.et_num, "6");
        input.findViewById(R.id.btn_save).performClick();
        waitForToast("存入成功！");

        input.findViewById(R.id.iv_scan).performClick();
        scan(input, "6902083881405");
        waitFor(input, "杭州娃哈哈集团");
        // Rescanning saved goods restores the number that was saved for them.
        assertEquals("6", text(input, R.id.et_num));
        assertEquals(box, text(input, R.id.tv_box_code));
        // The stored boxes equal the copy taken before the save, so neither the save into the box
        // nor the rescan wrote them.
        assertEquals(boxes, stored("returnBoxes"));
    }

    @Test
    public void keepsOnlyKnownGoodsWithACodeAndANumber() {
        ReturnGoodsActivity input = entry("退货录入", ReturnGoodsActivity.class);
        // Saving with no barcode is refused first.
        input.findViewById(R.id.btn_save).performClick();
        waitForToast("请填写商品条码！");
        input.findViewById(R.id.iv_scan).performClick();
        scan(input, "6901028075831");
        // Goods without a supplier are refused at scan time.
        waitForToast("该商品没有供应商，不能退货");
        input.findViewById(R.id.iv_scan).performClick();
        scan(input, "1234567890123");
        waitForToast("没有该商品");
        input.findViewById(R.id.btn_save).performClick();
        // After the refused scans, saving fails on the missing number rather than on the barcode.
        waitForToast("请填写退货数量！");
    }

    @Test
    public void importsTheChosenBoxesAfterAPreview() {
        ReturnGoodsActivity input = entry("退货录入", ReturnGoodsActivity.class);
        clickTitleRight(input);
        clickInPopup(R.id.ll_menu3);
        InsertBainActivity boxes = start(input, InsertBainActivity.class);
        waitFor(boxes, "XH202111060002");
        clickTitleRight(boxes);
        // Continuing with no box chosen is refused.
        waitForToast("请选择至少一个箱码");
        RecyclerView list = boxes.findViewById(R.id.rv_infos);
        row(list, "XH202111050001").findViewById(R.id.rl_parent).performClick();
        // A box that was already imported cannot be chosen.
        waitForToast("已导入百年，不可选");
        row(list, "XH202111060002").findViewById(R.id.rl_parent).performClick();
        clickTitleRight(boxes);

        // peek leaves the intent queued so start can still take it, and keeps a copy for the
        // second preview below.
        Intent previewed = shadowOf(boxes).peekNextStartedActivity();
        InsertBainPreActivity preview = start(boxes, InsertBainPreActivity.class);
        waitFor(preview, "6902083881405;娃哈哈纯净水;24;");
        clickTitleRight(preview);
        confirmDialog();
        waitForToast("提交成功");
        // The imported box is stored with status 1.
        assertTrue(stored("returnBoxes").contains("{\"boxNumber\":\"XH202111060002\",\"deptCode\":\"2\",\"status\":1"));

        // a preview of the same box opened before, on another phone, is refused and can be left
        InsertBainPreActivity again = Robolectric.buildActivity(InsertBainPreActivity.class, previewed).setup().get();
        waitFor(again, "6902083881405;娃哈哈纯净水;24;");
        clickTitleRight(again);
        confirmDialog();
        // The second submit is refused because the first one already imported this box.
        waitForToast("箱码XH202111060002已导入百年");
        // The loading state ends after the refusal, so the screen can still be left.
        assertFalse(loading(again));
    }

    @Test
    public void findsTheSavedBoxesOfAProduct() {
        ReturnGoodsActivity input = entry("退货录入", ReturnGoodsActivity.class);
        clickTitleRight(input);
        clickInPopup(R.id.ll_goods);
        ReturnGoodsListUploadActivity saved = start(input, ReturnGoodsListUploadActivity.class);
        saved.findViewById(R.id.tv_select).performClick();
        // Searching with an empty code is refused.
        waitForToast("商品编码为空！");
        type(saved, R.id.et_scan, "6901028075831");
        saved.findViewById(R.id.tv_select).performClick();
        // A code with no saved returns gets its own toast.
        waitForToast("没有该商品的退货记录");

        saved.findViewById(R.id.iv_scan).performClick();
        scan(saved, "101552");
        // The scanned value finds the saved row, listed as box code, barcode, name and number.
        waitFor(saved, "XH202111050001;6920152400777;蒙牛纯牛奶;2;");
    }
}

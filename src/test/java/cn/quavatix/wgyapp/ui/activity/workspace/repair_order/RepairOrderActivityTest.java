/*
 * These tests cover repair work orders: the three state tabs, publishing an order for a scanned
 * asset with a picture, removing an uploaded picture before publishing, form validation,
 * reassigning a repairer, marking an order repaired and the statistics screen. The form helper
 * waits, by reading a private field, until the pick lists exist, and the describe helper scans
 * ZC0003, types a description and uploads one picture. Results are checked in the stored
 * "workorders" and "qiniuUploads" data and by rows of number, title and repairer reappearing in
 * the tabs.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.RepairOrderAdapter;
import cn.quavatix.wgyapp.modle.RepairOrderListModle;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_add.RepairAddActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details.RepairDetailsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details_c.RepairDetailsCompleteActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_sum.RepairSumActivity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RepairOrderActivityTest extends WorkScreenTest {

    private static RepairOrderActivity orders() {
        // Opens the repair screen from the work tab entry "设备维修单".
        return entry("设备维修单", RepairOrderActivity.class);
    }

    /** The list of the tab at that index: 0 not done, 1 repaired and not confirmed, 2 done. */
    private static RecyclerView tab(RepairOrderActivity orders, int index) {
        ((ViewPager) orders.findViewById(R.id.viewpager_infos)).setCurrentItem(index);
        // The pager is moved to the tab before its list is read at the same index.
        return pagerList(orders, index);
    }

    /** Number, title and repairer of each order the list holds. */
    private static String rows(RecyclerView list) {
        // Each row reads number, title and repairer, for example "WO202611200003 漏水 陈刚;". Matching
        // without the repairer leaves that part open.
        String all = "";
        for (RepairOrderListModle.DataBean.ListBean row : ((RepairOrderAdapter) list.getAdapter()).getData()) {
            all += row.getWorkorderNo() + " " + row.getTitle() + " " + row.getHandleBy() + ";";
        }
        return all;
    }

    /**
     * Opens the form for a new order once it has the departments, titles and urgencies to pick from
     * (one reply; a tap on 部门 before it opens nothing).
     */
    private static RepairAddActivity form(RepairOrderActivity orders) {
        orders.findViewById(R.id.iv_add).performClick();
        RepairAddActivity add = start(orders, RepairAddActivity.class);
        // The private field is read by reflection, so renaming it in the form breaks this wait.
        waitUntil(() -> !ReflectionHelpers.<List<?>>getField(add, "mClassStrList").isEmpty());
        return add;
    }

    /** Opens a menu of the statistics screen and returns it once it is laid out. */
    private static View menu(RepairSumActivity sum, int id) {
        sum.findViewById(id).performClick();
        // A width of 0 means the popup has not been laid out yet.
        waitUntil(() -> popup().getWidth() > 0);
        return popup();
    }

    /** Scans asset ZC0003 into the form, describes it and uploads one picture. */
    private static void describeScannedAssetWithAPicture(RepairAddActivity add) {
        add.findViewById(R.id.iv_scan).performClick();
        scan(add, "ZC0003");
        // The scan fills in the asset's name.
        waitUntil(() -> text(add, R.id.tv_name).equals("中央空调"));
        type(add, R.id.et_desc, "空调滴水");
        // the upload token that the form asked for when it opened
        waitUntil(() -> TokenUtils.getQiniuToken("wgy-workorder") != null);
        add.findViewById(R.id.iv_add).performClick();
        selectPicture(add);
        // The counter shows uploaded pictures out of three, so "(1/3)" means the picture is in.
        waitUntil(() -> text(add, R.id.tv_size_upload).equals("(1/3)"));
    }

    private static void waitForRow(RecyclerView list, String row) {
        waitUntil(() -> rows(list).contains(row));
    }

    @Test
    public void listsTheOrdersByState() {
        RepairOrderActivity orders = orders();
        RecyclerView open = tab(orders, 0);
        // The trailing space leaves the repairer unspecified.
        waitForRow(open, "WO202612010001 设备故障 ");
        // The done order WO202611200003 is not in the open tab.
        assertTrue(rows(open), !rows(open).contains("WO202611200003"));
        waitForRow(tab(orders, 2), "WO202611200003 漏水 陈刚;");
    }

    @Test
    public void publishesAnOrderForAScannedAssetWithAPicture() {
        RepairOrderActivity orders = orders();
        RepairAddActivity add = form(orders);
        add.findViewById(R.id.rl_class).performClick();
        pick("电器维修组");
        add.findViewById(R.id.tv_title).performClick();
        pick("漏水");
        add.findViewById(R.id.rl_urgent).performClick();
        pick("紧急");
        assertEquals("电器维修组|漏水|紧急", text(add, R.id.tv_class) + "|" + text(add, R.id.tv_title) + "|" + text(add, R.id.tv_urgent));
        describeScannedAssetWithAPicture(add);
        clickTitleRight(add);
        waitUntil(add::isFinishing);
        // The key recorded for the upload to bucket wgy-workorder is the one the order's picture
        // URL has to end with.
        String key = storedValue("qiniuUploads", "bucket", "wgy-workorder", "key");
        assertTrue(stored("workorders"), stored("workorders").contains("\"thumbpic\":[\"https://img.example/uploads/" + key + "\"]"));
        assertEquals("空调滴水", storedValue("workorders", "zcbm", "ZC0003", "description"));
        assertEquals("W02", storedValue("workorders", "zcbm", "ZC0003", "deptCode"));
        // The new order's number is unknown, so it is matched from its title and repairer.
        waitForRow(tab(orders, 0), " 漏水 赵磊;");
    }

    @Test
    @Config(qualifiers = "h3000dp") // a tall screen, where the picture grid has room
    public void aPictureDeletedAfterItsUploadIsNotPublished() {
        RepairOrderActivity orders = orders();
        RepairAddActivity add = form(orders);
        add.findViewById(R.id.rl_class).performClick();
        pick("电器维修组");
        add.findViewById(R.id.tv_title).performClick();
        pick("漏水");
        describeScannedAssetWithAPicture(add);
        RecyclerView pictures = add.findViewById(R.id.rv_img);
        // The tall screen gives the grid room, so the uploaded picture has a child view to tap.
        waitUntil(() -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.iv_close).performClick();
        // Removing the picture brings the counter back to "(0/3)".
        waitUntil(() -> text(add, R.id.tv_size_upload).equals("(0/3)"));
        clickTitleRight(add);
        waitUntil(add::isFinishing);
        // The order is still published, with an empty thumbpic array.
        assertTrue(stored("workorders"), stored("workorders").contains("\"zcbm\":\"ZC0003\",\"zcmc\":\"中央空调\",\"canFinish\":1,\"thumbpic\":[]"));
    }

    @Test
    public void refusesAnOrderWithoutDepartmentTitleOrDescriptionOrOfAnUnknownAsset() {
        RepairOrderActivity orders = orders();
        RepairAddActivity add = form(orders);
        clickTitleRight(add);
        // Department, title and description are checked in that order, one toast per submit.
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.rl_class).performClick();
        pick("工程维修组");
        clickTitleRight(add);
        assertEquals("请选择标题", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_title).performClick();
        pick("设备故障");
        clickTitleRight(add);
        assertEquals("请输入详细描述", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.iv_scan).performClick();
        scan(add, "ZC9999");
        // Scanning an unknown asset is refused with a toast.
        waitForToast("没有该资产");
    }

    @Test
    public void reassignsAnOrderToAnotherRepairer() {
        RepairOrderActivity orders = orders();
        RecyclerView open = tab(orders, 0);
        // Tapping the repairer on the row opens the list of repairers to pick from.
        row(open, "设备故障").findViewById(R.id.tv_person).performClick();
        pick("陈刚");
        waitForToast("指派成功");
        waitForRow(open, "WO202612010001 设备故障 陈刚;");
        // The stored order now holds the picked repairer's work code.
        assertEquals("20002", storedValue("workorders", "workorderNo", "WO202612010001", "handleWorkcode"));
    }

    @Test
    public void marksAnOrderRepairedFromItsDetail() {
        RepairOrderActivity orders = orders();
        RecyclerView open = tab(orders, 0);
        row(open, "照明损坏").performClick();
        RepairDetailsActivity detail = start(orders, RepairDetailsActivity.class);
        waitUntil(() -> text(detail, R.id.tv_desc).equals("收银区灯管不亮"));
        clickTitleRight(detail);
        // Repair description is required before marking an order repaired.
        assertEquals("请输入维修描述", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.et_amount, "35");
        type(detail, R.id.et_desc, "更换灯管");
        clickTitleRight(detail);
        waitUntil(detail::isFinishing);
        // The typed cost is stored as normalCost.
        assertEquals("35", storedValue("workorders", "workorderNo", "WO202612050002", "normalCost"));
        // The repaired order moves to tab 1, awaiting confirmation.
        waitForRow(tab(orders, 1), "WO202612050002 照明损坏 赵磊;");
    }

    @Test
    public void showsADoneOrderAndTheStatistics() {
        RepairOrderActivity orders = orders();
        RecyclerView done = tab(orders, 2);
        row(done, "漏水").performClick();
        RepairDetailsCompleteActivity detail = start(orders, RepairDetailsCompleteActivity.class);
        waitUntil(() -> text(detail, R.id.tv_handle_desc).equals("更换防水层"));
        // The done order's detail shows its repair description and a cost of 120.
        assertEquals("120", text(detail, R.id.tv_amount));

        orders.findViewById(R.id.iv_sum).performClick();
        RepairSumActivity sum = start(orders, RepairSumActivity.class);
        waitUntil(() -> texts(sum.findViewById(R.id.ll_content)).contains("工程维修组;"));
        assertTrue(texts(sum.findViewById(R.id.ll_content)).contains("维修班组;"));
        // Menu items are read as texts joined with semicolons. The third item contains full-width
        // spaces.
        assertEquals("按店统计;按人统计;汇　　总;", texts(menu(sum, R.id.ll_sum)));
        clickInPopup(R.id.ll_step2);
        assertEquals("本月;本季度;本年;", texts(menu(sum, R.id.ll_date)));
        clickInPopup(R.id.ll_step3);
        // ll_step2 chooses per-person statistics and ll_step3 chooses the year, as both labels
        // show.
        assertEquals("按人统计|本年", text(sum, R.id.tv_sum) + "|" + text(sum, R.id.tv_date));
    }
}

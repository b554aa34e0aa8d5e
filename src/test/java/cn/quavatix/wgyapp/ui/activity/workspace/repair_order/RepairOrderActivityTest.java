package cn.quavatix.wgyapp.ui.activity.workspace.repair_order;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.RepairOrderAdapter;
import cn.quavatix.wgyapp.modle.RepairOrderListModle;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkTab;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RepairOrderActivityTest extends WorkTab {

    /** The list of the tab at this index, once it has loaded. */
    private static RecyclerView tab(Activity orders, int index) {
        ((ViewPager) orders.findViewById(R.id.viewpager_infos)).setCurrentItem(index);
        List<Fragment> pages = ((RepairOrderActivity) orders).getSupportFragmentManager().getFragments();
        for (Fragment page : pages) {
            if (page instanceof FragmentRepairOrder && page.getArguments().getInt(FragmentRepairOrder.WHICH_PAGER) == index) {
                RecyclerView list = page.getView().findViewById(R.id.rv_infos);
                waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
                return list;
            }
        }
        throw new AssertionError("no tab " + index);
    }

    private static String rows(RecyclerView list) {
        String all = "";
        for (RepairOrderListModle.DataBean.ListBean row : ((RepairOrderAdapter) list.getAdapter()).getData()) {
            all += row.getWorkorderNo() + " " + row.getTitle() + " " + row.getHandleBy() + ";";
        }
        return all;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheOrdersByState() {
        Activity orders = openEntry("设备维修单");
        String open = rows(tab(orders, 0));
        assertTrue(open, open.contains("WO202612010001 设备故障 "));
        assertTrue(open, !open.contains("WO202611200003"));
        String done = rows(tab(orders, 2));
        assertTrue(done, done.contains("WO202611200003 漏水 陈刚;"));
    }

    @Test
    public void publishesAnOrderForAScannedAsset() {
        Activity orders = openEntry("设备维修单");
        orders.findViewById(R.id.iv_add).performClick();
        Activity add = next(orders);
        add.findViewById(R.id.rl_class).performClick();
        pick("电器维修组");
        add.findViewById(R.id.tv_title).performClick();
        pick("漏水");
        add.findViewById(R.id.rl_urgent).performClick();
        pick("紧急");
        add.findViewById(R.id.iv_scan).performClick();
        scan(add, "ZC0003");
        waitUntil(() -> text(add, R.id.tv_name).equals("中央空调"));
        type(add, R.id.et_desc, "空调滴水");
        add.findViewById(R.id.top_title_bar_right).performClick();
        waitUntil(add::isFinishing);
        assertTrue(stored("workorders").contains("\"deptCode\":\"W02\",\"title\":\"漏水\",\"description\":\"空调滴水\""));
        RecyclerView open = tab(orders, 0);
        waitUntil(() -> rows(open).contains(" 漏水 赵磊;"));
    }

    @Test
    public void refusesAnOrderWithoutDepartmentTitleOrDescription() {
        Activity orders = openEntry("设备维修单");
        orders.findViewById(R.id.iv_add).performClick();
        Activity add = next(orders);
        // the first toast of a process isn't shown (README): the user taps twice
        add.findViewById(R.id.top_title_bar_right).performClick();
        add.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.rl_class).performClick();
        pick("工程维修组");
        add.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("请选择标题", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_title).performClick();
        pick("设备故障");
        add.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("请输入详细描述", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.iv_scan).performClick();
        scan(add, "ZC9999");
        waitUntil(() -> "没有该资产".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reassignsAnOrderToAnotherRepairer() {
        Activity orders = openEntry("设备维修单");
        RecyclerView open = tab(orders, 0);
        row(open, "设备故障").findViewById(R.id.tv_person).performClick();
        pick("陈刚");
        waitUntil(() -> rows(open).contains("WO202612010001 设备故障 陈刚;"));
        assertTrue(stored("workorders").contains("\"handleBy\":\"陈刚\",\"handleWorkcode\":\"20002\""));
    }

    @Test
    public void marksAnOrderRepairedFromItsDetail() {
        Activity orders = openEntry("设备维修单");
        row(tab(orders, 0), "照明损坏").performClick();
        Activity detail = next(orders);
        waitUntil(() -> text(detail, R.id.tv_desc).equals("收银区灯管不亮"));
        detail.findViewById(R.id.top_title_bar_right).performClick();
        detail.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("请输入维修描述", ShadowToast.getTextOfLatestToast());
        type(detail, R.id.et_amount, "35");
        type(detail, R.id.et_desc, "更换灯管");
        detail.findViewById(R.id.top_title_bar_right).performClick();
        waitUntil(detail::isFinishing);
        assertTrue(stored("workorders").contains("\"normalCost\":\"35\""));
        RecyclerView repaired = tab(orders, 1);
        waitUntil(() -> rows(repaired).contains("WO202612050002 照明损坏 赵磊;"));
    }

    @Test
    public void showsADoneOrderAndTheStatistics() {
        Activity orders = openEntry("设备维修单");
        row(tab(orders, 2), "漏水").performClick();
        Activity done = next(orders);
        waitUntil(() -> text(done, R.id.tv_handle_desc).equals("更换防水层"));
        assertEquals("120", text(done, R.id.tv_amount));

        orders.findViewById(R.id.iv_sum).performClick();
        Activity sum = next(orders);
        waitUntil(() -> texts(sum.findViewById(R.id.ll_content)).contains("工程维修组"));
        assertTrue(texts(sum.findViewById(R.id.ll_content)).contains("维修班组;"));
    }
}

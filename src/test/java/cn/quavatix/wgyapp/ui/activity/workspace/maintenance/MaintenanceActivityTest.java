package cn.quavatix.wgyapp.ui.activity.workspace.maintenance;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.maintenance_adapter.MaintenanceAdapter;
import cn.quavatix.wgyapp.adapter.maintenance_record_adapter.RecordAdapter;
import cn.quavatix.wgyapp.http.http_entity.public_bean.MaintenanceBean;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkTab;
import cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance.FragmentMaintenance;
import cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance.MaintenanceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** The work tab has a case for maintenance but no entry: the screen is started directly, as that case does. */
public class MaintenanceActivityTest extends WorkTab {

    private static Activity open() {
        login("10001", "123456");
        return Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
    }

    /** The list of the tab at this index (0 due, 1 done), once it has loaded. */
    private static RecyclerView tab(Activity screen, int index) {
        ((ViewPager) screen.findViewById(R.id.viewpager_infos)).setCurrentItem(index);
        for (Fragment page : ((MaintenanceActivity) screen).getSupportFragmentManager().getFragments()) {
            if (page instanceof FragmentMaintenance && page.getArguments().getInt(FragmentMaintenance.WHICH_PAGER) == index) {
                RecyclerView list = page.getView().findViewById(R.id.rv_infos);
                waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
                return list;
            }
        }
        throw new AssertionError("no tab " + index);
    }

    private static String rows(RecyclerView list) {
        String all = "";
        for (MaintenanceBean row : ((MaintenanceAdapter) list.getAdapter()).getData()) {
            all += row.getZcbm() + " " + row.getProject() + " " + row.getDepartment() + ";";
        }
        return all;
    }

    @Test
    public void listsTheDueAndTheDoneMaintenance() {
        Activity screen = open();
        String due = rows(tab(screen, 0));
        assertTrue(due, due.contains("ZC0003 滤网清洗 工程部;"));
        String done = rows(tab(screen, 1));
        assertTrue(done, done.contains("ZC0002 称重校准 生鲜部;"));
    }

    @Test
    public void showsTheMaintenanceOfAScannedAssetOrRefusesAnUnknownOne() {
        Activity screen = open();
        // the first toast of a process isn't shown (README): an unknown code is scanned first and last
        screen.findViewById(R.id.start_scan).performClick();
        scan(screen, "ZC9999");
        screen.findViewById(R.id.start_scan).performClick();
        scan(screen, "ZC0002");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog), texts(dialog).contains("电子秤;ZC0002;1个月;称重校准;生鲜部;"));

        screen.findViewById(R.id.start_scan).performClick();
        scan(screen, "ZC9999");
        waitUntil(() -> "没有该资产的保养项目".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsTheLogsOfDoneMaintenance() {
        Activity screen = open();
        row(tab(screen, 1), "ZC0002").performClick();
        Activity details = next(screen);
        RecyclerView logs = details.findViewById(R.id.record_list);
        waitUntil(() -> logs.getChildCount() > 0);
        assertTrue(texts(logs), texts(logs).contains("校准完成"));
    }

    @Test
    public void completesDueMaintenance() {
        Activity screen = open();
        row(tab(screen, 0), "ZC0001").performClick();
        Activity complete = next(screen);
        type(complete, R.id.text_content, "更换滤芯");
        complete.findViewById(R.id.complete_submit).performClick();
        RecordAdapter logs = (RecordAdapter) ((RecyclerView) complete.findViewById(R.id.record_list)).getAdapter();
        waitUntil(() -> logs.getData().size() > 0 && "更换滤芯".equals(logs.getData().get(0).getComment()));
        assertTrue(stored("maintainLogs").contains("\"comment\":\"更换滤芯\",\"handleBy\":\"张伟\""));
        assertTrue(rows(tab(open(), 1)).contains("ZC0001 冷凝器清洗 工程部;"));
    }
}

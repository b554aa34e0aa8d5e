package cn.quavatix.wgyapp.ui.activity.workspace.work_log;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkTabTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WorkLogActivityTest extends WorkTabTest {

    @Test
    public void writesTodaysLogWithTheTasksHandedOutAndReadsItInTheList() {
        login("10001", "123456");
        WorkLogActivity log = Robolectric.buildActivity(WorkLogActivity.class, openFromWorkTab("工作日志")).setup().get();
        EditText today = log.findViewById(R.id.et_today);
        waitUntil(() -> today.getText().toString().equals("1、处理设备维修单\n"));

        today.append("2、补货上架");
        type(log, R.id.et_tomorrow, "1、盘点日化区");
        log.findViewById(R.id.top_title_bar_right).performClick();
        ViewPager pages = log.findViewById(R.id.main_page);
        waitUntil(() -> pages.getCurrentItem() == 0);

        assertTrue(stored("workLogs").contains("\"today\":\"1、处理设备维修单\\n2、补货上架\""));
        assertTrue(stored("workTasks").contains("\"content\":\"处理设备维修单\",\"logged\":true"));
        RecyclerView list = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.rv_infos);
        waitUntil(() -> list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_today)).getText().toString().endsWith("2、补货上架"));
        assertEquals("1、盘点日化区", ((TextView) list.getChildAt(0).findViewById(R.id.tv_tomorrow)).getText().toString());
    }
}

/*
 * Robolectric tests of the work-log screen: it prefills today's work from the tasks handed out,
 * submits the log, and shows pages for the log list, the daily and monthly counts, and one
 * person's logs. The tests reach each page's list through the pager adapter's fragments and check
 * the stored logs and tasks. Several loads overlap, and a later answer can overwrite an earlier
 * one, so each test waits for a page's first load before it acts. Dates are chosen through the
 * picker dialog by the pick helper.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log;

import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.WorkLogListAdapter;
import cn.quavatix.wgyapp.adapter.WorkLogSumMonthAdapter;
import cn.quavatix.wgyapp.ui.activity.workspace.ListScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.work_log.read_log.ReadLogActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkLogActivityTest extends ListScreenTest {

    @Test
    public void writesTodaysLogWithTheTasksHandedOutAndReadsItInTheList() {
        // fromWorkTab gives the intent for opening the screen from the work tab entry 工作日志.
        WorkLogActivity log = Robolectric.buildActivity(WorkLogActivity.class, fromWorkTab("工作日志")).setup().get();
        EditText today = log.findViewById(R.id.et_today);
        ViewPager pages = log.findViewById(R.id.main_page);
        RecyclerView list = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.rv_infos);
        // the logs list's first load is in too, or it could come after the reload that the submit brings
        waitUntil(() -> today.getText().toString().equals("1、处理设备维修单\n") && list.getChildCount() > 0);

        // Appended text follows the prefilled task line, so the stored today text holds both lines
        // joined by a newline, which appears escaped as \n in the JSON.
        today.append("2、补货上架");
        type(log, R.id.et_tomorrow, "1、盘点日化区");
        log.findViewById(R.id.top_title_bar_right).performClick();
        // A submit returns the pager to page 0, the logs list, which then reloads.
        waitUntil(() -> pages.getCurrentItem() == 0);
        assertEquals("提交完成！", ShadowToast.getTextOfLatestToast());

        assertTrue(stored("workLogs").contains("\"today\":\"1、处理设备维修单\\n2、补货上架\""));
        // The handed-out task that was written into the log is marked logged in the store.
        assertTrue(stored("workTasks").contains("\"content\":\"处理设备维修单\",\"logged\":true"));
        waitUntil(() -> list.getChildCount() > 0
                && ((TextView) list.getChildAt(0).findViewById(R.id.tv_today)).getText().toString().endsWith("2、补货上架"));
        assertEquals("1、盘点日化区", ((TextView) list.getChildAt(0).findViewById(R.id.tv_tomorrow)).getText().toString());
    }

    @Test
    public void aLogWithoutTodaysWorkIsNotSent() {
        // This log is written by user 10003 (王芳) with the today field left empty.
        login("10003", "112233");
        WorkLogActivity log = Robolectric.buildActivity(WorkLogActivity.class).setup().get();
        log.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("请填写今天完成工作", ShadowToast.getTextOfLatestToast());
        // Nothing is stored for this user's log, so the refusal happens before any request.
        assertFalse(stored("workLogs").contains("\"workcode\":\"10003\",\"lastname\":\"王芳\",\"avatar\":\"\",\"logDate\""));
    }

    @Test
    public void readsTheLogsNewestFirstAndOnePersonsLogs() {
        WorkLogActivity log = Robolectric.buildActivity(WorkLogActivity.class, fromWorkTab("工作日志")).setup().get();
        // log_read shows the list of everyone's logs; rows are matched by their shown date title.
        log.findViewById(R.id.log_read).performClick();
        RecyclerView list = ((FragmentPagerAdapter) ((ViewPager) log.findViewById(R.id.main_page)).getAdapter()).getItem(0).getView().findViewById(R.id.rv_infos);
        waitUntil(() -> list.getChildCount() > 0);
        View wang = rowShowing(list, "#2026-03-03日报#");
        assertEquals("王芳", ((TextView) wang.findViewById(R.id.tv_name)).getText().toString());
        wang.performClick();
        // The 2026-03-03 log sits above the 2026-03-02 one, so the list runs newest first.
        assertTrue(list.getChildAdapterPosition(wang) < list.getChildAdapterPosition(rowShowing(list, "#2026-03-02日报#")));

        // Tapping a log row starts the one-person screen. Its title names the person, and its list
        // holds only that person's single log.
        ReadLogActivity one = Robolectric.buildActivity(ReadLogActivity.class, shadowOf(log).getNextStartedActivity()).setup().get();
        assertEquals("王芳的日志", ((TextView) one.findViewById(R.id.top_title_bar_title)).getText().toString());
        RecyclerView hers = one.findViewById(R.id.rv_infos);
        waitUntil(() -> showing(hers, "1、食品课盘点复核") != null);
        assertEquals(1, ((WorkLogListAdapter) hers.getAdapter()).getData().size());
    }

    @Test
    public void countsWhoWroteTheirLogOnADayAndInAMonth() {
        WorkLogActivity log = Robolectric.buildActivity(WorkLogActivity.class, fromWorkTab("工作日志")).setup().get();
        // log_sum shows the counts; pager item 2 holds the monthly list.
        log.findViewById(R.id.log_sum).performClick();
        View decor = log.getWindow().getDecorView();
        RecyclerView months = ((FragmentPagerAdapter) ((ViewPager) log.findViewById(R.id.main_page)).getAdapter()).getItem(2).getView().findViewById(R.id.rv_infos);
        // the page first shows today's and this month's counts: a date is picked once they are in,
        // as a later answer of theirs would replace the picked date's
        waitUntil(() -> texts(decor).contains("已提交(") && ((WorkLogSumMonthAdapter) months.getAdapter()).getData().size() > 0);
        log.findViewById(R.id.btn_time).performClick();
        // For 2026-03-02 the daily counts show 2 submitted and 4 not submitted.
        pick(2026, 3, 2);
        waitUntil(() -> showing(decor, "已提交(2)") != null);
        assertNotNull(showing(decor, "未提交(4)"));

        // btn_switch turns to monthly counts, so the picker is used without a day.
        log.findViewById(R.id.btn_switch).performClick();
        log.findViewById(R.id.btn_time).performClick();
        pick(2026, 3, 0);
        waitUntil(() -> !loading(log)); // the picked month's counts are in (this month's may show "提交 1" too)
        waitUntil(() -> showing(months, "提交 1") != null);
        assertEquals("未提交 30", ((TextView) rowShowing(months, "张伟").findViewById(R.id.tv_num2)).getText().toString());
    }

    @Test
    public void theCountsPageIsWholeWhenOpenedAgainFromTheList() {
        WorkLogActivity log = Robolectric.buildActivity(WorkLogActivity.class, fromWorkTab("工作日志")).setup().get();
        // The counts page is opened after the list page, and then switched to monthly and back to
        // daily. The daily pager must still have both of its pages, and page 1 must still list
        // people who did not write, such as 王芳.
        log.findViewById(R.id.log_read).performClick();
        log.findViewById(R.id.log_sum).performClick();
        waitUntil(() -> texts(log.getWindow().getDecorView()).contains("未提交("));
        log.findViewById(R.id.btn_switch).performClick();  // to the month's counts and back to the day's
        log.findViewById(R.id.btn_switch).performClick();
        ViewPager days = log.findViewById(R.id.viewpager_infos);
        assertEquals(2, days.getAdapter().getCount());
        RecyclerView notWritten = ((FragmentPagerAdapter) days.getAdapter()).getItem(1).getView().findViewById(R.id.rv_infos);
        waitUntil(() -> rowShowing(notWritten, "王芳") != null);
    }

    /** Turns the open picker's wheels to the date (day 0: a picker without days) and confirms it. */
    private static void pick(int year, int month, int day) {
        // The wheels and the confirm button are found by view tags in the dialog's content view.
        View picker = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((NumberPicker) picker.findViewWithTag("year")).setValue(year);
        ((NumberPicker) picker.findViewWithTag("month")).setValue(month);
        // Month pickers have no day wheel, so a day of 0 skips setting it.
        if (day > 0) {
            ((NumberPicker) picker.findViewWithTag("day")).setValue(day);
        }
        picker.findViewWithTag("submit").performClick();
    }
}

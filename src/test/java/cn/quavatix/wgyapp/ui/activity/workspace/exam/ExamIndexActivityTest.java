/*
 * Robolectric tests walk the exam flow: the paper list on page 0 of the index pager, the ready
 * screen, the question pager, grading, and the results list on page 1. No activity is launched by
 * the framework. Each test builds the next screen from the intent the previous one recorded as
 * started, then polls with waitUntil until loaded data reaches the views. ExamStartActivity serves
 * both for taking a paper and for reviewing a past one's answers. The private helpers reach
 * question views through the pager's FragmentPagerAdapter.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.ListScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.exam.ready.ExamReadyActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.exam.start.ExamStartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExamIndexActivityTest extends ListScreenTest {

    @Test
    public void takesAPaperAndHandsItInForTheScoreTheStandInComputes() {
        ExamIndexActivity index = Robolectric.buildActivity(ExamIndexActivity.class, fromWorkTab("在线考试")).setup().get();
        RecyclerView papers = page(index.findViewById(R.id.main_page), 0).findViewById(R.id.rv_infos);
        // Papers load asynchronously, so rowShowing is only called once showing has found the
        // title in the list.
        waitUntil(() -> showing(papers, "食品安全知识考试") != null);
        rowShowing(papers, "食品安全知识考试").findViewById(R.id.ll_root).performClick();

        // The click only records an intent; that intent carries the paper's extras and is built
        // into the ready screen here.
        ExamReadyActivity ready = Robolectric.buildActivity(ExamReadyActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        waitUntil(() -> shown(ready, R.id.tv_exam_name).equals("食品安全知识考试"));
        assertEquals("30分钟", shown(ready, R.id.tv_exam_time));
        assertEquals("60分(满分100分)", shown(ready, R.id.tv_exam_num));
        ready.findViewById(R.id.btn_start).performClick();
        // Starting asks for confirmation in a dialog, and the exam screen is started only after
        // its ok button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        ExamStartActivity exam = Robolectric.buildActivity(ExamStartActivity.class, shadowOf(ready).getNextStartedActivity()).setup().get();
        ViewPager questions = exam.findViewById(R.id.viewpager);
        waitUntil(() -> questions.getAdapter().getCount() == 3);
        // Each answer turns the pager to the question first, because an option row exists only in
        // a page whose fragment view has been created.
        answer(questions, 0, "B、0℃至8℃");
        answer(questions, 1, "A、下架登记");
        // The second question gets two options tapped, so both A and C are expected to count as
        // chosen.
        answer(questions, 1, "C、报损销毁");
        answer(questions, 2, "B、错误");
        exam.findViewById(R.id.tv_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();

        // Grading finishes asynchronously, so the test waits on the dialog text: a score of 70
        // against the pass mark of 60 shown on the ready screen gives a pass.
        waitUntil(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString().equals("得分：70\n已通过"));
        // The stored log is matched as a substring, so these four fields must stay adjacent and in
        // this order.
        assertTrue(stored("examLogs").contains("\"name\":\"食品安全知识考试\",\"isPass\":1,\"passMark\":\"60\",\"score\":\"70\""));
    }

    @Test
    public void showsMyResultsAndTheAnswersOfOne() {
        ExamIndexActivity index = Robolectric.buildActivity(ExamIndexActivity.class, fromWorkTab("在线考试")).setup().get();
        index.findViewById(R.id.exam_result).performClick();
        // The results tab switches the main pager, whose page 1 holds the list of past results.
        RecyclerView results = page(index.findViewById(R.id.main_page), 1).findViewById(R.id.rv_infos);
        waitUntil(() -> showing(results, "消防安全考试") != null);
        View fire = rowShowing(results, "消防安全考试");
        assertEquals("未通过", shown(fire, R.id.tv_state));
        assertEquals("得分：50", shown(fire, R.id.tv_num2));
        fire.findViewById(R.id.ll_root).performClick();

        ExamStartActivity answers = Robolectric.buildActivity(ExamStartActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        ViewPager questions = answers.findViewById(R.id.viewpager);
        waitUntil(() -> questions.getAdapter().getCount() == 2);
        questions.setCurrentItem(1);
        // The fragment view of page 1 exists only after the pager has turned to it, so page
        // returns null until then.
        waitUntil(() -> page(questions, 1) != null);
        assertEquals("安全出口可以临时堆放货物。", shown(page(questions, 1), R.id.tv_infos));
        ImageView state = page(questions, 1).findViewById(R.id.iv_state);
        // getCreatedFromResId tells which mipmap the state icon was built from; the false mark
        // fits this result's failed score of 50.
        assertEquals(R.mipmap.iv_exam_false, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPaperIsHandedInOnlyWhenEveryQuestionIsAnswered() {
        // The index and ready screens are skipped: the test logs in itself and passes PAGER_TYPE
        // 0, COUNT_TIME 1200 and PAPER_ID 2 directly.
        login("10001", "123456");
        ExamStartActivity exam = Robolectric.buildActivity(ExamStartActivity.class,
                new android.content.Intent().putExtra(ExamStartActivity.PAGER_TYPE, 0)
                        .putExtra(ExamStartActivity.COUNT_TIME, 1200).putExtra(ExamStartActivity.PAPER_ID, 2)).setup().get();
        ViewPager questions = exam.findViewById(R.id.viewpager);
        waitUntil(() -> questions.getAdapter().getCount() == 2);
        answer(questions, 0, "B、119");
        // The pager is turned back to the first question so that the jump made by commit can be
        // seen.
        questions.setCurrentItem(0);
        Dialog before = ShadowDialog.getLatestDialog();

        exam.findViewById(R.id.tv_commit).performClick();
        // Commit refuses the paper: it turns to question 2, index 1, toasts which question is
        // missing, and opens no dialog, since the latest dialog is still the one from before.
        assertEquals(1, questions.getCurrentItem());
        assertEquals("第2题还没做！", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    private static View page(ViewPager pager, int index) {
        // Reads the view of the adapter's fragment at that index, which is null until that
        // fragment has created its view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static String shown(Object parent, int id) {
        // Accepts a View or an Activity as the parent; any other object fails the cast, as does a
        // non-TextView found under the id.
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((android.app.Activity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Turns to the question and taps the option. */
    private static void answer(ViewPager questions, int index, String option) {
        questions.setCurrentItem(index);
        waitUntil(() -> page(questions, index) != null);
        // Option rows are searched in the question page's own list, after waiting for that page's
        // view to exist.
        rowShowing(page(questions, index).findViewById(R.id.rv_infos), option).performClick();
    }
}

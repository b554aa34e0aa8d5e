package cn.quavatix.wgyapp.ui.activity.workspace.patrol;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkTab;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me.FragmentPatrolMe;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me.PatrolMeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PatrolIndexActivityTest extends WorkTab {

    /** From the patrol screen's menu: the findings published by me, or those related to me. */
    private static Activity mine(Activity index) {
        index.findViewById(R.id.iv_add).performClick();
        popup().findViewById(R.id.ll_goods).performClick();
        return next(index);
    }

    /** The list of the tab of PatrolMeActivity for this state (1 not rectified, 2 waiting for audit, 3 rectified). */
    private static RecyclerView tab(Activity me, int state) {
        for (Fragment page : ((PatrolMeActivity) me).getSupportFragmentManager().getFragments()) {
            if (page instanceof FragmentPatrolMe && page.getArguments().getInt(FragmentPatrolMe.WHICH_PAGER) == state) {
                return page.getView().findViewById(R.id.rv_infos);
            }
        }
        throw new AssertionError("no tab " + state);
    }

    @Test
    public void listsTheFindingsAndShowsOneWithItsRectifications() {
        Activity index = openEntry("巡场系统");
        RecyclerView list = index.findViewById(R.id.rv_infos);
        row(list, "卫生间地砖不干净").performClick();
        Activity detail = next(index);
        assertEquals("负责人：李娜", ((TextView) detail.findViewById(R.id.tv_person)).getText().toString());
        row(list, "货架缺货未补").performClick();
        Activity other = next(index);
        row(other.findViewById(R.id.rv_infos), "已补货");
    }

    @Test
    public void refusesAFindingWithoutContentOrPicture() {
        Activity index = openEntry("巡场系统");
        index.findViewById(R.id.iv_add).performClick();
        popup().findViewById(R.id.ll_order).performClick();
        Activity add = next(index);
        // the first toast of a process isn't shown (README): the user taps twice
        add.findViewById(R.id.top_title_bar_right).performClick();
        add.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_desc, "地面湿滑");
        add.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("请上传图片！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rectifiesAFindingRelatedToMeAndShowsTheApplication() {
        Activity me = mine(openEntry("10002", "654321", "巡场系统"));
        row(tab(me, 1), "卫生间地砖不干净").findViewById(R.id.btn_go).performClick();
        Activity rectify = next(me);
        rectify.findViewById(R.id.top_title_bar_right).performClick();
        rectify.findViewById(R.id.top_title_bar_right).performClick();
        assertEquals("内容和图片至少有一项", ShadowToast.getTextOfLatestToast());
        type(rectify, R.id.et_desc, "地砖已清洗");
        rectify.findViewById(R.id.top_title_bar_right).performClick();
        waitUntil(rectify::isFinishing);
        assertTrue(stored("inspections").contains("\"applyUser\":\"李娜\",\"auditStatus\":0,\"content\":\"地砖已清洗\""));

        row(tab(me, 2), "卫生间地砖不干净").findViewById(R.id.btn_go).performClick();
        Activity log = next(me);
        row(log.findViewById(R.id.rv_infos), "地砖已清洗");
    }

    @Test
    public void passesARectification() {
        Activity me = mine(openEntry("巡场系统"));
        row(tab(me, 2), "生鲜台面有积水").findViewById(R.id.btn_go).performClick();
        Activity audit = next(me);
        audit.findViewById(R.id.btn_pass).performClick();
        waitUntil(() -> "通过成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(stored("inspections").contains("\"content\":\"生鲜台面有积水\",\"dutyName\":\"李娜\",\"dutyWorkcode\":\"10002\",\"review\":\"2026-12-20\",\"insName\":\"张伟\",\"insWorkcode\":\"10001\",\"status\":1"));
        row(tab(me, 3), "生鲜台面有积水");
    }

    @Test
    public void refusesARectificationAndSetsANewReviewDay() {
        Activity me = mine(openEntry("巡场系统"));
        row(tab(me, 2), "货架缺货未补").findViewById(R.id.btn_go).performClick();
        Activity audit = next(me);
        audit.findViewById(R.id.btn_refuse).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_time).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(stored("inspections").contains("\"auditStatus\":2,\"content\":\"已补货\""));
        row(tab(me, 1), "货架缺货未补");
    }

    @Test
    public void summarisesTheMonth() {
        Activity index = openEntry("巡场系统");
        index.findViewById(R.id.iv_sum).performClick();
        Activity sum = next(index);
        TextView total = sum.findViewById(R.id.tv_sum);
        waitUntil(() -> total.getText().toString().startsWith("总计："));
        assertTrue(total.getText().toString(), Integer.parseInt(total.getText().toString().replaceAll("\\D", "")) >= 4);
    }
}

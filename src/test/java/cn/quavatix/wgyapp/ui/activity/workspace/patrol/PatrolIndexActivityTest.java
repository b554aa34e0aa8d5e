/*
 * These tests cover patrol findings: listing and filtering by state, opening one with its
 * rectifications, adding a finding with a department, type and picture, rectifying as a second
 * user, passing or refusing a rectification, and the monthly summary. Most tests enter as the
 * default user. One logs in as 10002, who gets no audit buttons. The mine helper opens the screen
 * of findings tied to the user, whose pager tabs are used as follows: 0 holds findings to rectify,
 * a submitted rectification shows in 1, a passed one moves to 2, and a refused one returns to 0.
 * Results are checked in the stored "inspections" and "qiniuUploads" data and by finding rows
 * again in the lists.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.patrol_adapter.PatrolListAdapter;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_add.PatrolAddActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_details.PatrolDetailsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me.PatrolMeActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify.PatrolRectifyActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify_log.PatrolRectifyLogActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_sum.PatrolSumActivity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.snappydb.DB;
import com.snappydb.DBFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PatrolIndexActivityTest extends WorkScreenTest {

    /** From the patrol screen's menu: the findings published by me, or (without publishing) those related to me. */
    private static PatrolMeActivity mine(PatrolIndexActivity index) {
        // The add icon opens a popup, and its ll_goods entry leads to the user's own findings.
        index.findViewById(R.id.iv_add).performClick();
        clickInPopup(R.id.ll_goods);
        return start(index, PatrolMeActivity.class);
    }

    @Test
    public void listsTheFindingsByStateAndShowsOneWithItsRectifications() {
        PatrolIndexActivity index = entry("巡场系统", PatrolIndexActivity.class);
        RecyclerView list = index.findViewById(R.id.rv_infos);
        row(list, "卫生间地砖不干净").performClick();
        PatrolDetailsActivity detail = start(index, PatrolDetailsActivity.class);
        // The detail names the finding's responsible person.
        assertEquals("负责人：李娜", text(detail, R.id.tv_person));
        row(list, "货架缺货未补").performClick();
        PatrolDetailsActivity other = start(index, PatrolDetailsActivity.class);
        // The second finding's detail lists its rectification "已补货".
        row(other.findViewById(R.id.rv_infos), "已补货");

        index.findViewById(R.id.ll_state).performClick();
        // Choosing "已整改" in the state popup changes the label and reloads the list.
        row(popup().findViewById(R.id.rv_infos), "已整改").performClick();
        assertEquals("已整改", text(index, R.id.tv_state));
        PatrolListAdapter shown = (PatrolListAdapter) list.getAdapter();
        // The size check is needed because allMatch on an empty list is true, which would pass
        // before the reload arrives.
        waitUntil(() -> shown.getData().size() > 0 && shown.getData().stream().allMatch(f -> f.getStatus() == 1));
        row(list, "消防通道堆放纸箱");
    }

    @Test
    public void refusesAFindingWithoutContentOrPicture() {
        PatrolIndexActivity index = entry("巡场系统", PatrolIndexActivity.class);
        index.findViewById(R.id.iv_add).performClick();
        clickInPopup(R.id.ll_order);
        PatrolAddActivity add = start(index, PatrolAddActivity.class);
        clickTitleRight(add);
        // The validation runs at once, so the latest toast is read without waiting. An empty
        // content is refused before a missing picture.
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_desc, "地面湿滑");
        clickTitleRight(add);
        assertEquals("请上传图片！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsAFindingWithTypeDepartmentAndPicture() throws Exception {
        PatrolIndexActivity index = entry("巡场系统", PatrolIndexActivity.class);
        // the departments and types that the patrol screen keeps for the form
        DB kept = DBFactory.open(RuntimeEnvironment.getApplication());
        waitUntil(() -> countKeys(kept, "dataStore") > 0 && countKeys(kept, "dataType") > 0);
        index.findViewById(R.id.iv_add).performClick();
        clickInPopup(R.id.ll_order);
        PatrolAddActivity add = start(index, PatrolAddActivity.class);
        type(add, R.id.et_desc, "地面湿滑");
        add.findViewById(R.id.rl_store).performClick();
        pick("生鲜部");
        add.findViewById(R.id.rl_type).performClick();
        pick("安全");
        // A deduction of 4 is typed for the finding.
        type(add, R.id.et_koufen, "4");
        add.findViewById(R.id.rl_time).performClick();
        pickYear(2026);
        add.findViewById(R.id.rl_state).performClick();
        pick("未整改");
        assertEquals("生鲜部|安全|未整改", text(add, R.id.tv_store) + "|" + text(add, R.id.tv_type) + "|" + text(add, R.id.tv_state));
        uploadToken();
        add.findViewById(R.id.iv_add).performClick();
        selectPicture(add);
        // Submitting has to wait until the picture upload's loading state is gone.
        waitUntil(() -> !loading(add));
        clickTitleRight(add);
        // A successful submit closes the form.
        waitUntil(add::isFinishing);
        // The stored finding is found by its content, and dutyName is the person it is assigned
        // to.
        assertEquals("王芳", storedValue("inspections", "content", "地面湿滑", "dutyName"));
        // The closing "]}" shows thumbpic is the last field of the stored finding, holding only
        // the uploaded key's URL.
        assertTrue(stored("inspections").contains("\"thumbpic\":[\"https://img.example/uploads/" + storedValue("qiniuUploads", "bucket", "wgy-inspect", "key") + "\"]}"));
        // A fresh patrol screen lists the new finding.
        row(entry("巡场系统", PatrolIndexActivity.class).findViewById(R.id.rv_infos), "地面湿滑");
    }

    /** Waits for the upload token that the form asked for when it opened. */
    private static void uploadToken() {
        // The bucket name is the one the patrol forms ask a token for.
        waitUntil(() -> TokenUtils.getQiniuToken("wgy-inspect") != null);
    }

    private static int countKeys(DB db, String key) {
        // The checked exception becomes an AssertionError, so the condition above needs no try
        // block and a store failure fails the test.
        try {
            return db.countKeys(key);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void rectifiesAFindingRelatedToMeWithAPictureAndShowsTheApplication() {
        // Logs in as user 10002 instead of the default user.
        PatrolIndexActivity index = entry("10002", "654321", "巡场系统", PatrolIndexActivity.class);
        row(index.findViewById(R.id.rv_infos), "卫生间地砖不干净").performClick();
        PatrolDetailsActivity detail = start(index, PatrolDetailsActivity.class);
        assertFalse(detail.findViewById(R.id.btn_pass).isShown() || detail.findViewById(R.id.btn_refuse).isShown()); // no audit permission
        PatrolMeActivity me = mine(index);
        row(pagerList(me, 0), "卫生间地砖不干净").findViewById(R.id.btn_go).performClick();
        PatrolRectifyActivity rectify = start(me, PatrolRectifyActivity.class);
        clickTitleRight(rectify);
        // At least one of content or picture is required.
        assertEquals("内容和图片至少有一项", ShadowToast.getTextOfLatestToast());
        type(rectify, R.id.et_desc, "地砖已清洗");
        uploadToken();
        rectify.findViewById(R.id.iv_add).performClick();
        selectPicture(rectify);
        waitUntil(() -> !loading(rectify));
        clickTitleRight(rectify);
        waitUntil(rectify::isFinishing);
        // The rectification is stored as pending (auditStatus 0), with the applicant's name and
        // the uploaded picture URL.
        assertTrue(stored("inspections").contains("\"applyUser\":\"李娜\",\"auditStatus\":0,\"content\":\"地砖已清洗\",\"photos\":[\"https://img.example/uploads/"
                + storedValue("qiniuUploads", "bucket", "wgy-inspect", "key") + "\"]"));

        // After submitting, the finding appears in tab 1, and its button there opens the
        // rectification log.
        row(pagerList(me, 1), "卫生间地砖不干净").findViewById(R.id.btn_go).performClick();
        PatrolRectifyLogActivity log = start(me, PatrolRectifyLogActivity.class);
        row(log.findViewById(R.id.rv_infos), "地砖已清洗");
    }

    @Test
    public void passesARectification() {
        PatrolMeActivity me = mine(entry("巡场系统", PatrolIndexActivity.class));
        row(pagerList(me, 1), "生鲜台面有积水").findViewById(R.id.btn_go).performClick();
        PatrolDetailsActivity audit = start(me, PatrolDetailsActivity.class);
        audit.findViewById(R.id.btn_pass).performClick();
        waitForToast("通过成功");
        // Passing sets the finding's stored status to "1" and moves it to tab 2.
        assertEquals("1", storedValue("inspections", "content", "生鲜台面有积水", "status"));
        row(pagerList(me, 2), "生鲜台面有积水");
    }

    @Test
    public void refusesARectificationAndSetsANewReviewDay() {
        PatrolMeActivity me = mine(entry("巡场系统", PatrolIndexActivity.class));
        row(pagerList(me, 1), "货架缺货未补").findViewById(R.id.btn_go).performClick();
        PatrolDetailsActivity audit = start(me, PatrolDetailsActivity.class);
        audit.findViewById(R.id.btn_refuse).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Confirming the refusal dialog without a review day is refused.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_time).performClick();
        pickYear(2026);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitForToast("操作成功");
        // The refused rectification is stored with auditStatus 2.
        assertTrue(stored("inspections").contains("\"auditStatus\":2,\"content\":\"已补货\""));
        assertTrue(!storedValue("inspections", "content", "货架缺货未补", "review").equals("2026-12-10"));
        // The refused finding goes back to tab 0, to be rectified again.
        row(pagerList(me, 0), "货架缺货未补");
    }

    @Test
    public void summarisesTheMonth() {
        PatrolIndexActivity index = entry("巡场系统", PatrolIndexActivity.class);
        index.findViewById(R.id.iv_sum).performClick();
        PatrolSumActivity sum = start(index, PatrolSumActivity.class);
        // The total is read only once it has arrived.
        waitUntil(() -> text(sum, R.id.tv_sum).startsWith("总计："));
        // Every non-digit is stripped, so "总计：5" gives 5. The check is ">= 4" because findings
        // added by other tests can raise the count.
        assertTrue(text(sum, R.id.tv_sum), Integer.parseInt(text(sum, R.id.tv_sum).replaceAll("\\D", "")) >= 4);
    }
}

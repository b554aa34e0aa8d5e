/*
 * Robolectric test of the facing-change review screen: the screen's pager holds a waiting list and
 * a passed list, and passing or refusing a waiting row moves it and writes an audit record. Each
 * decision goes through a confirm dialog, after which both lists reload on their own schedules, so
 * the assertions wait on the shown texts before they check the store.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.examine_cardface;

import android.view.View;
import android.widget.ImageView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.regex.Pattern;

import static cn.quavatix.wgyapp.ui.Shown.lines;
import static cn.quavatix.wgyapp.ui.Shown.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExamineCardfaceActivityTest extends WorkScreenTest {

    /**
     * Finds an audit record by id, reviewer and status. [^}]* keeps the match within one JSON
     * object, so keys from neighbouring records cannot combine.
     */
    private static boolean storedAudit(int id, String status) {
        return Pattern.compile("\"auditId\":" + id + ",[^}]*\"auditBy\":\"张伟\"[^}]*\"auditStatus\":\"" + status + "\"")
                .matcher(stored("facingAudits")).find();
    }

    @Test
    public void aWaitingChangeIsPassedOntoTheShelfAndAnotherRefused() {
        ExamineCardfaceActivity exam = entry("排面调整审核", ExamineCardfaceActivity.class);
        // Pager pages 0 and 1 are the waiting and passed lists; both views are held and read again
        // after each reload.
        View waiting = pagerList(exam, 0);
        View passed = pagerList(exam, 1);
        waitUntil(() -> lines(waiting).contains("飞鹤星飞帆奶粉"));  // the newest first: 飞鹤, 3 -> 2 facings
        assertTrue(lines(waiting).containsAll(List.of("0002-SP-1-2", "第1层-第1个", "3 -> 2", "王芳 2026-12-11 10:30:00")));

        assertTrue(views(waiting, R.id.iv_audit).isEmpty()); // no stamp yet
        // Passing the first waiting row needs the confirm dialog's tv_ok. The record then gets
        // status "2", and the row's new facing count of 2 is written into the shelf's stored
        // facings.
        views(waiting, R.id.btn_commit).get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> lines(passed).contains("飞鹤星飞帆奶粉"));
        waitUntil(() -> lines(waiting).contains("娃哈哈纯净水") && !lines(waiting).contains("飞鹤星飞帆奶粉")); // its own reload shown (both rows may fit before it)
        assertTrue(!lines(waiting).contains("飞鹤星飞帆奶粉") && storedAudit(2, "2"));
        // A passed row shows the audit_pass stamp, and the check compares the drawable's resource
        // id.
        assertEquals(R.drawable.audit_pass, shadowOf(((ImageView) views(passed, R.id.iv_audit).get(0)).getDrawable()).getCreatedFromResId());
        assertTrue(views(passed, R.id.btn_commit).isEmpty()); // 取消/提交 only on waiting rows
        assertTrue(stored("shelfFacings").contains("\"shelveNo\":\"0002-SP-1-2\",\"rowNo\":\"1\",\"colNo\":\"1\",\"barcode\":\"6923450657713\",\"num1\":\"2\",\"num2\":\"2\""));

        // Refusing the remaining row stores status "4"; the row leaves the waiting list and does
        // not show in the passed list.
        views(waiting, R.id.btn_cancel).get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> !lines(waiting).contains("娃哈哈纯净水"));
        assertTrue(storedAudit(1, "4") && !lines(passed).contains("娃哈哈纯净水"));
    }
}

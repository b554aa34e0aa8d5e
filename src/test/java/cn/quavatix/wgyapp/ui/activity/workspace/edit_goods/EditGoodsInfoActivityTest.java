/*
 * Tests completing receiving logs. The screen is reached from the work tab, an early start year is
 * picked and a code typed. The query is refused without a store code, and with one it lists a log
 * whose fields are edited through input dialogs. Each edit is saved to the stored log, and on the
 * next query the completed log is no longer listed. fill opens a field's dialog, types the value
 * and confirms it.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.edit_goods;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** A tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h3000dp")
public class EditGoodsInfoActivityTest extends StandInTest {

    @Test
    public void completesALogWhichThenLeavesTheList() {
        Intent intent = fromWorkTab("验收完善");
        // The work tab's intent must target this screen before the screen is built from it.
        assertEquals(EditGoodsInfoActivity.class.getName(), intent.getComponent().getClassName());
        EditGoodsInfoActivity edit = Robolectric.buildActivity(EditGoodsInfoActivity.class, intent).setup().get();
        edit.findViewById(R.id.tv_time_start).performClick();
        // An early start year keeps the log within the queried range.
        pickYear(2000);
        type(edit, R.id.et_scan, "101552");
        edit.findViewById(R.id.tv_select).performClick(); // the first toast of a process is lost (README)
        edit.findViewById(R.id.tv_select).performClick();
        // The store code is checked before any request is sent.
        assertEquals("门店编号不能为空", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.et_store, "D01");
        edit.findViewById(R.id.tv_select).performClick();
        RecyclerView logs = edit.findViewById(R.id.rv_infos);
        waitUntil(() -> texts(logs).contains("验收日期：\n2024-03-01"));
        // Each log row holds a nested list of its fields, and all 6 are expected laid out.
        RecyclerView fields = logs.getChildAt(0).findViewById(R.id.rv_child);
        assertEquals(6, fields.getChildCount());
        // The fifth field takes the production date, and its save is checked on the stored log
        // with id 1.
        fill(fields.getChildAt(4), "2024-02-25");
        waitUntil(() -> "2024-02-25".equals(storedValue("supplyLogs", "id", "1", "productionDate")));
        fill(fields.getChildAt(5), "MN240225");
        waitUntil(() -> "MN240225".equals(storedValue("supplyLogs", "id", "1", "batchNo")));
        // The edits are expected to toast on success.
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());

        edit.findViewById(R.id.tv_select).performClick();
        // Queried again, the completed log is gone, and the loading cover must be hidden as well.
        waitUntil(() -> logs.getAdapter().getItemCount() == 0 && !loading(edit));
    }

    /** Edits a field of a log through its input dialog. */
    private static void fill(View field, String value) {
        field.findViewById(R.id.iv_edit).performClick();
        // The dialog the edit icon opened is the latest one shown.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_msg)).setText(value);
        input.findViewById(R.id.tv_ok).performClick();
    }
}

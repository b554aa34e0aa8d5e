/*
 * This test appraises a colleague in the ongoing democratic appraisal. It opens the appraisal from
 * the list, picks a colleague in a dialog, scores two subjects with seek bars and submits. It then
 * checks the stored scores, that the chosen name resets, and that submitting again without a name
 * is refused. Both screens are built with Robolectric, each from the intent that led to it.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.pingyi;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.ListScreenTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PingyiListActivityTest extends ListScreenTest {

    @Test
    public void appraisesAColleagueOfTheAppraisalGoingOn() {
        // The list is built from the intent the work tab's "民主评议" entry would send.
        PingyiListActivity list = Robolectric.buildActivity(PingyiListActivity.class, fromWorkTab("民主评议")).setup().get();
        RecyclerView appraisals = list.findViewById(R.id.rv_infos);
        waitUntil(() -> showing(appraisals, "2026年度民主评议") != null);
        View going = rowShowing(appraisals, "2026年度民主评议");
        assertEquals("进行中", ((TextView) going.findViewById(R.id.tv_state)).getText().toString());
        going.performClick();

        // The detail is built from the intent the list started when the row was clicked.
        PingyiDetailsActivity details = Robolectric.buildActivity(PingyiDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView name = details.findViewById(R.id.tv_name);
        // The detail has a colleague selected once it has loaded.
        waitUntil(() -> name.getText().toString().equals("李娜-人事行政部人事专员"));
        details.findViewById(R.id.rl_name).performClick();
        rowShowing(ShadowDialog.getLatestDialog().findViewById(R.id.rv_infos), "王芳-食品课盘点员").performClick();
        assertEquals("王芳-食品课盘点员", name.getText().toString());
        RecyclerView subjects = details.findViewById(R.id.rv_infos);
        ((SeekBar) rowShowing(subjects, "工作态度").findViewById(R.id.seekBar)).setProgress(90);
        ((SeekBar) rowShowing(subjects, "业务能力").findViewById(R.id.seekBar)).setProgress(80);
        rowShowing(subjects, "提交").findViewById(R.id.btn_commit).performClick();

        waitUntil(() -> name.getText().toString().equals("请选择"));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // The scores are stored under the subject keys, attitude 90 and ability 80, for the
        // colleague chosen, whose work code is 10003.
        assertTrue(stored("democracyResults").contains("\"objWorkcode\":\"10003\",\"results\":[{\"key\":\"attitude\",\"score\":90},{\"key\":\"ability\",\"score\":80}]"));
        details.findViewById(R.id.btn_commit).performClick();
        // The name has been reset to "请选择", so a second submit is refused.
        assertEquals("请选择姓名", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric test of the shelf-change history: the history screen's pager holds open and finished
 * changes, and tapping an open change starts the details screen with its shelf plan and its list
 * of goods taken off. Finishing a change on the details screen disables its button, marks the
 * change handled in the store and moves the change from the open list to the finished list.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_history;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details.TablesEditDetailsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details.TablesGoodsDelListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.regex.Pattern;

import static cn.quavatix.wgyapp.ui.Shown.click;
import static cn.quavatix.wgyapp.ui.Shown.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "h3000dp") // changes other tests record come first in the list: every row laid out
public class TablesEditHistoryActivityTest extends WorkScreenTest {

    @Test
    public void anOpenChangeShowsItsPlanAndTakenOffGoodsAndIsFinished() {
        // Pager pages 0 and 1 are the open and finished lists, and each one loads on its own
        // reply.
        TablesEditHistoryActivity history = entry("棚格调整记录", TablesEditHistoryActivity.class);
        View open = pagerList(history, 0);
        View finished = pagerList(history, 1);
        waitUntil(() -> lines(open).contains("乳品课：0002-SP-1-2"));
        assertTrue(lines(open).containsAll(List.of("(未调整)", "调整1处，下架1个")));
        waitUntil(() -> lines(finished).containsAll(List.of("饮料课：0002-SP-1-1", "(已调整)"))); // its own reply

        click(open, "乳品课：0002-SP-1-2");
        TablesEditDetailsActivity details = Robolectric.buildActivity(TablesEditDetailsActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        Button ok = details.findViewById(R.id.btn_ok);
        waitUntil(() -> lines(details.findViewById(R.id.ll_content)).contains("飞鹤星飞帆奶粉"));
        assertEquals("0002-SP-1-2", ((TextView) details.findViewById(R.id.tv_shelve)).getText().toString());
        assertEquals("完成调整", ok.getText().toString());

        // tv_del starts the taken-off list. Each row shows a product's name, barcode, place and
        // its three sizes joined by " / ".
        details.findViewById(R.id.tv_del).performClick();
        TablesGoodsDelListActivity taken = Robolectric.buildActivity(TablesGoodsDelListActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertTrue(lines(taken.findViewById(R.id.rv_infos)).containsAll(List.of("蒙牛纯牛奶", "6920152400777", "第1层-第2个", "2 / 1 / 3")));

        // Finishing disables the button and relabels it with the confirming user, here 张伟. It also
        // sets handleStatus "1" on change 2; [^{]* keeps that match from running into a nested
        // object.
        ok.performClick();
        waitUntil(() -> !ok.isEnabled());
        assertTrue(ok.getText().toString().startsWith("张伟 确认 ("));
        assertTrue(Pattern.compile("\"diffId\":2,[^{]*\"handleStatus\":\"1\"").matcher(stored("shelfDiffs")).find());
        waitUntil(() -> lines(finished).contains("乳品课：0002-SP-1-2"));
        waitUntil(() -> !lines(open).contains("乳品课：0002-SP-1-2"));
    }
}

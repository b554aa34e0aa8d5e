package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_history;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details.TablesEditDetailsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details.TablesGoodsDelListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.regex.Pattern;

import static cn.quavatix.wgyapp.ui.Shown.click;
import static cn.quavatix.wgyapp.ui.Shown.page;
import cn.quavatix.wgyapp.ui.Shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TablesEditHistoryActivityTest extends StandInTest {

    @Test
    public void anOpenChangeShowsItsPlanAndTakenOffGoodsAndIsFinished() {
        login("10001", "123456");
        TablesEditHistoryActivity history = Robolectric.buildActivity(TablesEditHistoryActivity.class).setup().get();
        View open = page(history, 0);
        View finished = page(history, 1);
        waitUntil(() -> Shown.texts(open).contains("乳品课：0002-SP-1-2"));
        assertTrue(Shown.texts(open).containsAll(List.of("(未调整)", "调整1处，下架1个")));
        assertTrue(Shown.texts(finished).containsAll(List.of("饮料课：0002-SP-1-1", "(已调整)")));

        click(open, "乳品课：0002-SP-1-2");
        TablesEditDetailsActivity details = Robolectric.buildActivity(TablesEditDetailsActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        Button ok = details.findViewById(R.id.btn_ok);
        waitUntil(() -> Shown.texts(details.findViewById(R.id.ll_content)).contains("飞鹤星飞帆奶粉"));
        assertEquals("0002-SP-1-2", ((TextView) details.findViewById(R.id.tv_shelve)).getText().toString());
        assertEquals("完成调整", ok.getText().toString());

        details.findViewById(R.id.tv_del).performClick();
        TablesGoodsDelListActivity taken = Robolectric.buildActivity(TablesGoodsDelListActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        assertTrue(Shown.texts(taken.findViewById(R.id.rv_infos)).containsAll(List.of("蒙牛纯牛奶", "6920152400777", "第1层-第2个", "2 / 1 / 3")));

        ok.performClick();
        waitUntil(() -> !ok.isEnabled());
        assertTrue(ok.getText().toString().startsWith("张伟 确认 ("));
        assertTrue(Pattern.compile("\"diffId\":2,[^{]*\"handleStatus\":\"1\"").matcher(stored("shelfDiffs")).find());
        waitUntil(() -> Shown.texts(finished).contains("乳品课：0002-SP-1-2"));
        assertFalse(Shown.texts(open).contains("乳品课：0002-SP-1-2"));
    }
}

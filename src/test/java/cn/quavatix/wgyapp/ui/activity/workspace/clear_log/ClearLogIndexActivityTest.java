package cn.quavatix.wgyapp.ui.activity.workspace.clear_log;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.BaozhiqiAdapter;
import cn.quavatix.wgyapp.adapter.ClearLogListAdapter;
import cn.quavatix.wgyapp.modle.BaozhiqiModle;
import cn.quavatix.wgyapp.modle.ClearLogListModle;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkTab;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ClearLogIndexActivityTest extends WorkTab {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView listShown(Activity a) {
        RecyclerView list = a.findViewById(R.id.rv_infos);
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void listsTheGoodsNotYetClearedWithTheirDaysLeftByClass() {
        Activity index = openEntry("保质期排查");
        String shown = "";
        for (BaozhiqiModle.DataBean.ListBean row : ((BaozhiqiAdapter) listShown(index).getAdapter()).getData()) {
            shown += row.getGoodsName() + " " + row.getRemain() + ";";
        }
        assertTrue(shown, shown.contains("娃哈哈纯净水 ") && shown.contains("天;"));
        assertFalse(shown, shown.contains("飞鹤星飞帆奶粉"));

        index.findViewById(R.id.tv_class).performClick();
        pick("日配课");
        BaozhiqiAdapter rows = (BaozhiqiAdapter) ((RecyclerView) index.findViewById(R.id.rv_infos)).getAdapter();
        waitUntil(() -> rows.getData().stream().noneMatch(r -> r.getGoodsName().equals("娃哈哈纯净水")));
        assertEquals("日配课", text(index, R.id.tv_class));
    }

    @Test
    public void recordsACheckOfAScannedProduct() {
        Activity index = openEntry("保质期排查");
        index.findViewById(R.id.btn_add).performClick();
        Activity add = next(index);
        add.findViewById(R.id.iv_scan).performClick();
        scan(add, "6901028075831");
        waitUntil(() -> text(add, R.id.et_name).length() > 0);
        assertEquals("100231", text(add, R.id.et_code));
        assertEquals("720", text(add, R.id.et_baozhiqi));
        type(add, R.id.et_size, "5");
        add.findViewById(R.id.btn_add).performClick();
        waitUntil(() -> text(add, R.id.et_scan).isEmpty());
        assertTrue(stored("expirationLogs").contains("\"barcode\":\"6901028075831\""));
        assertTrue(stored("expirationLogs").contains("\"num\":5"));
    }

    @Test
    public void refusesACheckWithoutBarcodeOrQuantityOrOfAnUnknownProduct() {
        Activity index = openEntry("保质期排查");
        index.findViewById(R.id.btn_add).performClick();
        Activity add = next(index);
        // the first toast of a process isn't shown (README): the user taps twice
        add.findViewById(R.id.btn_add).performClick();
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请输入商品条码", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_scan, "6901028075831");
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.iv_scan).performClick();
        scan(add, "0000");
        waitUntil(() -> "没有该商品".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void clearsABatchFromItsDetailAndTheClearanceLogShowsIt() {
        Activity index = openEntry("保质期排查");
        listShown(index).getChildAt(0).performClick();
        Activity detail = next(index);
        assertEquals("6920152400777", text(detail, R.id.tv_barcode));
        assertEquals("2026-12-28", text(detail, R.id.tv_date2));
        detail.findViewById(R.id.btn_clear).performClick();
        confirmDialog();
        waitUntil(detail::isFinishing);
        assertTrue(stored("expirationLogs").contains("\"clearUser\":\"张伟\""));

        index.findViewById(R.id.btn_clear).performClick();
        String cleared = "";
        for (ClearLogListModle.DataBean.ListBean row : ((ClearLogListAdapter) listShown(next(index)).getAdapter()).getData()) {
            cleared += row.getGoodsName() + " " + row.getClearUser() + ";";
        }
        assertTrue(cleared, cleared.contains("蒙牛纯牛奶 张伟;"));
    }
}

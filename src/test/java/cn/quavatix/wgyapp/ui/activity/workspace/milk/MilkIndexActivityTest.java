package cn.quavatix.wgyapp.ui.activity.workspace.milk;


import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.WorkScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.add_person.AddPersonActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.add_sell.AddSellInfoActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_get.MilkGetActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_gift.MilkGetGiftActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jicun.MilkJicunGotListActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jicun.MilkJicunListActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jifen.MilkJifenlistActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MilkIndexActivityTest extends WorkScreenTest {

    /** The customer screen after looking up the phone. */
    private static MilkIndexActivity customer(String phone) {
        MilkIndexActivity index = entry("奶粉销售", MilkIndexActivity.class);
        type(index, R.id.et_phone, phone);
        index.findViewById(R.id.tv_select).performClick();
        loaded(index);
        return index;
    }

    private static void increase(RecyclerView list, String rowText) {
        row(list, rowText).findViewById(R.id.btnIncrease).performClick();
    }

    @Test
    public void addsACustomerThePhoneDidNotFind() {
        MilkIndexActivity index = customer("1390000");
        waitForToast("请检查手机号");
        type(index, R.id.et_phone, "13900002222");
        index.findViewById(R.id.tv_select).performClick();
        loaded(index);
        AddPersonActivity add = start(index, AddPersonActivity.class);
        assertShows(add, "13900002222");
        type(add, R.id.et_name, "孙丽");
        add.findViewById(R.id.btn_add).performClick();
        waitForToast("请输入儿童姓名");
        type(add, R.id.et_name_child, "孙小丽");
        add.findViewById(R.id.tv_date).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        add.findViewById(R.id.btn_add).performClick();
        waitForToast("保存成功");
        assertTrue(stored("milkCustomers").contains("\"customerMobile\":\"13900002222\",\"points\":0,\"customerName\":\"孙丽\",\"childName\":\"孙小丽\",\"birthday\":\"" + LocalDate.now()));
        waitFor(index, "NF00003");
        assertShows(index, "孙小丽");
    }

    @Test
    public void changesTheDetailsOfTheCustomerFound() {
        MilkIndexActivity index = entry("奶粉销售", MilkIndexActivity.class);
        clickTitleRight(index);
        waitForToast("请先查询客户信息！");
        type(index, R.id.et_phone, "13900001111");
        index.findViewById(R.id.tv_select).performClick();
        waitFor(index, "NF00001");
        index.findViewById(R.id.btn_update).performClick();
        assertTrue(index.findViewById(R.id.et_addr).isEnabled());
        type(index, R.id.et_addr, "幸福路2号");
        index.findViewById(R.id.btn_update).performClick();
        waitForToast("保存成功");
        assertShows(index, "修改客户信息");
        assertTrue(stored("milkCustomers").contains("\"childName\":\"赵小宝\",\"birthday\":\"2020-05-01\",\"address\":\"幸福路2号\""));
    }

    @Test
    public void recordsAScannedSale() {
        MilkIndexActivity index = customer("13900003333");
        assertShows(index, "钱小多");
        clickTitleRight(index);
        clickInPopup(R.id.ll_add);
        AddSellInfoActivity sale = start(index, AddSellInfoActivity.class);
        sale.findViewById(R.id.iv_scan).performClick();
        scan(sale, "6923450657713");
        waitFor(sale, "飞鹤星飞帆奶粉;700g");
        type(sale, R.id.et_danju, "XS0001");
        type(sale, R.id.et_price, "358");
        type(sale, R.id.et_size, "2");
        type(sale, R.id.et_size_jicun, "3");
        sale.findViewById(R.id.btn_commit).performClick();
        waitForToast("寄存数量不能大于销售数量");
        type(sale, R.id.et_size_jicun, "1");
        sale.findViewById(R.id.btn_commit).performClick();
        waitForToast("该单据号已登记");
        type(sale, R.id.et_danju, "XS1001");
        sale.findViewById(R.id.btn_commit).performClick();
        waitForToast("成功");
        assertTrue(stored("milkOrders").contains("\"orderNo\":\"XS1001\",\"customerMobile\":\"13900003333\",\"deptCode\":\"2\",\"goodsName\":\"飞鹤星飞帆奶粉\""));
        waitUntil(() -> ((android.widget.TextView) index.findViewById(R.id.tv_jifen_size)).getText().toString().equals("358"));
        assertEquals("1", ((android.widget.TextView) index.findViewById(R.id.tv_jicun_size)).getText().toString());
    }

    @Test
    public void exchangesPointsForAGiftWhichThePointListThenShows() {
        MilkIndexActivity index = customer("13900001111");
        clickTitleRight(index);
        clickInPopup(R.id.ll_duihuan);
        MilkGetGiftActivity gifts = start(index, MilkGetGiftActivity.class);
        waitFor(gifts, "婴儿湿巾");
        RecyclerView list = gifts.findViewById(R.id.rv_infos);
        increase(list, "儿童水杯");
        increase(list, "儿童水杯");
        waitForToast("余额不足！");
        assertTrue(!gifts.findViewById(R.id.btn_ok).isEnabled());
        row(list, "儿童水杯").findViewById(R.id.btnDecrease).performClick();
        gifts.findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("成功兑换1个"));
        assertTrue(stored("milkPointLogs").contains("\"goodsName\":\"儿童水杯×1\",\"deptCode\":\"2\",\"points\":-250"));

        index.findViewById(R.id.tv_jifen_select).performClick();
        MilkJifenlistActivity points = start(index, MilkJifenlistActivity.class);
        waitFor(points, "儿童水杯×1;-250;2;" + LocalDate.now());
    }

    @Test
    public void showsTheGoodsKeptInStoreAndThoseTaken() {
        MilkIndexActivity index = customer("13900001111");
        index.findViewById(R.id.tv_jicun_select).performClick();
        MilkJicunListActivity kept = start(index, MilkJicunListActivity.class);
        waitFor(kept, "飞鹤星飞帆奶粉;6923450657713;寄存：;2;领取：;0;2;2021-12-01 10:00:00");
        assertShows(kept, ";飞鹤星飞帆奶粉(");
        clickTitleRight(kept);
        MilkJicunGotListActivity taken = start(kept, MilkJicunGotListActivity.class);
        waitFor(taken, "2021-11-01 10:00:00");
        assertEquals("飞鹤星飞帆奶粉;6923450657713;寄存：;1;领取：;1;2;2021-11-10 10:00:00;",
                texts(row(taken.findViewById(R.id.rv_infos), "2021-11-10 10:00:00")));
    }

    /** Takes from its own sale (XS0003), so the kept goods of XS0001 that another test shows stay as seeded. */
    @Test
    public void takesGoodsKeptInStore() {
        MilkIndexActivity index = customer("13900001111");
        clickTitleRight(index);
        clickInPopup(R.id.ll_get);
        MilkGetActivity take = start(index, MilkGetActivity.class);
        waitFor(take, "XS0003");
        clickTitleRight(take);
        waitForToast("领取数量不能为0！");
        increase(take.findViewById(R.id.rv_infos), "XS0003");
        clickTitleRight(take);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("成功领取1个"));
        assertTrue(stored("milkOrders").contains("\"orderNo\":\"XS0003\",\"customerMobile\":\"13900001111\",\"deptCode\":\"2\",\"goodsName\":\"飞鹤星飞帆奶粉\",\"barcode\":\"6923450657713\",\"buyTime\":\"2021-12-05 10:00:00\",\"amount\":\"300\",\"salesNum\":3,\"checkNum\":2,\"takenNum\":1"));
        assertTrue(stored("milkCheckLogs").contains("\"checkNum\":2,\"getNum\":1,\"createTime\":\"" + LocalDate.now()));
    }
}

/*
 * Holds the ordered list of inventory tiles, each with a label and a drawable, that
 * InventoryFragment shows in its grid. Because the fragment picks each tile's action by index,
 * moving, adding or removing an entry here changes which action a tile runs.
 */
package cn.quavatix.wgyapp.ui.inventory;

import androidx.lifecycle.ViewModel;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.mainPage.entity.ActivityEntry;

import java.util.ArrayList;
import java.util.List;

public class InventoryViewModel extends ViewModel {

    /**
     * An anonymous ArrayList subclass fills the list in an instance initializer. The list is built
     * once per ViewModel instance and remains mutable.
     */
    List<ActivityEntry> inventoryModelEntries=new ArrayList<ActivityEntry>(){
        {
            add(new ActivityEntry("盘点", R.drawable.pandian));
            add(new ActivityEntry("进度查询", R.drawable.jindu));
            add(new ActivityEntry("汇总", R.drawable.fenleihuizong));
            add(new ActivityEntry("清空", R.drawable.delete));
            add(new ActivityEntry("解除锁定", R.drawable.jiesuosuo));
            add(new ActivityEntry("货架数据",R.drawable.daohang_shujufenxi));
            add(new ActivityEntry("货架重盘",R.drawable.chongxin));
            add(new ActivityEntry("货架追加",R.drawable.tianjia));
            add(new ActivityEntry("数量修改",R.drawable.tianjia));
        }
    };

}

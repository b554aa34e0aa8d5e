/*
 * Implemented by both activities in this package, each receiving a failure, the order list, or one
 * order's detail rows.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jicun;

import cn.quavatix.wgyapp.modle.MilkJicunListChildModle;
import cn.quavatix.wgyapp.modle.MilkJicunListModle;

public interface IMilkJicunView {
    public void onError();
    public void onGetInfosSucce(MilkJicunListModle infos);
    public void onGetInfosChildSucce(MilkJicunListChildModle infos);
}

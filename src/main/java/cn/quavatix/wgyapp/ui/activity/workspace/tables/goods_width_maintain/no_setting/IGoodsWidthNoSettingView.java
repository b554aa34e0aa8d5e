/*
 * Callbacks the no-depth presenter uses for results: two overloads for the list and width lookups,
 * one for commit success, and onError.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain.no_setting;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GoodsWidthModle;
import cn.quavatix.wgyapp.modle.TableNoSettingModle;

public interface IGoodsWidthNoSettingView {
    void onError();

    void onGetInfosSucce(TableNoSettingModle modle);

    void onGetInfosSucce(GoodsWidthModle modle);

    void onCommitSucce(BaseModle modle);
}

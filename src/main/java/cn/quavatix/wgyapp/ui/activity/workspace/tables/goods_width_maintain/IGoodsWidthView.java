/*
 * Callbacks the presenter uses to report a failed request, a loaded item or a successful commit to
 * the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GoodsWidthModle;

public interface IGoodsWidthView {
    void onError();

    void onGetInfosSucce(GoodsWidthModle modle);

    void onCommitSucce(BaseModle baseModle);

}

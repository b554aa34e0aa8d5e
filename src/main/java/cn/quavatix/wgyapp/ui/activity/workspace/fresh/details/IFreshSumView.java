/*
 * Callbacks the presenter uses to hand results back to the screen: one per successful request, and
 * one for failures.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.details;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ClassNoFreshModle;
import cn.quavatix.wgyapp.modle.GetGoodsSumModle;

public interface IFreshSumView {
    /**
     * 加载分类成功
     */
    void onGetClassSucce(ClassNoFreshModle modle);

    /**
     * 加载列表数据成功
     */
    void onGetInfosSucce(GetGoodsSumModle modle);

    /**
     * 提交成功
     */
    void onCommitSucce(BaseModle modle);

    /**
     * Carries no error detail; the presenter shows any server message itself before or instead of
     * calling this.
     */
    void onError();
}

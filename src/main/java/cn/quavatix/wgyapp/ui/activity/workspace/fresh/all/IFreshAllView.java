/*
 * Callbacks through which FreshAllPresenter reports the class list, goods pages, commit success
 * and failures back to the screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.all;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ClassNoFreshModle;
import cn.quavatix.wgyapp.modle.FreshAllModle;

public interface IFreshAllView {
    void onError();

    void onGetClassSucce(ClassNoFreshModle freshModle);

    void onGetInfosSucce(FreshAllModle freshAllModle);

    void onCommitSucce(BaseModle baseModle);
}

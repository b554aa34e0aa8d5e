/*
 * Callbacks MilkAddPresenter uses to report a failed or successful customer save.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.add_person;

import cn.quavatix.wgyapp.modle.BaseModle;

public interface IMilkAddView {
    void onError();

    void onCommitSucce(BaseModle modle);
}

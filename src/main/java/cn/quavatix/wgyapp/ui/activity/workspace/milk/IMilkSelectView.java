/*
 * View contract for loading milk selection user info and reporting commit success or failure.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MilkSelectUserModle;

public interface IMilkSelectView {
    void onGetInfosSucce(MilkSelectUserModle modle);

    void onCommitSucce(BaseModle modle);

    void onError();
}

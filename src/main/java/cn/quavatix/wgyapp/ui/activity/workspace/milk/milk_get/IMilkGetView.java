package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_get;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MilkJicunListModle;

/**
 * onError is called on transport failures and on rejected requests.
 */
public interface IMilkGetView {
    void onGetInfosSucce(MilkJicunListModle milkModle);

    void onCommitSucce(BaseModle baseModle);


    void onError();
}

/*
 * Callbacks through which InsertBainPresenter passes the box list and commit results to its
 * screen.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return.insert;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.InsertBainModle;

public interface IInsertBainView {

    void onError();

    //获取数据返回
    void onGetInfosSucce(InsertBainModle modle);

    //提交成功
    void onCommitSucce(BaseModle modle);
}

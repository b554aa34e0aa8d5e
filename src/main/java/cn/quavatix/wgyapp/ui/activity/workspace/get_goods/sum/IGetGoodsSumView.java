/*
 * Callbacks the uniform-price presenter uses to return the loaded summary, a successful submit, or
 * a failure of either request.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods.sum;

import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GetGoodsSumModle;

/**
 * <p>
 * description：均一价商品订货提交界面
 */

public interface IGetGoodsSumView {

  void onGetInfosSucce(GetGoodsSumModle modle);

  void onCommitSucce(BaseModle modle);

  void onError();
}

/*
 * Binds the header bar and the swipe list of ReturnGoodsWaitUploadActivity from its layout, and
 * clears them again on unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ReturnGoodsWaitUploadActivity_ViewBinding implements Unbinder {
  private ReturnGoodsWaitUploadActivity target;

  public ReturnGoodsWaitUploadActivity_ViewBinding(ReturnGoodsWaitUploadActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnGoodsWaitUploadActivity_ViewBinding(ReturnGoodsWaitUploadActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReturnGoodsWaitUploadActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
  }
}

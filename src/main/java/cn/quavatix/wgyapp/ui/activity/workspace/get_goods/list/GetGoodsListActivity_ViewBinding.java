/*
 * Connects GetGoodsListActivity to its layout. The constructor looks up the header and list views
 * by id in the given root, which is the window's decor view by default, and stores them in the
 * activity's fields. unbind clears those fields again.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class GetGoodsListActivity_ViewBinding implements Unbinder {
  private GetGoodsListActivity target;

  public GetGoodsListActivity_ViewBinding(GetGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetGoodsListActivity_ViewBinding(GetGoodsListActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetGoodsListActivity target = this.target;
    // A second unbind throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
  }
}

/*
 * Binds GetGoodsHistoryActivity's six view fields. The constructor finds each required view by id
 * under the given root, which defaults to the window's decor view, and assigns it to the matching
 * activity field. unbind sets all six back to null.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods.log;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class GetGoodsHistoryActivity_ViewBinding implements Unbinder {
  private GetGoodsHistoryActivity target;

  public GetGoodsHistoryActivity_ViewBinding(GetGoodsHistoryActivity target) {
    // Without an explicit root the whole window hierarchy is searched, so the layout must be in
    // place before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GetGoodsHistoryActivity_ViewBinding(GetGoodsHistoryActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetGoodsHistoryActivity target = this.target;
    // Clearing target on the first call makes any later unbind throw instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
    target.srlView = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.llContent = null;
  }
}

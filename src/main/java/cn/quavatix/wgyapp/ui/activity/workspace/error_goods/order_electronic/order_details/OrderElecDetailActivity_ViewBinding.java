/*
 * Connects OrderElecDetailActivity's view fields to its layout. The one-argument constructor uses
 * the activity window's decor view as the root. The two-argument constructor looks up each id
 * under that root and assigns the view to the matching field, failing if a view is missing or has
 * the wrong type. unbind nulls the same fields and may run only once.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.order_details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;

public class OrderElecDetailActivity_ViewBinding implements Unbinder {
  private OrderElecDetailActivity target;

  @UiThread
  public OrderElecDetailActivity_ViewBinding(OrderElecDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderElecDetailActivity_ViewBinding(OrderElecDetailActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.btnFloat = Utils.findRequiredViewAsType(source, R.id.btn_float, "field 'btnFloat'", DragFloatActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderElecDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvLeft = null;
    target.tvClass = null;
    target.rvInfos = null;
    target.tvNum = null;
    target.tvOrderCode = null;
    target.btnFloat = null;
  }
}

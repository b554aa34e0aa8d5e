/*
 * Connects the box code, code, name and number text views of one row to
 * TuihuoXiangAdapter.MyViewHolder, and nulls them again in unbind. Every view is required: a
 * missing id or a view that is not a TextView raises an exception naming the field. unbind throws
 * if called a second time.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class TuihuoXiangAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TuihuoXiangAdapter.MyViewHolder target;

  public TuihuoXiangAdapter$MyViewHolder_ViewBinding(TuihuoXiangAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvBoxCode = Utils.findRequiredViewAsType(source, R.id.tv_box_code, "field 'tvBoxCode'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TuihuoXiangAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBoxCode = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvNum = null;
  }
}

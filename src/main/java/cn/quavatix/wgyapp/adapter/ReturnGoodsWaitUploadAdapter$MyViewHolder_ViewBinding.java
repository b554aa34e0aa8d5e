/*
 * Assigns the code, name and count TextViews of ReturnGoodsWaitUploadAdapter.MyViewHolder from a
 * row view and nulls them on unbind. ButterKnife finds this class by name when the holder's
 * constructor binds.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ReturnGoodsWaitUploadAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReturnGoodsWaitUploadAdapter.MyViewHolder target;

  public ReturnGoodsWaitUploadAdapter$MyViewHolder_ViewBinding(
      ReturnGoodsWaitUploadAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw while the holder is built.
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnGoodsWaitUploadAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so only one unbind call can succeed.
    this.target = null;

    target.tv_code = null;
    target.tv_name = null;
    target.tv_num = null;
  }
}

/*
 * Fills the headline row holder's image, text and container fields from the row view by id and
 * nulls them on unbind; ButterKnife.bind in the holder loads this class by the holder's class name
 * plus _ViewBinding.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class HeaderLineAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HeaderLineAdapter.MyViewHolder target;

  public HeaderLineAdapter$MyViewHolder_ViewBinding(HeaderLineAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and type-checked; a missing id or a view of another type throws with
    // the quoted field name in the message.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HeaderLineAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivTag = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.rlItem = null;
  }
}

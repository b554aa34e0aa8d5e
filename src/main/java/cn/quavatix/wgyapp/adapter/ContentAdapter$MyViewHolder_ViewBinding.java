/*
 * Binds the four views of ContentAdapter.MyViewHolder by id when the holder is built and nulls
 * each of them on unbind. A second unbind throws.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ContentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ContentAdapter.MyViewHolder target;

  public ContentAdapter$MyViewHolder_ViewBinding(ContentAdapter.MyViewHolder target, View view) {
    this.target = target;

    // Each lookup throws if study_content_item lacks the id or the view has another type, naming
    // the field in the message.
    target.ll_root = Utils.findRequiredViewAsType(view, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.iv_pic = Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.iv_pic = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}

/*
 * Binds and releases the four views of a NewsPaperAdapter.MyViewHolder. The constructor looks each
 * view up by id in source and stores it in the holder field of the same name; unbind nulls those
 * fields.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class NewsPaperAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NewsPaperAdapter.MyViewHolder target;

  public NewsPaperAdapter$MyViewHolder_ViewBinding(NewsPaperAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is of another
    // class, and it quotes the field name in the error.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsPaperAdapter.MyViewHolder target = this.target;
    // target is read into a local and nulled before the fields are cleared, so a second unbind
    // call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.iv_bg = null;
  }
}

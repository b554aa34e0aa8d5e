/*
 * Binds the three views of a table-action grid cell to its view holder's fields, and clears them
 * again on unbind. The constructor looks each view up by id in the given item view, and unbind can
 * succeed only once per instance.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class DialogForTablesBottom$MyAdapter$MyViewholder_ViewBinding implements Unbinder {
  private DialogForTablesBottom.MyAdapter.MyViewholder target;

  public DialogForTablesBottom$MyAdapter$MyViewholder_ViewBinding(
      DialogForTablesBottom.MyAdapter.MyViewholder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so the item
    // layout must contain all three views with these types.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DialogForTablesBottom.MyAdapter.MyViewholder target = this.target;
    // A second unbind fails fast here, because the first one nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.rlRoot = null;
  }
}

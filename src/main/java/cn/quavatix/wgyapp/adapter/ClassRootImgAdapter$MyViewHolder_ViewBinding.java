/*
 * Binds the single image view of ClassRootImgAdapter.MyViewHolder by id and nulls it on unbind; a
 * second unbind throws.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ClassRootImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ClassRootImgAdapter.MyViewHolder target;

  public ClassRootImgAdapter$MyViewHolder_ViewBinding(ClassRootImgAdapter.MyViewHolder target,
      View view) {
    this.target = target;

    // Throws when the holder is built if the item layout lacks this id or the view there is not an
    // ImageView.
    target.essayItemImage = Utils.findRequiredViewAsType(view, R.id.essay_item_image, "field 'essayItemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassRootImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.essayItemImage = null;
  }
}

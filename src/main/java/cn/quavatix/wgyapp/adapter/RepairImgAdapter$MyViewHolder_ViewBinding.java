/*
 * Assigns and clears the single image view of RepairImgAdapter.MyViewHolder, found by ButterKnife
 * through this class's name when the holder binds.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class RepairImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RepairImgAdapter.MyViewHolder target;

  public RepairImgAdapter$MyViewHolder_ViewBinding(RepairImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row view lacks an ImageView with id iv_img.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RepairImgAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.iv_img = null;
  }
}

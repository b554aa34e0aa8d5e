/*
 * Looks up the image and name views of a certificate-picture row and stores them in the holder,
 * clearing both on unbind; ButterKnife.bind in the holder finds this class by name.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class GoodsIdcardImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GoodsIdcardImgAdapter.MyViewHolder target;

  public GoodsIdcardImgAdapter$MyViewHolder_ViewBinding(GoodsIdcardImgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsIdcardImgAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind, which throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
  }
}

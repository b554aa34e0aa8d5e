/*
 * Butter Knife binder that fills PhotoViewActivity's @BindView fields from a view tree and clears
 * them again. The one-argument constructor uses the activity window's decor view as the root. Each
 * lookup requires a view with the given id and type and puts the field name in its error text.
 * unbind drops the target and nulls every bound field; calling it a second time throws
 * IllegalStateException.
 */
package cn.quavatix.wgyapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.PhotoViewPager;

public class PhotoViewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private PhotoViewActivity target;

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewActivity_ViewBinding(PhotoViewActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so a missing or wrongly typed view fails here at bind time
    // rather than on first use.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.viewPagerPhoto = Utils.findRequiredViewAsType(source, R.id.view_pager_photo, "field 'viewPagerPhoto'", PhotoViewPager.class);
    target.tvSaveImagePhoto = Utils.findRequiredViewAsType(source, R.id.tv_save_image_photo, "field 'tvSaveImagePhoto'", TextView.class);
    target.tvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'tvImageCount'", TextView.class);
    target.rlAveImagePhoto = Utils.findRequiredViewAsType(source, R.id.rl_ave_image_photo, "field 'rlAveImagePhoto'", RelativeLayout.class);
    target.relaSaveImagePhoto = Utils.findRequiredViewAsType(source, R.id.rela_save_image_photo, "field 'relaSaveImagePhoto'", RelativeLayout.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.mProgressBar = null;
    target.viewPagerPhoto = null;
    target.tvSaveImagePhoto = null;
    target.tvImageCount = null;
    target.rlAveImagePhoto = null;
    target.relaSaveImagePhoto = null;
    target.iv_del = null;
    target.iv_back = null;
  }
}

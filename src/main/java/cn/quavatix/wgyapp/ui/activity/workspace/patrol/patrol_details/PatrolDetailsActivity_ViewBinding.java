/*
 * Connects PatrolDetailsActivity's annotated view fields to the views in its layout and
 * disconnects them again. The constructor looks up each view by id under a root view, checks its
 * type and assigns it to the matching field. unbind nulls every field and refuses to run twice.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.appbar.AppBarLayout;

public class PatrolDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private PatrolDetailsActivity target;

  public PatrolDetailsActivity_ViewBinding(PatrolDetailsActivity target) {
    // With no root given, the lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PatrolDetailsActivity_ViewBinding(PatrolDetailsActivity target, View source) {
    this.target = target;

    // Throws if a view with the id is absent or of another type; the quoted field name appears in
    // that error message.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvPerson2 = Utils.findRequiredViewAsType(source, R.id.tv_person2, "field 'tvPerson2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.btnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", Button.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatrolDetailsActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer references the activity.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views after unbinding.
    target.viewHeader = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvFraction = null;
    target.ivState = null;
    target.tvDesc = null;
    target.ivPic = null;
    target.tvPerson = null;
    target.tvPerson2 = null;
    target.tvTime2 = null;
    target.tvStore = null;
    target.appbar = null;
    target.rvInfos = null;
    target.coordinatorlayout = null;
    target.btnPass = null;
    target.btnRefuse = null;
    target.llBtn = null;
  }
}

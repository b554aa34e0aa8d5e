/*
 * Binds the view fields of AllotActivity by resource id and clears them again. The one-argument
 * constructor looks the views up in the decor view of the activity's window. Each lookup through
 * Utils.findRequiredViewAsType throws an exception naming the field if the id is absent or the
 * view has the wrong type.
 */
package cn.quavatix.wgyapp.ui.allot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.appbar.AppBarLayout;

public class AllotActivity_ViewBinding implements Unbinder {
  private AllotActivity target;

  public AllotActivity_ViewBinding(AllotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains these ids, so binding is not tied to the window.
   */
  public AllotActivity_ViewBinding(AllotActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", Button.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    AllotActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvScan = null;
    target.ivScan = null;
    target.etScan = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.btnSelect = null;
    target.appbar = null;
    target.rvInfos = null;
    target.coordinatorlayout = null;
  }
}

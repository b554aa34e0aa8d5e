/*
 * Connects each view field of AssetsClassActivity to the view with the matching id under a root
 * view. It fails with an error naming the field if a view is missing or has the wrong type. unbind
 * sets every one of those fields back to null and can run only once per binding.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.department;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class AssetsClassActivity_ViewBinding implements Unbinder {
  private AssetsClassActivity target;

  @UiThread
  public AssetsClassActivity_ViewBinding(AssetsClassActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetsClassActivity_ViewBinding(AssetsClassActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to be present with the declared type; the description string is
    // what the error reports.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvTypeLeft = Utils.findRequiredViewAsType(source, R.id.tv_type_left, "field 'tvTypeLeft'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.llFather = Utils.findRequiredViewAsType(source, R.id.ll_father, "field 'llFather'", LinearLayout.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.llMingxi = Utils.findRequiredViewAsType(source, R.id.ll_mingxi, "field 'llMingxi'", LinearLayout.class);
    target.rvInfosHuizong = Utils.findRequiredViewAsType(source, R.id.rv_infos_huizong, "field 'rvInfosHuizong'", RecyclerView.class);
    target.llHuizong = Utils.findRequiredViewAsType(source, R.id.ll_huizong, "field 'llHuizong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second call finds null and throws.
    AssetsClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvTypeLeft = null;
    target.tvType = null;
    target.rlType = null;
    target.tvScan = null;
    target.ivScan = null;
    target.etScan = null;
    target.llFather = null;
    target.rvInfos = null;
    target.llMingxi = null;
    target.rvInfosHuizong = null;
    target.llHuizong = null;
  }
}

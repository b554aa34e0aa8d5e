/*
 * Connects FragmentExamStart to its layout. The constructor looks up six views by id under the
 * given root and assigns them to the fragment's fields, and unbind clears them.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentExamStart_ViewBinding implements Unbinder {
  private FragmentExamStart target;

  /**
   * Each lookup goes through findRequiredViewAsType, a required lookup that names the field in its
   * message when the id is missing or has another view type.
   */
  public FragmentExamStart_ViewBinding(FragmentExamStart target, View source) {
    this.target = target;

    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvFenzhi = Utils.findRequiredViewAsType(source, R.id.tv_fenzhi, "field 'tvFenzhi'", TextView.class);
    target.tvInfos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tvInfos'", TextView.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentExamStart target = this.target;
    // Unbinding drops the target first, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivState = null;
    target.tvNum = null;
    target.tvType = null;
    target.tvFenzhi = null;
    target.tvInfos = null;
    target.rvInfos = null;
  }
}

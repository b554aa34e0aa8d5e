/*
 * Connects the views in the window of a MilkGetGiftActivity to its package-private fields, and
 * later releases them. A constructor looks up each required id under a root view and assigns the
 * result to the matching field. The single-argument form uses the activity's window decor view as
 * that root. unbind clears the stored target first and then nulls every field. Binding must happen
 * before the activity reads these fields, and unbind may be called only once.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_gift;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.appbar.AppBarLayout;

public class MilkGetGiftActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private MilkGetGiftActivity target;

  /**
   * Searches the whole window, so the content layout has to be in place already or the required
   * lookups below will throw.
   */
  public MilkGetGiftActivity_ViewBinding(MilkGetGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Butter Knife's findRequiredViewAsType throws if an id is missing under source or its view is
   * not the given class; the quoted field name is used in that error.
   */
  public MilkGetGiftActivity_ViewBinding(MilkGetGiftActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.rlButtom = Utils.findRequiredViewAsType(source, R.id.rl_buttom, "field 'rlButtom'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any view is cleared, so a second call
    // reaches the null check and throws instead of clearing twice.
    MilkGetGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any activity code that reads these fields gets null.
    target.viewHeader = null;
    target.rvInfos = null;
    target.tvSum = null;
    target.btnOk = null;
    target.rlButtom = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvJifen = null;
    target.appbar = null;
    target.coordinatorlayout = null;
    target.srlView = null;
  }
}

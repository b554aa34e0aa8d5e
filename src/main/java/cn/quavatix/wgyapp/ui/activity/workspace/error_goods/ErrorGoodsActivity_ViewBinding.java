/*
 * Binds the seven views of ErrorGoodsActivity into its fields by resource id and clears them again
 * on unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ErrorGoodsActivity_ViewBinding implements Unbinder {
  private ErrorGoodsActivity target;

  public ErrorGoodsActivity_ViewBinding(ErrorGoodsActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ErrorGoodsActivity_ViewBinding(ErrorGoodsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is not
    // of the given type, so the layout must contain all seven.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", MagicIndicator.class);
    target.viewpagerInfos = Utils.findRequiredViewAsType(source, R.id.viewpager_infos, "field 'viewpagerInfos'", ViewPager.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ErrorGoodsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views.
    target.viewHeader = null;
    target.etCode = null;
    target.tabHost = null;
    target.viewpagerInfos = null;
    target.tvStore = null;
    target.tvSelect = null;
    target.rlStore = null;
  }
}

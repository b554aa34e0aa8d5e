/*
 * Links each annotated view field of GoodsWidthNoSettingActivity to its view in the layout by
 * resource id, and clears those fields again on unbind. The links are made in the constructor, so
 * the fields are usable as soon as the binding object exists.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain.no_setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class GoodsWidthNoSettingActivity_ViewBinding implements Unbinder {
  private GoodsWidthNoSettingActivity target;

  public GoodsWidthNoSettingActivity_ViewBinding(GoodsWidthNoSettingActivity target) {
    // Uses the window's decor view as the root, so all five ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsWidthNoSettingActivity_ViewBinding(GoodsWidthNoSettingActivity target, View source) {
    this.target = target;

    // Each lookup requires its id to be present with a matching type; the string names the field
    // in the message if the view is missing.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsWidthNoSettingActivity target = this.target;
    // Unbind can run only once: the first call clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvCode = null;
    target.tvSelect = null;
    target.etCode = null;
    target.rvInfos = null;
  }
}

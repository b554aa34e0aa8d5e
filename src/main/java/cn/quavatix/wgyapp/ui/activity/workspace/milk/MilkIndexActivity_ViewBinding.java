/*
 * Fills each bound field of MilkIndexActivity from the layout when constructed and clears them all
 * in unbind. Both the constructor and unbind cover the same fields.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class MilkIndexActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private MilkIndexActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public MilkIndexActivity_ViewBinding(MilkIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MilkIndexActivity_ViewBinding(MilkIndexActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout mismatch fails here instead of at first use.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvJifenSize = Utils.findRequiredViewAsType(source, R.id.tv_jifen_size, "field 'tvJifenSize'", TextView.class);
    target.tvJifenSelect = Utils.findRequiredViewAsType(source, R.id.tv_jifen_select, "field 'tvJifenSelect'", TextView.class);
    target.tvJicun = Utils.findRequiredViewAsType(source, R.id.tv_jicun, "field 'tvJicun'", TextView.class);
    target.tvJicunSize = Utils.findRequiredViewAsType(source, R.id.tv_jicun_size, "field 'tvJicunSize'", TextView.class);
    target.tvJicunSelect = Utils.findRequiredViewAsType(source, R.id.tv_jicun_select, "field 'tvJicunSelect'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    // viewPop is a plain View, so it is looked up without a type check.
    target.viewPop = Utils.findRequiredView(source, R.id.view_pop, "field 'viewPop'");
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNameChild = Utils.findRequiredViewAsType(source, R.id.et_name_child, "field 'etNameChild'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    MilkIndexActivity target = this.target;
    // A second unbind throws. target is cleared before the fields are nulled, so the binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvPhone = null;
    target.tvSelect = null;
    target.etPhone = null;
    target.tvJifen = null;
    target.tvJifenSize = null;
    target.tvJifenSelect = null;
    target.tvJicun = null;
    target.tvJicunSize = null;
    target.tvJicunSelect = null;
    target.btnUpdate = null;
    target.btnSave = null;
    target.viewPop = null;
    target.tvCode = null;
    target.etName = null;
    target.etNameChild = null;
    target.tvDate = null;
    target.etAddr = null;
    target.ivClear = null;
  }
}

/*
 * Connects each @BindView field of ReturnGoodsActivity to its view. The constructor looks up every
 * id under a root view, which is the window's decor view by default, and casts it to the field's
 * declared type. It fails with an error naming the field when a view is missing. unbind() sets
 * every field back to null and can run only once.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the bindings as cleared.
   */
  private ReturnGoodsActivity target;

  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    // The decor view is the root of the activity window, so every view in the content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvBox = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tvBox'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tv_box_code = Utils.findRequiredViewAsType(source, R.id.tv_box_code, "field 'tv_box_code'", TextView.class);
    target.rlBox = Utils.findRequiredViewAsType(source, R.id.rl_box, "field 'rlBox'", RelativeLayout.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.etStyle = Utils.findRequiredViewAsType(source, R.id.et_style, "field 'etStyle'", EditText.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.et_business_name, "field 'etBusinessName'", EditText.class);
    target.tvBusinessCode = Utils.findRequiredViewAsType(source, R.id.tv_business_code, "field 'tvBusinessCode'", TextView.class);
    target.etBusinessCode = Utils.findRequiredViewAsType(source, R.id.et_business_code, "field 'etBusinessCode'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.btnRead = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'btnRead'", Button.class);
    target.btnReadUpload = Utils.findRequiredViewAsType(source, R.id.btn_read_upload, "field 'btnReadUpload'", Button.class);
    // viewMore is declared as a plain View, so it is looked up without a type cast.
    target.viewMore = Utils.findRequiredView(source, R.id.view_more, "field 'viewMore'");
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReturnGoodsActivity target = this.target;
    // A second unbind() call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field reads null, so activity code must not touch these views
    // once unbind() has run.
    target.viewHeader = null;
    target.tvBox = null;
    target.tvDel = null;
    target.tv_box_code = null;
    target.rlBox = null;
    target.tvScan = null;
    target.ivScan = null;
    target.etScan = null;
    target.tvName = null;
    target.etName = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvStyle = null;
    target.etStyle = null;
    target.tvBusinessName = null;
    target.etBusinessName = null;
    target.tvBusinessCode = null;
    target.etBusinessCode = null;
    target.tvNum = null;
    target.etNum = null;
    target.btnSave = null;
    target.btnRead = null;
    target.btnReadUpload = null;
    target.viewMore = null;
    target.llOther = null;
  }
}

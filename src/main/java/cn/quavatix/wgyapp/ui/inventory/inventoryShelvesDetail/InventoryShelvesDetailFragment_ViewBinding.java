/*
 * Butter Knife binding that fills the fragment's nine view fields from its root view and clears
 * all of them in unbind, after which they are null.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryShelvesDetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class InventoryShelvesDetailFragment_ViewBinding implements Unbinder {
  private InventoryShelvesDetailFragment target;

  public InventoryShelvesDetailFragment_ViewBinding(InventoryShelvesDetailFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view found has
    // another type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    // These header ids are also used in each list row, but the adapter's ViewHolder resolves those
    // inside its own row view.
    target.tvShelveNo = Utils.findRequiredViewAsType(source, R.id.tv_shelve_no, "field 'tvShelveNo'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.resultRecycler = Utils.findRequiredViewAsType(source, R.id.result_recycler, "field 'resultRecycler'", RecyclerView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InventoryShelvesDetailFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first keeps the binding from holding on to the fragment after
    // unbinding.
    this.target = null;

    target.tvType = null;
    target.ivScan = null;
    target.etCode = null;
    target.btnOk = null;
    target.tvShelveNo = null;
    target.tvGoodsName = null;
    target.tvNum = null;
    target.resultRecycler = null;
    target.ll_header = null;
  }
}

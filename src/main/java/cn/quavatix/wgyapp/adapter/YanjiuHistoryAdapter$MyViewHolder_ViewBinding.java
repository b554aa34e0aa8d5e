/*
 * Binds the nine text views of a YanjiuHistoryAdapter row to the holder's fields by id and
 * releases them again on unbind. The constructor takes the holder and the row's view and fills
 * each field in turn. unbind clears the stored holder first and then each field, so any later call
 * throws because the holder is already gone.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class YanjiuHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private YanjiuHistoryAdapter.MyViewHolder target;

  @UiThread
  public YanjiuHistoryAdapter$MyViewHolder_ViewBinding(YanjiuHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Every field here is a TextView; a layout that lacks one of these ids, or uses another view
    // class for it, makes the lookup throw with that field's name.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCodeStore = Utils.findRequiredViewAsType(source, R.id.tv_code_store, "field 'tvCodeStore'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvCodeBox = Utils.findRequiredViewAsType(source, R.id.tv_code_box, "field 'tvCodeBox'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YanjiuHistoryAdapter.MyViewHolder target = this.target;
    // This guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvCode = null;
    target.tvCodeStore = null;
    target.tvSize = null;
    target.tvCodeBox = null;
    target.tvDate = null;
    target.tvNum = null;
    target.tvName = null;
    target.tvMobile = null;
  }
}

/*
 * Connects a goods-list row holder to its layout: the constructor looks up each view of the row by
 * id and stores it in the matching holder field, and unbind later clears those fields.
 * ButterKnife.bind in the holder finds this class by the holder's class name plus the _ViewBinding
 * suffix, so the two names must stay in step.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class GetGoodsListChildAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GetGoodsListChildAdapter.MyViewHolder target;

  public GetGoodsListChildAdapter$MyViewHolder_ViewBinding(GetGoodsListChildAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the row layout or the view is
    // of another type; the quoted field name only feeds that error message.
    target.tvGoodsNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_goods_left, "field 'tvGoodsNameLeft'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
    target.tvZhanbi = Utils.findRequiredViewAsType(source, R.id.tv_zhanbi, "field 'tvZhanbi'", TextView.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.tvBaozhuang = Utils.findRequiredViewAsType(source, R.id.tv_baozhuang, "field 'tvBaozhuang'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.etYaohuo = Utils.findRequiredViewAsType(source, R.id.et_yaohuo, "field 'etYaohuo'", EditText.class);
    target.llBaozhuang = Utils.findRequiredViewAsType(source, R.id.ll_baozhuang, "field 'llBaozhuang'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetGoodsListChildAdapter.MyViewHolder target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsNameLeft = null;
    target.tvGoodsName = null;
    target.tvGoodsCode = null;
    target.tvZhanbi = null;
    target.tvTuijian = null;
    target.tvBaozhuang = null;
    target.tvKucun = null;
    target.etYaohuo = null;
    target.llBaozhuang = null;
  }
}

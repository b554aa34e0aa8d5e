/*
 * Binds the five TextViews of a BaozhiqiAdapter row holder: goods name, barcode, size, day and
 * author. The constructor looks up each id in the row view and stores it in the holder. unbind
 * nulls every field and drops the target, so a second unbind throws IllegalStateException.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class BaozhiqiAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private BaozhiqiAdapter.MyViewHolder target;

	public BaozhiqiAdapter$MyViewHolder_ViewBinding(BaozhiqiAdapter.MyViewHolder target,
			View source) {
		this.target = target;

		// Each lookup fails if its id is missing from item_baozhiqi or the view is not a TextView.
		target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
		target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
		target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
		target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
		target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
	}

	@Override
	public void unbind() {
		BaozhiqiAdapter.MyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvGoodsName = null;
		target.tvBarcode = null;
		target.tvSize = null;
		target.tvDay = null;
		target.tvAuthor = null;
	}
}

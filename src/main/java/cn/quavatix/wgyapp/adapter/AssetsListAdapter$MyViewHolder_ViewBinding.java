/*
 * Binds nine TextViews of an AssetsListAdapter row holder, from tv_name through tv_date. The
 * constructor looks up each id in the row view and stores the view in the matching holder field.
 * unbind nulls every field and drops the target, so calling it a second time throws
 * IllegalStateException.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class AssetsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private AssetsListAdapter.MyViewHolder target;

	public AssetsListAdapter$MyViewHolder_ViewBinding(AssetsListAdapter.MyViewHolder target,
			View source) {
		this.target = target;

		// Each lookup fails if the id is missing from the row layout or the view there is not a
		// TextView, so the layout must contain all nine ids.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
		target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
		target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
		target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
		target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
		target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
		target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
	}

	@Override
	public void unbind() {
		AssetsListAdapter.MyViewHolder target = this.target;
		// Reading the target into a local before nulling the field lets the fields be cleared
		// while the binding already counts as released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
		target.tvCode = null;
		target.tvClass = null;
		target.tvStyle = null;
		target.tvDanwei = null;
		target.tvSize = null;
		target.tvState = null;
		target.tvAddr = null;
		target.tvDate = null;
	}
}

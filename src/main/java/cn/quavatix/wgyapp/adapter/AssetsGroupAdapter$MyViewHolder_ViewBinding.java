/*
 * Binds the tv_name TextView of an AssetsGroupAdapter row holder: the constructor looks it up in
 * the row view, and unbind clears it and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class AssetsGroupAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private AssetsGroupAdapter.MyViewHolder target;

	public AssetsGroupAdapter$MyViewHolder_ViewBinding(AssetsGroupAdapter.MyViewHolder target,
			View source) {
		this.target = target;

		// Fails if the row layout has no tv_name view or that view is not a TextView.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
	}

	@Override
	public void unbind() {
		AssetsGroupAdapter.MyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvName = null;
	}
}

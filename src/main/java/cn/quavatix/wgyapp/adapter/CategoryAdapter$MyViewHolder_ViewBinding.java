/*
 * Finds the name TextView and the RelativeLayout of a CategoryAdapter.MyViewHolder by id when the
 * holder is built. unbind nulls both fields. A second unbind throws, because the stored target is
 * already null.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class CategoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.MyViewHolder target;

  public CategoryAdapter$MyViewHolder_ViewBinding(CategoryAdapter.MyViewHolder target,
                                                  View source) {
    this.target = target;

    // Throws during holder construction if study_category_item lacks either id or holds a view of
    // another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.studyLayout = Utils.findRequiredViewAsType(source, R.id.study_layout, "field 'studyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes this binding usable for exactly one unbind.
    this.target = null;

    target.tvName = null;
    target.studyLayout = null;
  }
}

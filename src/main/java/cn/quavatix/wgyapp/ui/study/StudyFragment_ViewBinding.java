/*
 * Fills the fragment's category list, title and article list fields from the given root view.
 * Unbind clears them, so the fragment keeps no reference to the old views.
 */
package cn.quavatix.wgyapp.ui.study;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContents = Utils.findRequiredViewAsType(source, R.id.rv_contents, "field 'rvContents'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.tvTitle = null;
    target.rvContents = null;
  }
}

/*
 * Connects ExamStartActivity's title, submit text, back icon, countdown and pager fields to its
 * layout, and releases them in unbind. Lookups go through the decor view unless another root is
 * given, and a second unbind throws.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;
import cn.quavatix.wgyapp.R;

public class ExamStartActivity_ViewBinding implements Unbinder {
  private ExamStartActivity target;

  public ExamStartActivity_ViewBinding(ExamStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamStartActivity_ViewBinding(ExamStartActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the layout must contain all five ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExamStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCommit = null;
    target.ivBack = null;
    target.countdownView = null;
    target.viewpager = null;
  }
}

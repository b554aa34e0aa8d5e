/*
 * Connects StaffSuggestionDetailActivity's @BindView fields to views under ButterKnife's Unbinder
 * contract. Construction looks up each id in a source view, by default the window's decor view,
 * and stores it in the matching field; unbind sets the same fields to null.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class StaffSuggestionDetailActivity_ViewBinding implements Unbinder {
  private StaffSuggestionDetailActivity target;

  @UiThread
  public StaffSuggestionDetailActivity_ViewBinding(StaffSuggestionDetailActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffSuggestionDetailActivity_ViewBinding(StaffSuggestionDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type, so a layout mismatch shows up at bind time.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.commentNumber = Utils.findRequiredViewAsType(source, R.id.commentNumber, "field 'commentNumber'", TextView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", ConstraintLayout.class);
    target.praiseImage = Utils.findRequiredViewAsType(source, R.id.praiseImage, "field 'praiseImage'", ImageView.class);
    target.praiseNumber = Utils.findRequiredViewAsType(source, R.id.praiseNumber, "field 'praiseNumber'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", ConstraintLayout.class);
    target.essayMainContainer = Utils.findRequiredViewAsType(source, R.id.essay_main_container, "field 'essayMainContainer'", FrameLayout.class);
    target.essayCommentContainer = Utils.findRequiredViewAsType(source, R.id.essay_comment_container, "field 'essayCommentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffSuggestionDetailActivity target = this.target;
    // A second unbind throws, because the first clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.imageView1 = null;
    target.commentNumber = null;
    target.commentLayout = null;
    target.praiseImage = null;
    target.praiseNumber = null;
    target.likeLayout = null;
    target.essayMainContainer = null;
    target.essayCommentContainer = null;
  }
}

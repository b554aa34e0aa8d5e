/*
 * Binds the nine view fields of EssayDetailActivity by id and clears them again. The one-argument
 * constructor searches the window's decor view; the other searches a given root. Each lookup
 * throws when a view is missing or has the wrong type, and the error message names the field.
 * unbind nulls every field and the target, so calling it twice throws IllegalStateException.
 */
package cn.quavatix.wgyapp.ui.essay.essayDetail;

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

public class EssayDetailActivity_ViewBinding implements Unbinder {
  private EssayDetailActivity target;

  @UiThread
  public EssayDetailActivity_ViewBinding(EssayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EssayDetailActivity_ViewBinding(EssayDetailActivity target, View source) {
    this.target = target;

    // The quoted string is used only in the exception message when this id is absent or its view
    // cannot be cast.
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
    EssayDetailActivity target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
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

/*
 * Connects ToFeedBackActivity's annotated fields to the views in its layout and routes
 * submit-button clicks to its onClick method. The constructor looks up each view and attaches the
 * click listener. unbind reverses this by clearing the fields and the listener, so the activity's
 * views are no longer referenced from here.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.feedback.tofeedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ToFeedBackActivity_ViewBinding implements Unbinder {
  private ToFeedBackActivity target;

  private View view7f080168;

  public ToFeedBackActivity_ViewBinding(ToFeedBackActivity target) {
    // Searches from the window's decor view as the root, so the activity's content views are
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  public ToFeedBackActivity_ViewBinding(final ToFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted description goes into that error message.
    target.feedbackEdit = Utils.findRequiredViewAsType(source, R.id.feedback_edit, "field 'feedbackEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_submit, "field 'feedbackSubmit' and method 'onClick'");
    target.feedbackSubmit = Utils.castView(view, R.id.feedback_submit, "field 'feedbackSubmit'", Button.class);
    view7f080168 = view;
    // The debouncing listener filters out repeated clicks that arrive in quick succession before
    // it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
  }

  @Override
  public void unbind() {
    ToFeedBackActivity target = this.target;
    // A second unbind call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackEdit = null;
    target.feedbackSubmit = null;
    target.viewHeader = null;

    view7f080168.setOnClickListener(null);
    view7f080168 = null;
  }
}

/*
 * Connects FeedBackActivity's list, refresh layout and title bar fields to their views by id, and
 * clears them again in unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.feedback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * With only the activity given, lookups start from the window's decor view, which contains the
   * whole content layout.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.feedback = Utils.findRequiredViewAsType(source, R.id.feedback_list, "field 'feedback'", RecyclerView.class);
    target.feedbackRefresh = Utils.findRequiredViewAsType(source, R.id.feedback_refresh, "field 'feedbackRefresh'", SwipeRefreshLayout.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedback = null;
    target.feedbackRefresh = null;
    target.viewHeader = null;
  }
}

/*
 * ButterKnife binding for MessageCommonFragment. The list and its refresh layout are found by id
 * in the fragment's inflated view and stored on the fragment; unbind clears them.
 */
package cn.quavatix.wgyapp.ui.mainPage.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class MessageCommonFragment_ViewBinding implements Unbinder {
  private MessageCommonFragment target;

  /**
   * There is only a root-view constructor, because a fragment has no window of its own.
   */
  public MessageCommonFragment_ViewBinding(MessageCommonFragment target, View source) {
    this.target = target;

    target.essay_item_list = Utils.findRequiredViewAsType(source, R.id.essay_item_list, "field 'essay_item_list'", RecyclerView.class);
    target.listRefresh = Utils.findRequiredViewAsType(source, R.id.essay_listRefresh, "field 'listRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageCommonFragment target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.essay_item_list = null;
    target.listRefresh = null;
  }
}

/*
 * Binds the activity's header bar and record list to views looked up by id, and clears them again
 * on unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.cardface_input_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class CardFaceInputListActivity_ViewBinding implements Unbinder {
  private CardFaceInputListActivity target;

  @UiThread
  public CardFaceInputListActivity_ViewBinding(CardFaceInputListActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardFaceInputListActivity_ViewBinding(CardFaceInputListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or the view has another class,
    // naming the field in the message.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardFaceInputListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.rvInfos = null;
  }
}

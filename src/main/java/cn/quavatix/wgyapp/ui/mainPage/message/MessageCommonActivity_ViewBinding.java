/*
 * ButterKnife binding for MessageCommonActivity. The header and the fragment container are found
 * by id in the root and stored on the activity; unbind sets both back to null.
 */
package cn.quavatix.wgyapp.ui.mainPage.message;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class MessageCommonActivity_ViewBinding implements Unbinder {
  private MessageCommonActivity target;

  public MessageCommonActivity_ViewBinding(MessageCommonActivity target) {
    // The root is the window decor view, which holds the content layout once it is set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCommonActivity_ViewBinding(MessageCommonActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MessageCommonActivity target = this.target;
    // Throws on a repeated unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}

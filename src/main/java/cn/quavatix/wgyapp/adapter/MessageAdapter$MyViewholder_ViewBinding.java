/*
 * Looks up the six views of a message row by id and stores them in MyViewholder's fields, then
 * clears them again on unbind. The holder constructor reaches this class through ButterKnife.bind.
 * A missing id or a view of a different type makes the lookup throw, with the field named in the
 * message.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class MessageAdapter$MyViewholder_ViewBinding implements Unbinder {
  private MessageAdapter.MyViewholder target;

  public MessageAdapter$MyViewholder_ViewBinding(MessageAdapter.MyViewholder target, View source) {
    this.target = target;

    target.massageLeadingImage = Utils.findRequiredViewAsType(source, R.id.massageLeadingImage, "field 'massageLeadingImage'", ImageView.class);
    target.massageTitle = Utils.findRequiredViewAsType(source, R.id.massageTitle, "field 'massageTitle'", TextView.class);
    target.massageTime = Utils.findRequiredViewAsType(source, R.id.massageTime, "field 'massageTime'", TextView.class);
    target.massageContent = Utils.findRequiredViewAsType(source, R.id.massageContent, "field 'massageContent'", TextView.class);
    target.massageNumber = Utils.findRequiredViewAsType(source, R.id.massageNumber, "field 'massageNumber'", TextView.class);
    target.massageBody = Utils.findRequiredViewAsType(source, R.id.massageBody, "field 'massageBody'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageAdapter.MyViewholder target = this.target;
    // The target is nulled after the first unbind, so a second call throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.massageLeadingImage = null;
    target.massageTitle = null;
    target.massageTime = null;
    target.massageContent = null;
    target.massageNumber = null;
    target.massageBody = null;
  }
}

/*
 * Wires the five view fields of a MsgDetailsAdapter.MyViewholder to views found by id in the
 * inflated item layout, and clears them again on unbind. The constructor must run before the
 * holder's fields are used, and unbind may be called only once.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class MsgDetailsAdapter$MyViewholder_ViewBinding implements Unbinder {
  private MsgDetailsAdapter.MyViewholder target;

  /**
   * Each lookup fails with an error naming the field if the id is missing or the view has another
   * type.
   */
  public MsgDetailsAdapter$MyViewholder_ViewBinding(MsgDetailsAdapter.MyViewholder target, View source) {
    this.target = target;

    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.textCreateTime, "field 'textCreateTime'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", TextView.class);
    target.massageImage = Utils.findRequiredViewAsType(source, R.id.massageImage, "field 'massageImage'", ImageView.class);
    target.massageButton = Utils.findRequiredViewAsType(source, R.id.massageButton, "field 'massageButton'", Button.class);
  }

  @Override
  public void unbind() {
    MsgDetailsAdapter.MyViewholder target = this.target;
    // A second unbind call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.textCreateTime = null;
    target.textContent = null;
    target.massageImage = null;
    target.massageButton = null;
  }
}

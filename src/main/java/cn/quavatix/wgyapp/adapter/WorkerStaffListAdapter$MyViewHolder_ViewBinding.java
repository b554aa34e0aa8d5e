/*
 * Finds the fourteen views of a WorkerStaffListAdapter row by id within the given view and assigns
 * them to the matching MyViewHolder fields, and unbind later sets every one of those fields back
 * to null. Instances are single-use: the constructor stores the holder, and unbind clears it
 * before the fields so that a repeated call throws.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkerStaffListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WorkerStaffListAdapter.MyViewHolder target;

  @UiThread
  public WorkerStaffListAdapter$MyViewHolder_ViewBinding(
      WorkerStaffListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Any of these ids missing from the row layout, or bound there to a view of another class,
    // makes the lookup throw with the quoted field name in its message, so a layout and holder
    // mismatch shows up when the row is bound rather than later as a null field.
    target.chairmanName = Utils.findRequiredViewAsType(source, R.id.chairmanName, "field 'chairmanName'", TextView.class);
    target.essayTime = Utils.findRequiredViewAsType(source, R.id.essayTime, "field 'essayTime'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.readingQuantity = Utils.findRequiredViewAsType(source, R.id.readingQuantity, "field 'readingQuantity'", TextView.class);
    target.chairmanHead = Utils.findRequiredViewAsType(source, R.id.chairmanHead, "field 'chairmanHead'", CircleImageView.class);
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", ConstraintLayout.class);
    target.essayText = Utils.findRequiredViewAsType(source, R.id.essayText, "field 'essayText'", TextView.class);
    target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerView.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.commentNumber = Utils.findRequiredViewAsType(source, R.id.commentNumber, "field 'commentNumber'", TextView.class);
    // viewRoot, commentLayout and likeLayout are cast to ConstraintLayout, so the layout must use
    // that class for these three ids; the adapter sets click listeners on them.
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", ConstraintLayout.class);
    target.praiseImage = Utils.findRequiredViewAsType(source, R.id.praiseImage, "field 'praiseImage'", ImageView.class);
    target.praiseNumber = Utils.findRequiredViewAsType(source, R.id.praiseNumber, "field 'praiseNumber'", TextView.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerStaffListAdapter.MyViewHolder target = this.target;
    // The holder is copied to a local first so its fields can still be cleared after the stored
    // reference is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chairmanName = null;
    target.essayTime = null;
    target.textView5 = null;
    target.readingQuantity = null;
    target.chairmanHead = null;
    target.viewRoot = null;
    target.essayText = null;
    target.image_recycler = null;
    target.imageView1 = null;
    target.commentNumber = null;
    target.commentLayout = null;
    target.praiseImage = null;
    target.praiseNumber = null;
    target.likeLayout = null;
  }
}

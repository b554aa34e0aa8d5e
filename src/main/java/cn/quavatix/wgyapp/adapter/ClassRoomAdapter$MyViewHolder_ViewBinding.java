/*
 * Wires the nine view fields of ClassRoomAdapter.MyViewHolder to views looked up by id inside one
 * item view, and clears them again on unbind. The constructor does every lookup at once, so a
 * layout without one of these ids fails as soon as the holder is created. A binding can be cleared
 * only once.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ClassRoomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; null marks a binding that is already cleared.
   */
  private ClassRoomAdapter.MyViewHolder target;

  public ClassRoomAdapter$MyViewHolder_ViewBinding(ClassRoomAdapter.MyViewHolder target,
      View view) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message, so the holder never gets a null view.
    target.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.viewLineHor = Utils.findRequiredView(view, R.id.view_line_hor, "field 'viewLineHor'");
    target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvInfos = Utils.findRequiredViewAsType(view, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.tvRead = Utils.findRequiredViewAsType(view, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", LinearLayout.class);
    target.viewZhezhao = Utils.findRequiredView(view, R.id.view_zhezhao, "field 'viewZhezhao'");
  }

  @Override
  public void unbind() {
    ClassRoomAdapter.MyViewHolder target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.viewLineHor = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.rvInfos = null;
    target.tvRead = null;
    target.tvComment = null;
    target.container = null;
    target.viewZhezhao = null;
  }
}

/*
 * Connects the avatar image, the five text views and the tomorrow title of one work-log row to
 * WorkLogListAdapter.MyViewHolder, and releases them on unbind. The avatar is cast to
 * CircleImageView and the others to TextView. Any missing or mistyped view stops construction with
 * an exception naming the field. unbind clears the holder reference first, so only the first call
 * succeeds and later calls throw.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkLogListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WorkLogListAdapter.MyViewHolder target;

  public WorkLogListAdapter$MyViewHolder_ViewBinding(WorkLogListAdapter.MyViewHolder target,
      View source) {
    // Stored so that unbind can null the same fields that are set below.
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow, "field 'tvTomorrow'", TextView.class);
    target.tv_tomorrow_title = Utils.findRequiredViewAsType(source, R.id.tv_tomorrow_title, "field 'tv_tomorrow_title'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkLogListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvToday = null;
    target.tvTomorrow = null;
    target.tv_tomorrow_title = null;
  }
}

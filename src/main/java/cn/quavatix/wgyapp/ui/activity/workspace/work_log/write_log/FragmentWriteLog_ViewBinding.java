/*
 * Finds the three views by id in the inflated layout and assigns them to the fragment's fields;
 * unbind sets those fields back to null.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.write_log;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentWriteLog_ViewBinding implements Unbinder {
  private FragmentWriteLog target;

  public FragmentWriteLog_ViewBinding(FragmentWriteLog target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etToday = Utils.findRequiredViewAsType(source, R.id.et_today, "field 'etToday'", EditText.class);
    target.etTomorrow = Utils.findRequiredViewAsType(source, R.id.et_tomorrow, "field 'etTomorrow'", EditText.class);
  }

  @Override
  public void unbind() {
    FragmentWriteLog target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.etToday = null;
    target.etTomorrow = null;
  }
}

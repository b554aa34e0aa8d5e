/*
 * Assigns the activity's five bound view fields by id from a root view, which is the window's
 * decor view when none is given, and unbind sets them back to null. Each lookup uses
 * findRequiredViewAsType, so the layout must supply all five ids with the matching view types.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_sum;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.github.mikephil.charting.charts.BarChart;

public class PatrolSumActivity_ViewBinding implements Unbinder {
  private PatrolSumActivity target;

  public PatrolSumActivity_ViewBinding(PatrolSumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatrolSumActivity_ViewBinding(PatrolSumActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatrolSumActivity target = this.target;
    // The target is cleared on the first unbind, so calling it twice throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tvSum = null;
    target.rvInfos = null;
    target.barChart = null;
    target.llRoot = null;
  }
}

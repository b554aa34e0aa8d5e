/*
 * Wires MaintenanceActivity's title, tab and pager views by id, and routes clicks on the back and
 * scan views to its onClick. unbind undoes all of this.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.equipment_maintenance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MaintenanceActivity_ViewBinding implements Unbinder {
  private MaintenanceActivity target;

  private View ivBackView;
  private View startScanView;

  /**
   * Searches from the activity window's decor view as the root.
   */
  public MaintenanceActivity_ViewBinding(MaintenanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceActivity_ViewBinding(final MaintenanceActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and cast to the field type. It is also kept in ivBackView so unbind
    // can remove the listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before the previous one is handled. It
    // then forwards to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern as the back icon, applied to the scan trigger.
    view = Utils.findRequiredView(source, R.id.start_scan, "field 'startScan' and method 'onClick'");
    target.startScan = Utils.castView(view, R.id.start_scan, "field 'startScan'", TextView.class);
    startScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These views have no click binding, so only the typed lookup is needed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", MagicIndicator.class);
    target.viewpagerInfos = Utils.findRequiredViewAsType(source, R.id.viewpager_infos, "field 'viewpagerInfos'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaintenanceActivity target = this.target;
    // Throws on a second call, so a double unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.startScan = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tabHost = null;
    target.viewpagerInfos = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // callbacks into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    startScanView.setOnClickListener(null);
    startScanView = null;
  }
}

/*
 * Finds the title bar, tab indicator and ViewPager by id and assigns them to the activity's
 * fields. unbind sets them back to null.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PatrolMeActivity_ViewBinding implements Unbinder {
  private PatrolMeActivity target;

  /**
   * Uses the window's decor view as the root, so each lookup searches the whole activity layout.
   */
  public PatrolMeActivity_ViewBinding(PatrolMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatrolMeActivity_ViewBinding(PatrolMeActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", MagicIndicator.class);
    target.viewpagerInfos = Utils.findRequiredViewAsType(source, R.id.viewpager_infos, "field 'viewpagerInfos'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PatrolMeActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tabHost = null;
    target.viewpagerInfos = null;
  }
}

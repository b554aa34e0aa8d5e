/*
 * Binds the title bar, tab strip and pager of the edit-history screen onto the activity and clears
 * them on unbind. The single-argument constructor searches the window's decor view, so the content
 * view must already be set. Any lookup fails if the view is absent or of another type.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_history;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TablesEditHistoryActivity_ViewBinding implements Unbinder {
  private TablesEditHistoryActivity target;

  public TablesEditHistoryActivity_ViewBinding(TablesEditHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TablesEditHistoryActivity_ViewBinding(TablesEditHistoryActivity target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", MagicIndicator.class);
    target.viewpagerInfos = Utils.findRequiredViewAsType(source, R.id.viewpager_infos, "field 'viewpagerInfos'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TablesEditHistoryActivity target = this.target;
    // Rejects a second unbind; the target reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tabHost = null;
    target.viewpagerInfos = null;
  }
}

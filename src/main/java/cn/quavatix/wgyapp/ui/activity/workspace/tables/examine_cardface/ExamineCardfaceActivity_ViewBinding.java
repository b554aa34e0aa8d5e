/*
 * Looks up the activity's header, tab bar and pager by id and stores them in its @BindView fields.
 * unbind clears those fields.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.examine_cardface;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExamineCardfaceActivity_ViewBinding implements Unbinder {
  private ExamineCardfaceActivity target;

  public ExamineCardfaceActivity_ViewBinding(ExamineCardfaceActivity target) {
    // This form searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExamineCardfaceActivity_ViewBinding(ExamineCardfaceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The string
    // names the field in that error.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", MagicIndicator.class);
    target.viewpagerInfos = Utils.findRequiredViewAsType(source, R.id.viewpager_infos, "field 'viewpagerInfos'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExamineCardfaceActivity target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.tabHost = null;
    target.viewpagerInfos = null;
  }
}

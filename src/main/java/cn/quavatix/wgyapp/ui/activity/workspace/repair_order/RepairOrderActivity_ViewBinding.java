/*
 * ButterKnife view binding for RepairOrderActivity: finds the title bar, tab indicator and pager
 * by id, searching the window's decor view when only the activity is given, and stores them in its
 * fields; unbind clears them. Missing or mistyped views fail at bind time, and a second unbind
 * throws.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RepairOrderActivity_ViewBinding implements Unbinder {
    private RepairOrderActivity target;

    public RepairOrderActivity_ViewBinding(RepairOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RepairOrderActivity_ViewBinding(RepairOrderActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", MagicIndicator.class);
        target.viewpagerInfos = Utils.findRequiredViewAsType(source, R.id.viewpager_infos, "field 'viewpagerInfos'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RepairOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.tabHost = null;
        target.viewpagerInfos = null;
    }
}

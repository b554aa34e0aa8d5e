/*
 * Connects the activity's title bar, period buttons, radio group, tab indicator, pager and menu
 * anchor to its fields by view id, and clears them again on unbind. The one-argument constructor
 * uses the window's decor view as the search root, so its lookups succeed only after the content
 * view has been set. Each lookup requires the id to be present and, except for the menu anchor,
 * requires the view to be of the expected type.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderElectroActivity_ViewBinding implements Unbinder {
    private OrderElectroActivity target;

    public OrderElectroActivity_ViewBinding(OrderElectroActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderElectroActivity_ViewBinding(OrderElectroActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
        target.rbMid = Utils.findRequiredViewAsType(source, R.id.rb_mid, "field 'rbMid'", RadioButton.class);
        target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
        target.rgParent = Utils.findRequiredViewAsType(source, R.id.rg_parent, "field 'rgParent'", RadioGroup.class);
        target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", MagicIndicator.class);
        target.viewpagerInfos = Utils.findRequiredViewAsType(source, R.id.viewpager_infos, "field 'viewpagerInfos'", ViewPager.class);
        // Kept as a plain View with no type check, since it only serves as the popup anchor.
        target.viewMore = Utils.findRequiredView(source, R.id.view_more, "field 'viewMore'");
    }

    @Override
    public void unbind() {
        OrderElectroActivity target = this.target;
        // Throws on a repeated unbind, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.rbLeft = null;
        target.rbMid = null;
        target.rbRight = null;
        target.rgParent = null;
        target.tabHost = null;
        target.viewpagerInfos = null;
        target.viewMore = null;
    }
}

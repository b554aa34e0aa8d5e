/*
 * Looks up FragmentLogSum's six annotated views in the inflated layout by id and assigns them to
 * its fields. Each lookup fails with a message naming the field if the view is missing or has the
 * wrong type. unbind clears the same fields, so the fragment holds no views after teardown.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.sum_log;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentLogSum_ViewBinding implements Unbinder {
    private FragmentLogSum target;

    public FragmentLogSum_ViewBinding(FragmentLogSum target, View source) {
        this.target = target;

        target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Button.class);
        target.btnTime = Utils.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'", Button.class);
        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
        target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", MagicIndicator.class);
        target.viewpagerInfos = Utils.findRequiredViewAsType(source, R.id.viewpager_infos, "field 'viewpagerInfos'", ViewPager.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FragmentLogSum target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so a second unbind finds null and throws instead
        // of clearing twice.
        this.target = null;

        target.btnSwitch = null;
        target.btnTime = null;
        target.rvInfos = null;
        target.tabHost = null;
        target.viewpagerInfos = null;
        target.llView = null;
    }
}

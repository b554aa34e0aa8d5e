/*
 * Fills the activity's view fields from the layout by id and clears them again on unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.pingyi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.appbar.AppBarLayout;

public class PingyiDetailsActivity_ViewBinding implements Unbinder {
    private PingyiDetailsActivity target;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public PingyiDetailsActivity_ViewBinding(PingyiDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below fails with the given field description if the id is absent or the view is
     * not of the expected type.
     */
    public PingyiDetailsActivity_ViewBinding(PingyiDetailsActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvInfos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tvInfos'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
        target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    }

    /**
     * Nulls every bound field so the views are no longer held by the activity.
     */
    @Override
    public void unbind() {
        PingyiDetailsActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.viewHeader = null;
        target.tvTitle = null;
        target.tvInfos = null;
        target.tvLeft = null;
        target.tvName = null;
        target.rlName = null;
        target.appbar = null;
        target.rvInfos = null;
        target.coordinatorlayout = null;
    }
}

/*
 * Fills the list activity's three view fields from the layout by id and clears them on unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.pingyi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class PingyiListActivity_ViewBinding implements Unbinder{
    private PingyiListActivity target;

    public PingyiListActivity_ViewBinding(PingyiListActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public PingyiListActivity_ViewBinding(PingyiListActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
        target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PingyiListActivity target = this.target;
        // A second unbind throws; target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.rvInfos = null;
        target.srlView = null;
    }
}

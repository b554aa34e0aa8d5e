/*
 * Binds FragmentLogSumBottom's RecyclerView and SwipeRefreshLayout by view id through ButterKnife,
 * failing if either view is absent or has another type. unbind nulls both fields.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.work_log.sum_log;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentLogSumBottom_ViewBinding implements Unbinder {
    private FragmentLogSumBottom target;

    public FragmentLogSumBottom_ViewBinding(FragmentLogSumBottom target, View source) {
        this.target = target;

        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
        target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FragmentLogSumBottom target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a second unbind finds null and
        // throws.
        this.target = null;

        target.rvInfos = null;
        target.srlView = null;
    }
}

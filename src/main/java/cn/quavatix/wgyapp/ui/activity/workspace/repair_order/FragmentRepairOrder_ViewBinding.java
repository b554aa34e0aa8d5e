/*
 * ButterKnife view binding for FragmentRepairOrder: the constructor looks up the five @BindView
 * views in the inflated layout by id and assigns them to the fragment's fields, and unbind clears
 * them again. Each lookup fails at once if the id is missing or the view has another type.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class FragmentRepairOrder_ViewBinding implements Unbinder {
    private FragmentRepairOrder target;

    public FragmentRepairOrder_ViewBinding(FragmentRepairOrder target, View source) {
        this.target = target;

        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
        target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FragmentRepairOrder target = this.target;
        // A second unbind throws, since the target reference is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvInfos = null;
        target.srlView = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.llTime = null;
    }
}

/*
 * Binds the activity's view fields to views in its layout by id and clears them again. The
 * one-argument constructor uses the window's decor view as the search root. Each lookup goes
 * through a findRequired call, so a missing id fails when binding rather than later. unbind may
 * succeed only once: it nulls every bound field, and a second call throws.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.all;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class FreshAllActivity_ViewBinding implements Unbinder {
    private FreshAllActivity target;

    public FreshAllActivity_ViewBinding(FreshAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FreshAllActivity_ViewBinding(FreshAllActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
        // viewMore is bound as a plain View, so no type is checked for it.
        target.viewMore = Utils.findRequiredView(source, R.id.view_more, "field 'viewMore'");
        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        target.tvSum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tvSum2'", TextView.class);
        target.tvSum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tvSum3'", TextView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FreshAllActivity target = this.target;
        // A null target means an earlier unbind has already cleared the bindings.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewHeader = null;
        target.tvLeft = null;
        target.tvClass = null;
        target.rlClass = null;
        target.viewMore = null;
        target.rvInfos = null;
        target.tvSum = null;
        target.tvSum2 = null;
        target.tvSum3 = null;
        target.btnCommit = null;
        target.rlBottom = null;
    }
}

/*
 * Connects each @BindView field of MilkJifenlistActivity to its view, looked up by ID under a root
 * view. The constructor fills all nine fields through Butter Knife's Utils.findRequiredViewAsType,
 * which throws if a view is absent or has the wrong type. The activity's fields are usable only
 * after construction. unbind sets them all back to null and drops the reference to the activity,
 * so it can run only once per binding.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jifen;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.google.android.material.appbar.AppBarLayout;

public class MilkJifenlistActivity_ViewBinding implements Unbinder {
    private MilkJifenlistActivity target;

    public MilkJifenlistActivity_ViewBinding(MilkJifenlistActivity target) {
        // With no root given, lookups search the activity's window decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MilkJifenlistActivity_ViewBinding(MilkJifenlistActivity target, View source) {
        this.target = target;

        // The string argument names the field in the exception thrown if the ID is missing or of
        // another type.
        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
        target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        MilkJifenlistActivity target = this.target;
        // A second unbind finds target already null and fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the activity is no longer held even while
        // its views are being released.
        this.target = null;

        target.viewHeader = null;
        target.tvPhone = null;
        target.tvName = null;
        target.tvJifen = null;
        target.tvTimeStart = null;
        target.tvTimeEnd = null;
        target.appbar = null;
        target.rvInfos = null;
        target.coordinatorlayout = null;
    }
}

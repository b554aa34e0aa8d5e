/*
 * Fills the four view fields of GoodsDifferenceActivity with views looked up by id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches whatever root view it is given.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.difference_goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class GoodsDifferenceActivity_ViewBinding implements Unbinder {
    private GoodsDifferenceActivity target;


    public GoodsDifferenceActivity_ViewBinding(GoodsDifferenceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDifferenceActivity_ViewBinding(GoodsDifferenceActivity target, View source) {
        this.target = target;

        // Each lookup throws an error naming the field if the id is not found or the view has
        // another type.
        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsDifferenceActivity target = this.target;
        // A second unbind call throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.viewHeader = null;
        target.tvLeft = null;
        target.tvClass = null;
        target.rvInfos = null;
    }
}

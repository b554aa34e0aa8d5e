/*
 * Links the activity's annotated view fields to views found by id, and clears those fields on
 * unbind.
 */
package cn.quavatix.wgyapp.ui.newspaper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class NewspaperActivity_ViewBinding implements Unbinder {
    private NewspaperActivity target;

    public NewspaperActivity_ViewBinding(NewspaperActivity target) {
        // Without an explicit root view, the lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NewspaperActivity_ViewBinding(NewspaperActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is absent or the view has a different
        // type.
        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
        target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewspaperActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing the fields makes a repeated unbind throw rather
        // than clear twice.
        this.target = null;

        target.viewHeader = null;
        target.rvInfos = null;
        target.srlView = null;
    }
}

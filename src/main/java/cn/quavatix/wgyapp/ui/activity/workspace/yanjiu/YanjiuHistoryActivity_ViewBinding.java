/*
 * Binds YanjiuHistoryActivity's three annotated view fields to views looked up by id and clears
 * them on unbind. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches a given root. Each lookup throws if the id is missing or the view has
 * another type, naming the field in the message.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.yanjiu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class YanjiuHistoryActivity_ViewBinding implements Unbinder {
    private YanjiuHistoryActivity target;

    public YanjiuHistoryActivity_ViewBinding(YanjiuHistoryActivity target) {
        // The layout must already be set on the window, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public YanjiuHistoryActivity_ViewBinding(YanjiuHistoryActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
        target.srlView = Utils.findRequiredViewAsType(source, R.id.srl_view, "field 'srlView'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        YanjiuHistoryActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.rvInfos = null;
        target.srlView = null;
    }
}

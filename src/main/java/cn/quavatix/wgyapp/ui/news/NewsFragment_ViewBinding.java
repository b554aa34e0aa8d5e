/*
 * Links the fragment's annotated view fields to views found under a given root view, and clears
 * those fields again on unbind.
 */
package cn.quavatix.wgyapp.ui.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, when the id is missing or the view
        // has a different type, so layout changes surface here.
        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.news_list, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.newsListRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind throw instead of clearing twice.
        this.target = null;

        target.viewHeader = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}

/*
 * Looks up the activity's title bar and list views by id, stores them in its fields, and clears
 * those fields again on unbind.
 */
package cn.quavatix.wgyapp.ui.mainPage.headline;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class HeadlineActivity_ViewBinding implements Unbinder {
    private HeadlineActivity target;

    @UiThread
    public HeadlineActivity_ViewBinding(HeadlineActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeadlineActivity_ViewBinding(HeadlineActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or the view has
        // another type.
        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadlineActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.rvInfos = null;
    }
}

/*
 * Binds the activity's title bar and fragment container fields, and clears them on unbind.
 */
package cn.quavatix.wgyapp.ui.mainPage.content.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ContentsDetailActivity_ViewBinding implements Unbinder {
    private ContentsDetailActivity target;

    @UiThread
    public ContentsDetailActivity_ViewBinding(ContentsDetailActivity target) {
        // Uses the window's decor view as the root, so ids are searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContentsDetailActivity_ViewBinding(ContentsDetailActivity target, View source) {
        this.target = target;

        // Both views are required, and binding throws if either id is missing or has a different
        // type.
        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.essayMainContainer = Utils.findRequiredViewAsType(source, R.id.essay_main_container, "field 'essayMainContainer'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ContentsDetailActivity target = this.target;
        // unbind may run only once; afterwards the target reference is null and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.essayMainContainer = null;
    }
}

/*
 * Fills EssayActivity's header and container fields from its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if a view id is missing or has a different type. unbind works once; a second call throws
 * IllegalStateException.
 */
package cn.quavatix.wgyapp.ui.essay;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class EssayActivity_ViewBinding implements Unbinder {
    private EssayActivity target;

    @UiThread
    public EssayActivity_ViewBinding(EssayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EssayActivity_ViewBinding(EssayActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.essayMainContainer = Utils.findRequiredViewAsType(source, R.id.essay_main_container, "field 'essayMainContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EssayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so any later unbind call reaches the throw above.
        this.target = null;

        target.viewHeader = null;
        target.essayMainContainer = null;
    }
}

/*
 * Connects DailyShareMyActivity's viewHeader and container fields to views in its layout, and
 * nulls them again on unbind so the binding keeps no views alive.
 */
package cn.quavatix.wgyapp.ui.dailyShare.dailyShareMy;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class DailyShareMyActivity_ViewBinding implements Unbinder {
    private DailyShareMyActivity target;

    @UiThread
    public DailyShareMyActivity_ViewBinding(DailyShareMyActivity target) {
        // Searches the window's decor view, which holds the whole content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyShareMyActivity_ViewBinding(DailyShareMyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the quoted field in the message.
        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DailyShareMyActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.container = null;
    }
}

/*
 * Links the two annotated view fields of NewsPDetailsActivity to views by id, and clears them on
 * unbind.
 */
package cn.quavatix.wgyapp.ui.newspaper.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class NewsPDetailsActivity_ViewBinding implements Unbinder {
    private NewsPDetailsActivity target;

    public NewsPDetailsActivity_ViewBinding(NewsPDetailsActivity target) {
        // The one-argument form searches the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NewsPDetailsActivity_ViewBinding(NewsPDetailsActivity target, View source) {
        this.target = target;

        // A missing id or a mismatched view type throws with the field name in the message.
        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewsPDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind throw.
        this.target = null;

        target.viewHeader = null;
        target.rvInfos = null;
    }
}

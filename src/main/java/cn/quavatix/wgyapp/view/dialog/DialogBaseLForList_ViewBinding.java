/*
 * Assigns and clears DialogBaseLForList.rvInfos for ButterKnife. The constructors look up rv_infos
 * in the given view or in the dialog's decor view and fail if it is absent or not a RecyclerView;
 * unbind sets the field back to null.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class DialogBaseLForList_ViewBinding implements Unbinder {
    private DialogBaseLForList target;

    public DialogBaseLForList_ViewBinding(DialogBaseLForList target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogBaseLForList_ViewBinding(DialogBaseLForList target, View source) {
        this.target = target;

        target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DialogBaseLForList target = this.target;
        // Because target is cleared on the first unbind, a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvInfos = null;
    }
}

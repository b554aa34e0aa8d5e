/*
 * Looks up the activity's three @BindView views by id under a root view, assigns them to its
 * fields, and clears those fields again in unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard.details;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class GoodsIdcardDetailsActivity_ViewBinding implements Unbinder {
    private GoodsIdcardDetailsActivity target;

    public GoodsIdcardDetailsActivity_ViewBinding(GoodsIdcardDetailsActivity target) {
        // With no explicit root, the window's decor view is searched, which holds the activity's
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsIdcardDetailsActivity_ViewBinding(GoodsIdcardDetailsActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsIdcardDetailsActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewHeader = null;
        target.llText = null;
        target.llImg = null;
    }
}

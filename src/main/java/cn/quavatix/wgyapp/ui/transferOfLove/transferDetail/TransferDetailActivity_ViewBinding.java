/*
 * Binds and unbinds the view fields of TransferDetailActivity by id. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one searches any given root.
 * Each lookup throws an exception naming the field if the id is absent or the view has another
 * type, so the layout must keep all nine ids with matching types. unbind clears every field and
 * may be called only once per binding.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferDetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class TransferDetailActivity_ViewBinding implements Unbinder {
    private TransferDetailActivity target;

    @UiThread
    public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
        // Delegates with the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferDetailActivity_ViewBinding(TransferDetailActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
        target.commentNumber = Utils.findRequiredViewAsType(source, R.id.commentNumber, "field 'commentNumber'", TextView.class);
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", ConstraintLayout.class);
        target.praiseImage = Utils.findRequiredViewAsType(source, R.id.praiseImage, "field 'praiseImage'", ImageView.class);
        target.praiseNumber = Utils.findRequiredViewAsType(source, R.id.praiseNumber, "field 'praiseNumber'", TextView.class);
        target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", ConstraintLayout.class);
        target.essayMainContainer = Utils.findRequiredViewAsType(source, R.id.essay_main_container, "field 'essayMainContainer'", FrameLayout.class);
        target.essayCommentContainer = Utils.findRequiredViewAsType(source, R.id.essay_comment_container, "field 'essayCommentContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferDetailActivity target = this.target;
        // A second call throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so this binding no longer holds a reference to the activity.
        this.target = null;

        target.viewHeader = null;
        target.imageView1 = null;
        target.commentNumber = null;
        target.commentLayout = null;
        target.praiseImage = null;
        target.praiseNumber = null;
        target.likeLayout = null;
        target.essayMainContainer = null;
        target.essayCommentContainer = null;
    }
}

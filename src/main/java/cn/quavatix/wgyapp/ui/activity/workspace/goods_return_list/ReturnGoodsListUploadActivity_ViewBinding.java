/*
 * Binds each of the nine view fields of ReturnGoodsListUploadActivity to its view by id and nulls
 * all of them again in unbind.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return_list;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ReturnGoodsListUploadActivity_ViewBinding implements Unbinder {
  private ReturnGoodsListUploadActivity target;

  public ReturnGoodsListUploadActivity_ViewBinding(ReturnGoodsListUploadActivity target) {
    // Uses the window's decor view as the root to search, so binding must happen after the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnGoodsListUploadActivity_ViewBinding(ReturnGoodsListUploadActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent or the view has another class, and the
    // quoted field name appears in that error.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.etStore = Utils.findRequiredViewAsType(source, R.id.et_store, "field 'etStore'", EditText.class);
    target.rlStore = Utils.findRequiredViewAsType(source, R.id.rl_store, "field 'rlStore'", RelativeLayout.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
    target.rvInfos = Utils.findRequiredViewAsType(source, R.id.rv_infos, "field 'rvInfos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReturnGoodsListUploadActivity target = this.target;
    // Calling unbind twice throws, since target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on; any later
    // use of them would hit null.
    target.viewHeader = null;
    target.tvStore = null;
    target.tvSelect = null;
    target.etStore = null;
    target.rlStore = null;
    target.tvScan = null;
    target.ivScan = null;
    target.etScan = null;
    target.rvInfos = null;
  }
}

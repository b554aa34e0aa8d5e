/*
 * Connects YanjiuAddActivity's twelve annotated view fields to views in its layout and releases
 * them on unbind. The one-argument constructor searches the window's decor view, the other a given
 * root view. Each lookup throws if the id is absent or the view has a different type, naming the
 * field in the message, so a layout change that drops or retypes one of these ids fails at binding
 * time. unbind clears the stored target first and then every bound field.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.yanjiu.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class YanjiuAddActivity_ViewBinding implements Unbinder {
    private YanjiuAddActivity target;

    public YanjiuAddActivity_ViewBinding(YanjiuAddActivity target) {
        // The layout must already be set on the window, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public YanjiuAddActivity_ViewBinding(YanjiuAddActivity target, View source) {
        this.target = target;

        target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", EditText.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.etCodeBox = Utils.findRequiredViewAsType(source, R.id.et_code_box, "field 'etCodeBox'", EditText.class);
        target.etSize = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'etSize'", EditText.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    }

    @Override
    public void unbind() {
        YanjiuAddActivity target = this.target;
        // Because target is cleared first, a second unbind throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this any listener that still reads these fields would see null.
        target.viewHeader = null;
        target.tvScan = null;
        target.ivScan = null;
        target.etScan = null;
        target.tvGoodsName = null;
        target.etCodeBox = null;
        target.etSize = null;
        target.etMoney = null;
        target.etName = null;
        target.etMobile = null;
        target.tvDate = null;
        target.btnAdd = null;
    }
}

/*
 * Wires ContentDetailFragment's annotated view fields to views found under a given root and clears
 * them again. The constructor looks up each id in source and casts it to the field's type. unbind
 * sets every field back to null and drops the target reference.
 */
package cn.quavatix.wgyapp.ui.mainPage.content.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ContentDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null to detect a second call.
     */
    private ContentDetailFragment target;

    @UiThread
    public ContentDetailFragment_ViewBinding(ContentDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from source or its view has another
        // type, and it names the field in the message. For example, a layout without R.id.btn_save
        // fails here at binding time rather than later on a click.
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.personalName = Utils.findRequiredViewAsType(source, R.id.personal_name, "field 'personalName'", TextView.class);
        target.personalSex = Utils.findRequiredViewAsType(source, R.id.personalSex, "field 'personalSex'", ImageView.class);
        target.personalJobTitle = Utils.findRequiredViewAsType(source, R.id.personal_jobTitle, "field 'personalJobTitle'", TextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", LinearLayout.class);
        target.personalWorkCode = Utils.findRequiredViewAsType(source, R.id.personal_work_code, "field 'personalWorkCode'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.personalMobile = Utils.findRequiredViewAsType(source, R.id.personal_mobile, "field 'personalMobile'", TextView.class);
        target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
        target.rlCall = Utils.findRequiredViewAsType(source, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
        target.personalDepartment = Utils.findRequiredViewAsType(source, R.id.personal_department, "field 'personalDepartment'", TextView.class);
        target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", Button.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ContentDetailFragment target = this.target;
        // A second unbind throws instead of quietly nulling fields of an already released
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected, so fragment code must not touch any of
        // them after this point.
        target.ivHeader = null;
        target.personalName = null;
        target.personalSex = null;
        target.personalJobTitle = null;
        target.constraintLayout = null;
        target.personalWorkCode = null;
        target.tvLeft = null;
        target.personalMobile = null;
        target.ivCall = null;
        target.rlCall = null;
        target.personalDepartment = null;
        target.btnCopy = null;
        target.btnSave = null;
    }
}

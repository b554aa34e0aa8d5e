/*
 * Butter Knife binding for AddPersonActivity. The constructor looks up each annotated view by id
 * under the source view and assigns it to the matching activity field, and unbind clears those
 * fields again.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.add_person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class AddPersonActivity_ViewBinding implements Unbinder {
  private AddPersonActivity target;

  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddPersonActivity_ViewBinding(AddPersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.view_header, "field 'viewHeader'", TopTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNameChild = Utils.findRequiredViewAsType(source, R.id.et_name_child, "field 'etNameChild'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
  }

  @Override
  public void unbind() {
    AddPersonActivity target = this.target;
    // A second unbind fails here, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHeader = null;
    target.etPhone = null;
    target.etName = null;
    target.etNameChild = null;
    target.tvDate = null;
    target.etAddr = null;
    target.btnAdd = null;
  }
}

/*
 * Connects ExamReadyActivity's annotated view fields to the views in its layout and later releases
 * them. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root, assigning each field in turn. unbind nulls the same fields and its own
 * target reference, so a second call throws.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.exam.ready;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.quavatix.wgyapp.R;

public class ExamReadyActivity_ViewBinding implements Unbinder {
  private ExamReadyActivity target;

  public ExamReadyActivity_ViewBinding(ExamReadyActivity target) {
    // The decor view spans the whole window, so every id placed by setContentView can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public ExamReadyActivity_ViewBinding(ExamReadyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into the message.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvExamName = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tvExamName'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
    target.tvExamNum = Utils.findRequiredViewAsType(source, R.id.tv_exam_num, "field 'tvExamNum'", TextView.class);
    target.tvExamWork = Utils.findRequiredViewAsType(source, R.id.tv_exam_work, "field 'tvExamWork'", TextView.class);
    target.tvExamPerson = Utils.findRequiredViewAsType(source, R.id.tv_exam_person, "field 'tvExamPerson'", TextView.class);
    target.tvExamTitle = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tvExamTitle'", TextView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
  }

  @Override
  public void unbind() {
    ExamReadyActivity target = this.target;
    // A null target marks bindings that were already released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvExamName = null;
    target.tvExamTime = null;
    target.tvExamNum = null;
    target.tvExamWork = null;
    target.tvExamPerson = null;
    target.tvExamTitle = null;
    target.btnStart = null;
  }
}

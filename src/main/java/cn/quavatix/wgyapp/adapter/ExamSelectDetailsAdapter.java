/*
 * Shows a list of exam answer options, one row per option bean, using the item_exam_select layout.
 * For each row, convert puts the option text in the text view. It then picks a checked or
 * unchecked circle icon from the bean's state. The holder gets its views through the view binding
 * when it is constructed, so convert can use the fields directly.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.ExamOptionsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ExamSelectDetailsAdapter extends BaseQuickAdapter<ExamOptionsBean, ExamSelectDetailsAdapter.MyViewHolder> {

    private Context context;

    public ExamSelectDetailsAdapter(Context context, List<ExamOptionsBean> data) {
        super(R.layout.item_exam_select, data);
        this.context = context;
    }


    @Override
    protected void convert(MyViewHolder myViewHolder, ExamOptionsBean data) {

        myViewHolder.tvMsg.setText(data.getMsg());
        // The same tint is set on every bind, so both the checked and unchecked drawables are
        // tinted identically.
        myViewHolder.ivRight.setColorFilter(0xff0077df);
        // Only state 0 shows the unchecked icon; any other value, for example 1 or -1, shows the
        // checked icon.
        if (data.getState() == 0) {
            myViewHolder.ivRight.setImageResource(R.drawable.iv_check_false_cir);
        } else {
            myViewHolder.ivRight.setImageResource(R.drawable.iv_check_true_cir);
        }
    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

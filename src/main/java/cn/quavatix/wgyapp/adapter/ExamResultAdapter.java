/*
 * Lists exam results with name, pass state, pass mark, score, and start and end times. Tapping a
 * row opens ExamStartActivity in result-viewing mode for that record. convert sets every label,
 * the state color and the click listener on each bind, so a recycled holder shows only the current
 * row.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.ExamResultModle;
import cn.quavatix.wgyapp.ui.activity.workspace.exam.start.ExamStartActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ExamResultAdapter extends BaseQuickAdapter<ExamResultModle.DataBean.ListBean, ExamResultAdapter.MyViewHolder> {

    /**
     * Needed both for the color lookups and to start the activity.
     */
    private Context context;

    public ExamResultAdapter(Context context, List<ExamResultModle.DataBean.ListBean> data) {
        super(R.layout.item_exam_result, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, ExamResultModle.DataBean.ListBean bean) {
        myViewHolder.tvName.setText(bean.getName());

        // Only 0 counts as failed and is shown in red. Any other value, for example 1 or 2, shows
        // the pass label in green.
        if(bean.getIsPass() == 0) {
            myViewHolder.tvState.setText("未通过");
            myViewHolder.tvState.setTextColor(context.getResources().getColor(R.color.default_redColor));
        }else {
            myViewHolder.tvState.setText("通过");
            myViewHolder.tvState.setTextColor(context.getResources().getColor(R.color.default_greenColor));
        }


        // Numbers and times are appended to fixed labels as they arrive, without formatting.
        myViewHolder.tvNum1.setText("及格分：" + bean.getPassMark());
        myViewHolder.tvNum2.setText("得分：" + bean.getScore());
        myViewHolder.tvTime1.setText("考试开始：" + bean.getStartTime());
        myViewHolder.tvTime2.setText("考试结束：" + bean.getEndTime());


        myViewHolder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                //pagerType : 1 查看结果
                bundle.putInt("pagerType", 1);
                // The key is "paper_id", but the value sent is the record's score id.
                bundle.putInt("paper_id", bean.getScoreId());
                OtherUtils.openActivity(context, ExamStartActivity.class, bundle);
            }
        });
    }


    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_num1)
        TextView tvNum1;
        @BindView(R.id.tv_num2)
        TextView tvNum2;
        @BindView(R.id.tv_time1)
        TextView tvTime1;
        @BindView(R.id.tv_time2)
        TextView tvTime2;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        /**
         * ButterKnife.bind fills all seven annotated fields.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

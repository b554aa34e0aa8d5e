/*
 * Lists exam papers by name; tapping a row opens ExamReadyActivity with that paper's id. convert
 * runs on each bind and replaces the row's click listener, so a recycled holder opens the paper it
 * now shows.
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
import cn.quavatix.wgyapp.modle.ExamPaperModle;
import cn.quavatix.wgyapp.ui.activity.workspace.exam.ready.ExamReadyActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ExamPaperAdapter extends BaseQuickAdapter<ExamPaperModle.DataBean.ListBean, ExamPaperAdapter.MyViewHolder> {

    /**
     * Used to start the activity; kept for the adapter's lifetime.
     */
    private Context context;

    public ExamPaperAdapter(Context context, List<ExamPaperModle.DataBean.ListBean> data) {
        super(R.layout.item_exam_paper, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, ExamPaperModle.DataBean.ListBean bean) {
        myViewHolder.tvName.setText(bean.getName());

        myViewHolder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The id is turned into a string by concatenation and sent under "paperId", so the
                // receiving screen gets it as a string extra.
                bundle.putString("paperId", "" + bean.getPaperId());
                OtherUtils.openActivity(context, ExamReadyActivity.class, bundle);
            }
        });
    }


    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_name)
        TextView tvName;

        /**
         * ButterKnife.bind fills the two annotated fields through the matching binding class.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

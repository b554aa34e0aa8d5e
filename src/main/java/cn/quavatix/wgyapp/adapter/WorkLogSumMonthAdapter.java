/*
 * Fills each row of a list from one monthly summary entry: an avatar, a name and two counts shown
 * after the labels for submitted and not submitted. BaseQuickAdapter inflates item_sum_log_month
 * for each row and calls convert with that row's holder and data item. The holder's constructor
 * binds its four views through ButterKnife, so they are set before convert reads them.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.SumLogMonthModle;
import cn.quavatix.wgyapp.utils.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WorkLogSumMonthAdapter extends BaseQuickAdapter<SumLogMonthModle.DataBean.ListBean, WorkLogSumMonthAdapter.MyViewHolder> {
    private Context context;

    public WorkLogSumMonthAdapter(Context context, List<SumLogMonthModle.DataBean.ListBean> data) {
        super(R.layout.item_sum_log_month, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull WorkLogSumMonthAdapter.MyViewHolder helper, SumLogMonthModle.DataBean.ListBean item) {
        ImageUtils.loadImage(context, item.getAvatar(), helper.ivHeader);
        helper.tvName.setText(item.getLastname());
        // Each count follows a fixed label and one space, e.g. a submitted value of 3 gives "提交 3"
        // and a notsubmit value of 0 gives "未提交 0".
        helper.tvNum1.setText("提交 "+item.getSubmitted());
        helper.tvNum2.setText("未提交 "+item.getNotsubmit());
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num1)
        TextView tvNum1;
        @BindView(R.id.tv_num2)
        TextView tvNum2;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

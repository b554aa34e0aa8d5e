/*
 * Lists WorkLogBean entries in the item_sum_log_day layout, showing each person's avatar and name.
 * The library builds a MyViewHolder for each inflated row, and its constructor binds the four view
 * fields through ButterKnife. convert then loads the avatar with ImageUtils using the stored
 * Context and sets the name, each time a row is bound or reused.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.WorkLogBean;
import cn.quavatix.wgyapp.utils.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WorkLogSumDayAdapter extends BaseQuickAdapter<WorkLogBean, WorkLogSumDayAdapter.MyViewHolder> {

    private Context context;

    public WorkLogSumDayAdapter(Context context, List<WorkLogBean> list) {
        super(R.layout.item_sum_log_day, list);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, WorkLogBean item) {
        ImageUtils.loadImage(context, item.getAvatar(), myViewHolder.ivHeader);
        myViewHolder.tvName.setText(item.getLastname());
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

/*
 * Binds PingyiListModle list entries to rows of the item_pingyi_list layout, showing title, start
 * and end time and a coloured status label. BaseQuickAdapter creates a MyViewHolder per row, whose
 * constructor binds its view fields through ButterKnife, and then calls convert for each entry.
 * convert only writes into those fields.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.PingyiListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PingyiListAdapter extends BaseQuickAdapter<PingyiListModle.DataBean.ListBean, PingyiListAdapter.MyViewHolder> {

    /**
     * Used only to resolve colour resources in convert.
     */
    private Context context;

    public PingyiListAdapter(Context context, List<PingyiListModle.DataBean.ListBean> data) {
        super(R.layout.item_pingyi_list, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder holder, PingyiListModle.DataBean.ListBean listBean) {
        holder.tvTitle.setText(listBean.getTitle());
        holder.tvTimeStart.setText(listBean.getStartTime());
        holder.tvTimeEnd.setText(listBean.getEndTime());
//        1：未开始，2：进行中 ，3：已完成，4：已结束
        if (listBean.getStatus() == 2) {
            holder.tvState.setText("进行中");
            holder.ivArrow.setVisibility(View.VISIBLE);
            holder.tvState.setTextColor(context.getResources().getColor(R.color.default_greenColor));
        } else {
            holder.ivArrow.setVisibility(View.INVISIBLE);
            // Each known status sets both colour and text, because rows are recycled and would
            // otherwise keep the previous entry's label. A status outside 1 to 4 sets neither, so
            // such a row shows what the view last displayed.
            if (listBean.getStatus() == 1) {
                holder.tvState.setTextColor(context.getResources().getColor(R.color.gray_999999));
                holder.tvState.setText("未开始");
            }

            if (listBean.getStatus() == 3) {
                holder.tvState.setTextColor(context.getResources().getColor(R.color.blue_209DFF));
                holder.tvState.setText("已完成");

            }

            if (listBean.getStatus() == 4) {
                holder.tvState.setTextColor(context.getResources().getColor(R.color.default_redColor));
                holder.tvState.setText("已结束");
            }
        }
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time_start)
        TextView tvTimeStart;
        @BindView(R.id.tv_time_end)
        TextView tvTimeEnd;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

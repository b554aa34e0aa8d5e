/*
 * Lists per-department patrol counts, one item_patrol_sum row for each DeptCountBean. Each row
 * shows the department followed by "店", its count and its share. Views reach the holder through
 * ButterKnife.bind in the holder's constructor.
 */
package cn.quavatix.wgyapp.adapter.patrol_adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.PatrolSumModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 适配器列表
 */
public class PatrolSumAdapter extends BaseQuickAdapter<PatrolSumModle.DataBean.DeptCountBean, PatrolSumAdapter.MyViewHolder> {
    private Context context;

    public PatrolSumAdapter(Context context, List<PatrolSumModle.DataBean.DeptCountBean> list) {
        super(R.layout.item_patrol_sum, list);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder holder, PatrolSumModle.DataBean.DeptCountBean resultBean) {
        holder.tvStore.setText(resultBean.getDept() + "店");
        // Appending "" turns the count into text. An int passed straight to setText would be taken
        // as a string resource id.
        holder.tvNum.setText(resultBean.getCount() + "");
        // The share is shown exactly as the bean returns it, with no formatting here.
        holder.tvProportion.setText(resultBean.getShare());
    }

    /**
     * Holder for item_patrol_sum. Its three fields are filled by ButterKnife.bind and cleared by
     * the generated binding's unbind.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_proportion)
        TextView tvProportion;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}

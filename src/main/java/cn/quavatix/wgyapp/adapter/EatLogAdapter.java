/*
 * Lists EatLogBean entries in item_eat_log, each showing its log text under an optional month
 * heading. convert shows the heading only for items whose month is non-empty, which lets a list
 * carry the month on the first entry of each group. No click handling is attached.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.EatLogBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EatLogAdapter extends BaseQuickAdapter<EatLogBean, EatLogAdapter.MyViewHolder> {

    private Context context;

    public EatLogAdapter(Context context, List<EatLogBean> data) {
        super(R.layout.item_eat_log, data);
        this.context = context;

    }

    /**
     * Both branches set visibility, because a recycled holder might come from a row whose heading
     * was hidden.
     */
    @Override
    protected void convert(MyViewHolder holder, EatLogBean item) {

        // TextUtils.isEmpty treats null the same as "", so items with no month hide the heading
        // entirely instead of leaving an empty gap.
        if (TextUtils.isEmpty(item.getMonth())) {
            holder.tvTitle.setVisibility(View.GONE);
        } else {
            holder.tvTitle.setText(item.getMonth());
            holder.tvTitle.setVisibility(View.VISIBLE);
        }

        holder.tvLog.setText(item.getLog());
    }

    /**
     * The views are package-private so the binding class in this package can fill them.
     */
    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;


        @BindView(R.id.tv_log)
        TextView tvLog;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}

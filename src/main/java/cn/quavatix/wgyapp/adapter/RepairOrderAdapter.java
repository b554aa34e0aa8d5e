/*
 * Binds repair order list entries to item_repair_order rows and reports clicks on the person line
 * to a caller-supplied callback. BaseQuickAdapter creates MyViewHolder, bound through ButterKnife,
 * and calls convert for each entry. convert writes level, department code, type, title, creation
 * time and handler, then attaches a listener that forwards the row position to ICallBack. The
 * callback can be set at any time through setiCallBack, because the listener reads the field on
 * each click. Implementing LoadMoreModule enables the library's load-more support for this
 * adapter.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.RepairOrderListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RepairOrderAdapter extends BaseQuickAdapter<RepairOrderListModle.DataBean.ListBean, RepairOrderAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;
    /**
     * Null until setiCallBack is called; clicks before that are ignored.
     */
    private ICallBack iCallBack;


    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public RepairOrderAdapter(Context context, List<RepairOrderListModle.DataBean.ListBean> data) {
        super(R.layout.item_repair_order, data);
        this.context = context;
    }

    @Override
    protected void convert(final MyViewHolder holder, RepairOrderListModle.DataBean.ListBean listBean) {
        // Levels 1 to 3 each set both label and background. Any other level sets neither, leaving
        // what a recycled row last showed.
        if (listBean.getLevel() == 1) {
            holder.tvState.setText("一般");
            holder.tvState.setBackgroundColor(context.getResources().getColor(R.color.default_greenColor));
        }
        if (listBean.getLevel() == 2) {
            holder.tvState.setText("紧急");
            holder.tvState.setBackgroundColor(context.getResources().getColor(R.color.origin_fd9426));
        }
        if (listBean.getLevel() == 3) {
            holder.tvState.setText("非常紧急");
            holder.tvState.setBackgroundColor(context.getResources().getColor(R.color.red_DC153C));
        }
        holder.tvId.setText(listBean.getDeptCode());
        // Only type 1 gets the first label; every other value, including 0, gets the second.
        if (listBean.getType() == 1) {
            holder.tvType.setText("非资产");
        } else {
            holder.tvType.setText("资产");
        }
        holder.tvTitle.setText(listBean.getTitle());
        holder.tvTime.setText(listBean.getCreateAt());
        // String concatenation turns a null handler into the text null. For example, handler A
        // gives 负责人：A>>.
        holder.tvPerson.setText("负责人：" + listBean.getHandleBy() + ">>");
        // setFlags replaces all paint flags with just the underline flag, which also drops
        // anti-aliasing, so setAntiAlias must come after it to turn that back on.
        holder.tvPerson.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tvPerson.getPaint().setAntiAlias(true);


        // A new listener replaces the old one on every bind, so a recycled view never reports for
        // its former entry.
        holder.tvPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iCallBack != null) {
                    // The position is read at click time rather than captured at bind, so it stays
                    // correct after items move.
                    iCallBack.onClick(holder.getLayoutPosition());
                }
            }
        });
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_person)
        TextView tvPerson;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * 负责人点击回调
     */
    public interface ICallBack {
        /**
         * Receives the layout position of the holder whose person line was tapped.
         */
        void onClick(int position);
    }

}

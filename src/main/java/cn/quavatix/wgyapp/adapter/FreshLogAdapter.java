/*
 * Lists past count records, one row per history bean, showing the bill number, who made the count
 * and where, the time, the class name and the import status. convert sets every label on each
 * bind. The status label is derived from the numeric status.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.FreshHistoryListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 运营 日志中心
 */
public class FreshLogAdapter extends BaseQuickAdapter<FreshHistoryListModle.DataBean.ListBean, FreshLogAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public FreshLogAdapter(Context context, List<FreshHistoryListModle.DataBean.ListBean> data) {
        super(R.layout.item_fresh_history, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, FreshHistoryListModle.DataBean.ListBean data) {

        myViewHolder.tvOrderId.setText(data.getBillNumber());
        // Department code and person are joined by one space; for example, code D01 and person Li
        // show as "D01 Li".
        myViewHolder.tvPerson.setText(data.getDeptCode() + " " + data.getEnquiryBy());
        myViewHolder.tvDate.setText(data.getEnquiryTime());
        myViewHolder.tvClass.setText(data.getClassName());
        // Only status 0 gives the "not imported" label; any other value gives the "imported"
        // label.
        myViewHolder.tvState.setText(data.getStatus() == 0 ? "未导入百年" : "已导入百年");


    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_orderId)
        TextView tvOrderId;
        @BindView(R.id.tv_person)
        TextView tvPerson;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of orders, each row with an order number, an outDepart value, and planned and
 * actual quantities as text. The base adapter inflates item_order_electro and calls convert for
 * each row. convert copies the item's fields into the views that ButterKnife bound in
 * MyViewHolder, writing an empty string for a missing quantity. Load-more paging comes from
 * LoadMoreModule.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.OrderElectroModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderElectroAdapter extends BaseQuickAdapter<OrderElectroModle.DataBean.ListBean ,OrderElectroAdapter.MyViewHolder> implements LoadMoreModule {
    private Context context;

    public interface ICallBack {
        void onClick(int position);
    }
    /**
     * Position callback stored by setiCallBack; it is null until set.
     */
    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public OrderElectroAdapter(Context context, List<OrderElectroModle.DataBean.ListBean> data) {
        super(R.layout.item_order_electro, data);
        this.context = context;
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_code)
        TextView tvOrderCode;
        @BindView(R.id.tv_bumen)
        TextView tvBumen;
        @BindView(R.id.tv_yingshou)
        TextView tvYingshou;
        @BindView(R.id.tv_shishou)
        TextView tvShishou;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void convert(final MyViewHolder holder, OrderElectroModle.DataBean.ListBean item) {
        // The order number and outDepart are set on every bind, overwriting whatever a recycled
        // row showed before.
        holder.tvOrderCode.setText(item.getOrderNo());
        holder.tvBumen.setText(item.getOutDepart());
        // TextUtils.isEmpty treats null and "" alike. In either case the view's text is
        // cleared.
        if(!TextUtils.isEmpty(item.getPlanNum())){
            holder.tvYingshou.setText(item.getPlanNum());
        } else {
            holder.tvYingshou.setText("");
        }
        // The actual quantity follows the same rule as the planned one. Writing "" in the else
        // branch keeps a recycled row from showing the previous item's value.
        if(!TextUtils.isEmpty(item.getActualNum())){
            holder.tvShishou.setText(item.getActualNum());
        } else {
            holder.tvShishou.setText("");
        }
    }
}

/*
 * Lists clear-log entries from ClearLogListModle.DataBean.ListBean in the item_clear_log layout.
 * convert copies six fields of each entry into the row: goods name, barcode, goods code, creating
 * user, clearing user and clear date. ButterKnife fills the holder's views in MyViewHolder's
 * constructor.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.ClearLogListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ClearLogListAdapter extends BaseQuickAdapter<ClearLogListModle.DataBean.ListBean, ClearLogListAdapter.MyViewHolder> {
    private Context context;

    public ClearLogListAdapter(Context context, List<ClearLogListModle.DataBean.ListBean> data) {
        super(R.layout.item_clear_log, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder holder, ClearLogListModle.DataBean.ListBean item) {
        // All six views are rewritten on every bind, so no text carries over from a recycled row.
        holder.tvGoodsName.setText(item.getGoodsName());
        holder.tvBarcode.setText(item.getBarcode());
        holder.tvCode.setText(item.getGoodsCode());
        holder.tvAuthor.setText(item.getCreateUser());
        holder.tvClearPerson.setText(item.getClearUser());
        holder.tvClearDate.setText(item.getClearDate());
    }

    /**
     * Holder for one clear-log row; the constructor's bind call must run before convert touches
     * any field.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_barcode)
        TextView tvBarcode;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_clear_person)
        TextView tvClearPerson;
        @BindView(R.id.tv_clear_date)
        TextView tvClearDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

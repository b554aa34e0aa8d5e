/*
 * Lists InsertBainPreModle entries as rows of item_return_waitupload_list showing barcode, goods
 * name and count. BaseQuickAdapter builds a MyViewHolder per row, bound through ButterKnife, and
 * calls convert for each entry.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.InsertBainPreModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ReturnGoodsPreAdapter extends BaseQuickAdapter<InsertBainPreModle.DataBean.ListBean, ReturnGoodsPreAdapter.MyViewHolder> {


    public ReturnGoodsPreAdapter(List<InsertBainPreModle.DataBean.ListBean> data) {
        // Shares its row layout with ReturnGoodsWaitUploadAdapter, so both rely on the same three
        // view ids.
        super(R.layout.item_return_waitupload_list, data);

    }

    @Override
    protected void convert(MyViewHolder holder, InsertBainPreModle.DataBean.ListBean modle) {
        holder.tv_code.setText(modle.getBarcode());
        holder.tv_name.setText(modle.getGoodsName());
        // Appending an empty string turns the count into text. A bare int given to setText would
        // be taken as a string resource id instead.
        holder.tv_num.setText(modle.getNum() + "");
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_code)
        TextView tv_code;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_num)
        TextView tv_num;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

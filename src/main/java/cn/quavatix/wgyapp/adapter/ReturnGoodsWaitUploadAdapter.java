/*
 * Shows ReturnGoodsBean items as rows of item_return_waitupload_list with code, name and count.
 * BaseQuickAdapter creates a MyViewHolder per row, which binds its fields through ButterKnife. It
 * then calls convert for each bean.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.ReturnGoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ReturnGoodsWaitUploadAdapter extends BaseQuickAdapter<ReturnGoodsBean, ReturnGoodsWaitUploadAdapter.MyViewHolder> {


    public ReturnGoodsWaitUploadAdapter(List<ReturnGoodsBean> data) {
        // Uses the same row layout as ReturnGoodsPreAdapter, so a change to that layout affects
        // both.
        super(R.layout.item_return_waitupload_list, data);

    }

    @Override
    protected void convert(MyViewHolder holder, ReturnGoodsBean modle) {
        holder.tv_code.setText(modle.getCode());
        holder.tv_name.setText(modle.getName());
        // The count is passed to setText exactly as the bean returns it, with no conversion.
        holder.tv_num.setText(modle.getNum());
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

/*
 * Shows the title and value pairs of one inventory item as cells of the nested grid inside each
 * outer row. convert copies a field bean's title into the key label and its value into the value
 * label. The holder obtains both labels through the view binding when it is created.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.FreshAllModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 运营 全分类适配
 */
public class FreshAllChildAdapter extends BaseQuickAdapter<FreshAllModle.DataBean.ListBean.FieldsBean, FreshAllChildAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    /**
     * The list passed in becomes the adapter's data, so the cells follow the fields list of the
     * item being bound.
     */
    public FreshAllChildAdapter(Context context, List<FreshAllModle.DataBean.ListBean.FieldsBean> data) {
        super(R.layout.item_fresh_all_child, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, FreshAllModle.DataBean.ListBean.FieldsBean data) {

        // Title and value are written on every bind, so a recycled cell never keeps the text of an
        // earlier field.
        myViewHolder.tvKey.setText(data.getTitle());
        myViewHolder.tvValue.setText(data.getValue());
    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_key)
        TextView tvKey;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows asset detail rows using the item_assets_list layout, with load-more support from the base
 * library. The base adapter inflates each row and builds a MyViewHolder, whose constructor binds
 * nine TextViews through the generated binding. convert then copies one list item's fields into
 * those views on every bind, including when a holder is recycled. Since every view is set on every
 * bind, no text from a previous row carries over.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.AssetsListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AssetsListAdapter extends BaseQuickAdapter<AssetsListModle.DataBean.ListBean, AssetsListAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public AssetsListAdapter(Context context, List<AssetsListModle.DataBean.ListBean> data) {
        super(R.layout.item_assets_list, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder helper, AssetsListModle.DataBean.ListBean item) {
        // Each getter's value is set as is; a null value leaves the TextView empty.
        helper.tvName.setText(item.getZcmc());

        helper.tvCode.setText(item.getZcbm());

        helper.tvClass.setText(item.getSybm());

        helper.tvSize.setText(item.getYssl());

        // Two values joined by one space; a null value shows as "null", for example "null X1".
        helper.tvStyle.setText(item.getPp() + " " + item.getGgxh());

        helper.tvDanwei.setText(item.getJldw());
        helper.tvDanwei.setText(item.getJldw());

        helper.tvState.setText(item.getZczt());

        helper.tvDate.setText(item.getGzrq());
        helper.tvAddr.setText(item.getCfdd());
    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_style)
        TextView tvStyle;
        @BindView(R.id.tv_danwei)
        TextView tvDanwei;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_addr)
        TextView tvAddr;
        @BindView(R.id.tv_date)
        TextView tvDate;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

/*
 * Shows goods details as rows of two labels, title on the left and value on the right, using the
 * item_fresh_infos_index layout. convert fills both labels from the bound bean each time a row is
 * bound. The holder receives the labels from the view binding in its constructor.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.FreshGoodsInfosModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 运营 首页详情列表
 */
public class FreshIndexGoodsInfosAdapter extends BaseQuickAdapter<FreshGoodsInfosModle.DataBean.ListBean, FreshIndexGoodsInfosAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public FreshIndexGoodsInfosAdapter(Context context, List<FreshGoodsInfosModle.DataBean.ListBean> data) {
        super(R.layout.item_fresh_infos_index, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, FreshGoodsInfosModle.DataBean.ListBean data) {

        // Both labels are overwritten on every bind, so a recycled row shows only the current
        // bean's title and value.
        myViewHolder.tvLeft.setText(data.getTitle());
        myViewHolder.tvRight.setText(data.getValue());


    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_right)
        TextView tvRight;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

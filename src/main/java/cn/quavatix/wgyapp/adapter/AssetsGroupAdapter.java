/*
 * Shows asset summary rows using the item_assets_group layout. The base quick adapter inflates
 * each row and builds a MyViewHolder, whose constructor binds tv_name. It then calls convert to
 * write one item into that holder, and LoadMoreModule adds the library's load-more support.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.AssetsHuizongModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AssetsGroupAdapter extends BaseQuickAdapter<AssetsHuizongModle.DataBean.ListBean, AssetsGroupAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public AssetsGroupAdapter(Context context, List<AssetsHuizongModle.DataBean.ListBean> data) {
        super(R.layout.item_assets_group, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder helper, AssetsHuizongModle.DataBean.ListBean item) {
        // Example: name "Desk" with total 12 shows "Desk( 12 )"; a null name shows as "null( 12
        // )".
        helper.tvName.setText(item.getZcmc() + "( " + item.getTotal() + " )");
    }


    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

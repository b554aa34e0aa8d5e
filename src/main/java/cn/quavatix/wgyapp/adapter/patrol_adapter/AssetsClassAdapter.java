package cn.quavatix.wgyapp.adapter.patrol_adapter;

import android.content.Context;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.AssetsClassModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Detail rows of the department's assets, in the same row layout as the asset search list.
 * LoadMoreModule lets the screen page through them.
 */
public class AssetsClassAdapter extends BaseQuickAdapter<AssetsClassModle.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public AssetsClassAdapter(Context context, List<AssetsClassModle.DataBean.ListBean> data) {
        super(R.layout.item_assets_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetsClassModle.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getZcmc());
        helper.setText(R.id.tv_code, item.getZcbm());
        helper.setText(R.id.tv_class, item.getSybm());
        helper.setText(R.id.tv_size, item.getYssl());
        // Brand and model are joined with one space.
        helper.setText(R.id.tv_style, item.getPp() + " " + item.getGgxh());
        helper.setText(R.id.tv_danwei, item.getJldw());
        helper.setText(R.id.tv_state, item.getZczt());
        helper.setText(R.id.tv_date, item.getGzrq());
        helper.setText(R.id.tv_addr, item.getCfdd());
    }
}

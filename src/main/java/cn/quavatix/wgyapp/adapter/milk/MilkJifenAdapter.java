package cn.quavatix.wgyapp.adapter.milk;

import android.content.Context;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.MilkJifenListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Lists a customer's point records, one page at a time: the goods, the points and the time. The
 * load-more module asks the screen for the next page.
 */
public class MilkJifenAdapter extends BaseQuickAdapter<MilkJifenListModle.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public MilkJifenAdapter(Context context, List<MilkJifenListModle.DataBean.ListBean> data) {
        super(R.layout.item_milk_jifen_log, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MilkJifenListModle.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.tv_store, item.getDeptCode());
        helper.setText(R.id.tv_jifen, item.getPoints() + "");
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}

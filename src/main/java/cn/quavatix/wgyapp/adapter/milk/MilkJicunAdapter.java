/*
 * Fills each row with one stored-goods record from the list given at construction, writing every
 * field into its own text view of item_milk_jicun_log; the counts are turned into text first.
 */
package cn.quavatix.wgyapp.adapter.milk;

import android.content.Context;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.MilkJicunListChildModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Lists the records of one stored order: what was stored, what was taken away, by which store and
 * when. Read only.
 */
public class MilkJicunAdapter extends BaseQuickAdapter<MilkJicunListChildModle.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    public MilkJicunAdapter(Context context, List<MilkJicunListChildModle.DataBean.ListBean> data) {
        // BaseQuickAdapter inflates this layout once for each row it creates.
        super(R.layout.item_milk_jicun_log, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MilkJicunListChildModle.DataBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getGoodsName());
        helper.setText(R.id.tv_code, item.getBarcode());
        helper.setText(R.id.tv_store, item.getDeptCode());
        // Appending an empty string turns a count of 3 into "3", so setText shows the number
        // instead of looking it up as a string resource id.
        helper.setText(R.id.tv_jicun, item.getCheckNum() + "");
        helper.setText(R.id.tv_get_num, item.getGetNum() + "");
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}

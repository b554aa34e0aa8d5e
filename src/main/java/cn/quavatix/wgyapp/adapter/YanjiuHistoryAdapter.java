/*
 * Fills each row of a list, inflated from item_yanjiu_history, with nine fields of one history
 * entry: department name and code, barcode, number, box number, purchase date, money and the
 * customer's name and mobile. convert copies each getter straight into its TextView, with no
 * formatting or null check of its own. The holder binds those views in its constructor before
 * convert is first called, and LoadMoreModule marks the adapter for paged loading through
 * BaseQuickAdapter.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.YanjiuHistoryModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class YanjiuHistoryAdapter extends BaseQuickAdapter<YanjiuHistoryModle.DataBean.ListBean, YanjiuHistoryAdapter.MyViewHolder> implements LoadMoreModule {
    private Context context;

    public YanjiuHistoryAdapter(Context context, List<YanjiuHistoryModle.DataBean.ListBean> data) {
        super(R.layout.item_yanjiu_history, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, YanjiuHistoryModle.DataBean.ListBean item) {
        // View names and shown data differ: tvGoodsName gets the department name, tvSize the
        // number and tvNum the money, so follow this mapping, not the names, when editing the
        // layout.
        helper.tvGoodsName.setText(item.getDeptName());
        helper.tvCode.setText(item.getBarcode());
        helper.tvCodeStore.setText(item.getDeptCode());
        helper.tvSize.setText(item.getNum());
        helper.tvCodeBox.setText(item.getBoxNumber());
        helper.tvDate.setText(item.getBoughtDate());
        helper.tvNum.setText(item.getMoney());
        helper.tvName.setText(item.getCustomerName());
        helper.tvMobile.setText(item.getCustomerMobile());
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_code_store)
        TextView tvCodeStore;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_code_box)
        TextView tvCodeBox;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

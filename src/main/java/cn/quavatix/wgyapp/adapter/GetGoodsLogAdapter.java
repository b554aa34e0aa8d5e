/*
 * Lists enquiry log records: convert copies the bill number, barcode, goods name, recommend and
 * enquiry figures, enquiry time and person from each bean into the row's text views. The holder
 * gets those views through ButterKnife in its constructor, and load-more support comes from the
 * LoadMoreModule interface on BaseQuickAdapter.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.GetGoodsLogModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GetGoodsLogAdapter extends BaseQuickAdapter<GetGoodsLogModle.DataBean.ListBean, GetGoodsLogAdapter.MyViewHolder> implements LoadMoreModule {
    private Context context;

    public GetGoodsLogAdapter(Context context, List<GetGoodsLogModle.DataBean.ListBean> data) {
        super(R.layout.item_junyijia_log, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, GetGoodsLogModle.DataBean.ListBean item) {
        myViewHolder.tvCode.setText(item.getBillNumber());
        myViewHolder.tvBarcode.setText(item.getBarcode());
        myViewHolder.tvGoodsName.setText(item.getGoodsName());
        // Appending an empty string turns the value into a String, so setText receives text; a
        // bare int would instead be taken as a string resource id, and a null value shows as
        // "null".
        myViewHolder.tvSize1.setText(item.getRecommend() + "");
        myViewHolder.tvSize2.setText(item.getEnquiryNum() + "");
        myViewHolder.tvDate.setText(item.getEnquiryTime());
        myViewHolder.tvPerson.setText(item.getEnquiryBy());
    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_barcode)
        TextView tvBarcode;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_size1)
        TextView tvSize1;
        @BindView(R.id.tv_size2)
        TextView tvSize2;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_person)
        TextView tvPerson;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

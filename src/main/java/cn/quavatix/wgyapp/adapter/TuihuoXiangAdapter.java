/*
 * Displays the box lines returned in ReturnGoodsGetBoxCodeModle, one row per ListBean in the
 * item_tuihuo_xiangzi layout. Each row shows the box number, barcode, goods name and quantity. The
 * library creates a MyViewHolder for each inflated row, which binds its fields, and convert fills
 * them whenever a row is shown or reused.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.ReturnGoodsGetBoxCodeModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TuihuoXiangAdapter extends BaseQuickAdapter<ReturnGoodsGetBoxCodeModle.DataBean.ListBean, TuihuoXiangAdapter.MyViewHolder> {

    private Context context;

    public TuihuoXiangAdapter(Context context, List<ReturnGoodsGetBoxCodeModle.DataBean.ListBean> list) {
        super(R.layout.item_tuihuo_xiangzi, list);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, ReturnGoodsGetBoxCodeModle.DataBean.ListBean item) {
        myViewHolder.tvBoxCode.setText(item.getBox_number());
        myViewHolder.tvCode.setText(item.getBarcode());
        myViewHolder.tvName.setText(item.getGoods_name());
        // Appending "" makes the argument a String. If getNum returns an int, passing it alone
        // would pick setText(int), which looks up a string resource by id.
        myViewHolder.tvNum.setText(item.getNum() + "");
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_box_code)
        TextView tvBoxCode;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

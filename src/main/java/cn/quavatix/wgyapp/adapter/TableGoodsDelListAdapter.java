/*
 * Shows TableGoodsDelBean items as item_table_goods_del_list rows with barcode, shelf position,
 * three numbers and goods name. BaseQuickAdapter creates a MyViewholder per row, bound through
 * ButterKnife, and calls convert for each bean.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.TableGoodsDelBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TableGoodsDelListAdapter extends BaseQuickAdapter<TableGoodsDelBean, TableGoodsDelListAdapter.MyViewholder> {
    public TableGoodsDelListAdapter(List<TableGoodsDelBean> data) {
        super(R.layout.item_table_goods_del_list, data);
    }

    @Override
    protected void convert(MyViewholder viewholder, TableGoodsDelBean bean) {
        // The barcode is shown in the shelf view.
        viewholder.tvShelve.setText(bean.getBarcode());
        // Builds a row and column label; rowNo 2 and colNo 5 give 第2层-第5个.
        viewholder.tvLocation.setText("第"+bean.getRowNo()+"层-第"+bean.getColNo()+"个");
        // Joins the three numbers with slashes, so 10, 20 and 30 give 10 / 20 / 30. Because the
        // result is a string, setText does not read a number as a resource id.
        viewholder.tvSize.setText(bean.getNum1()+" / "+bean.getNum2()+" / "+bean.getNum3());
        viewholder.tvGoodsName.setText(bean.getGoodsName());
    }

    static class MyViewholder extends BaseViewHolder {
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_shelve)
        TextView tvShelve;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_size)
        TextView tvSize;

        public MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

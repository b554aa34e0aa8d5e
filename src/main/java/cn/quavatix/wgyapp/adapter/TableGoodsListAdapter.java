/*
 * Shows a list of shelf goods records, one row per ListBean, using the item_table_goods_list
 * layout. The library inflates that layout for each row and builds a MyViewholder from it, and
 * that holder's constructor binds the TextView fields. convert then copies the record's values
 * into those views each time a row is shown or reused.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.TablesGoodsListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TableGoodsListAdapter extends BaseQuickAdapter<TablesGoodsListModle.DataBean.ListBean, TableGoodsListAdapter.MyViewholder> {
    public TableGoodsListAdapter(List<TablesGoodsListModle.DataBean.ListBean> list) {
        super(R.layout.item_table_goods_list, list);
    }

    @Override
    protected void convert(MyViewholder viewholder, TablesGoodsListModle.DataBean.ListBean item) {
        viewholder.tvShelve.setText(item.getShelveNo());
        // Builds the location text from the row and column numbers. For example, row 3 and column
        // 5 give "第3层-第5个".
        viewholder.tvLocation.setText("第" + item.getRowNo() + "层-" + "第" + item.getColNo() + "个");
        // The three numbers are joined with slashes, so 10, 20 and 30 show as "10 / 20 / 30".
        viewholder.tvSize.setText(item.getNum1() + " / " + item.getNum2() + " / " + item.getNum3());
        viewholder.tvGoodsCode.setText(item.getGoodsCode());
        viewholder.tvPerson.setText(item.getLastUpdateBy());
    }

    static class MyViewholder extends BaseViewHolder {

        @BindView(R.id.tv_shelve)
        TextView tvShelve;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_goods_code)
        TextView tvGoodsCode;
        @BindView(R.id.tv_person)
        TextView tvPerson;

        public MyViewholder(View view) {
            super(view);

            // ButterKnife.bind finds the matching TableGoodsListAdapter$MyViewholder_ViewBinding
            // class for this holder and runs it, so every field is set before convert reads it.
            ButterKnife.bind(this, view);
        }
    }
}

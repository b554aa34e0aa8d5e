/*
 * Lists goods records from TableNoSettingModle in rows of the item_goods_no_setting layout, and
 * reports taps on each row's tvGo view to an optional ICallBack. The owner creates the adapter
 * with the data list and may call setiCallBack at any time. convert fills each row's text and
 * installs a click listener that forwards the row's position. Until a callback is set, taps are
 * ignored.
 */
package cn.quavatix.wgyapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.TableNoSettingModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TableGoodsNoSettingAdapter extends BaseQuickAdapter<TableNoSettingModle.DataBean.ListBean, TableGoodsNoSettingAdapter.MyViewholder> {
    /**
     * Receives the position of the row whose tvGo view was tapped, which the receiver maps back to
     * the data list.
     */
    public interface ICallBack {
        void onClick(int pos);
    }

    /**
     * Read at click time, not at bind time, so setting or replacing it also affects rows already
     * on screen.
     */
    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public TableGoodsNoSettingAdapter(List<TableNoSettingModle.DataBean.ListBean> list) {
        super(R.layout.item_goods_no_setting, list);
    }

    @Override
    protected void convert(MyViewholder myViewholder, TableNoSettingModle.DataBean.ListBean item) {
        myViewholder.tvShelve.setText(item.getShelveNo());
        // Location text: for example, row 2 and column 4 give "第2层-第4个".
        myViewholder.tvLocation.setText("第" + item.getRowNo() + "层-" + "第" + item.getColNo() + "个");
        myViewholder.tvGoodsCodeScan.setText(item.getBarcode());
        myViewholder.tvGoodsCode.setText(item.getGoodsCode());
        myViewholder.tvName.setText(item.getGoodsName());
        myViewholder.tvSize.setText(item.getNum1() + " / " + item.getNum2() + " / " + item.getNum3());
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a reused row never reports a stale item.
        myViewholder.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iCallBack != null) {
                    // getLayoutPosition is read when the tap happens, so the value follows any
                    // move of the row since it was bound.
                    iCallBack.onClick(myViewholder.getLayoutPosition());
                }
            }
        });
    }

    static class MyViewholder extends BaseViewHolder {
        @BindView(R.id.tv_shelve)
        TextView tvShelve;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_goods_code_scan)
        TextView tvGoodsCodeScan;
        @BindView(R.id.tv_goods_code)
        TextView tvGoodsCode;
        @BindView(R.id.tv_name_left)
        TextView tvNameLeft;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.tv_go)
        TextView tvGo;

        public MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

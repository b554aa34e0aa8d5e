/*
 * Shows one row for each GoodsDifferenceModle.DataBean.ListBean, with the base class inflating
 * item_diff_goods and ButterKnife binding the holder's views in its constructor. convert copies
 * the item's fields into the row and sets whether et_shishou can be edited and which background
 * btnOk gets. Pressing btnOk hands the row's position and the current text of et_shishou to the
 * callback given through setiCallBack. The adapter also implements LoadMoreModule, the library's
 * load-more interface.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.GoodsDifferenceModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DiffGoodsAdapter extends BaseQuickAdapter<GoodsDifferenceModle.DataBean.ListBean, DiffGoodsAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;


    /**
     * Receives the row position and the raw text of et_shishou, which may be empty or non-numeric
     * since nothing here checks it.
     */
    public interface ICallBack {
        public void onClick(int position, String string);
    }


    /**
     * May stay null, and every use checks it first, so clicks before setiCallBack do nothing.
     */
    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public DiffGoodsAdapter(Context context, List<GoodsDifferenceModle.DataBean.ListBean> data) {
        super(R.layout.item_diff_goods, data);
        this.context = context;

    }

    /**
     * Runs each time a row is shown, including on recycled holders. For that reason every varied
     * state below is set in both branches, so no state from a previous row can remain.
     */
    @Override
    protected void convert(MyViewHolder holder, GoodsDifferenceModle.DataBean.ListBean item) {
        holder.tvName.setText(item.getGoodsName());
        holder.tvOrderCode.setText(item.getOrderNo());
        holder.tvGoodsCode.setText(item.getBarcode());
        holder.tvBumen.setText(item.getClassNo());
        holder.tvBaozhuang.setText(item.getPackRate());
        holder.tvDanwei.setText(item.getUnit());
        holder.tvDanwei1.setText(item.getUnit());
        holder.tvDanwei2.setText(item.getUnit());
        holder.tvYingshou.setText(item.getPlanNum());
        // Overwrites anything typed into a recycled row with this item's actual number.
        holder.et_shishou.setText(item.getActualNum());

        // Only a canHandle value of exactly 1 makes the field editable. Every other value, 0, 2 or
        // anything else, disables it.
        if (item.getCanHandle() == 1) {
            holder.et_shishou.setEnabled(true);
        } else {
            holder.et_shishou.setEnabled(false);

        }
        // Status 2 gets the gray background and every other status gets the blue one. Only the
        // look changes, because the listener below is attached in both cases.
        if (item.getStatus() == 2) {
            holder.btnOk.setBackgroundResource(R.drawable.rectangle_gray_gray_5);
        } else {
            holder.btnOk.setBackgroundResource(R.drawable.button_bg_blue);
        }
        // A new listener replaces the one left by the row this holder showed before.
        holder.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String shishou = holder.et_shishou.getText().toString();

                if (iCallBack != null) {
                    // The position is read when the click happens, not at bind time, so it stays
                    // correct after rows above are added or removed.
                    iCallBack.onClick(holder.getLayoutPosition(), shishou);
                }
            }
        });


        //输入框获取焦点并移动光标
        holder.et_shishou.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Moving the cursor to the end on focus lets the user add to or erase the shown number
            // directly. For example, the text "12" puts the cursor at index 2.
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    //设置光标位置
                    holder.et_shishou.setSelection(holder.et_shishou.getText().length());
                }
            }
        });
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them.
     */
    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_order_code)
        TextView tvOrderCode;

        @BindView(R.id.tv_goods_code)
        TextView tvGoodsCode;

        @BindView(R.id.tv_bumen)
        TextView tvBumen;

        @BindView(R.id.tv_baozhuang)
        TextView tvBaozhuang;

        @BindView(R.id.tv_danwei)
        TextView tvDanwei;

        @BindView(R.id.tv_danwei1)
        TextView tvDanwei1;

        @BindView(R.id.tv_danwei2)
        TextView tvDanwei2;

        @BindView(R.id.tv_yingshou)
        TextView tvYingshou;

        @BindView(R.id.et_shishou)
        EditText et_shishou;

        @BindView(R.id.btn_ok)
        Button btnOk;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}

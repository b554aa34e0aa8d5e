/*
 * Shows one row for each DiffGoodsSelectModle.DataBean.ListBean in item_diff_goods_select, with
 * its views bound by ButterKnife in the holder constructor. convert fills the row, decides whether
 * et_shishou is editable and what it starts with, and picks btnOk's background from the status. A
 * btnOk press passes the row's layout position and et_shishou's text to the callback set through
 * setiCallBack, if one is set. The adapter also implements LoadMoreModule, the library's load-more
 * interface.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.DiffGoodsSelectModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DiffGoodsSelectAdapter extends BaseQuickAdapter<DiffGoodsSelectModle.DataBean.ListBean, DiffGoodsSelectAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;


    /**
     * Called with the row's position and the text in et_shishou at the moment btnOk is pressed.
     */
    public interface ICallBack {
        public void onClick(int position, String string);
    }


    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public DiffGoodsSelectAdapter(Context context, List<DiffGoodsSelectModle.DataBean.ListBean> data) {
        super(R.layout.item_diff_goods_select, data);
        this.context = context;

    }

    /**
     * Runs for every row shown and for every reuse of a holder, so each branch sets both the text
     * and the enabled state.
     */
    @Override
    protected void convert(MyViewHolder holder, DiffGoodsSelectModle.DataBean.ListBean item) {
        holder.tvName.setText(item.getGoodsName());
        // tvGoodsCode shows the order number in this list, not a barcode.
        holder.tvGoodsCode.setText(item.getOrderNo());
        holder.tvBaozhuang.setText(item.getPackRate());
        holder.tvDanwei.setText(item.getUnit());
        holder.tvDanwei1.setText(item.getUnit());
        holder.tvDanwei2.setText(item.getUnit());
        holder.tvYingshou.setText(item.getPlanNum());

        // Only a canHandle of exactly 1 allows editing.
        if (item.getCanHandle() == 1) {
            holder.et_shishou.setEnabled(true);
            // TextUtils.isEmpty is true for both null and "". For example, an actual number of
            // null or "" shows "0", while "5" shows "5".
            if (TextUtils.isEmpty(item.getActualNum())) {
                holder.et_shishou.setText("0");
            } else {
                holder.et_shishou.setText(item.getActualNum());
            }

        } else {
            // Clearing the text stops a recycled holder from showing the previous row's number. As
            // a result, a btnOk press on a disabled row sends "".
            holder.et_shishou.setText("");
            holder.et_shishou.setEnabled(false);

        }
        // Status 2 gets the gray background and every other value gets the blue one. The click
        // listener is attached either way.
        if (item.getStatus() == 2) {
            holder.btnOk.setBackgroundResource(R.drawable.rectangle_gray_gray_5);
        } else {
            holder.btnOk.setBackgroundResource(R.drawable.button_bg_blue);
        }
        holder.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String shishou = holder.et_shishou.getText().toString();

                if (iCallBack != null) {
                    // getLayoutPosition is read at click time, so rows added or removed above do
                    // not shift the reported position.
                    iCallBack.onClick(holder.getLayoutPosition(), shishou);
                }
            }
        });


        //输入框获取焦点并移动光标
        holder.et_shishou.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Putting the cursor after the last character lets the user edit the preset value,
                // such as the default "0", without tapping to place it.
                if (hasFocus) {
                    //设置光标位置
                    holder.et_shishou.setSelection(holder.et_shishou.getText().length());
                }
            }
        });
    }

    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_goods_code)
        TextView tvGoodsCode;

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

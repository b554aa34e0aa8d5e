/*
 * Lists the goods lines of an order, one row per item. Each row shows name, barcode, pack rate,
 * unit, a planned quantity, an editable actual quantity and a confirm button. convert fills the
 * row from its ListBean, enables the quantity field only when canHandle is 1, and picks the button
 * background from status. A tap on the button reads the typed text and hands it, with the row
 * position, to the ICallBack set through setiCallBack. Without a callback the tap does nothing.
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
import cn.quavatix.wgyapp.modle.OrderElecDetailModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderElecDetailAdapter extends BaseQuickAdapter<OrderElecDetailModle.DataBean.ListBean ,OrderElecDetailAdapter.MyViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * Optional receiver for confirm taps; it stays null until setiCallBack is called.
     */
    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public OrderElecDetailAdapter(Context context, List<OrderElecDetailModle.DataBean.ListBean> data) {
        super(R.layout.item_order_elec_detail, data);
        this.context = context;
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected void convert(final MyViewHolder myViewHolder, OrderElecDetailModle.DataBean.ListBean item) {
        myViewHolder.tvName.setText(item.getGoodsName());
        myViewHolder.tvGoodsCode.setText(item.getBarcode());
        myViewHolder.tvBaozhuang.setText(item.getPackRate());
        myViewHolder.tvDanwei.setText(item.getUnit());
        myViewHolder.tvDanwei1.setText(item.getUnit());
        myViewHolder.tvDanwei2.setText(item.getUnit());
        myViewHolder.tvYingshou.setText(item.getPlanNum());
        myViewHolder.et_shishou.setText(item.getActualNum());
        // canHandle 1 enables editing; any other value, such as 0 or 2, leaves the field
        // read-only. Both branches set the state explicitly so that a recycled row does not keep
        // the previous item's setting.
        if(item.getCanHandle()==1){
            myViewHolder.et_shishou.setEnabled(true);
        }else {
            myViewHolder.et_shishou.setEnabled(false);
        }
        // status 2 gives the gray background and every other status the blue one. The click
        // listener below is attached in both cases.
        if(item.getStatus()==2){
            myViewHolder.btnOk.setBackgroundResource(R.drawable.rectangle_gray_gray_5);
        }else {
            myViewHolder.btnOk.setBackgroundResource(R.drawable.button_bg_blue);
        }
        myViewHolder.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, not at bind time, so the callback gets what the
                // user typed. That can differ from the item's actual quantity, and it may be
                // empty.
                String s =  myViewHolder.et_shishou.getText().toString();
                if(iCallBack!=null){
                    // getLayoutPosition is read when the tap happens, so the position reflects
                    // where the row sits now rather than where it was when bound.
                    iCallBack.onClick(myViewHolder.getLayoutPosition(),s);
                }
            }
        });
        myViewHolder.et_shishou.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // On gaining focus the cursor moves to the end of the text; for example, after
                    // "12" it sits at index 2.
                    myViewHolder.et_shishou.setSelection(myViewHolder.et_shishou.getText().length());
                }
            }
        });
    }

    /**
     * Receives the tapped row's position and the raw, unparsed text of its quantity field.
     */
    public interface ICallBack {
        void onClick(int pos, String yingshou);
    }
}

/*
 * Lists stored-goods records from MilkJicunListModle for collection. Each row shows the order
 * number, department code, goods name, barcode, purchase time and stored count. The
 * AmountViewForCart in each row writes the chosen quantity back into its ListBean through
 * setGetNum, so the data list itself carries the quantities to collect. Rows for staff not of this
 * store hide the control and show a red warning instead.
 */
package cn.quavatix.wgyapp.adapter.milk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.MilkJicunListModle;
import cn.quavatix.wgyapp.view.AmountViewForCart;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MilkGetAdapter extends BaseQuickAdapter<MilkJicunListModle.DataBean.ListBean, MilkGetAdapter.MyViewHolder> {
    private Context context;

    public MilkGetAdapter(Context context, List<MilkJicunListModle.DataBean.ListBean> data) {
        super(R.layout.item_milk_get, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder helper, MilkJicunListModle.DataBean.ListBean item) {
        helper.tvDanju.setText(item.getOrderNo());
        helper.tvStore.setText(item.getDeptCode());
        helper.tvName.setText(item.getGoodsName());
        helper.tvCode.setText(item.getBarcode());
        helper.tvCode.setText(item.getBarcode());
        helper.tvTime.setText(item.getBuyTime());
        helper.tvJicun.setText(item.getCheckNum() + "");
        // The stored count is passed to the control as its goods storage value, alongside the same
        // number shown as text.
        helper.amountView.setGoods_storage(item.getCheckNum());
        // The listener is set on every bind, so a recycled row's control writes to the bean it now
        // shows, not the one it showed before. The bean is the only place this adapter keeps the
        // chosen amount.
        helper.amountView.setOnAmountChangeListener(new AmountViewForCart.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                item.setGetNum(amount);
            }
        });
        // An ourStore value of 0 hides the quantity control; any other value shows it. Both
        // branches set text, colour and visibility, so a recycled row never keeps the other state.
        if (item.getOurStore() == 0) {
            //非本店员工
            helper.tvWarning.setText("(非本店员工，无权限操作)");
            helper.tvWarning.setTextColor(context.getResources().getColor(R.color.default_redColor));
            helper.amountView.setVisibility(View.GONE);
        } else {
            helper.tvWarning.setText("本次领取：");
            helper.tvWarning.setTextColor(context.getResources().getColor(R.color.color_323232));
            helper.amountView.setVisibility(View.VISIBLE);
        }

    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_danju)
        TextView tvDanju;
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_jicun)
        TextView tvJicun;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_warning)
        TextView tvWarning;
        @BindView(R.id.amount_view)
        AmountViewForCart amountView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

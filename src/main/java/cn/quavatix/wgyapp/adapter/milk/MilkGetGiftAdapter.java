/*
 * Lists gift items from MilkGetGiftModle, each with name, points and a quantity control. When the
 * control's amount changes, the adapter compares the new amount with the item's stored size. It
 * then reports the row position to the ICallBack as an add or a subtract, and only after that
 * stores the new amount. Each item's enable flag decides whether its increase button works.
 */
package cn.quavatix.wgyapp.adapter.milk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.MilkGetGiftModle;
import cn.quavatix.wgyapp.view.AmountViewForCart;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MilkGetGiftAdapter extends BaseQuickAdapter<MilkGetGiftModle.DataBean.ListBean, MilkGetGiftAdapter.MyViewHolder> {
    private Context context;
    /**
     * Receives the add and subtract events. It is read only inside the amount listener, so
     * setiCallBack has to be called before the user changes any quantity.
     */
    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public MilkGetGiftAdapter(Context context, List<MilkGetGiftModle.DataBean.ListBean> data) {
        super(R.layout.item_milk_gift, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder helper, MilkGetGiftModle.DataBean.ListBean item) {
        helper.tvName.setText(item.getItemName());
        helper.tvJifen.setText(item.getPoints() + "");
        // The control starts from the item's stored size, so quantities survive rebinding and
        // scrolling.
        helper.amountView.setNum(item.getSize());
        helper.amountView.setOnAmountChangeListener(new AmountViewForCart.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                // The callback runs before setSize, so the bean still holds the old size. For
                // example, with size 2, an amount of 1 calls onSub and an amount of 3 calls onAdd.
                // An amount equal to the size also goes to onAdd.
                if (item.getSize() > amount) {
                    // The value passed to both callbacks is the row's layout position at the time
                    // of the change.
                    iCallBack.onSub(helper.getLayoutPosition());
                } else {
                    iCallBack.onAdd(helper.getLayoutPosition());
                }
                item.setSize(amount);
            }
        });
        // An enable value of 1 turns the increase button off; any other value turns it on. Both
        // branches set the button, so a recycled row does not keep the previous item's state.
        if (item.getEnable() == 1) {
            helper.amountView.setBtnIncreaseEnabled(false);
        } else {
            helper.amountView.setBtnIncreaseEnabled(true);
        }

    }


    /**
     * Notified with a row's layout position when that gift's quantity goes down (onSub) or goes up
     * or stays the same (onAdd).
     */
    public static interface ICallBack {
        void onAdd(int size);

        void onSub(int size);

    }
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_jifen)
        TextView tvJifen;
        @BindView(R.id.amount_view)
        AmountViewForCart amountView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}

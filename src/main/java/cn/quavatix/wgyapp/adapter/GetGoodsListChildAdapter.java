/*
 * Shows goods rows with an editable order quantity, keeping each row's typed text in its list
 * bean. convert fills the labels from the bean, gives the input an error background when the
 * bean's state is 1, and hides the pack row when its value is "0". It then rewires the input: a
 * focus listener posts GetGoodsNumRefreshEvent on the default EventBus, and a fresh TextWatcher
 * writes edits back to the bean. Because holders are reused, each bind tags the input with the
 * current position and removes the previous watcher.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.event.GetGoodsNumRefreshEvent;
import cn.quavatix.wgyapp.modle.GetGoodsChildModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetGoodsListChildAdapter extends BaseQuickAdapter<GetGoodsChildModle.DataBean.ListBean, GetGoodsListChildAdapter.MyViewHolder> implements LoadMoreModule {
    private Context context;
    private int state;

    public void setState(int state) {
        this.state = state;
    }

    public GetGoodsListChildAdapter(Context context, List<GetGoodsChildModle.DataBean.ListBean> data) {
        super(R.layout.item_uniform_price_child, data);
        this.context = context;
    }

    @Override
    protected void convert(final MyViewHolder myViewHolder, final GetGoodsChildModle.DataBean.ListBean item) {
        // Rows are numbered from 1, so layout position 0 shows as "1、" before the label.
        myViewHolder.tvGoodsNameLeft.setText((myViewHolder.getLayoutPosition() + 1) + "、商品名称：");
        myViewHolder.tvGoodsName.setText(item.getGoodsName());
        myViewHolder.tvGoodsCode.setText(item.getBarcode());
        myViewHolder.tvZhanbi.setText(item.getRatio());
        myViewHolder.tvTuijian.setText(item.getRecommend());
        myViewHolder.tvKucun.setText(item.getStockQty());

        // Both branches set a background, since a recycled holder may still carry the error look
        // of an earlier row.
        if (item.getState() == 1) {
            myViewHolder.etYaohuo.setBackgroundResource(R.drawable.et_error_bg);
        } else {
            myViewHolder.etYaohuo.setBackgroundResource(R.drawable.search_bg);
        }

        String middlePack = item.getMiddlePack();
        if (middlePack.equals("0")) {
            //中包数量隐藏
            myViewHolder.llBaozhuang.setVisibility(View.GONE);
        } else {
            myViewHolder.tvBaozhuang.setText(middlePack);
            myViewHolder.llBaozhuang.setVisibility(View.VISIBLE);
        }
        // The tag is updated before setText below, because setText still triggers the watcher from
        // this holder's previous bind; that watcher compares the tag with its own position and
        // skips the write when they differ. Example: a holder bound at 2 and reused at 7 gets tag
        // 7, the old watcher sees 7 != 2, and item 2 keeps its number.
        final int position = myViewHolder.getLayoutPosition();
        myViewHolder.etYaohuo.setTag(position);
        myViewHolder.etYaohuo.setText(item.getEnquiryNum());
        // The cursor goes to the end of the loaded number so typing appends to it.
        myViewHolder.etYaohuo.setSelection(item.getEnquiryNum().length());
        myViewHolder.etYaohuo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus loss posts position -1 and focus gain posts this row's bound position, so
                // a subscriber can tell which row, if any, is being edited.
                if (!hasFocus) {
                    GetGoodsNumRefreshEvent getGoodsNumRefreshEvent = new GetGoodsNumRefreshEvent();
                    getGoodsNumRefreshEvent.setPos(-1);
                    EventBus.getDefault().post(getGoodsNumRefreshEvent);
                } else {
                    GetGoodsNumRefreshEvent getGoodsNumRefreshEvent = new GetGoodsNumRefreshEvent();
                    getGoodsNumRefreshEvent.setPos(position);
                    EventBus.getDefault().post(getGoodsNumRefreshEvent);
                    Log.e("devtag", "获取焦点=====" + position);
                }
            }
        });
        // Detaching the old watcher keeps one watcher per input; otherwise watchers from earlier
        // binds would pile up and each would run on every keystroke.
        if (myViewHolder.textWatcher != null) {
            myViewHolder.etYaohuo.removeTextChangedListener(myViewHolder.textWatcher);
        }
        myViewHolder.textWatcher = new TextWatcher() {//EditText中值改变监听器

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //绑定时的position与当前EditText的tag比较，相等则修改当前item的要货数量
                if ((int) myViewHolder.etYaohuo.getTag() == position) {

                    item.setEnquiryNum(s.toString());//将修改的值存入bean中
                }
            }
        };
        myViewHolder.etYaohuo.addTextChangedListener(myViewHolder.textWatcher);

    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_goods_left)
        TextView tvGoodsNameLeft;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_code)
        TextView tvGoodsCode;
        @BindView(R.id.tv_zhanbi)
        TextView tvZhanbi;
        @BindView(R.id.tv_tuijian)
        TextView tvTuijian;
        @BindView(R.id.tv_baozhuang)
        TextView tvBaozhuang;
        @BindView(R.id.tv_kucun)
        TextView tvKucun;
        @BindView(R.id.et_yaohuo)
        EditText etYaohuo;
        @BindView(R.id.ll_baozhuang)
        LinearLayout llBaozhuang;
        /**
         * Watcher installed by the latest convert call, kept so the next bind can detach it.
         */
        TextWatcher textWatcher;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists items to be counted, one row per item, showing the barcode, a suggested number and an
 * editable entered number. Each row also holds a two-column grid of title and value pairs from the
 * item's fields. Text typed into the number box is written straight back into the bound item, so
 * the list data stays the source of the entered values. Tapping a row, a grid cell or the
 * suggested number calls the shared click callback. Leaving the number box calls the focus
 * callback with the row position.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.FreshAllModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 运营 全分类适配
 */
public class FreshAllAdapter extends BaseQuickAdapter<FreshAllModle.DataBean.ListBean, FreshAllAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    /**
     * Called on a row tap, on a tap on any cell of the nested grid, and after the suggested number
     * is copied into the entered number.
     */
    public interface ICallBack {
        void onClick();
    }

    /**
     * The click handlers call this without a null check, so setiCallBack must run before any row
     * can be tapped.
     */
    private ICallBack iCallBack;
    private IFocusLostCallBack iFocusLostCallBack;


    public interface IFocusLostCallBack {
        void onNoHasFocus(int position);
    }

    public void setiFocusLostCallBack(IFocusLostCallBack iFocusLostCallBack) {
        this.iFocusLostCallBack = iFocusLostCallBack;
    }

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public FreshAllAdapter(Context context, List<FreshAllModle.DataBean.ListBean> data) {
        super(R.layout.item_fresh_all, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, FreshAllModle.DataBean.ListBean data) {

        // The tag is set before setText below. setText fires the watcher left over from this
        // holder's last bind, and that watcher only writes when the tag equals the position it
        // captured. Example: a holder recycled from position 3 to 10 gets tag 10, the old watcher
        // sees 10 ≠ 3, and item 3 keeps its value.
        int position = myViewHolder.getLayoutPosition();
        myViewHolder.etNum.setTag(position);

        // The index is shown 1-based, so position 0 displays as "1、商品条码：".
        myViewHolder.tvSort.setText((position + 1) + "、商品条码：");
        myViewHolder.tvCode.setText(data.getBarcode());
        myViewHolder.tvSize.setText(data.getAdviceNum());
        myViewHolder.etNum.setText(data.getEnquiryNum());


        myViewHolder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iCallBack.onClick();
            }
        });


        // A new child adapter and a new two-column grid manager are built on every bind, so the
        // nested list always reflects this item's fields.
        FreshAllChildAdapter freshAllChildAdapter = new FreshAllChildAdapter(context, data.getFields());
        myViewHolder.rvInfosChild.setLayoutManager(new GridLayoutManager(context, 2));
        myViewHolder.rvInfosChild.setAdapter(freshAllChildAdapter);
        freshAllChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                iCallBack.onClick();
            }
        });

        // TextView keeps every added watcher. Without this removal, each rebind of a recycled
        // holder would add another watcher, and typing would update several items.
        if (myViewHolder.textWatcher != null) {
            myViewHolder.etNum.removeTextChangedListener(myViewHolder.textWatcher);
        }
        myViewHolder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits are stored only while the box still belongs to the position captured in
                // this bind.
                if ((int) myViewHolder.etNum.getTag() == position) {
                    data.setEnquiryNum(s.toString());
                }
            }
        };
        myViewHolder.etNum.addTextChangedListener(myViewHolder.textWatcher);

        // Setting a listener replaces the one from the previous bind, so only the current position
        // is reported when focus leaves the box.
        myViewHolder.etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    Log.e("guos", "失去焦点=====" + position);
                    if (iFocusLostCallBack != null) {
                        iFocusLostCallBack.onNoHasFocus(position);
                    }
                } else {
                    Log.e("guos", "获取焦点=====" + position);
                }
            }
        });


        /* 点击建议盘点数量*/
        myViewHolder.tvSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the suggested number into the entered number. notifyDataSetChanged then
                // rebinds every row, so the EditText shows the copied value from the data.
                data.setEnquiryNum(data.getAdviceNum());
                iCallBack.onClick();
                notifyDataSetChanged();
            }
        });

    }


    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.et_num)
        EditText etNum;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.rv_infos_child)
        RecyclerView rvInfosChild;
        @BindView(R.id.tv_sort)
        TextView tvSort;
        /**
         * Keeps the watcher added in the most recent bind so the next bind can remove it before
         * adding its own.
         */
        TextWatcher textWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

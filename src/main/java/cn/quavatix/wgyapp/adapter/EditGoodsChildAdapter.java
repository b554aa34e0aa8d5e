/*
 * Shows one name/value row for each ColumnBean.RowBean in item_edit_goods_infos. Rows whose modify
 * flag is not 0 show an edit icon. Tapping the icon opens a DialogForInput preset with the row's
 * value, and the string the dialog reports back goes to this adapter's callback along with the
 * row's position. The adapter only forwards the new value and does not change the item or tvValue
 * itself.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.ColumnBean;
import cn.quavatix.wgyapp.view.dialog.DialogForInput;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EditGoodsChildAdapter extends BaseQuickAdapter<ColumnBean.RowBean, EditGoodsChildAdapter.MyViewHolder> {

    private Context context;

    /**
     * Created on the first tap and then reused for every row of this adapter, so only one dialog
     * instance exists per adapter.
     */
    private DialogForInput dialogForInput;


    /**
     * Receives the row position and the string the dialog returned.
     */
    public interface ICallBack {
        public void onClick(int position, String string);
    }


    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public EditGoodsChildAdapter(Context context, List<ColumnBean.RowBean> data) {
        super(R.layout.item_edit_goods_infos, data);
        this.context = context;

    }

    @Override
    protected void convert(MyViewHolder holder, ColumnBean.RowBean item) {
        // The label gets a full-width colon appended. For example, a name of "Price" shows as
        // "Price：".
        holder.tvName.setText(item.getName() + "：");

        holder.tvValue.setText(item.getValue());

        // Only a modify value of exactly 0 hides the icon. Any other value shows it. Both branches
        // run so recycled holders stay right.
        if (item.getModify() == 0) {
            holder.ivEdit.setVisibility(View.GONE);
        } else {
            holder.ivEdit.setVisibility(View.VISIBLE);
        }

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialogForInput == null) {
                    dialogForInput = new DialogForInput(context);
                }
                // The dialog is shared, so its text and callback are reset on every tap. The
                // result is then tied to the row tapped most recently.
                dialogForInput.setMsg(item.getValue());
                dialogForInput.show();
                // The callback is set after show(). This only works while the dialog reports back
                // on a later user action, not during show.
                dialogForInput.setiCallBack(new DialogForInput.ICallBack() {
                    @Override
                    public void onClick(String msg) {
                        if (iCallBack != null) {
                            // The position is read when the dialog answers, not when the icon was
                            // tapped.
                            iCallBack.onClick(holder.getLayoutPosition(), msg);
                        }

                    }
                });

            }
        });
    }

    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_value)
        TextView tvValue;

        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}

/*
 * Shows each ColumnBean as a group whose RowBean entries are drawn by a nested
 * EditGoodsChildAdapter inside rvChild. Edits reported by a child list are forwarded to the
 * callback set through setiCallBack with two positions: the group's row position and the child
 * row's position. This lets the owner locate the field that changed.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.ColumnBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EditGoodsListAdapter extends BaseQuickAdapter<ColumnBean, EditGoodsListAdapter.MyViewHolder> {

    private Context context;

    /**
     * The first argument is the outer group position, the second the position inside that group's
     * list, and the third the edited text.
     */
    public interface ICallBack {
        public void onClick(int position, int position1, String string);
    }


    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }


    public EditGoodsListAdapter(Context context, List<ColumnBean> data) {
        super(R.layout.item_edit_goods_rv, data);
        this.context = context;

    }

    @Override
    protected void convert(MyViewHolder holder, ColumnBean item) {
        // Each bind builds a new child adapter and layout manager, so a recycled holder never
        // keeps the rows or callback of another group.
        EditGoodsChildAdapter adapter = new EditGoodsChildAdapter(context, item.getRow());
        holder.rvChild.setLayoutManager(new LinearLayoutManager(context));
        holder.rvChild.setAdapter(adapter);
        // Turning off nested scrolling leaves scrolling to the outer list instead of having the
        // inner list scroll on its own.
        holder.rvChild.setNestedScrollingEnabled(false);
        adapter.setiCallBack(new EditGoodsChildAdapter.ICallBack() {
            @Override
            public void onClick(int position, String string) {
                if (iCallBack != null) {
                    // For example, editing the third field of the second group gives onClick(1, 2,
                    // text). The outer position is read when the edit arrives, not when the row
                    // was bound.
                    iCallBack.onClick(holder.getLayoutPosition(),position, string);
                }
            }
        });

    }

    /**
     * rvChild is package-private so the binding class can assign it.
     */
    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.rv_child)
        RecyclerView rvChild;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}

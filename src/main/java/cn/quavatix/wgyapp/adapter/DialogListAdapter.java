package cn.quavatix.wgyapp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.quavatix.wgyapp.R;

import java.util.List;

/**
 * Rows of a choice dialog, one text per row. Taps are handled by the dialog through
 * setOnItemClickListener, which reports the row's index in the list.
 */
public class DialogListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DialogListAdapter(List<String> data) {
        super(R.layout.item_dialog_list_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_dialog_item, item);
    }
}

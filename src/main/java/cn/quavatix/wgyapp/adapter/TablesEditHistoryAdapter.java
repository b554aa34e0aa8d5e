/*
 * Shows a paged list of edit-history entries. Each row gives the class and shelf, an adjusted or
 * not-adjusted status, the content, and an update line. Implementing LoadMoreModule lets the
 * library attach its load-more handling, so further pages can be appended to the same list. The
 * Context given at construction supplies the status colours in convert.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.TablesEditHistoryModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TablesEditHistoryAdapter extends BaseQuickAdapter<TablesEditHistoryModle.DataBean.ListBean, TablesEditHistoryAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public TablesEditHistoryAdapter(Context context, List<TablesEditHistoryModle.DataBean.ListBean> list) {
        super(R.layout.item_tables_edit_history, list);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, TablesEditHistoryModle.DataBean.ListBean item) {
        // Class name and shelf number are joined by a full-width colon; for example, class "A" and
        // shelf "S01" give "A：S01".
        myViewHolder.tvClass.setText(item.getClassName() + "：" + item.getShelveNo());
        // Only the exact string "1" counts as adjusted; any other value, including an empty one,
        // takes the red branch. The status must not be null, since equals is called on it.
        if (item.getHandleStatus().equals("1")) {
            // Both branches set the colour as well as the text, because a reused row keeps the
            // colour of the item it showed before.
            myViewHolder.tvState.setTextColor(context.getResources().getColor(R.color.default_greenColor));
            myViewHolder.tvState.setText("(已调整)");
        } else {
            myViewHolder.tvState.setTextColor(context.getResources().getColor(R.color.red_fb5049));
            myViewHolder.tvState.setText("(未调整)");
        }
        myViewHolder.tvInfos.setText(item.getContent());
        // Builds the update line; for example, time "09:30", user "admin" and remark "ok" give
        // "09:30 admin | ok".
        myViewHolder.tvTime.setText(item.getUpdateAt() + " " + item.getUpdateBy() + " | " + item.getRemark());
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_infos)
        TextView tvInfos;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_details)
        RelativeLayout rlDetails;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

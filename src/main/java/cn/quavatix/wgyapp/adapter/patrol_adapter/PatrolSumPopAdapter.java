/*
 * Shows the header cells of the patrol summary table from item_text_patrol, one TextView per
 * string. Every cell is forced to the same width. That width starts at a third of the screen
 * width. setViewWidth can replace it and switch cells to left alignment.
 */
package cn.quavatix.wgyapp.adapter.patrol_adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 巡场汇总数据表格头部列表
 */
public class PatrolSumPopAdapter extends BaseQuickAdapter<String, PatrolSumPopAdapter.MyViewHolder> {
    private Context context;
    private int viewWidth;
    private int isLeft;

    public PatrolSumPopAdapter(Context context, List<String> data) {
        super(R.layout.item_text_patrol, data);
        this.context = context;

        // Integer division drops the remainder. A 1080 px wide screen gives 360 px cells, and 1081
        // px gives 360 as well.
        viewWidth = ScreenUtils.getScreenWidth(context) / 3;
    }

    /**
     * Only stores the values, so they reach rows converted after the call. isLeft equal to 1
     * requests left alignment, and any other value leaves gravity untouched.
     */
    public void setViewWidth(int viewWidth, int isLeft) {
        this.viewWidth = viewWidth;
        this.isLeft = isLeft;
    }

    @Override
    protected void convert(MyViewHolder holder, String pagerData) {
        holder.tvName.setText(pagerData);
        // The cast requires tvName's layout params to be LinearLayout.LayoutParams, meaning its
        // parent in item_text_patrol is a LinearLayout. Otherwise each bind throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tvName.getLayoutParams();
        layoutParams.width = viewWidth;
        holder.tvName.setLayoutParams(layoutParams);
        // Gravity is only ever set to left here, never set back. isLeft starts at 0 until
        // setViewWidth is called.
        if (isLeft == 1) {
            holder.tvName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }

    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

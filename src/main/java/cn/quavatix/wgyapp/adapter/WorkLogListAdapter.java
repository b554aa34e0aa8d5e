/*
 * Shows a paged list of daily work logs, one row per ListBean in the item_work_log_read layout.
 * Each row gets the author's avatar, loaded through ImageUtils with the stored Context, plus the
 * name, the creation time and a title built from the log date. It also shows today's text and,
 * when present, tomorrow's plan. Implementing LoadMoreModule lets the library add load-more
 * support for appending further pages.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.WorkLogModle;
import cn.quavatix.wgyapp.utils.ImageUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WorkLogListAdapter extends BaseQuickAdapter<WorkLogModle.DataBean.ListBean, WorkLogListAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public WorkLogListAdapter(Context context, List<WorkLogModle.DataBean.ListBean> list) {
        super(R.layout.item_work_log_read, list);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, WorkLogModle.DataBean.ListBean item) {
        ImageUtils.loadImage(context, item.getAvatar(), myViewHolder.ivHeader);
        myViewHolder.tvName.setText(item.getLastname());
        myViewHolder.tvTime.setText(item.getCreateTime());
        // The log date is wrapped in a hashtag-style title, so a log date value D gives "#D日报#".
        myViewHolder.tvTitle.setText("#" + item.getLogDate() + "日报#");
        myViewHolder.tvToday.setText(item.getToday());
        // Tomorrow's plan counts as present only when it is not null, not empty and not exactly
        // one space. TextUtils.isEmpty covers null and empty, so getTomorrow is never dereferenced
        // while null.
        if (!TextUtils.isEmpty(item.getTomorrow()) && !item.getTomorrow().equals(" ")) {
            myViewHolder.tv_tomorrow_title.setVisibility(View.VISIBLE);
            myViewHolder.tvTomorrow.setText(item.getTomorrow());
            myViewHolder.tvTomorrow.setVisibility(View.VISIBLE);
        } else {
            // Hiding both views in this branch is required, because recycled rows keep the
            // visibility set for their previous item.
            myViewHolder.tv_tomorrow_title.setVisibility(View.GONE);
            myViewHolder.tvTomorrow.setVisibility(View.GONE);
        }
    }

    static class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_today)
        TextView tvToday;
        @BindView(R.id.tv_tomorrow)
        TextView tvTomorrow;
        @BindView(R.id.tv_tomorrow_title)
        TextView tv_tomorrow_title;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

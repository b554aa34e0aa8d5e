/*
 * Shows dispose-log entries, one row per DisposeLogBean inflated from item_patrol_detail. convert
 * writes an audit-status label with its colour, the apply time, the responsible person, the
 * content and a thumbnail of the first photo. Tapping the thumbnail opens PhotoViewActivity with
 * every photo URL of that entry. Row views reach the holder through ButterKnife.bind in its
 * constructor.
 */
package cn.quavatix.wgyapp.adapter.patrol_adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.DisposeLogBean;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PatrolListDetailsAdapter extends BaseQuickAdapter<DisposeLogBean, PatrolListDetailsAdapter.MyViewHolder> {

    private Context context;

    public PatrolListDetailsAdapter(Context context, List<DisposeLogBean> data) {
        super(R.layout.item_patrol_detail, data);
        this.context = context;
    }


    @Override
    protected void convert(MyViewHolder holder, DisposeLogBean pagerData) {
        // Only statuses 0, 1 and 2 set tvState. For any other value this method leaves the label's
        // text and colour untouched.
        int audit_status = pagerData.getAuditStatus();
        if (audit_status == 0) {
            holder.tvState.setText("未审核");
            holder.tvState.setTextColor(context.getResources().getColor(R.color.origin_fd9426));
        }
        if (audit_status == 1) {
            holder.tvState.setText("已通过");
            holder.tvState.setTextColor(context.getResources().getColor(R.color.default_greenColor));
        }
        if (audit_status == 2) {
            holder.tvState.setText("未通过");
            holder.tvState.setTextColor(context.getResources().getColor(R.color.default_redColor));
        }
        holder.tvTime.setText(pagerData.getApplyAt());
        holder.tvPerson.setText("负责人：" + pagerData.getApplyUser());
        holder.tvDesc.setText(pagerData.getContent());
        // getPhotos must not return null, since size() is called on it. An empty list hides the
        // thumbnail.
        List<String> thumbpic = pagerData.getPhotos();
        if (thumbpic.size() >= 1) {
            // Only index 0 is loaded as the thumbnail. With three photos, the other two are seen
            // only in the photo viewer.
            ImageUtils.loadImgCirNormal(context, thumbpic.get(0), holder.ivPic);
            holder.ivPic.setVisibility(View.VISIBLE);
        } else {
            holder.ivPic.setVisibility(View.GONE);
        }
        // The listener is attached even when ivPic is GONE. A gone view takes no taps, so in
        // practice it fires only for entries with at least one photo.
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The cast requires the runtime list from getPhotos to be an ArrayList. Any other
                // List type throws ClassCastException when the thumbnail is tapped.
                bundle.putStringArrayList("urls", (ArrayList<String>) thumbpic);
                OtherUtils.openActivity(context, PhotoViewActivity.class, bundle);
            }
        });
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_person)
        TextView tvPerson;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.iv_pic)
        ImageView ivPic;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

package cn.quavatix.wgyapp.adapter.patrol_adapter;

import android.content.Context;
import android.view.View;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.PatrolDetailsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * All patrol records, in the same row as the personal patrol list but without its action button:
 * a tap on the row (handled by the screen) opens the record.
 */
public class PatrolListAdapter extends BaseQuickAdapter<PatrolDetailsBean, BaseViewHolder> {
    private Context context;

    public PatrolListAdapter(Context context, List<PatrolDetailsBean> data) {
        super(R.layout.item_patrol_me, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PatrolDetailsBean pagerData) {
        holder.setGone(R.id.btn_go, true);
        // Status 0 (not rectified) gets the failed icon; any other status the passed icon.
        if (pagerData.getStatus() == 0) {
            holder.setImageResource(R.id.iv_state, R.mipmap.iv_patrol_false);
        } else {
            holder.setImageResource(R.id.iv_state, R.mipmap.iv_patrol_true);
        }
        holder.getView(R.id.iv_state).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_time, pagerData.getCreateTime());
        holder.setText(R.id.tv_type, "类型：" + pagerData.getType());
        holder.setText(R.id.tv_fraction, "扣分：" + pagerData.getFine());
        holder.setText(R.id.tv_desc, pagerData.getContent());
        holder.setText(R.id.tv_person, "负责人：" + pagerData.getDutyName());
        holder.setText(R.id.tv_person2, "巡场人：" + pagerData.getInsName());
        holder.setText(R.id.tv_time2, "复查时间：" + pagerData.getReview());
        holder.setText(R.id.tv_store, "门店：" + pagerData.getDeptCode() + "店");
    }
}

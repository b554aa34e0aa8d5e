/*
 * Renders PatrolDetailsBean records as item_patrol_me rows. Each row's action button and status
 * icon depend on one list-wide state fixed at construction and on the user's permissions from
 * TokenUtils. convert fills the texts from the bean and picks the button label and visibility. The
 * click handler uses the same state to choose a screen. It passes either the whole record as Gson
 * JSON or only its inspect id.
 */
package cn.quavatix.wgyapp.adapter.patrol_adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.PatrolDetailsBean;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_details.PatrolDetailsActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify.PatrolRectifyActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_rectify_log.PatrolRectifyLogActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import java.util.List;

public class PatrolListForMeAdapter extends BaseQuickAdapter<PatrolDetailsBean, PatrolListForMeAdapter.MyViewHolder> {
    private Context context;
    /**
     * Shared by every row. convert branches on 1, 2 and 3, but the click handler acts only on 1
     * and 2, so a tap in state 3 does nothing.
     */
    private int state;

    public PatrolListForMeAdapter(Context context, List<PatrolDetailsBean> data, int state) {
        super(R.layout.item_patrol_me, data);
        this.context = context;
        this.state = state;
    }


    @Override
    protected void convert(MyViewHolder holder, PatrolDetailsBean pagerData) {
        if (state == 1) {
            // Users holding permission code "1007" get no button in state 1. Everyone else sees it
            // labelled for requesting rectification.
            if (TokenUtils.getPermissions().contains("1007")) {
                holder.btnGo.setVisibility(View.GONE);
            } else {
                holder.btnGo.setText("申请整改");
                holder.btnGo.setVisibility(View.VISIBLE);
            }
            holder.ivState.setImageResource(R.mipmap.iv_patrol_false);

        }
        // In state 2 the button is always visible. Both its label and the screen a tap opens
        // depend on the same "1007" check. ivState's image is not set in this state.
        if (state == 2) {
            holder.btnGo.setVisibility(View.VISIBLE);
            if (TokenUtils.getPermissions().contains("1007")) {
                holder.btnGo.setText("去审核");
            } else {
                holder.btnGo.setText("查看申请");
            }
        }
        if (state == 3) {
            holder.btnGo.setVisibility(View.GONE);
            holder.ivState.setImageResource(R.mipmap.iv_patrol_true);
        }
        int status = pagerData.getStatus();
        // Icon visibility follows the record's own status, not the list state. Only status 0 or 1
        // shows it, so a record with status 2 hides it in every state.
        if (status != 0 && status != 1) {
            holder.ivState.setVisibility(View.GONE);
        } else {
            holder.ivState.setVisibility(View.VISIBLE);
        }

        holder.tvTime.setText(pagerData.getCreateTime());

        holder.tvType.setText("类型：" + pagerData.getType());
        holder.tvFraction.setText("扣分：" + pagerData.getFine());
        holder.tvDesc.setText(pagerData.getContent());
        holder.tvPerson.setText("负责人：" + pagerData.getDutyName());
        holder.tvPerson2.setText("巡场人：" + pagerData.getInsName());
        holder.tvTime2.setText("复查时间：" + pagerData.getReview());
        // The department code is followed by "店". For code 12 the label reads "门店：12店".
        holder.tvStore.setText("门店：" + pagerData.getDeptCode() + "店");
        holder.btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // State 1 sends the full record, serialized by Gson, to the rectification screen
                // under key "pagerData".
                if (state == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pagerData", new Gson().toJson(pagerData));
                    OtherUtils.openActivity(context, PatrolRectifyActivity.class, bundle);
                }
                if (state == 2) {
                    // Permissions are read again at tap time. With "1007", the details screen gets
                    // which_pager 1 and the record JSON under "data". Without it, only inspectId
                    // goes to the rectify log.
                    if (TokenUtils.getPermissions().contains("1007")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("which_pager", 1);
                        bundle.putString("data", new Gson().toJson(pagerData));
                        OtherUtils.openActivity(context, PatrolDetailsActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("inspectId", pagerData.getInspectId());
                        OtherUtils.openActivity(context, PatrolRectifyLogActivity.class, bundle);
                    }

                }


            }
        });
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_fraction)
        TextView tvFraction;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_person)
        TextView tvPerson;
        @BindView(R.id.tv_person2)
        TextView tvPerson2;
        @BindView(R.id.tv_time2)
        TextView tvTime2;
        @BindView(R.id.tv_store)
        TextView tvStore;
        @BindView(R.id.btn_go)
        Button btnGo;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

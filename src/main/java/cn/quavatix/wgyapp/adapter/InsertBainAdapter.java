/*
 * Renders one selectable row per box record in a paged list, showing the box number, a time, an
 * operator and a check icon. convert uses the upload time and uploader when an upload time exists
 * and falls back to the creation values otherwise. It then draws the icon from the status and
 * flag. Selection lives in each bean's flag, so the caller reads the chosen rows from the data
 * list rather than from the views. LoadMoreModule lets the base adapter attach its load-more
 * support.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.InsertBainModle;
import cn.quavatix.wgyapp.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class InsertBainAdapter extends BaseQuickAdapter<InsertBainModle.DataBean.ListBean, InsertBainAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;

    public InsertBainAdapter(Context context, List<InsertBainModle.DataBean.ListBean> data) {
        super(R.layout.item_insert_box, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, InsertBainModle.DataBean.ListBean bean) {
            myViewHolder.tvBox.setText(bean.getBoxNumber());
            if (TextUtils.isEmpty(bean.getUploadTime())) {
                myViewHolder.tvTime.setText(bean.getCreateTime());
                myViewHolder.tvName.setText("操作人：" + bean.getCreateBy());
            } else {
                myViewHolder.tvTime.setText(bean.getUploadTime());
                myViewHolder.tvName.setText("操作人：" + bean.getUploadBy());
            }
            // Status 0 shows checked or unchecked by flag, with flag 0 unchecked and any other
            // value checked; every nonzero status shows the banned icon.
            if (bean.getStatus() == 0) {
                if (bean.getFlag() == 0) {
                    myViewHolder.ivCheck.setImageResource(R.mipmap.iv_check_false);
                } else {
                    myViewHolder.ivCheck.setImageResource(R.mipmap.iv_check_true);
                }
            } else {
                myViewHolder.ivCheck.setImageResource(R.mipmap.iv_check_ban);
            }
            // Tapping writes the new flag back to the bean, so the selection survives when the row
            // is rebound. Only status 0 toggles the flag; status 1 only shows a toast.
            myViewHolder.rlParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A status other than 0 or 1 draws the banned icon but does nothing when
                    // tapped.
                    if (bean.getStatus() == 1) {
                        ToastUtils.show("已导入百年，不可选");
                    } else if (bean.getStatus() == 0) {
                        // Any nonzero flag counts as selected, so a tap resets it to 0; only flag
                        // 0 becomes 1.
                        if (bean.getFlag() == 0) {
                            myViewHolder.ivCheck.setImageResource(R.mipmap.iv_check_true);
                            bean.setFlag(1);
                        } else {
                            myViewHolder.ivCheck.setImageResource(R.mipmap.iv_check_false);
                            bean.setFlag(0);
                        }
                    }
                }
            });
    }

      static class MyViewHolder extends BaseViewHolder{

        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.rl_check)
        RelativeLayout rlCheck;
        @BindView(R.id.tv_box)
        TextView tvBox;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl_parent)
        RelativeLayout rlParent;

        /**
         * ButterKnife.bind fills the annotated fields through the generated binding, so they are
         * set once the constructor returns.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

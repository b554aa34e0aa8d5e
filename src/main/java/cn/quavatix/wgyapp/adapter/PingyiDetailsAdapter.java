/*
 * Shows evaluation subjects, each row with a title, content text, a score label and a SeekBar for
 * the score. convert fills the row from its SubjectBean. It wires the SeekBar so that moving it
 * updates both the label and the bean's size, keeping the data list in step with the score on
 * screen.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.PingyiListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PingyiDetailsAdapter extends BaseQuickAdapter<PingyiListModle.DataBean.ListBean.SubjectBean, PingyiDetailsAdapter.MyViewHolder> {
    private Context context;

    public PingyiDetailsAdapter(Context context, List<PingyiListModle.DataBean.ListBean.SubjectBean> data) {
        super(R.layout.item_pingyi_details_list, data);
        this.context = context;
    }

    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.seekBar)
        SeekBar seekBar;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void convert(final MyViewHolder myViewHolder, final PingyiListModle.DataBean.ListBean.SubjectBean item) {
        myViewHolder.tvTitle.setText(item.getTitle());
        myViewHolder.tvMsg.setText(item.getContent());
        // The label is the score followed by "分"; for example, size 7 shows "7分".
        myViewHolder.tvNum.setText(item.getSize() + "分");
        // The old listener is removed before setProgress. Otherwise, setting the bound value on a
        // recycled row would fire the previous item's listener and overwrite that item's size.
        myViewHolder.seekBar.setOnSeekBarChangeListener(null);
        myViewHolder.seekBar.setProgress(item.getSize());
        // The tag records the bind-time position for the check in onProgressChanged.
        myViewHolder.seekBar.setTag(myViewHolder.getLayoutPosition());

        myViewHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int position = (int)seekBar.getTag();
                // A change applies only while the holder still sits at the tagged position; if the
                // row has moved since binding, the change is ignored.
                if(position == myViewHolder.getLayoutPosition() ){
                    myViewHolder.tvNum.setText(progress+"分");
                    // This writes straight into the bound item, so the list given to the
                    // constructor carries the new score. That holds whether the change came from
                    // the user or from code.
                    item.setSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }
}

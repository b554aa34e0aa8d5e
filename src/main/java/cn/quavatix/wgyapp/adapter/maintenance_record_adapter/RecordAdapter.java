/*
 * Renders each maintenance log entry of MaintainLogsListModle into an R.layout.item_maintenance_c
 * row. Each row shows the handling date, project, comment and handler, with the maintenance_img
 * text drawn underlined.
 */
package cn.quavatix.wgyapp.adapter.maintenance_record_adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.modle.MaintainLogsListModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<MaintainLogsListModle.DataBean.LogsBean, BaseViewHolder> {
    private Context context;

    public RecordAdapter(Context context, List<MaintainLogsListModle.DataBean.LogsBean> data) {
        super(R.layout.item_maintenance_c, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintainLogsListModle.DataBean.LogsBean item) {
        TextView tv = helper.findView(R.id.maintenance_img);
        // setFlags replaces all paint flags with the underline flag alone, which is why
        // anti-aliasing is switched back on in the next line.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv.getPaint().setAntiAlias(true);//抗锯齿

        helper.setText(R.id.maintenance_time, item.getHandleDate())
                .setText(R.id.maintenance_project, item.getProject());
        // A null or empty comment is shown as "无" (none) rather than left blank. Both branches
        // write the note, so a recycled row never keeps an older comment.
        if (TextUtils.isEmpty(item.getComment())) {
            helper.setText(R.id.maintenance_note, "无");
        } else {
            helper.setText(R.id.maintenance_note, item.getComment());
        }
        helper.setText(R.id.maintenance_handleBy, item.getHandleBy());
    }
}

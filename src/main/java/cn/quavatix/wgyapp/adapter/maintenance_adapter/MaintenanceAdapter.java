/*
 * Fills R.layout.item_maintenance rows of a load-more list of MaintenanceBean, using the
 * ButterKnife-bound fields of its own view holder. One state value, set through setState, switches
 * every row between two views. One is a count of days until or past the next maintenance; the
 * other is the last maintenance date. Asset name, code, cycle in months, project and department
 * are shown in both modes.
 */
package cn.quavatix.wgyapp.adapter.maintenance_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.public_bean.MaintenanceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MaintenanceAdapter extends BaseQuickAdapter<MaintenanceBean, MaintenanceAdapter.MyViewholder> implements LoadMoreModule {
    /**
     * The display mode shared by all rows: 0, the default, shows the day count, and any other
     * value shows the last date. Only convert reads it, so rows already on screen keep their text
     * until they are bound again.
     */
    private int state;

    public void setState(int state) {
        this.state = state;
    }

    public MaintenanceAdapter(List<MaintenanceBean> data) {
        super(R.layout.item_maintenance, data);
    }

    @Override
    protected void convert(MyViewholder helper, MaintenanceBean item) {
        if (state == 0) {
            // getNextDays must hold an integer string, or parseInt throws NumberFormatException. A
            // negative value selects the overdue label; 0 counts as remaining.
            if (Integer.parseInt(item.getNextDays()) < 0) {//已经逾期
                helper.maintenanceText.setText("已经逾期");
            } else {//距离保养时间剩余

                helper.maintenanceText.setText("距离保养时间剩余");
            }
            // The sign is dropped because the label already says overdue or remaining. For
            // example, "-3" shows 3 under "已经逾期", and "5" shows 5 under "距离保养时间剩余".
            int num = Math.abs(Integer.parseInt(item.getNextDays()));
            helper.maintenanceTime.setText(num + "");
            // tv_day is shown only beside a day count and is hidden when a date is shown instead.
            helper.tv_day.setVisibility(View.VISIBLE);
        } else {
            helper.maintenanceText.setText("最近保养");
            helper.maintenanceTime.setText(item.getLastDate());
            helper.tv_day.setVisibility(View.GONE);
        }
        helper.assetsName.setText(item.getZcmc());
        helper.assetsNum.setText(item.getZcbm());
        helper.maintenanceCycle.setText(item.getByzq() + "个月");
        helper.maintenanceProject.setText(item.getProject());
        helper.department.setText(item.getDepartment());
    }

    /**
     * ButterKnife.bind fills these fields from the row view in the constructor, so they are ready
     * before convert runs.
     */
    static class MyViewholder extends BaseViewHolder {
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.maintenance_text)
        TextView maintenanceText;
        @BindView(R.id.maintenance_time)
        TextView maintenanceTime;
        @BindView(R.id.assets_name)
        TextView assetsName;
        @BindView(R.id.assets_num)
        TextView assetsNum;
        @BindView(R.id.maintenance_cycle)
        TextView maintenanceCycle;
        @BindView(R.id.maintenance_project)
        TextView maintenanceProject;
        @BindView(R.id.department)
        TextView department;

        public MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}

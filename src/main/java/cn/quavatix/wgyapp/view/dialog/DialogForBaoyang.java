/*
 * Shows one maintenance record from a MaintenanceBean in a dialog 80% of the screen wide. The
 * constructor inflates the layout, binds the eight TextViews through ButterKnife and sets the
 * width. setData then fills those views. It switches the top line between a day count and the last
 * maintenance date according to the record's status.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.public_bean.MaintenanceBean;
import cn.quavatix.wgyapp.utils.ScreenUtils;

public class DialogForBaoyang extends Dialog {
    private Context context;
    @BindView(R.id.maintenance_text)
    TextView maintenanceText;
    @BindView(R.id.maintenance_time)
    TextView maintenanceTime;
    @BindView(R.id.tv_day)
    TextView tvDay;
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


    public DialogForBaoyang(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth();
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view_baoyang, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    /**
     * 载入窗口大小
     */
    private void loadDialogWidth() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Window window = getWindow();
        // 80% of the screen width, truncated by the int cast: 1080 pixels gives 864.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        window.setAttributes(layoutParams);
    }

    public void setData(MaintenanceBean bean) {
        // Status 0 shows days relative to the next maintenance. Any other status shows the last
        // date and hides the day unit.
        if (bean.getStatus() == 0) {
            // nextDays arrives as text, and a negative number selects the overdue label. Text that
            // is not an integer makes parseInt throw NumberFormatException.
            if (Integer.parseInt(bean.getNextDays()) < 0) {
                maintenanceText.setText("已经逾期");
            } else {
                maintenanceText.setText("距离保养时间剩余");
            }
            // The label already carries the sign, so only the magnitude is shown: "-3" shows 3
            // under the overdue text, and "5" shows 5.
            int day = Math.abs(Integer.parseInt(bean.getNextDays()));
            maintenanceTime.setText("" + day);
            tvDay.setVisibility(View.VISIBLE);
        } else {
            maintenanceText.setText("最近保养");
            maintenanceTime.setText(bean.getLastDate());
            tvDay.setVisibility(View.GONE);
        }
        assetsName.setText(bean.getZcmc());
        assetsNum.setText(bean.getZcbm());
        // Appends the months suffix to byzq, so "6" becomes "6个月".
        maintenanceCycle.setText(bean.getByzq() + "个月");
        maintenanceProject.setText(bean.getProject());
        department.setText(bean.getDepartment());

    }
}

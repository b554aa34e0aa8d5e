/*
 * Shows one maintenance item's details and its maintenance log history. initData reads the
 * MaintenanceBean from the intent extras, fills the header text views through initBean, then asks
 * the presenter for logs by the bean's zcbm. The presenter calls back onGetMaintainLogsSucce,
 * which hands the list to the RecordAdapter built in initView. Tapping a log's image opens
 * PhotoViewActivity with that log's thumbnail URLs.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.maintenance_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.maintenance_record_adapter.RecordAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.http.http_entity.public_bean.MaintenanceBean;
import cn.quavatix.wgyapp.modle.MaintainLogsListModle;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceDetailsActivity extends BaseActivity<MaintenanceDetailsPresenter> implements IMaintenanceDetailsView {


    /**
     * Extras key under which the caller puts the MaintenanceBean as a Serializable; initData reads
     * it back with getSerializable.
     */
    public static final String MAINTENANCE_BEAN = "maintenance_bean";
    MaintenanceBean bean;

    @BindView(R.id.assets_name)
    TextView assetsName;
    @BindView(R.id.assets_num)
    TextView assetsNum;

    @BindView(R.id.maintenance_cycle)
    TextView maintenanceCycle;
    @BindView(R.id.record_list)
    RecyclerView recordReView;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.maintenance_time)
    TextView maintenanceTime;

    @BindView(R.id.maintenance_project)
    TextView maintenanceProject;


    /**
     * Starts empty and is only the adapter's initial backing list; fetched logs reach the adapter
     * through setNewData, not through this field.
     */
    List<MaintainLogsListModle.DataBean.LogsBean> logsBeanList = new ArrayList<>();

    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.maintenance_text)
    TextView maintenanceText;
    @BindView(R.id.tv_day)
    TextView tvDay;

    private RecordAdapter recordAdapter;

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bean = (MaintenanceBean) bundle.getSerializable(MAINTENANCE_BEAN);
            initBean();
        }

        // The log request is keyed by the same asset code that initBean shows in assetsNum.
        mPresenter.getMaintainLogsList(bean.getZcbm());
    }

    @Override
    public void initView() {
        viewHeader.setTitle("保养详情");
        initRecordList();

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_maintenance_details;
    }

    @Override
    protected MaintenanceDetailsPresenter createPresenter() {
        return new MaintenanceDetailsPresenter(this);
    }


    @Override
    public void onGetMaintainLogsSucce(MaintainLogsListModle modle) {
        List<MaintainLogsListModle.DataBean.LogsBean> list = modle.getData().getList();
        // setNewData replaces the adapter's whole data set, so a repeated fetch does not append to
        // earlier rows.
        recordAdapter.setNewData(list);

        // The empty hint is only ever made visible here; a later non-empty result does not hide it
        // again.
        if (list.size() == 0) {
            hintText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError() {

    }

    private void initBean() {
        // Status 0 shows a day countdown; any other status shows the last maintenance date and
        // hides the day unit view.
        if (bean.getStatus() == 0) {
            // nextDays must be an integer string, because Integer.parseInt throws
            // NumberFormatException on anything else, including null.
            if (Integer.parseInt(bean.getNextDays()) < 0) {
                maintenanceText.setText("已经逾期");
            } else {
                maintenanceText.setText("距离保养时间剩余");
            }

            // The sign only chooses the label; the number shown is its absolute value. For example
            // nextDays "-3" gives the overdue label and shows 3, while "5" gives the remaining
            // label and shows 5.
            int day = Math.abs(Integer.parseInt(bean.getNextDays()));
            maintenanceTime.setText(day + "");
            tvDay.setVisibility(View.VISIBLE);
        } else {
            maintenanceText.setText("最近保养");
            maintenanceTime.setText(bean.getLastDate());
            tvDay.setVisibility(View.GONE);
        }
        assetsName.setText(bean.getZcmc());
        assetsNum.setText(bean.getZcbm());
        // The cycle is shown with a months suffix, so byzq 6 displays as "6个月".
        maintenanceCycle.setText(bean.getByzq() + "个月");
        maintenanceProject.setText(bean.getProject());
        department.setText(bean.getDepartment());
    }

    private void initRecordList() {
        recordAdapter = new RecordAdapter(this, logsBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recordReView.setLayoutManager(layoutManager);
        recordReView.setNestedScrollingEnabled(false);
        recordReView.setAdapter(recordAdapter);
        initItemChildClick(recordAdapter);
    }

    private void initItemChildClick(RecordAdapter recordAdapter) {
        // Registering the image view id is what makes the child click listener below fire for taps
        // on it.
        recordAdapter.addChildClickViewIds(R.id.maintenance_img);
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.maintenance_img:
                        ArrayList<String> imgUrl = new ArrayList<>();
                        // Copies the clicked row's thumbnail URLs into an ArrayList, the type
                        // Bundle.putStringArrayList requires.
                        imgUrl.addAll(recordAdapter.getData().get(position).getThumbpic());
                        // With no thumbnails a toast is shown and no viewer is opened.
                        if(imgUrl.size() == 0){
                            ToastUtils.show("暂无图片");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The URLs travel to PhotoViewActivity under the "urls" key.
                        bundle.putStringArrayList("urls",imgUrl);
                        OtherUtils.openActivity(context, PhotoViewActivity.class,bundle);
                        break;
                }
            }
        });
    }
}

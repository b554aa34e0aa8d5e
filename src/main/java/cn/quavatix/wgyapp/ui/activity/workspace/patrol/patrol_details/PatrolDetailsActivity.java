/*
 * Shows one patrol record parsed from a JSON string passed in the launching intent, and lets the
 * user pass or refuse it. initData reads the extras. When whichPager is 0 it also asks the
 * presenter for the record's disposal log. When it is 1 it shows the audit buttons and uses the
 * log embedded in the JSON. A pass or refuse click stores auditStatus and calls the presenter, and
 * onAuditSucce reads that field to either toast or open the review-date dialog. The dialog and the
 * date picker hand control back and forth, sharing selectDateStart and inspectId until the chosen
 * date is sent with auditPatrolTime.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_details;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.patrol_adapter.PatrolListDetailsAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.DisposeLogBean;
import cn.quavatix.wgyapp.bean.PatrolDetailsBean;
import cn.quavatix.wgyapp.event.FragmentPatrolMeEvent;
import cn.quavatix.wgyapp.event.PatrolIndexRefreshEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.PatrolDetailsModle;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TimeUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForPatrolTime;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：巡场记录详情
 */
public class PatrolDetailsActivity extends BaseActivity<PatrolDetailsPresenter> implements IPatrolDetailsView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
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
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_person2)
    TextView tvPerson2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    /**
     * Fed from either the server log (onGetInfosSucce) or the log inside the JSON (loadData),
     * depending on whichPager.
     */
    private PatrolListDetailsAdapter patrolListDetailsAdapter;

    /**
     * Built on first use and reused; the picker writes its chosen date into it before showing it
     * again.
     */
    private DialogForPatrolTime dialogForPatrolTime;
    /**
     * Built on first use only, so its listeners and date range are fixed then; later calls just
     * reset the shown date.
     */
    private TimePickerView timePickerView;
    /**
     * Empty list handed to the adapter at creation; real rows arrive later through setNewData.
     */
    private List<DisposeLogBean> mList = new ArrayList<>();
    /**
     * Must be set before auditPatrol is called, because onAuditSucce reads this field, not the
     * request argument, to choose its branch.
     */
    private int auditStatus;//  0：拒绝 1：同意
    /**
     * 0 fetches the log from the server with the buttons hidden; 1 shows the buttons and uses the
     * embedded log; other values do neither but still fill the header fields.
     */
    private int whichPager;
    /**
     * Taken from the INSPECTID extra in mode 0, then overwritten by the JSON's inspectId in
     * loadData; the review-date request uses the final value.
     */
    private int inspectId;
    /**
     * Has to split on "-" into year, month and day parts, because loadTimePicker parses it that
     * way; it starts as today and then holds the last picked date, so the picker reopens on it.
     */
    private String selectDateStart;

    public static final String WHICH_PAGER = "which_pager";
    public static final String INSPECTID = "inspectId";
    public static final String DATA = "data";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_patrol_details;
    }

    @Override
    protected PatrolDetailsPresenter createPresenter() {
        return new PatrolDetailsPresenter(this);
    }

    @Override
    public void initView() {
        viewHeader.setTitle("巡场记录详情");
        // Default picker date when no date has been chosen yet.
        selectDateStart = TimeUtils.getDate(System.currentTimeMillis());
        // The adapter must exist before initData runs, since loadData and onGetInfosSucce both
        // write into it.
        patrolListDetailsAdapter = new PatrolListDetailsAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(patrolListDetailsAdapter);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is requested or parsed, and the screen keeps its empty views.
        if (extras != null) {
            whichPager = extras.getInt(WHICH_PAGER);
            if (whichPager == 0) {
                inspectId = extras.getInt(INSPECTID);
                // Asynchronous; the log arrives later in onGetInfosSucce, while loadData below
                // fills the header right away.
                mPresenter.getPatrolInfos(inspectId);
            }
            // The DATA extra is parsed in every mode; only the log source depends on whichPager.
            loadData(extras.getString(DATA));
        }
    }

    private void loadData(String s) {
        Gson gsons = new Gson();
        PatrolDetailsBean bean = gsons.fromJson(s, PatrolDetailsBean.class);
        // Replaces any id read from the intent, so later requests use the id carried in the JSON.
        inspectId = bean.getInspectId();
        if (whichPager == 1) {
            llBtn.setVisibility(View.VISIBLE);
            List<DisposeLogBean> disposeLog = bean.getDisposeLog();
            // An empty log shows the adapter's empty view instead of no rows.
            if (disposeLog.size() == 0) {
                OtherUtils.setAdapterViewEmpty(context, patrolListDetailsAdapter);
            } else {
                patrolListDetailsAdapter.setNewData(disposeLog);
            }
        }
        // Only status 0 shows the "false" icon; any other value shows the "true" icon.
        if (bean.getStatus() == 0) {
            ivState.setImageResource(R.mipmap.iv_patrol_false);
        } else {
            ivState.setImageResource(R.mipmap.iv_patrol_true);
        }
        tvTime.setText(bean.getCreateTime());
        tvType.setText("类型：" + bean.getType());
        tvFraction.setText("扣分：" + bean.getFine());
        tvDesc.setText(bean.getContent());
        tvPerson.setText("负责人：" + bean.getDutyName());
        tvPerson2.setText("巡场人：" + bean.getInsName());
        tvTime2.setText("复查时间：" + bean.getReview());
        // The suffix is appended to the raw code, e.g. deptCode "A01" is shown as "门店：A01店".
        tvStore.setText("门店：" + bean.getDeptCode() + "店");
        List<String> thumbpic = bean.getThumbpic();
        // Only the first thumbnail is shown; an empty list hides the image entirely.
        if (thumbpic.size() >= 1) {
            ImageUtils.loadImgCirNormal(context, thumbpic.get(0), ivPic);
            ivPic.setVisibility(View.VISIBLE);
        } else {
            ivPic.setVisibility(View.GONE);
        }

        //同意
        btnPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading stays up until onAuditSucce or onError calls showContent.
                mStateView.showLoading();
                auditStatus = 1;
                mPresenter.auditPatrol(bean.getInspectId(), auditStatus);
            }
        });
        //拒绝
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateView.showLoading();
                auditStatus = 0;
                mPresenter.auditPatrol(bean.getInspectId(), auditStatus);
            }
        });
    }

    @Override
    public void onGetInfosSucce(PatrolDetailsModle modle) {
        // Replaces the adapter's rows with the server list, or shows its empty view when the list
        // has no items.
        List<DisposeLogBean> list = modle.getData().getList();
        if (list.size() == 0) {
            OtherUtils.setAdapterViewEmpty(context, patrolListDetailsAdapter);
        } else {
            patrolListDetailsAdapter.setNewData(list);
        }
    }

    @Override
    public void onAuditSucce(BaseModle modle) {
        mStateView.showContent();
        // Pass only toasts; refuse goes on to ask for a review date through the dialog.
        if (auditStatus == 1) {
            ToastUtils.show("通过成功");
        } else {
            loadDialogForTime();
        }
        // Hidden after either outcome, so the record cannot be audited again from this screen.
        llBtn.setVisibility(View.GONE);
        //重新获取个人和初始数据
        EventBus.getDefault().post(new FragmentPatrolMeEvent());
        EventBus.getDefault().post(new PatrolIndexRefreshEvent());
    }

    @Override
    public void onAuditTimeSucce(BaseModle modle) {
        mStateView.showContent();
        ToastUtils.show("操作成功");
    }

    @Override
    public void onError() {
        // Called for network errors and for non-success codes on the audit calls; it clears the
        // loading view so the user can retry.
        mStateView.showContent();
    }

    private void loadDialogForTime() {
        // Setup runs once; it cannot be cancelled or dismissed by touching outside, so the user
        // leaves only through its callbacks.
        if (dialogForPatrolTime == null) {
            dialogForPatrolTime = new DialogForPatrolTime(context);
            dialogForPatrolTime.setCancelable(false);
            dialogForPatrolTime.setCanceledOnTouchOutside(false);
            dialogForPatrolTime.setiCallBack(new DialogForPatrolTime.ICallBack() {
                @Override
                public void onSelect() {
                    // The dialog is closed while the picker is open; picking or cancelling shows
                    // it again through loadDialogForTime.
                    dialogForPatrolTime.dismiss();
                    loadTimePicker();
                }

                @Override
                public void onClick(String time) {
                    mStateView.showLoading();
                    // Sends the dialog's time string for the record; the answer comes back in
                    // onAuditTimeSucce or onError.
                    mPresenter.auditPatrolTime(inspectId, time);
                }
            });
        }
        dialogForPatrolTime.show();
    }

    /**
     * 描述：时间选择器
     */
    private void loadTimePicker() {
        String today = TimeUtils.getDate(System.currentTimeMillis());

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Fixed lower bound of the range; month 0 is January because Calendar months start at
        // zero.
        startDate.set(2021, 0, 1);
        // Today's parts become the upper bound, with 1 subtracted from the month, e.g. "-05-"
        // becomes Calendar month 4.
        endDate.set(Integer.parseInt(today.split("-")[0]), Integer.parseInt(today.split("-")[1]) - 1, Integer.parseInt(today.split("-")[2]));
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String s = TimeUtils.getYmdForDate(date);
                    // Puts the formatted date into the dialog, then reopens the dialog so the user
                    // can confirm it.
                    dialogForPatrolTime.setData(s);
                    loadDialogForTime();
                    // Remembered so the next opening of the picker starts on this date.
                    selectDateStart = TimeUtils.getYmdForDate(date);
                }
            }).addOnCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling the picker returns to the dialog without changing its date.
                    loadDialogForTime();
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("")
                    .setOutSideCancelable(false)
                    .isCyclic(false)
                    .setSubmitColor(getResources().getColor(R.color.good_blue))
                    .setCancelColor(getResources().getColor(R.color.color_979797))
                    .setTextColorCenter(getResources().getColor(R.color.good_blue))
                    .setTextColorOut(getResources().getColor(R.color.color_979797))
                    .setTitleBgColor(getResources().getColor(R.color.white))
                    .setBgColor(getResources().getColor(R.color.white))
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
        }
        // Re-parsed on every call, so the picker opens on the last chosen date rather than the
        // date it was built with.
        selectedDate.set(Integer.parseInt(selectDateStart.split("-")[0]), Integer.parseInt(selectDateStart.split("-")[1]) - 1, Integer.parseInt(selectDateStart.split("-")[2]));
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }
}

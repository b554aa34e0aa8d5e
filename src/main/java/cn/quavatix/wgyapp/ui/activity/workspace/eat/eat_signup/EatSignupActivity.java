/*
 * Lets the user sign up for meals or cancel, and lists past meal log lines grouped by month.
 * initData shows loading and requests the list. The list result sets the button label, the status
 * text and the log rows, and stores applyStatus. The button reads applyStatus to choose between
 * cancelling and applying, and each signup response overwrites it, so the button keeps following
 * the server's answer.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.eat.eat_signup;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.EatLogAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.EatLogBean;
import cn.quavatix.wgyapp.modle.EatListModle;
import cn.quavatix.wgyapp.modle.EatSignupModle;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

public class EatSignupActivity extends BaseActivity<EatSignPresenter> implements IEatSignView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;

    @BindView(R.id.ll_log)
    LinearLayout llLog;

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.btn_sign)
    Button btnSign;
    private EatLogAdapter eatLogAdapter;
    /**
     * The empty list given to the adapter at creation; onGetListSucce later passes a separate list
     * to setNewData.
     */
    private List<EatLogBean> mList = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_eat_signup;
    }

    /**
     * Last status from the server, "apply" meaning signed up; null until a list or signup response
     * sets it.
     */
    private String applyStatus;

    @Override
    protected EatSignPresenter createPresenter() {
        return new EatSignPresenter(this);
    }

    @Override
    public void initView() {
        viewHeader.setTitle("就餐报名");
        llLog.setVisibility(View.GONE);

        btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before any response has supplied a status send nothing, since the toggle
                // direction is unknown.
                if (TextUtils.isEmpty(applyStatus)) {
                    return;
                }
                mStateView.showLoading();
                // toggle: cancel when already applied, otherwise apply
                if (applyStatus.equals("apply")) {
                    mPresenter.getEatSignup("cancel");
                } else {
                    mPresenter.getEatSignup("apply");
                }
            }
        });

        eatLogAdapter = new EatLogAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(eatLogAdapter);
    }

    @Override
    public void initData() {
        mStateView.showLoading();
        mPresenter.getEatList();
    }

    @Override
    public void onGetInfosSucce(EatSignupModle signupModle) {
        // Content is shown first, so the early returns still clear the loading view the button
        // started.
        mStateView.showContent();
        if (signupModle.getData() == null) {
            return;
        }
        applyStatus = signupModle.getData().getApplyStatus();
        if (TextUtils.isEmpty(applyStatus)) {
            return;
        }
        // Shows the raw status value here, whereas the list response shows statusTitle.
        tvState.setText(signupModle.getData().getApplyStatus());
        if (applyStatus.equals("apply")) {
            ToastUtils.show("已报名");
            btnSign.setText("取消报名");
        } else {
            ToastUtils.show("已取消");
            btnSign.setText("报名就餐");
        }

    }

    @Override
    public void onGetListSucce(EatListModle modle) {
        mStateView.showContent();
        int isOpen = modle.getData().getIsOpen();
        // Only a zero isOpen changes the button; any other value leaves its enabled state as it
        // was.
        if (isOpen == 0) {
            btnSign.setEnabled(false);
        }

        applyStatus = modle.getData().getApplyStatus();
        // The literal comes first, so a null status falls to the else branch and the button offers
        // signup.
        if ("apply".equals(applyStatus)) {
            btnSign.setText("取消报名");
        } else {
            btnSign.setText("报名就餐");
        }

        tvState.setText(modle.getData().getStatusTitle());

        // flatten monthly logs; only the first entry of each month carries the month label
        List<EatLogBean> mList = new ArrayList<>();
        List<EatListModle.DataBean.ListBean> modleList = modle.getData().getList();
        for (int i = 0; i < modleList.size(); i++) {
            List<String> logList = modleList.get(i).getLogs();


            // Example: month A with logs x, y and month B with log z give rows x, y, z; x carries
            // A, z carries B, y has no month.
            for (int j = 0; j < logList.size(); j++) {
                EatLogBean bean = new EatLogBean();
                if (j == 0) {
                    bean.setMonth(modleList.get(i).getMonth());
                }
                bean.setLog(logList.get(j));
                mList.add(bean);
            }
        }
        // A response whose months all have empty logs leaves the log section hidden.
        if (mList.size() != 0) {
            llLog.setVisibility(View.VISIBLE);
        } else {
            llLog.setVisibility(View.GONE);
        }
        eatLogAdapter.setNewData(mList);
    }

    @Override
    public void onError() {
        mStateView.showContent();
    }
}

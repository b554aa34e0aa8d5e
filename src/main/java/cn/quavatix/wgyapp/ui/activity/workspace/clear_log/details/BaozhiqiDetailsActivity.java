/*
 * Shows one goods record passed in as JSON and lets the user clear it after confirming. initView
 * parses the intent's DATA extra with Gson into a BaozhiqiModle.DataBean.ListBean, fills the text
 * views from it and keeps its log id in logId. The clear button opens a confirmation dialog whose
 * callback shows the loading state and asks ClearDetailsPresenter to clear that id. The presenter
 * answers through IClearDetailsView: on success the activity restores content, toasts, posts a
 * ClearLogRefreshEvent on the default EventBus and finishes; on error it only restores content.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clear_log.details;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.ClearLogRefreshEvent;
import cn.quavatix.wgyapp.modle.BaozhiqiModle;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class BaozhiqiDetailsActivity extends BaseActivity<ClearDetailsPresenter> implements IClearDetailsView {

    /**
     * Intent extra key under which callers put the record as a JSON string.
     */
    public static final String DATA = "data";
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;

    /**
     * Server id of the shown record, kept as text for the clear request; it starts empty.
     */
    private String logId = "";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_baozhiqi_details;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("详情");
        Bundle bundle = getIntent().getExtras();
        // Without extras no record is parsed, the views keep their layout text and logId stays
        // empty, so a confirmed clear sends an empty id.
        if (bundle != null) {
            String data = bundle.getString(DATA);
            final Gson gson = new Gson();
            loadData(gson.fromJson(data, BaozhiqiModle.DataBean.ListBean.class));
        }
        btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialog();
            }
        });
    }

    /**
     * Copies each record field into its view. The log id and the count are joined with an empty
     * string to turn them into Strings, so a count of 3 becomes "3" and setText receives text.
     */
    private void loadData(BaozhiqiModle.DataBean.ListBean temp) {
        logId = temp.getLogId() + "";
        tvBarcode.setText(temp.getBarcode());
        tvGoodsName.setText(temp.getGoodsName());
        tvCode.setText(temp.getGoodsCode());
        tvStyle.setText(temp.getGoodsSpec());
        tvDate.setText(temp.getProducedDate());
        tvDate2.setText(temp.getExpiration());
        tvSize.setText(temp.getNum() + "");
        tvDay.setText(temp.getRemain());
        tvAuthor.setText(temp.getCreateUser());
    }

    /**
     * Nothing to fetch: the record arrives with the intent and is shown in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    protected ClearDetailsPresenter createPresenter() {
        return new ClearDetailsPresenter(this);
    }

    /**
     * Reached only when the server answered with the success code.
     */
    @Override
    public void onGetInfosSucce(BaseModle data) {
        mStateView.showContent();
        ToastUtils.show("成功");
        EventBus.getDefault().post(new ClearLogRefreshEvent());
        finish();
    }

    /**
     * Reached on a thrown request error; it only drops the loading state and leaves the screen
     * open.
     */
    @Override
    public void onError() {
        mStateView.showContent();
    }

    /**
     * The request runs only inside the dialog callback, so the loading state and the server call
     * start after the user confirms.
     */
    private void loadDialog() {
        final DialogForBase dialogForBase = new DialogForBase(context);
        dialogForBase.setMsg("确定要出清吗？");
        dialogForBase.show();
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                mStateView.showLoading();
                mPresenter.clearDetails(logId);
            }
        });
    }
}

/*
 * Shares RepairDetailsPresenter and IRepairOkView with the open-order screen but only uses the
 * details callback. initView builds a three-column image grid; a tap on an image opens
 * PhotoViewActivity at the tapped position with the whole URL list. initData reads the order
 * number and asks the presenter for details while the state view shows loading. The reply fills
 * the text fields and replaces the image list; an error only shows the content again. No load
 * starts when the intent has no extras.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details_c;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.RepairImgAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.RepairDetailsModle;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details.IRepairOkView;
import cn.quavatix.wgyapp.ui.activity.workspace.repair_order.repair_details.RepairDetailsPresenter;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.recyclerview_decoration.GridDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * Read-only view of a repair order that is no longer open: what was reported, and how it was
 * handled (costs, description and times). The "workorderNo" extra names the order.
 */
public class RepairDetailsCompleteActivity extends BaseActivity<RepairDetailsPresenter> implements IRepairOkView {

    /**
     * The intent extra key that callers use to pass the order number.
     */
    public static final String WORKORDERNO = "workorderNo";

    private TopTitleBar viewHeader;
    private TextView tvClass;
    private TextView tvId;
    private TextView tvName;
    private TextView tvTitle;
    private TextView tvDesc;
    private RecyclerView rvImg;
    private TextView tvAmount;
    private TextView tvAmount2;
    private TextView tvHandleDesc;
    private TextView tvTime1;
    private TextView tvTime2;
    private TextView tvTime3;
    private TextView tvTime4;

    /**
     * Starts empty and is overwritten from the extras in initData.
     */
    private String workorderNo = "";
    private RepairImgAdapter repairImgAdapter;
    /**
     * Holds the image URLs handed to the photo viewer. The adapter shows copies of this list made
     * in onRepairDetailsSucce.
     */
    private ArrayList<String> mListImg = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_repair_details_done;
    }

    @Override
    protected RepairDetailsPresenter createPresenter() {
        return new RepairDetailsPresenter(this);
    }

    @Override
    public void initView() {
        viewHeader = findViewById(R.id.view_header);
        tvClass = findViewById(R.id.tv_class);
        tvId = findViewById(R.id.tv_id);
        tvName = findViewById(R.id.tv_name);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        rvImg = findViewById(R.id.rv_img);
        tvAmount = findViewById(R.id.tv_amount);
        tvAmount2 = findViewById(R.id.tv_amount2);
        tvHandleDesc = findViewById(R.id.tv_handle_desc);
        tvTime1 = findViewById(R.id.tv_time1);
        tvTime2 = findViewById(R.id.tv_time2);
        tvTime3 = findViewById(R.id.tv_time3);
        tvTime4 = findViewById(R.id.tv_time4);
        viewHeader.setTitle("维修单详情");

        repairImgAdapter = new RepairImgAdapter(context, mListImg);
        rvImg.addItemDecoration(new GridDecoration(10));
        // Three images per row.
        rvImg.setLayoutManager(new GridLayoutManager(context, 3));
        rvImg.setAdapter(repairImgAdapter);
        repairImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The viewer gets the index of the tapped image and the full list, so it can open
                // on that image and page through the rest.
                bundle.putInt("currentPosition", position);
                bundle.putStringArrayList("urls", mListImg);
                OtherUtils.openActivity(context, PhotoViewActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras at all, nothing is requested and the screen keeps its empty layout.
        if (extras != null) {
            // Bundle.getString gives null when the key is absent, which replaces the "" default.
            workorderNo = extras.getString(WORKORDERNO);
            // The loading view stays until the presenter calls back with either details or an
            // error.
            mStateView.showLoading();
            mPresenter.getInfos(workorderNo);
        }
    }

    @Override
    public void onRepairDetailsSucce(RepairDetailsModle modle) {
        // Hides the loading view before the fields are filled.
        mStateView.showContent();
        RepairDetailsModle.DataBean data = modle.getData();
        // The department code is shown as returned; no lookup turns it into a name.
        tvClass.setText(data.getDeptCode());
        tvId.setText(data.getZcbm());
        tvName.setText(data.getZcmc());
        tvTitle.setText(data.getTitle());
        tvDesc.setText(data.getDescription());
        // The costs and the four times are shown as the server returns them, with no formatting.
        tvAmount.setText(data.getNormalCost());
        tvAmount2.setText(data.getOtherCost());
        tvHandleDesc.setText(data.getHandleDesc());
        tvTime1.setText(data.getReachAt());
        tvTime2.setText(data.getHandleAt());
        tvTime3.setText(data.getFinishAt());
        tvTime4.setText(data.getPlanFinishAt());
        // The list is replaced, so loading again does not list the images twice.
        mListImg.clear();
        // A null picture list leaves the grid empty rather than failing.
        if (data.getThumbpic() != null) {
            mListImg.addAll(data.getThumbpic());
        }
        // The adapter gets a copy, so mListImg stays a separate list from the one the adapter
        // shows.
        repairImgAdapter.setNewData(new ArrayList<>(mListImg));
        repairImgAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing is submitted from this screen.
     */
    @Override
    public void onRepairOkSucce(BaseModle modle) {
    }

    @Override
    public void onError() {
        // This only hides the loading view; no message is shown here, and the fields keep whatever
        // they held before.
        mStateView.showContent();
    }
}

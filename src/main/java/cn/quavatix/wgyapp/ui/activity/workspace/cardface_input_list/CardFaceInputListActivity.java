/*
 * Shows the already-entered card-face records in a vertical list. initView wires the header,
 * adapter and RecyclerView, then asks the presenter for the records. The presenter calls back
 * onGetInfosSucce, which appends the response list to mList, the list the adapter was built on.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.cardface_input_list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.CardFaceAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.CardFaceListModle;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡脸录入之已录入列表
 */
public class CardFaceInputListActivity extends BaseActivity<CardFaceListPresenter> implements ICardFaceListView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    private CardFaceAdapter cardFaceAdapter;
    /**
     * Backing list shared with cardFaceAdapter. It is changed in place so the adapter shows new
     * rows after notifyDataSetChanged.
     */
    private List<CardFaceListModle.DataBean.ListBean> mList=new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_cardface_list;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("已录入数据");
        viewHeader.setGoneLine();
        cardFaceAdapter=new CardFaceAdapter(mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        rvInfos.setAdapter(cardFaceAdapter);
        // The request is sent only after the adapter is attached, so the callback fills a list the
        // RecyclerView already displays.
        mPresenter.getGoodsInfosList();
    }

    @Override
    public void initData() {

    }

    @Override
    protected CardFaceListPresenter createPresenter() {
        return new CardFaceListPresenter(this);
    }

    @Override
    public void onGetInfosSucce(CardFaceListModle modle) {
        List<CardFaceListModle.DataBean.ListBean> list = modle.getData().getList();
        // Appends rather than replaces, so each successful response adds its rows to the existing
        // ones.
        mList.addAll(list);
        cardFaceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {

    }
}

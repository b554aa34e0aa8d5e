/*
 * Shows the certificate details for one goods record, fetched by the type and select id in the
 * launching intent's extras. initView reads the extras, shows the loading state and asks the
 * presenter for data. The presenter then calls back onGetInfosSucce or onError, and both calls
 * switch the state view back to content. On success, loadData adds one text row per base entry to
 * llText, and for each certificate a title with a three-column picture grid to llImg. Tapping a
 * picture opens PhotoViewActivity with that certificate's picture urls, starting at the tapped
 * one.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_idcard.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.GoodsIdcardImgAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.GoodsIdcardDetailsModle;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.recyclerview_decoration.GridDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsIdcardDetailsActivity extends BaseActivity<GoodsIdcardDetailsPresenter> implements IGoodsIdcardDetailsView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.ll_text)
    LinearLayout llText;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    /**
     * Extra keys read in initView; the value under TYPE is passed to the presenter as its scanCode
     * argument.
     */
    public static final String TYPE = "type";
    /**
     * Assigned in initView and used by loadData, so initView must run before a response arrives.
     */
    private LayoutInflater inflater;
    public static final String SELECT_ID = "select_id";

    @Override
    protected int setContentViewId() {
        return R.layout.activity_goods_idcard_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        viewHeader.setTitle("证件信息");
        inflater = LayoutInflater.from(context);
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent, and the screen keeps only its title.
        if (bundle != null) {
            // A missing key yields null from getString, and that null is passed on to the request
            // unchanged.
            String type = bundle.getString(TYPE);
            String selectId = bundle.getString(SELECT_ID);
            // Loading is shown before the request; onGetInfosSucce or onError switches back to
            // content.
            mStateView.showLoading();
            mPresenter.getGoodsIdcardDetailsInfos(type, selectId);
        }

    }

    @Override
    protected GoodsIdcardDetailsPresenter createPresenter() {
        return new GoodsIdcardDetailsPresenter(this);
    }

    @Override
    public void onError() {
        // Only leaves the loading state; no rows are added, so the lists stay empty.
        mStateView.showContent();
    }

    @Override
    public void onGetInfosSucce(GoodsIdcardDetailsModle modle) {
        mStateView.showContent();
        loadData(modle);
    }

    /**
     * Adds views to llText and llImg without removing earlier children.
     */
    private void loadData(GoodsIdcardDetailsModle modle) {
        List<GoodsIdcardDetailsModle.DataBean.BaseBean> base = modle.getData().getBase();
        if (base != null && base.size() != 0) {
            for (int i = 0; i < base.size(); i++) {
                View baseView = inflater.inflate(R.layout.item_goods_idcard_details, null);
                TextView tvInfo = baseView.findViewById(R.id.tv_info);
                // Joins column and value with a full-width colon, so column "A" and value "B" show
                // as "A：B".
                tvInfo.setText(base.get(i).getColumn()+"："+base.get(i).getValue());
                llText.addView(baseView);
            }
        }

        List<GoodsIdcardDetailsModle.DataBean.CertificatesBean> certificates = modle.getData().getCertificates();
        if (certificates != null && certificates.size() != 0) {
            for (int i = 0; i < certificates.size(); i++) {
                View baseView = inflater.inflate(R.layout.item_goods_idcard_details_img, null);
                TextView tvInfo = baseView.findViewById(R.id.tv_info);
                RecyclerView rvInfos = baseView.findViewById(R.id.rv_infos);
                List<GoodsIdcardDetailsModle.DataBean.CertificatesBean.PicturesBean> pictures = certificates.get(i).getPictures();
                // Three pictures per row, so five pictures fill two rows as 3 + 2.
                rvInfos.setLayoutManager(new GridLayoutManager(context,3));
                rvInfos.addItemDecoration(new GridDecoration(10));
                GoodsIdcardImgAdapter mAdapter = new GoodsIdcardImgAdapter(context, pictures);
                rvInfos.setAdapter(mAdapter);
                // Built separately for each certificate, so each click listener captures only its
                // own certificate's urls, and the clicked position indexes into that list.
                ArrayList<String> thumbpic = new ArrayList<>();
                for (int j=0;j<pictures.size();j++){
                    thumbpic.add(pictures.get(j).getUrl());
                }
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle mBundle = new Bundle();
                        // PhotoViewActivity receives the whole url list, "isShowSave" set to 1 and
                        // the tapped index as "currentPosition".
                        mBundle.putStringArrayList("urls", thumbpic);
                        mBundle.putInt("isShowSave", 1);
                        mBundle.putInt("currentPosition", position);
                        OtherUtils.openActivity(context, PhotoViewActivity.class, mBundle);
                    }
                });
                tvInfo.setText(certificates.get(i).getTitle());
                llImg.addView(baseView);
            }
        }
    }
}

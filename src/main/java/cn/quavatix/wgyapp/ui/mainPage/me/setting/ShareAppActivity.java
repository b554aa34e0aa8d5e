/*
 * Share screen that sets its title and loads the app-download QR-code image into ivShare. It has
 * no presenter and no data step.
 */
package cn.quavatix.wgyapp.ui.mainPage.me.setting;

import android.widget.ImageView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ShareAppActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    //分享app的图片
    public static final String SHARE_APP_IMG = "https://downloads.example/download_app_qrcode.png";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_share_app;
    }

    @Override
    public void initView() {
        // The image is loaded by ImageUtils using this activity's context, once each time initView
        // runs.
        viewHeader.setTitle("分享APP");
        //加载图片，app下载二维码图片
        ImageUtils.loadImage(context,SHARE_APP_IMG,ivShare);
    }

    @Override
    public void initData() {

    }
}

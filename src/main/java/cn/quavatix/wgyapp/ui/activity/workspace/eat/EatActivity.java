/*
 * Shows a meal QR code fetched from the server, with a header action that opens the meal signup
 * screen. initData asks EatPresenter for the code once, and the refresh button shows loading and
 * asks again. The presenter answers through onGetInfosSucce or onError, and both return the state
 * view to content. A code is drawn only when data, URL and expiry are all present, and an expired
 * code shows a default image instead.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.eat;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.EatModle;
import cn.quavatix.wgyapp.ui.activity.workspace.eat.eat_signup.EatSignupActivity;
import cn.quavatix.wgyapp.utils.ImageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class EatActivity extends BaseActivity<EatPresenter> implements IEatView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;

    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_eat;
    }

    @Override
    protected EatPresenter createPresenter() {
        return new EatPresenter(this);
    }

    @Override
    public void initView() {
        viewHeader.setTitle("就餐");
        // The right-hand header text is the entry to meal signup; its listener opens
        // EatSignupActivity with no extras.
        viewHeader.setRightText("报名", getResources().getColor(R.color.default_greenColor));
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherUtils.openActivity(context, EatSignupActivity.class);

            }
        });

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading view is shown before the re-fetch. onGetInfosSucce switches back to
                // content, and so does onError when the request fails.
                mStateView.showLoading();
                mPresenter.getEatQr();
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.getEatQr();
    }


    @Override
    public void onGetInfosSucce(EatModle modle) {
        // Content is shown before the checks, so each early return below still clears a loading
        // view started by refresh.
        mStateView.showContent();
        if (modle.getData() == null) {
            return;
        }
        String qrUrl = modle.getData().getUrl();
        if (TextUtils.isEmpty(qrUrl)) {
            return;
        }
        String expiredAt = modle.getData().getExpiredAt();
        if (TextUtils.isEmpty(expiredAt)) {
            return;
        }
        // expiredAt is in seconds; append "000" to get milliseconds
        long expTime = Long.parseLong(expiredAt + "000");
        long nowTime = System.currentTimeMillis();
        // Compared with the device clock: for expiredAt "100", expTime is 100000 ms, so any later
        // current time shows the default image.
        if (nowTime > expTime) {
            ivQr.setImageResource(R.drawable.iv_qr_default);
        } else {
            ImageUtils.loadImage(context, qrUrl, ivQr);
        }

    }

    @Override
    public void onError() {
        mStateView.showContent();
    }
}

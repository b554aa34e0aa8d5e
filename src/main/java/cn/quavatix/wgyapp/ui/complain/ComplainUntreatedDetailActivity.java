/*
 * Opens one untreated complaint. It hides the soft keyboard, shows a loading state, and fetches
 * the complaint named by the "opinionId" extra using the token from TokenUtils. On a success code
 * it puts a ComplainUntreatedDetailFragment, built from the response, into complain_detail_start.
 * An error code or a failed request shows a toast and closes the screen. An empty body only clears
 * the loading state.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.content.Intent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainUntreatedEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainUntreatedDetailActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter(){
        return null;
    }
    @Override
    protected int setContentViewId() {
        return R.layout.complain_strat_detail;
    }

    @Override
    public void initView() {
        // The keyboard stays hidden when the screen opens, and the window pans instead of resizing
        // when the keyboard does show.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Intent intent=getIntent();
        // A missing extra gives id 0.
        int complainId=intent.getIntExtra("opinionId",0);

        // The loading view stays up until one of the two callbacks runs.
        mStateView.showLoading();
        HttpUtils.getRequest().getUntreatedList(TokenUtils.getToken(),complainId).enqueue(new Callback<RespondComplainUntreatedEntity>() {
            @Override
            public void onResponse(Call<RespondComplainUntreatedEntity> call, Response<RespondComplainUntreatedEntity> response) {
                // Content is shown before any other check, so even a null body ends the loading
                // state.
                mStateView.showContent();
                if (OtherUtils.isDestroy(ComplainUntreatedDetailActivity.this)){
                    return;
                }
                RespondComplainUntreatedEntity complainUntreatedEntity = response.body();
                if (complainUntreatedEntity == null) {
                    return;
                }
                if (complainUntreatedEntity.getEc()==ConstantUrl.RESP_CODE_SUCCE) {
                    // The token is read from TokenUtils again and passed to the fragment together
                    // with the whole response.
                    ComplainUntreatedDetailFragment fragment = new ComplainUntreatedDetailFragment(complainUntreatedEntity, TokenUtils.getToken());
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.complain_detail_start, fragment);
                    // The reply may arrive after the activity state is saved, where a plain commit
                    // would throw.
                    transaction.commitAllowingStateLoss();
                }else {
                    ToastUtils.show(complainUntreatedEntity.getEm());
                    // An error code shows the server's message and then closes the screen.
                    finish();
                }
            }
            @Override
            public void onFailure(Call<RespondComplainUntreatedEntity> call, Throwable t) {
                if (OtherUtils.isDestroy(ComplainUntreatedDetailActivity.this)){
                    return;
                }
                mStateView.showContent();
                ToastUtils.show("连接服务器失败");
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}

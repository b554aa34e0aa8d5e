/*
 * Fetches the love-transfer team configuration with the user's token, stores it in the
 * activity-scoped TransferPushViewModel, and only then attaches TransferPushFragment to the
 * container. A null body, a non-success error code or a network failure shows a toast and closes
 * the activity, so the fragment is never created without that configuration. Permission results
 * are also passed on to every attached fragment, so that the fragment's EasyPermissions handling
 * receives them.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferPush;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveTeamsEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferPushActivity extends BaseActivity {

    private TransferPushViewModel mViewModel;

    @Override
    public void initView() {
        // The view model comes from the activity's store, so the fragment's
        // ViewModelProvider(getActivity()) call returns this same instance and sees the stored
        // configuration.
        mViewModel = new ViewModelProvider(this).get(TransferPushViewModel.class);
        String token = TokenUtils.getToken();
        HttpUtils.getRequest().getTransferOfLoveTeams(token).enqueue(
                new Callback<RespondTransferOfLoveTeamsEntity>() {
                    @Override
                    public void onResponse(Call<RespondTransferOfLoveTeamsEntity> call, Response<RespondTransferOfLoveTeamsEntity> response) {
                        // The body is stored before it is checked; the fragment reads its team
                        // list in onCreateView and relies on the check below having passed.
                        mViewModel.respondTransferOfLoveTeamsEntity = response.body();
                        // 请求失败
                        if(mViewModel.respondTransferOfLoveTeamsEntity == null || mViewModel.respondTransferOfLoveTeamsEntity.getEc() != ConstantUrl.RESP_CODE_SUCCE) {
                            ToastUtils.show(MyApplication.getContext(), "配置信息获取失败，请一会再试！");
                            finish();
                            return;
                        }
                        // commitNowAllowingStateLoss runs the transaction at once and does not
                        // throw when the response arrives after the activity's state was saved,
                        // for example while it is in the background.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, TransferPushFragment.newInstance())
                                .commitNowAllowingStateLoss();
                    }

                    @Override
                    public void onFailure(Call<RespondTransferOfLoveTeamsEntity> call, Throwable t) {
                        ToastUtils.show(MyApplication.getContext(), "配置信息获取失败，请一会再试！");
                        finish();
                    }
                }
        );
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because no presenter is used; requests go straight through HttpUtils.
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.essay_push_activity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Null entries are skipped; each attached fragment gets the result, which lets
        // TransferPushFragment hand it to EasyPermissions and re-run its @AfterPermissionGranted
        // method.
        for (Fragment fragment : fragments) {
            if(fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}

/*
 * Hosts the chairman's essay list. A plus button appears only when the user's permissions contain
 * "1004", and it opens EssayPushActivity. The chairman's avatar and name come from the TokenUtils
 * cache when both are present. Otherwise they are fetched and then cached. Either way they land in
 * the shared EssayViewModel, where EssayFragment reads them while binding rows. The fragment is
 * added only on a fresh start.
 */
package cn.quavatix.wgyapp.ui.essay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayEntity;
import cn.quavatix.wgyapp.ui.essay.essayPush.EssayPushActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EssayActivity extends BaseActivity {

    private EssayViewModel mViewModel;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.essay_main_container)
    FrameLayout essayMainContainer;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.essay_activity;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("董事长随笔");
        // Without this permission the header keeps no right image and no click listener.
        if (TokenUtils.getPermissions().contains("1004")){
            viewHeader.setRightImage(context,R.mipmap.plus);
            viewHeader.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EssayActivity.this.context, EssayPushActivity.class);
                    startActivity(intent);
                }
            });
        }
        mViewModel = new ViewModelProvider(this).get(EssayViewModel.class);
        // One empty value is enough to refetch both, so the cache is only used when both avatar
        // and name are stored.
        if (TextUtils.isEmpty(TokenUtils.getChairmanAvatar())||TextUtils.isEmpty(TokenUtils.getChairmanName())){
            // Page 0 of the essay list is requested here only for its chairman data. The essays
            // themselves are loaded by the fragment's data source.
            Call<RespondEssayEntity> essayCall = HttpUtils.getRequest().getEssayList(TokenUtils.getToken(), 0);
            essayCall.enqueue(new Callback<RespondEssayEntity>() {
                @Override
                public void onResponse(Call<RespondEssayEntity> call, Response<RespondEssayEntity> response) {
                    RespondEssayEntity body = response.body();
                    // A null body leaves both ViewModel fields null, and rows then skip the name
                    // and avatar. The fragment reads these fields only when it binds a row, so
                    // rows bound before this response arrives are not updated by it.
                    if (body != null) {
                        mViewModel.chairman_avatar = body.getData().getAvatar();
                        mViewModel.chairman_name = body.getData().getName();
                        TokenUtils.setChairmanAvatar(mViewModel.chairman_avatar);
                        TokenUtils.setChairmanName(mViewModel.chairman_name);
                    }
                }

                // On failure the fields stay null and nothing is cached, so the next start of this
                // activity tries again.
                @Override
                public void onFailure(Call<RespondEssayEntity> call, Throwable t) {

                }
            });
        }else {
            // Copies the cached values synchronously, so they are set before the fragment binds
            // its first row.
            mViewModel.chairman_avatar = TokenUtils.getChairmanAvatar();
            mViewModel.chairman_name = TokenUtils.getChairmanName();
        }

        // After recreation the fragment manager restores the existing fragment; replacing it here
        // would discard that restored instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.essay_main_container, EssayFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

}

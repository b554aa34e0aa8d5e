/*
 * Screen for posting a new share. A DailySharePushViewModel scoped to this activity holds the
 * request entity whose content is checked and sent. Tapping the header's right text rejects empty
 * content with a toast; otherwise it calls push. push sends the entity with the user's token and
 * closes the screen when the server reports success. Any other outcome shows a message and leaves
 * the screen open.
 */
package cn.quavatix.wgyapp.ui.dailyShare.dailySharePush;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondDailySharePostResultEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailySharePushActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    private DailySharePushViewModel mViewModel;

    @Override
    public void initView() {
        // Created before the click listener is set, so the handler never sees a null mViewModel;
        // being activity-scoped, the same instance is also reachable from fragments through this
        // activity.
        mViewModel = new ViewModelProvider(this).get(DailySharePushViewModel.class);

        viewHeader.setTitle("发布分享");
        viewHeader.setRightText("发表");
        viewHeader.setRightClickListener(view -> {
            String content = mViewModel.requestDailySharePushEntity.getContent();
            // Null or empty content only shows a toast and sends nothing.
            if (content == null || content.equals("")) {
                ToastUtils.show(this, "请输入分享内容！");
            } else {
                push();
            }
        });

        // Only on a fresh start, so a recreated activity keeps its restored fragment and what was
        // typed into it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, DailySharePushFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.daily_share_push_activity;
    }

    /**
     * Public, and it checks the entity and its content again itself, returning silently when
     * either is missing, so calling it without content sends nothing.
     */
    public void push() {
        if (mViewModel.requestDailySharePushEntity == null) {
            return;
        }
        String content = mViewModel.requestDailySharePushEntity.getContent();
        if (content == null || content.equals("")) {
            return;
        }
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks back on the main thread, where toasts and finish are allowed.
        HttpUtils.getRequest()
                .postDailyShare(TokenUtils.getToken(), mViewModel.requestDailySharePushEntity)
                .enqueue(new Callback<RespondDailySharePostResultEntity>() {
                    @Override
                    public void onResponse(Call<RespondDailySharePostResultEntity> call, Response<RespondDailySharePostResultEntity> response) {
                        // body() is null for non-2xx HTTP responses, so those end in the same
                        // network-error toast as a failed call.
                        RespondDailySharePostResultEntity entity = response.body();
                        if (entity != null) {
                            // Any ec other than 200 shows a message and keeps the screen open
                            // with the content intact.
                            if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                ToastUtils.show("发布成功");
                                // Closes the screen only after the server reports success.
                                finish();
                            } else {
                                ToastUtils.show(getApplicationContext(), entity.getEm());
                            }
                        } else {
                            ToastUtils.show(getApplicationContext(), "网络错误！");
                        }
                    }

                    @Override
                    public void onFailure(Call<RespondDailySharePostResultEntity> call, Throwable t) {
                        // Reached when no response arrives or the body cannot be converted, for
                        // example with no connection.
                        ToastUtils.show(getApplicationContext(), "网络错误！");
                    }
                });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}

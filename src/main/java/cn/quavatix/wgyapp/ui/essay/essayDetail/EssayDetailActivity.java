/*
 * Hosts the essay detail screen. It receives the essay as the Parcelable extra "bean", stores it
 * in the activity-scoped EssayDetailViewModel, and places EssayDetailFragment and
 * EssayCommentFragment into two containers. It shows the comment and like counts and toggles likes
 * optimistically, undoing the toggle when the request does not succeed. It follows comment-count
 * changes made by the comment fragment through essayCount. When the permission list holds "1004",
 * it offers a delete action that closes the screen on success.
 */
package cn.quavatix.wgyapp.ui.essay.essayDetail;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestEssayCommentRecycle;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestSetJottingEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.interfaces.Likeable;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EssayDetailActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.commentNumber)
    TextView commentNumber;
    @BindView(R.id.commentLayout)
    ConstraintLayout commentLayout;
    @BindView(R.id.praiseImage)
    ImageView praiseImage;
    @BindView(R.id.praiseNumber)
    TextView praiseNumber;
    @BindView(R.id.likeLayout)
    ConstraintLayout likeLayout;
    @BindView(R.id.essay_main_container)
    FrameLayout essayMainContainer;
    @BindView(R.id.essay_comment_container)
    FrameLayout essayCommentContainer;

    // Blocks further like toggles until the pending request completes
    static boolean likeLayoutEnable = true;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("随笔详情");
        RespondEssayEntity.DataBean.ListBean bean = getIntent().getParcelableExtra("bean");
        // The bean must be stored in the model before the fragments are committed below, because
        // both fragments read model.bean while creating their views.
        EssayDetailViewModel model = new ViewModelProvider(this).get(EssayDetailViewModel.class);
        model.bean = bean;
        // requireNonNull throws at once if the intent carries no "bean" extra.
        commentNumber.setText(String.valueOf(Objects.requireNonNull(bean).getCommentCount()));
        // Only the value 1 switches to the filled icon. Any other value keeps the icon from the
        // layout.
        if (bean.getIsLike() == 1) {
            praiseImage.setImageResource(R.mipmap.good_full);
        }
        praiseNumber.setText(String.valueOf(bean.getLikeCount()));
        likeLayout.setOnClickListener(v -> {
            if (!likeLayoutEnable) {
                return;
            }
            // The like state and count change locally before the request is sent. The reply resets
            // the guard and restores the previous state when the request does not succeed.
            likeLayoutEnable = false;
            Likeable.toggle(bean, praiseImage, praiseNumber);

            RequestSetJottingEntity entity = new RequestSetJottingEntity(bean.getJottingId());
            HttpUtils.getRequest().setLike(TokenUtils.getToken(), entity).enqueue(new Callback<RespondStatusEntity>() {
                @Override
                public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                    // A null body, meaning a non-2xx reply, is handled like a reply with a
                    // non-success code. Either way the toggle is undone.
                    if (response.body() == null || response.body().getEc() != ConstantUrl.RESP_CODE_SUCCE) {
                        Likeable.toggle(bean, praiseImage, praiseNumber);
                    }
                    likeLayoutEnable = true;
                }

                @Override
                public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                    // A transport failure also undoes the local toggle and reopens the guard.
                    Likeable.toggle(bean, praiseImage, praiseNumber);
                    likeLayoutEnable = true;
                }
            });
        });
        List<String> permission = TokenUtils.getPermissions();
        // Tied to this activity's lifecycle. A null value is skipped so the counter set from the
        // bean is not overwritten.
        model.essayCount.observe(this, v -> {
            if (v != null) {
                commentNumber.setText(String.valueOf(v));
            }
        });
        // The header gains the delete action only when the permission list contains this exact
        // string. Without it, no right-side action is set.
        if (permission.contains("1004")) {
            viewHeader.setRightText("删除");
            viewHeader.setRightClickListener(v -> {
                // The delete request carries only the essay's jottingId.
                RequestEssayCommentRecycle requestEssayCommentRecycle = new RequestEssayCommentRecycle();
                requestEssayCommentRecycle.setJottingId(bean.getJottingId());
                HttpUtils.getRequest().essayCommentRecycle(TokenUtils.getToken(), requestEssayCommentRecycle).enqueue(new Callback<RespondStatusEntity>() {
                    @Override
                    public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                        // Finishes only on a reply with ec 200. Other replies and transport
                        // failures keep the screen open.
                        if (response.body() != null && response.body().getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                            EssayDetailActivity.this.finish();
                        } else {
                            ToastUtils.show(EssayDetailActivity.this, "删除失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                        ToastUtils.show(EssayDetailActivity.this, "删除失败");
                    }
                });
            });
        }
        // Fragments are added only when there is no saved state, because recreated fragments come
        // back from the fragment manager. commitNow runs both replacements synchronously before
        // initView returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.essay_main_container, EssayDetailFragment.newInstance()).replace(R.id.essay_comment_container, EssayCommentFragment.newInstance(String.valueOf(bean.getJottingId()))).commitNow();
        }
    }


    @Override
    protected int setContentViewId() {
        return R.layout.essay_detail_activity;
    }

    /**
     * Nothing is loaded here. All setup happens in initView from the intent extra.
     */
    @Override
    public void initData() {

    }
}

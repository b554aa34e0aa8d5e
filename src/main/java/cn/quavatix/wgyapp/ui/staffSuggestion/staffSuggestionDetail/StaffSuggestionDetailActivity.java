/*
 * Hosts the detail screen of one staff suggestion, passed in the intent under "bean". It stores
 * that bean in the activity-scoped StaffSuggestionDetailViewModel before adding the detail and
 * comment fragments, so both read the same data. It observes essayCount to keep its own comment
 * number in step with posts made in the comment fragment. It also toggles the like with a static
 * guard against overlapping requests and, for users holding a given permission code, offers a
 * close action that finishes the screen on success.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail;

import android.view.View;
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
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestStaffSuggestionLikeEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.interfaces.Likeable;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffSuggestionDetailActivity extends BaseActivity {

    /**
     * These fields are filled from the layout ids by StaffSuggestionDetailActivity_ViewBinding and
     * set back to null by its unbind.
     */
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


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the network calls are made directly in the click handlers below.
        return null;
    }


    @Override
    protected int setContentViewId() {
        return R.layout.essay_detail_activity;
    }

    @Override
    public void initView() {
        // Adjust pan, keyboard always hidden
        getWindow().setSoftInputMode(35);

        RespondStaffSuggestionListEntity.DataBean.ListBean bean = getIntent().getParcelableExtra("bean");

        StaffSuggestionDetailViewModel mViewModel = new ViewModelProvider(this).get(StaffSuggestionDetailViewModel.class);

        // Must be set before the fragments are committed at the end, since the comment fragment
        // reads bean while its view is built.
        mViewModel.bean = bean;

        viewHeader.setTitle("员工建议详情");

        // The close action is added only when the token's permission list contains this code.
        if (TokenUtils.getPermissions().contains("1006")) {
            viewHeader.setRightText("关闭此意见");
            viewHeader.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close request reuses the like request type and carries only the staff
                    // id.
                    RequestStaffSuggestionLikeEntity entity = new RequestStaffSuggestionLikeEntity();
                    entity.setStaffId(mViewModel.bean.getStaffId());
                    HttpUtils.getRequest().closeStaffSuggestion(TokenUtils.getToken(),entity)
                            .enqueue(new Callback<RespondStatusEntity>() {
                                @Override
                                public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                                    RespondStatusEntity entity = response.body();
                                    if(entity!=null){
                                        if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                            // Success closes the screen; an error code, a missing
                                            // body or a failure shows a toast and keeps it open.
                                            finish();
                                        } else {
                                            ToastUtils.show(getApplication(),entity.getEm());
                                        }
                                    }else{
                                        ToastUtils.show(getApplication(),"服务器出错！");
                                    }

                                }
                                @Override
                                public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                                    ToastUtils.show(getApplication(),"请检查网络！");
                                }
                            });
                }
            });
        }
        // requireNonNull makes a missing "bean" extra fail here, before any handler can use it.
        commentNumber.setText(String.valueOf(Objects.requireNonNull(bean).getCommentCount()));

        // Only an isLike of 1 shows the filled icon; any other value keeps the layout's default
        // image.
        if (bean.getIsLike() == 1) {
            praiseImage.setImageResource(R.mipmap.good_full);
        }
        praiseNumber.setText(String.valueOf(bean.getLikeCount()));

        // The like is applied optimistically: the icon and count flip before the request, e.g. 7
        // becomes 8 on like and back to 7 on unlike. A server error is toasted, and it, a missing
        // body or a failure rolls the local state back.
        likeLayout.setOnClickListener(v -> {
            // A click while a like request is pending is dropped; the flag is set back in both
            // callbacks.
            if (likeLayoutEnable) {
                likeLayoutEnable = false;
                Likeable.toggle(bean, praiseImage, praiseNumber);
            } else {
                return;
            }
            RequestStaffSuggestionLikeEntity entity = new RequestStaffSuggestionLikeEntity();
            entity.setStaffId(bean.getStaffId());
            HttpUtils.getRequest().setStaffSuggestionLike(TokenUtils.getToken(), entity).enqueue(new Callback<RespondStatusEntity>() {
                @Override
                public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                    RespondStatusEntity body = response.body();
                    if (body != null) {
                        if (body.getEc() != ConstantUrl.RESP_CODE_SUCCE) {
                            ToastUtils.show(getApplicationContext(), body.getEm());
                            Likeable.toggle(bean, praiseImage, praiseNumber);
                        }
                    } else {
                        Likeable.toggle(bean, praiseImage, praiseNumber);
                    }
                    likeLayoutEnable = true;
                }

                @Override
                public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                    Likeable.toggle(bean, praiseImage, praiseNumber);
                    likeLayoutEnable = true;
                }
            });
        });

        // essayCount is set by the comment fragment after a successful post; null values are
        // skipped.
        mViewModel.essayCount.observe(this,count->{
            if(count!=null){
                commentNumber.setText(String.valueOf(count));
            }
        });

        // Fragments are placed only when savedInstanceState is null, because on recreation the
        // fragment manager restores them itself; commitNow runs the transaction at once, so both
        // fragments exist when initView returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.essay_main_container, StaffSuggestionDetailFragment.newInstance())
                    .replace(R.id.essay_comment_container, StaffSuggestionCommentFragment.newInstance())
                    .commitNow();
        }

    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    /**
     * Static, so it is shared by every instance of this activity and keeps its value across
     * recreation; it starts true so the first click goes through.
     */
    static boolean likeLayoutEnable = true;
}

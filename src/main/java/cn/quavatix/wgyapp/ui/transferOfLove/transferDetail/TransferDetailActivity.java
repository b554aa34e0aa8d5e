/*
 * Detail screen for one post, passed in the intent as the "bean" extra. It stores the bean on an
 * activity-scoped view model, fills the like and comment counters, and adds the detail and comment
 * fragments, which read the same bean from that view model. A like tap updates the display at once
 * and then sends the request, with a static flag blocking repeat taps until a reply or failure
 * arrives. Comment counts that the comment fragment posts through essayCount are mirrored in the
 * header label.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferDetail;

import android.annotation.SuppressLint;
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
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLoveLikeEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;
import cn.quavatix.wgyapp.interfaces.Likeable;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferDetailActivity extends BaseActivity {

    private TransferDetailViewModel mViewModel;

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.commentNumber)
    TextView commentNumber;
    @SuppressWarnings("unused")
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

    /**
     * Static, so it is shared by every instance of this activity; it is cleared on a tap and set
     * again only in the request callbacks.
     */
    static boolean likeLayoutEnable=true;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // The requireNonNull below makes a missing extra fail right away instead of at a later
        // use.
        RespondTransferOfLoveListEntity.DataBean.ListBean bean= getIntent().
                getParcelableExtra("bean");
        mViewModel = new ViewModelProvider(this).get(TransferDetailViewModel.class);
        // Must be set before the fragments are added, because both read it when they build their
        // views.
        mViewModel.bean=bean;
        viewHeader.setTitle("爱的传递详情");
        commentNumber.setText(String.valueOf(Objects.requireNonNull(bean).getCommentCount()));
        // Only the value 1 switches to the filled icon; any other value keeps the layout's default
        // image.
        if (bean.getIsLike()==1){
            praiseImage.setImageResource(R.mipmap.good_full);
        }
        praiseNumber.setText(String.valueOf(bean.getLikeCount()));
        likeLayout.setOnClickListener(v->{
            if (likeLayoutEnable){
                likeLayoutEnable=false;
                // The icon, flag and count change before the request returns. A non-200 reply
                // shows the server message, and it, a missing body or a failure changes them back.
                Likeable.toggle(bean, praiseImage, praiseNumber);
                RequestTransferOfLoveLikeEntity entity=new RequestTransferOfLoveLikeEntity();
                entity.setDeliverId(bean.getDeliverId());
                Call<RespondStatusEntity> call=HttpUtils.getRequest().setLikeTransferOfLove(TokenUtils.getToken(),entity);
                call.enqueue(new Callback<RespondStatusEntity>() {
                    @Override
                    public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                        RespondStatusEntity result=response.body();
                        if (result !=null){
                            if (result.getEc()!=ConstantUrl.RESP_CODE_SUCCE){
                                ToastUtils.show(getApplicationContext(),result.getEm());
                                Likeable.toggle(bean, praiseImage, praiseNumber);
                            }
                        }else {
                            Likeable.toggle(bean, praiseImage, praiseNumber);
                        }
                        // Reached both when a body arrives and when it is missing, so every
                        // response unlocks the tap.
                        likeLayoutEnable=true;
                    }

                    @Override
                    public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                        Likeable.toggle(bean, praiseImage, praiseNumber);
                        likeLayoutEnable=true;
                    }
                });
            }
        });
        // Bound to this activity's lifecycle; null values are ignored.
        mViewModel.essayCount.observe(this,count -> {
            if (count != null)
                commentNumber.setText(String.valueOf(count));
        });
        // On re-creation the fragment manager restores both fragments itself, so adding them again
        // would stack duplicates; commitNow runs the transaction immediately instead of queuing
        // it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.essay_main_container, TransferDetailFragment.newInstance())
                    .replace(R.id.essay_comment_container, TransferCommentFragment.newInstance(String.valueOf(bean.getDeliverId())))
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.essay_detail_activity;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Invalidates the shared source when the screen is destroyed.
        mViewModel.source.invalidate();
    }
}

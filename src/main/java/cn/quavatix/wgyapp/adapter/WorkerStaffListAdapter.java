/*
 * Shows staff suggestion entries in a list, with each row's author name and avatar, text, time,
 * read, comment and like counts, thumbnail images and a like button. Tapping the row, its text or
 * its comment area opens StaffSuggestionDetailActivity with the entry passed as the "bean" extra.
 * A tap on the like area flips the shown state through Likeable.toggle, sends the like request
 * with the token from TokenUtils, and flips it back unless the reply succeeds. The
 * likeLayoutEnable flag is shared by all rows and blocks further like taps while a request is
 * pending.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestStaffSuggestionLikeEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.interfaces.Likeable;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail.StaffSuggestionDetailActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkerStaffListAdapter extends BaseQuickAdapter<RespondStaffSuggestionListEntity.DataBean.ListBean, WorkerStaffListAdapter.MyViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * Adapter-wide, not per row: while a like request from any row is in flight, like taps on
     * every row are ignored until a callback sets this back to true.
     */
    boolean likeLayoutEnable = true;

    public WorkerStaffListAdapter(Context context, List<RespondStaffSuggestionListEntity.DataBean.ListBean> data) {
        super(R.layout.essay_item, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, RespondStaffSuggestionListEntity.DataBean.ListBean item) {
        // A null item sets nothing, so the recycled row keeps the views and listeners from its
        // last use.
        if (item != null) {
            // Listeners are set again on every bind because rows are recycled; each one captures
            // this call's item, so a tap opens the entry the row shows now.
            helper.viewRoot.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The intent is built with getContext() but started with the context
                            // given to the constructor.
                            Intent intent = new Intent(getContext(), StaffSuggestionDetailActivity.class);
                            intent.putExtra("bean", item);
                            context.startActivity(intent);
                        }
                    });
            helper.essayText.setText(item.getContent());
            helper.essayText.setOnClickListener((view -> {
                Intent intent = new Intent(getContext(), StaffSuggestionDetailActivity.class);
                intent.putExtra("bean", item);
                context.startActivity(intent);
            }));
            helper.essayTime.setText(item.getCreateTime());
            helper.commentNumber.setText(String.valueOf(item.getCommentCount()));
            helper.readingQuantity.setText(String.valueOf(item.getReadCount()));
            // Only an isLike value of exactly 1 shows the filled icon; 0 or any other value shows
            // the outline icon.
            if (item.getIsLike() == 1) {
                helper.praiseImage.setImageResource(R.mipmap.good_full);
            } else {
                helper.praiseImage.setImageResource(R.mipmap.good);
            }
            helper.praiseNumber.setText(String.valueOf(item.getLikeCount()));
            //点赞功能
            helper.likeLayout.setOnClickListener((view) -> {
                // The icon and count change locally before the request is sent. A failed request,
                // a missing body or an ec other than 200 changes them back.
                if (likeLayoutEnable) {
                    // The flag is set back to true on every path of both callbacks, so the lock is
                    // released whether the server accepts, refuses or cannot be reached.
                    likeLayoutEnable = false;
                    Likeable.toggle(item, helper.praiseImage, helper.praiseNumber);
                    RequestStaffSuggestionLikeEntity entity = new RequestStaffSuggestionLikeEntity();
                    entity.setStaffId(item.getStaffId());
                    // The body carries only the item's staff id; on Android, Retrofit delivers
                    // enqueue callbacks on the main thread, so they may touch the row's views
                    // directly.
                    HttpUtils.getRequest().setStaffSuggestionLike(TokenUtils.getToken(), entity).enqueue(new Callback<RespondStatusEntity>() {
                        @Override
                        public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                            RespondStatusEntity entity = response.body();
                            if (entity != null) {
                                // Any ec other than 200 also shows the server's em text as a toast
                                // before the revert.
                                switch (entity.getEc()) {
                                    case 200:
                                        break;
                                    default:
                                        ToastUtils.show(getContext(), entity.getEm());
                                        Likeable.toggle(item, helper.praiseImage, helper.praiseNumber);
                                        break;
                                }
                            } else {
                                // Retrofit gives a null body for a non-2xx HTTP status, so that
                                // case reverts without a toast.
                                Likeable.toggle(item, helper.praiseImage, helper.praiseNumber);
                            }
                            likeLayoutEnable = true;
                        }

                        @Override
                        public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                            Likeable.toggle(item, helper.praiseImage, helper.praiseNumber);
                            likeLayoutEnable = true;
                        }
                    });
                }
            });
            // The layout depends on the thumbnail count: 5 or more gives a 3-column grid, 2 to 4 a
            // 2-column grid, exactly 1 a vertical list, and 0 hides the image list. For example, 4
            // images take the 2-column branch as two rows of two.
            int number = item.getThumbpic().size();
            if (number > 0) {
                helper.image_recycler.setVisibility(View.VISIBLE);
                // A new EssayImageAdapter is built from the whole item on each bind, so the nested
                // list matches this row's entry rather than the recycled one.
                EssayImageAdapter adapter = new EssayImageAdapter(context, item);
                if (number > 4) {
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                    helper.image_recycler.setLayoutManager(layoutManager);
                    helper.image_recycler.setAdapter(adapter);
                } else if (number > 1) {
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                    helper.image_recycler.setLayoutManager(layoutManager);
                    helper.image_recycler.setAdapter(adapter);
                } else {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    helper.image_recycler.setLayoutManager(layoutManager);
                    helper.image_recycler.setAdapter(adapter);
                }
            } else {
                helper.image_recycler.setVisibility(View.GONE);
            }
            helper.commentLayout.setOnClickListener((view -> {
                Intent intent = new Intent(getContext(), StaffSuggestionDetailActivity.class);
                intent.putExtra("bean", item);
                context.startActivity(intent);
            }));
            String name = item.getName();
            helper.chairmanName.setText(name);
            // A null or empty avatar URL shows the fixed anonymous header image, which also
            // replaces any avatar left from the row's previous item.
            if (!TextUtils.isEmpty(item.getAvatar())) {
                // requireNonNull throws if the adapter has no context at this point, instead of
                // passing null to Glide.
                Glide.with(Objects.requireNonNull(getContext())).load(item.getAvatar()).into(helper.chairmanHead);
            } else {
                helper.chairmanHead.setImageResource(R.mipmap.iv_header_niming);
            }
        }
    }

    /**
     * ButterKnife binds these fields in the constructor, so every one is set before convert first
     * runs.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.chairmanName)
        TextView chairmanName;
        @BindView(R.id.essayTime)
        TextView essayTime;
        @BindView(R.id.textView5)
        TextView textView5;
        @BindView(R.id.readingQuantity)
        TextView readingQuantity;
        @BindView(R.id.chairmanHead)
        CircleImageView chairmanHead;
        @BindView(R.id.view_root)
        ConstraintLayout viewRoot;
        @BindView(R.id.essayText)
        TextView essayText;
        @BindView(R.id.image_recycler)
        RecyclerView image_recycler;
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

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

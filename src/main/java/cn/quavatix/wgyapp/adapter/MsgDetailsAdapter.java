/*
 * Fills each row of the message center list (unread, read and shared messages) from a
 * MassageUnreadBean and turns the row's button into a link to the detail screen for the message's
 * source. The caller sets the source kind through setType. convert reads it when binding, to hide
 * the button for "sharing", and again at tap time, where a switch on it picks the target screen.
 * Several kinds first fetch details through getMassageDetail and open their screen only from the
 * asynchronous success callback, copying the response into a list bean. The others open directly
 * from the row's own fields.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.api.ApiService;
import cn.quavatix.wgyapp.bean.MassageUnreadBean;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondEssayEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondMassageDetailEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStaffSuggestionListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;
import cn.quavatix.wgyapp.ui.activity.H5Activity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me.PatrolMeActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.examine_cardface.ExamineCardfaceActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.tables.tables_edit_details.TablesEditDetailsActivity;
import cn.quavatix.wgyapp.ui.classroom.classroomDetail.ClassroomDetailActivity;
import cn.quavatix.wgyapp.ui.complain.ComplainTreatedDetailActivity;
import cn.quavatix.wgyapp.ui.complain.ComplainUntreatedDetailActivity;
import cn.quavatix.wgyapp.ui.essay.essayDetail.EssayDetailActivity;
import cn.quavatix.wgyapp.ui.news.NewsDetailActivity;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionDetail.StaffSuggestionDetailActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferDetail.TransferDetailActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ScreenUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//消息中心的 未读 已读  分享  adapter
public class MsgDetailsAdapter extends BaseQuickAdapter<MassageUnreadBean, MsgDetailsAdapter.MyViewholder> {

    /**
     * Message source kind, such as "news", "jotting" or "sharing"; one value applies to every row,
     * and the click listener reads the current value when tapped, so changing it later also alters
     * rows already bound.
     */
    private String type;
    /**
     * Context used to start every detail screen and to measure the screen width for image sizing.
     */
    Context context;

    public MsgDetailsAdapter(Context context, List<MassageUnreadBean> data) {
        // Every row inflates the same massage_common_item layout, whatever the type.
        super(R.layout.massage_common_item, data);
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Called for each shown row, including recycled holders, so every view state set here is set
     * on both branches.
     */
    @Override
    protected void convert(MyViewholder helper, MassageUnreadBean item) {
        //头标
        if (TextUtils.isEmpty(item.getTitle())) {
            // A null or empty title collapses the title view so it takes no space; the else branch
            // restores visibility because the holder may come from a row that hid it.
            helper.textTitle.setVisibility(View.GONE);
        } else {
            helper.textTitle.setText(item.getTitle());
            helper.textTitle.setVisibility(View.VISIBLE);
        }
        //创建时间
        helper.textCreateTime.setText(item.getCreateTime());
        //消息内容
        helper.textContent.setText(item.getContent());
        //图片展示
        Glide.with(Objects.requireNonNull(getContext())).clear(helper.massageImage);
        // Glide is cleared first so a recycled holder never keeps the previous row's picture; with
        // no thumbnail list, an empty list or an empty first URL the image stays blank. Only the
        // first thumbnail is shown.
        if (item.getThumbpic() != null && item.getThumbpic().size()>0) {
            String url = item.getThumbpic().get(0);
            if(!"".equals(url)){
                // The request is sized to a third of the screen width by two ninths of it, a 3:2
                // box; on a 1080-pixel-wide screen that is 360 by 240, center-cropped.
                Glide.with(Objects.requireNonNull(getContext())).load(url).override(ScreenUtils.getScreenWidth(context) / 3, ScreenUtils.getScreenWidth(context) * 2 / 9).centerCrop().into(helper.massageImage);
            }
        }
        //类型分享 分享不用button
        if ("sharing".equals(type)) {
            // Shared messages have no detail action, so the button is hidden, though the listener
            // below is still attached.
            helper.massageButton.setVisibility(View.GONE);
        } else {
            helper.massageButton.setVisibility(View.VISIBLE);
        }
        // The switch runs on each tap, not at bind time; a type matching no case does nothing.
        helper.massageButton.setOnClickListener(v -> {
            switch (type) {
                case "news": { //新闻

                    // News opens directly with the content id as newsNumber; no request is made.
                    Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                    intent.putExtra("newsNumber", item.getContentId());
                    // Intents are built with the adapter's getContext but started through the
                    // constructor context.
                    context.startActivity(intent);
                    break;
                }
                case "jotting": {//随笔

                    // Created before the request and filled inside the callback, which captures
                    // it; EssayDetailActivity receives the whole bean as the "bean" extra.
                    RespondEssayEntity.DataBean.ListBean bean = new RespondEssayEntity.DataBean.ListBean();
                    HttpUtils.getInventoryRequest().getMassageDetail(TokenUtils.getToken(), "jotting", String.valueOf(item.getContentId())).enqueue(new Callback<RespondMassageDetailEntity>() {
                        @Override
                        public void onResponse(Call<RespondMassageDetailEntity> call, Response<RespondMassageDetailEntity> response) {
                            RespondMassageDetailEntity bean1 = response.body();
                            // Only a non-null body whose ec equals RESP_CODE_SUCCE opens the
                            // screen; on any other code, or on failure where onFailure does
                            // nothing, the tap has no visible effect.
                            if (bean1 != null && bean1.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                // The message's content id becomes the jotting id of the essay
                                // bean.
                                bean.setJottingId(bean1.getData().getContentId());
                                bean.setContent(bean1.getData().getContent());
                                bean.setThumbpic(bean1.getData().getThumbpic());
                                bean.setLikeCount(bean1.getData().getLikeCount());
                                bean.setCommentCount(bean1.getData().getCommentCount());
                                bean.setIsLike(bean1.getData().getIsLike());
                                bean.setReadCount(bean1.getData().getReadCount());
                                bean.setCreateTime(bean1.getData().getCreateTime());
                                Intent intent2 = new Intent(getContext(), EssayDetailActivity.class);
                                intent2.putExtra("bean", bean);
                                context.startActivity(intent2);
                            }
                        }

                        @Override
                        public void onFailure(Call<RespondMassageDetailEntity> call, Throwable t) {

                        }
                    });
                    break;
                }
                case "lectureHall": //学术

                    // The intent is built up front, and its extras are added only in the success
                    // callback.
                    Intent intent = new Intent(getContext(), ClassroomDetailActivity.class);
                    HttpUtils.getInventoryRequest().getMassageDetail(TokenUtils.getToken(), "lectureHall", String.valueOf(item.getContentId())).enqueue(new Callback<RespondMassageDetailEntity>() {
                        @Override
                        public void onResponse(Call<RespondMassageDetailEntity> call, Response<RespondMassageDetailEntity> response) {
                            RespondMassageDetailEntity bean = response.body();
                            if (bean != null && bean.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                // The detail screen gets the id plus the comment and read counts
                                // from the fetched detail rather than from the row.
                                intent.putExtra("lectureId", bean.getData().getContentId());
                                intent.putExtra("commentCount", bean.getData().getCommentCount());
                                intent.putExtra("readCount", bean.getData().getReadCount());
                                context.startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure(Call<RespondMassageDetailEntity> call, Throwable t) {

                        }
                    });
                    break;
                case "deliver": {  //传爱心
                    // Same fetch-and-copy pattern as jotting, with the content id stored as the
                    // deliver id and TransferDetailActivity as the target.
                    RespondTransferOfLoveListEntity.DataBean.ListBean bean = new RespondTransferOfLoveListEntity.DataBean.ListBean();
                    HttpUtils.getInventoryRequest().getMassageDetail(TokenUtils.getToken(), "deliver", String.valueOf(item.getContentId())).enqueue(new Callback<RespondMassageDetailEntity>() {
                        @Override
                        public void onResponse(Call<RespondMassageDetailEntity> call, Response<RespondMassageDetailEntity> response) {
                            RespondMassageDetailEntity bean1 = response.body();
                            if (bean1 != null && bean1.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                bean.setDeliverId(bean1.getData().getContentId());
                                bean.setContent(bean1.getData().getContent());
                                bean.setThumbpic(bean1.getData().getThumbpic());
                                bean.setLikeCount(bean1.getData().getLikeCount());
                                bean.setCommentCount(bean1.getData().getCommentCount());
                                bean.setIsLike(bean1.getData().getIsLike());
                                bean.setReadCount(bean1.getData().getReadCount());
                                bean.setCreateTime(bean1.getData().getCreateTime());
                                Intent intent2 = new Intent(getContext(), TransferDetailActivity.class);
                                intent2.putExtra("bean", bean);
                                context.startActivity(intent2);
                            }
                        }

                        @Override
                        public void onFailure(Call<RespondMassageDetailEntity> call, Throwable t) {

                        }
                    });
                    break;
                }
                // No request is made here. The row's openType picks the screen: "shelveInfoAudit"
                // opens the audit screen with no extras, "shelveInfoDiff" opens the edit details
                // with the content id as the string "diffId", and any other value opens nothing.
                case "shelveInfos":
                    //图文审核和图文信息 不同open
                    String openType = item.getOpenType();
                    //图文审核
                    if (openType.equals("shelveInfoAudit")) {
                        OtherUtils.openActivity(context, ExamineCardfaceActivity.class);
                    }
                    //图文信息
                    if (openType.equals("shelveInfoDiff")) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("diffId", "" + item.getContentId());
                        OtherUtils.openActivity(context, TablesEditDetailsActivity.class, bundle1);
                    }
                    break;
                //集团新闻
                case "headlineNews":
                     // Group news is shown as a web page: the detail URL carries the news id and
                     // the current token as the t query parameter, and H5Activity receives it as
                     // page_url with a fixed page title.
                     String url = ApiService.BaseURL + "/api/v1/headlineNews/detail?newsId=" + item.getContentId() + "&t=" + TokenUtils.getToken();
                    Bundle bundle = new Bundle();
                    bundle.putString("page_url", url);
                    bundle.putString("page_title", "集团新闻");
                    OtherUtils.openActivity(context, H5Activity.class, bundle);
                    break;
                case "staff": //员工建议

                    // Staff suggestions follow the same pattern again, storing the content id as
                    // staffId and opening StaffSuggestionDetailActivity.
                    RespondStaffSuggestionListEntity.DataBean.ListBean bean = new RespondStaffSuggestionListEntity.DataBean.ListBean();
                    HttpUtils.getInventoryRequest().getMassageDetail(TokenUtils.getToken(), "staff", String.valueOf(item.getContentId())).enqueue(new Callback<RespondMassageDetailEntity>() {
                        @Override
                        public void onResponse(Call<RespondMassageDetailEntity> call, Response<RespondMassageDetailEntity> response) {
                            RespondMassageDetailEntity bean1 = response.body();
                            if (bean1 != null && bean1.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                bean.setStaffId(bean1.getData().getContentId());
                                bean.setContent(bean1.getData().getContent());
                                bean.setThumbpic(bean1.getData().getThumbpic());
                                bean.setLikeCount(bean1.getData().getLikeCount());
                                bean.setCommentCount(bean1.getData().getCommentCount());
                                bean.setIsLike(bean1.getData().getIsLike());
                                bean.setReadCount(bean1.getData().getReadCount());
                                bean.setCreateTime(bean1.getData().getCreateTime());
                                Intent intent2 = new Intent(getContext(), StaffSuggestionDetailActivity.class);
                                intent2.putExtra("bean", bean);
                                context.startActivity(intent2);
                            }
                        }

                        @Override
                        public void onFailure(Call<RespondMassageDetailEntity> call, Throwable t) {

                        }
                    });
                    break;
                case "opinion": //投诉建议
                    // Status 0 opens the unanswered complaint view and 1 the answered one, both
                    // with the content id as opinionId; any other status opens nothing.
                    if (item.getStatus() == 0) { //未回复
                        Intent intent1 = new Intent(context, ComplainUntreatedDetailActivity.class);
                        intent1.putExtra("opinionId", item.getContentId());
                        context.startActivity(intent1);
                    } else if (item.getStatus() == 1) {  //已回复
                        Intent intent2 = new Intent(context, ComplainTreatedDetailActivity.class);
                        intent2.putExtra("opinionId", item.getContentId());
                        context.startActivity(intent2);
                    }
                    break;
                case "inspect": { //我的巡检记录
                    Bundle bundle2 = new Bundle();
                    // pagerType is 1 when the user's permissions contain "1007" and 0 otherwise;
                    // PatrolMeActivity receives it in the bundle.
                    if (TokenUtils.getPermissions().contains("1007")) {
                        bundle2.putInt("pagerType", 1);
                    } else {
                        bundle2.putInt("pagerType", 0);
                    }
                    OtherUtils.openActivity(context, PatrolMeActivity.class, bundle2);
                    break;
                }


            }
        });

    }


    /**
     * Holds the five row views; ButterKnife.bind in the constructor fills them through the
     * matching ViewBinding class, so the fields are set as soon as the holder exists.
     */
    static class MyViewholder extends BaseViewHolder {
        @BindView(R.id.textTitle)
        TextView textTitle;
        @BindView(R.id.textCreateTime)
        TextView textCreateTime;
        @BindView(R.id.textContent)
        TextView textContent;
        @BindView(R.id.massageImage)
        ImageView massageImage;
        @BindView(R.id.massageButton)
        Button massageButton;

        public MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

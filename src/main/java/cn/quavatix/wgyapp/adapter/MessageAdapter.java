/*
 * Fills one row per message category with its title, latest description, relative time, unread
 * badge and category icon. Tapping a row opens MessageCommonActivity for that category. convert
 * runs on every bind and rewrites every field, including the click listener, because
 * BaseQuickAdapter reuses row views across categories. Both the icon and the click behaviour are
 * chosen by the string from getType. That string is passed unchanged to the next screen as the
 * "type" extra.
 */
package cn.quavatix.wgyapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.MessageBean;
import cn.quavatix.wgyapp.ui.mainPage.message.MessageCommonActivity;
import cn.quavatix.wgyapp.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Objects;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, MessageAdapter.MyViewholder> {

    /**
     * Held apart from the base class's context and used only to start MessageCommonActivity.
     */
    private Context context;

    public MessageAdapter(Context context, List<MessageBean> data) {
        super(R.layout.massage_list_item, data);
        this.context = context;
    }

    @Override
    protected void convert(MyViewholder viewholder, MessageBean bean) {
        // TextUtils.isEmpty covers both null and "", so either one shows the placeholder text
        // instead of a blank line.
        if (TextUtils.isEmpty(bean.getDescription())) {
            viewholder.massageContent.setText("暂无新消息");
        } else {
            viewholder.massageContent.setText(bean.getDescription());
        }

        int unread = bean.getUnread();
        // Counts from 1 to 99 are shown as they are, and anything above is capped at "99", so 150
        // shows 99; zero or a negative count hides the badge.
        if (unread > 0) {
            if (unread > 99) {
                viewholder.massageNumber.setText("99");
            } else {
                viewholder.massageNumber.setText("" + unread);
            }
            viewholder.massageNumber.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so rows with and
            // without unread messages are laid out alike.
            viewholder.massageNumber.setVisibility(View.INVISIBLE);
        }

        viewholder.massageTime.setText(TimeUtils.getTimeBeforeInfo(bean.getLastTime()));
        viewholder.massageTitle.setText(bean.getTitle());
        // The switch needs a non-null type, since switching on a null String throws
        // NullPointerException; each known type pairs a fixed drawable with the same open-screen
        // click action.
        switch (bean.getType()) {
            case "staff":
                // requireNonNull turns a null from getContext into an immediate
                // NullPointerException rather than passing null to Glide.
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(R.drawable.msg_staff_suggestion)
                        .centerCrop()
                        .into(viewholder.massageLeadingImage);
                viewholder.massageBody.setOnClickListener(view -> {
                    // The intent is built from getContext but started with the context given to
                    // the constructor; the category string is the only extra passed.
                    Intent intent=new Intent (getContext(), MessageCommonActivity.class);
                    intent.putExtra("type",bean.getType());
                    context.startActivity(intent);
                });
                break;
            case "opinion":
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(R.drawable.msg_complain)
                        .centerCrop()
                        .into(viewholder.massageLeadingImage);
                viewholder.massageBody.setOnClickListener(view -> {
                    Intent intent=new Intent (getContext(), MessageCommonActivity.class);
                    intent.putExtra("type",bean.getType());
                    context.startActivity(intent);
                });
                break;
            case "deliver":
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(R.drawable.msg_transfer_of_love)
                        .centerCrop()
                        .into(viewholder.massageLeadingImage);
                viewholder.massageBody.setOnClickListener(view -> {
                    Intent intent=new Intent (getContext(), MessageCommonActivity.class);
                    intent.putExtra("type",bean.getType());
                    context.startActivity(intent);
                });
                break;
            case "sharing":
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(R.drawable.msg_daily_share)
                        .centerCrop()
                        .into(viewholder.massageLeadingImage);
                viewholder.massageBody.setOnClickListener(view -> {
                    Intent intent=new Intent (getContext(), MessageCommonActivity.class);
                    intent.putExtra("type",bean.getType());
                    context.startActivity(intent);
                });
                break;
            case "headlineNews":
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(R.drawable.msg_headline)
                        .centerCrop()
                        .into(viewholder.massageLeadingImage);
                viewholder.massageBody.setOnClickListener(view -> {
                    Intent intent=new Intent (getContext(), MessageCommonActivity.class);
                    intent.putExtra("type",bean.getType());
                    context.startActivity(intent);
                });
                break;
            case "lectureHall":
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(R.drawable.msg_class)
                        .centerCrop()
                        .into(viewholder.massageLeadingImage);
                viewholder.massageBody.setOnClickListener(view -> {
                    Intent intent=new Intent (getContext(), MessageCommonActivity.class);
                    intent.putExtra("type",bean.getType());
                    context.startActivity(intent);
                });
                break;
            case "jotting":
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(R.drawable.msg_essay)
                        .centerCrop()
                        .into(viewholder.massageLeadingImage);
                viewholder.massageBody.setOnClickListener(view -> {
                    Intent intent=new Intent (getContext(), MessageCommonActivity.class);
                    intent.putExtra("type",bean.getType());
                    context.startActivity(intent);
                });
                break;
            case "shelveInfos":
                // This type sets its icon directly instead of through Glide, so the image is
                // applied at once and without Glide's centerCrop transformation.
                viewholder.massageLeadingImage.setImageResource(R.drawable.msg_massage);
                viewholder.massageBody.setOnClickListener(view -> {
                    Intent intent=new Intent (getContext(), MessageCommonActivity.class);
                    intent.putExtra("type",bean.getType());
                    context.startActivity(intent);
                });
                break;
            case "inspect":
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(R.drawable.msg_patrol)
                        .centerCrop()
                        .into(viewholder.massageLeadingImage);
                // The same action as the other branches, written as an anonymous class instead of
                // a lambda.
                viewholder.massageBody.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent (getContext(), MessageCommonActivity.class);
                        intent.putExtra("type",bean.getType());
                        context.startActivity(intent);
                    }
                });
                break;
            case "news":
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(R.drawable.msg_news)
                        .centerCrop()
                        .into(viewholder.massageLeadingImage);
                viewholder.massageBody.setOnClickListener(view -> {
                    Intent intent=new Intent (getContext(), MessageCommonActivity.class);
                    intent.putExtra("type",bean.getType());
                    context.startActivity(intent);
                });
                break;
            default:
                Glide.with(Objects.requireNonNull(getContext()))
                        .load(R.drawable.msg_massage)
                        .centerCrop()
                        .into(viewholder.massageLeadingImage);
                // An empty listener still replaces any listener left from an earlier binding of
                // this recycled row, so tapping a row of unknown type does nothing.
                viewholder.massageBody.setOnClickListener(view -> {
                });
                break;
        }
    }

    static class MyViewholder extends BaseViewHolder {
        @BindView(R.id.massageLeadingImage)
        ImageView massageLeadingImage;
        @BindView(R.id.massageTitle)
        TextView massageTitle;
        @BindView(R.id.massageTime)
        TextView massageTime;
        @BindView(R.id.massageContent)
        TextView massageContent;
        @BindView(R.id.massageNumber)
        TextView massageNumber;
        @BindView(R.id.massageBody)
        LinearLayout massageBody;
        /**
         * ButterKnife.bind sets the six annotated fields through the generated binding, so convert
         * can use them directly.
         */
        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

/*
 * Host screen for one message type. It reads the type from the launching intent, sets a header
 * link to that type's full section, and puts a MessageCommonFragment for the same type into the
 * container. The one type string therefore drives both the header and the list the fragment loads.
 */
package cn.quavatix.wgyapp.ui.mainPage.message;

import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.ui.classroom.ClassroomActivity;
import cn.quavatix.wgyapp.ui.complain.ComplainActivity;
import cn.quavatix.wgyapp.ui.dailyShare.DailyShareActivity;
import cn.quavatix.wgyapp.ui.essay.EssayActivity;
import cn.quavatix.wgyapp.ui.mainPage.headline.HeadlineActivity;
import cn.quavatix.wgyapp.ui.news.NewsActivity;
import cn.quavatix.wgyapp.ui.staffSuggestion.StaffSuggestionActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.TransferOfLoveActivity;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class MessageCommonActivity extends BaseActivity {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    /**
     * Set from the intent in initView; the empty default is overwritten before any use.
     */
    private String type = "";


    @Override
    public void initView() {
        viewHeader.setTitle("消息列表");

        // The intent must carry a type extra. getStringExtra returns null when it is absent, and a
        // switch on a null String throws NullPointerException.
        type = getIntent().getStringExtra("type");

        // Eight of the listed types set a right-hand label that opens that type's section. A type
        // that is not listed leaves the header's right side as the layout made it, but still gets
        // a fragment below.
        switch (type) {
            case "news":
                viewHeader.setRightText("集团新闻>");
                viewHeader.setRightClickListener(view -> {
                    // The Intent only takes its target component from the application context.
                    // Starting it through this activity keeps the new screen in the current task.
                    startActivity(new Intent(MyApplication.getContext(), NewsActivity.class));
                });
                break;
            case "opinion":
                viewHeader.setRightText("客户投诉>");
                viewHeader.setRightClickListener(view -> {
                    startActivity(new Intent(MyApplication.getContext(), ComplainActivity.class));
                });
                break;
            case "deliver":
                viewHeader.setRightText("爱的传递>");
                viewHeader.setRightClickListener(view -> {
                    startActivity(new Intent(MyApplication.getContext(), TransferOfLoveActivity.class));
                });
                break;
            case "headlineNews":
                viewHeader.setRightText("集团头条>");
                viewHeader.setRightClickListener(view -> {
                    startActivity(new Intent(MyApplication.getContext(), HeadlineActivity.class));
                });
                break;
            case "jotting":
                viewHeader.setRightText("董事长随笔>");
                viewHeader.setRightClickListener(view -> {
                    startActivity(new Intent(MyApplication.getContext(), EssayActivity.class));
                });
                break;
            case "staff":
                viewHeader.setRightText("员工建议>");
                viewHeader.setRightClickListener(view -> {
                    startActivity(new Intent(MyApplication.getContext(), StaffSuggestionActivity.class));
                });
                break;
            case "sharing":
                viewHeader.setRightText("每日分享>");
                viewHeader.setRightClickListener(view -> {
                    startActivity(new Intent(MyApplication.getContext(), DailyShareActivity.class));
                });
                break;
            case "lectureHall":
                viewHeader.setRightText("董事长讲堂>");
                viewHeader.setRightClickListener(view -> {
                    startActivity(new Intent(MyApplication.getContext(), ClassroomActivity.class));
                });
                break;
            // shelveInfos blanks the label and sets a listener that does nothing, so this type
            // gets no header link.
            case "shelveInfos":
                viewHeader.setRightText("");
                viewHeader.setRightClickListener(view -> {
                });
                break;
        }

        // replace removes any fragment already in the container. commit only schedules the
        // transaction, so the fragment appears after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new MessageCommonFragment(type)).commit();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }

    @Override
    public void initData() {

    }

}

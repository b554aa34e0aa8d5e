package cn.quavatix.wgyapp.ui.mainPage.message;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.api.ApiService;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;
import cn.quavatix.wgyapp.ui.activity.H5Activity;
import cn.quavatix.wgyapp.ui.activity.workspace.patrol.patrol_me.PatrolMeActivity;
import cn.quavatix.wgyapp.ui.complain.ComplainUntreatedDetailActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;
import cn.quavatix.wgyapp.ui.news.NewsDetailActivity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferDetail.TransferDetailActivity;
import cn.quavatix.wgyapp.utils.TokenUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageFragmentTest extends MainTabsTest {

    @Test
    public void aNewsMessageOpensItsNewsAndCountsAsReadAfterwards() {
        login("10001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView types = main.findViewById(R.id.essay_item_list);
        QBadgeView badge = find(main.findViewById(R.id.nav_view), QBadgeView.class);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        int unread = Integer.parseInt(badge.getText().toString());
        View news = rowAt(types, 5);
        assertEquals("集团新闻", text(news, R.id.massageTitle));
        assertEquals("1", text(news, R.id.massageNumber));

        news.findViewById(R.id.massageBody).performClick();
        MessageCommonActivity messages = start(main, MessageCommonActivity.class);
        View message = rowAt(messages.findViewById(R.id.essay_item_list), 0);
        assertEquals("集团荣获年度诚信经营单位", text(message, R.id.textTitle));
        waitUntil(() -> badge.getText().toString().equals(String.valueOf(unread - 1)));

        message.findViewById(R.id.massageButton).performClick();
        NewsDetailActivity detail = start(messages, NewsDetailActivity.class);
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_news_title).equals("集团荣获年度诚信经营单位"));
        assertEquals("集团获评本年度诚信经营示范单位。", text(detail.getWindow().getDecorView(), R.id.tv_news_content).trim());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ll_news_pics)).getChildCount());
        assertTrue(stored("messages").contains("\"mid\":7,\"workcode\":\"10001\",\"type\":\"news\",\"msgType\":\"news\",\"contentId\":3"));
        assertTrue(stored("messages").matches("(?s).*\"mid\":7,[^}]*\"isRead\":1}.*"));
    }

    @Test
    public void aMessageOfTheLoveBoardOpensItsDetailFromTheMessageDetail() {
        login("10001", "123456");
        Intent detail = pointed("deliver", "爱心传递新进展");
        assertEquals(TransferDetailActivity.class.getName(), detail.getComponent().getClassName());
        RespondTransferOfLoveListEntity.DataBean.ListBean bean = detail.getParcelableExtra("bean");
        assertEquals(1, bean.getDeliverId());
        assertEquals("为困难员工募集的爱心款已送达。", bean.getContent());
        assertEquals(12, bean.getLikeCount());
        assertTrue(stored("messages").matches("(?s).*\"mid\":8,[^}]*\"isRead\":1}.*"));
    }

    @Test
    public void theOtherMessagesOpenTheScreensTheyPointTo() {
        login("10001", "123456");
        assertEquals(ApiService.BaseURL + "/api/v1/headlineNews/detail?newsId=5&t=" + TokenUtils.getToken(),
                pointed("headlineNews", "元旦促销活动安排通知").getStringExtra(H5Activity.PAGE_URL));
        Intent complaint = pointed("opinion", "新的顾客投诉待处理");
        assertEquals(ComplainUntreatedDetailActivity.class.getName(), complaint.getComponent().getClassName());
        assertEquals(1, complaint.getIntExtra("opinionId", 0));
        Intent patrol = pointed("inspect", "巡场发现问题待整改");
        assertEquals(PatrolMeActivity.class.getName(), patrol.getComponent().getClassName());
        assertEquals(1, patrol.getIntExtra("pagerType", 0));
    }

    /** What the first message of a type's list opens, the message having the title given. */
    private static Intent pointed(String type, String title) {
        MessageCommonActivity messages = Robolectric.buildActivity(MessageCommonActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        View message = rowAt(messages.findViewById(R.id.essay_item_list), 0);
        assertEquals(title, text(message, R.id.textTitle));
        message.findViewById(R.id.massageButton).performClick();
        waitUntil(() -> shadowOf(messages).peekNextStartedActivity() != null);
        return shadowOf(messages).getNextStartedActivity();
    }
}

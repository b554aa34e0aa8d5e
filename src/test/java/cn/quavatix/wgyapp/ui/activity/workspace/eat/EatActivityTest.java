package cn.quavatix.wgyapp.ui.activity.workspace.eat;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.activity.workspace.ListScreenTest;
import cn.quavatix.wgyapp.ui.activity.workspace.eat.eat_signup.EatSignupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EatActivityTest extends ListScreenTest {

    @Test
    public void showsTheMealCodeAndTheMealLogAndSignsOff() {
        EatActivity eat = Robolectric.buildActivity(EatActivity.class, fromWorkTab("就餐系统")).setup().get();
        ImageView qr = eat.findViewById(R.id.iv_qr);
        waitUntil(() -> qr.getDrawable() != null);

        eat.findViewById(R.id.top_title_bar_right).performClick();
        EatSignupActivity signup = Robolectric.buildActivity(EatSignupActivity.class, shadowOf(eat).getNextStartedActivity()).setup().get();
        TextView state = signup.findViewById(R.id.tv_state);
        waitUntil(() -> state.getText().toString().equals("已报名就餐"));
        RecyclerView logs = signup.findViewById(R.id.rv_infos);
        assertNotNull(rowShowing(logs, "2026-11"));
        assertNotNull(rowShowing(logs, "2026-12-01 午餐 已就餐"));

        Button sign = signup.findViewById(R.id.btn_sign);
        assertEquals("取消报名", sign.getText().toString());
        sign.performClick();
        waitUntil(() -> sign.getText().toString().equals("报名就餐"));
        assertTrue(stored("dineApplies").contains("{\"workcode\":\"10001\",\"applyStatus\":\"cancel\"}"));

        eat.findViewById(R.id.btn_refresh).performClick();
        waitUntil(() -> "您还未报名就餐".equals(ShadowToast.getTextOfLatestToast()));
        sign.performClick();
        waitUntil(() -> sign.getText().toString().equals("取消报名"));
    }
}

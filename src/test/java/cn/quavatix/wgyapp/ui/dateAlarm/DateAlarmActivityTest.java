package cn.quavatix.wgyapp.ui.dateAlarm;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.mainPage.MainTabsTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Nothing in the app starts this screen: started directly, it shows its title and places its fragment. */
public class DateAlarmActivityTest extends MainTabsTest {

    @Test
    public void opensWithItsFragment() {
        DateAlarmActivity alarms = Robolectric.buildActivity(DateAlarmActivity.class).setup().get();
        assertEquals("生产日期采集", title(alarms));
        assertTrue(alarms.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DateAlarmFragment);
    }
}

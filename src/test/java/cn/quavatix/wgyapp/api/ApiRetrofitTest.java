package cn.quavatix.wgyapp.api;

import android.content.Context;
import android.content.Intent;

import cn.quavatix.wgyapp.StandInTest;
import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ApiRetrofitTest extends StandInTest {

    @Test
    public void aTokenTheStandInRefusesBringsTheLoginBack() {
        login("10001", "123456");
        // commit writes synchronously, so the main screen reads this token rather than the one
        // from the login.
        RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).edit()
                .putString("token", "a-token-the-stand-in-never-issued").commit();

        Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] opened = new Intent[1];
        // Asked of the application, not of the main activity, so a start from any context counts.
        waitUntil(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), opened[0].getComponent().getClassName());
    }
}

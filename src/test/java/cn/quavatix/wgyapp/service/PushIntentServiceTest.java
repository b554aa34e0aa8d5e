/*
 * Checks that logging in starts PushIntentService with a client id, and that once the service
 * handles that intent, the id is kept in MyApplication.cid and written into the user's stored
 * record.
 */
package cn.quavatix.wgyapp.service;

import android.content.Intent;

import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.StandInTest;

import com.igexin.sdk.GTIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushIntentServiceTest extends StandInTest {

    @Test
    public void aNewClientIdIsBoundToTheLoggedInUser() {
        login("10001", "123456");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PushIntentService.class.getName(), started.getComponent().getClassName());
        String clientId = started.getStringExtra(GTIntentService.EXTRA_CLIENT_ID);

        // The service is built from the very intent that login started, so it reads the same
        // client id extra.
        Robolectric.buildIntentService(PushIntentService.class, started).create().handleIntent();
        // The binding finishes asynchronously, so the stored users are polled for the id before
        // the exact JSON field is checked.
        waitUntil(() -> stored("users").contains(clientId));
        assertEquals(clientId, MyApplication.cid);
        assertTrue(stored("users").contains("\"clientId\":\"" + clientId + "\""));
    }
}

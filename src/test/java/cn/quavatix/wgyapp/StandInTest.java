package cn.quavatix.wgyapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.quavatix.wgyapp.db.MyDatabase;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in, which stubs/server/start.sh starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    static {
        // OkHttp keeps the JVM's TLS; Retrofit then sees Android, as on a device, and hands its
        // callbacks to the main looper.
        okhttp3.internal.platform.Platform.get();
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Each test starts like a new process: these keep the context, user, toast, database, event bus (with the subscribers of earlier tests) and ButterKnife click state they first saw. */
    @Before
    public void newProcess() throws Exception {
        setStatic(TokenUtils.class, "context", RuntimeEnvironment.getApplication());
        setStatic(TokenUtils.class, "userInfo", null);
        setStatic(ToastUtils.class, "toast", null);
        setStatic(MyDatabase.class, "instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen and returns the activity it starts. */
    protected static Intent login(String workcode, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user_id, workcode);
        type(login, R.id.et_user_password, password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> login.findViewById(R.id.login_progressBar).getVisibility() == View.GONE);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Hands the activity that started the scanner (EasyCaptureActivity) the code that it would read. */
    protected static void scan(Activity activity, String code) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EasyCaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    /** A collection as the stand-in stored it after a change ("" before any change). */
    protected static String stored(String collection) {
        Path file = Paths.get("stubs/server/state", collection + ".json");
        try {
            return Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

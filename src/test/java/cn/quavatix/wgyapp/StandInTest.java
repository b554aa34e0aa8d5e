package cn.quavatix.wgyapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.db.MyDatabase;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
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

    /** Each test starts like a new process: these keep the context, user, toast, database, stores and application they first saw. */
    @Before
    public void newProcess() throws Exception {
        setStatic(TokenUtils.class, "context", RuntimeEnvironment.getApplication());
        setStatic(TokenUtils.class, "userInfo", null);
        setStatic(ToastUtils.class, "toast", null);
        setStatic(MyDatabase.class, "instance", null);
        setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null); // holds an Application
        setStatic(BarcodeStorageUtils.class, "dao", MyDatabase.getMyDatabase().barcodeDao());
        setStatic(BarcodeStorageUtils.class, "barcodePre", MyApplication.getContext().getSharedPreferences("barcode", 0));
        setStatic(BarcodeStorageUtils.class, "inventoryPre", MyApplication.getContext().getSharedPreferences("inventory", 0));
        // the user lets the scanner use the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper, its clock going on, until the condition holds; fails after 10 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // what is due now and what the next frame brings (layout of lists that changed)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /** Opens the work tab of the main screen, clicks its entry of that name and returns what the entry starts. */
    protected static Intent workEntry(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu tabs = ((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu();
        main.findViewById(tabs.getItem(2).getItemId()).performClick();
        for (int part : new int[] {R.id.works_part_daily, R.id.works_part_tools, R.id.works_part_data_query,
                R.id.works_part_study, R.id.works_part_other}) {
            ViewGroup entries = main.findViewById(part);
            waitUntil(() -> entries.getChildCount() > 0);
            for (int i = 0; i < entries.getChildCount(); i++) {
                View entry = entries.getChildAt(i);
                if (name.equals(((TextView) entry.findViewById(R.id.activity_name)).getText().toString())) {
                    entry.performClick();
                    return shadowOf(main).getNextStartedActivity();
                }
            }
        }
        throw new AssertionError("no work entry " + name);
    }

    /** Hands the activity that started the scanner (EasyCaptureActivity) the code that it would read. */
    protected static void scan(Activity activity, String code) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EasyCaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    /**
     * Picks a picture where the activity (or a fragment of it) asked for one with ACTION_GET_CONTENT,
     * directly or in a chooser: allows the permissions it asked for first, if it did, and hands back a
     * small PNG file, which it returns.
     */
    protected static File pickPicture(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        if (started.intent.getAction().equals("android.content.pm.action.REQUEST_PERMISSIONS")) {
            ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            started = shadow.getNextStartedActivityForResult();
        }
        Intent pick = Intent.ACTION_CHOOSER.equals(started.intent.getAction())
                ? started.intent.getParcelableExtra(Intent.EXTRA_INTENT) : started.intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = new File(activity.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return picture;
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

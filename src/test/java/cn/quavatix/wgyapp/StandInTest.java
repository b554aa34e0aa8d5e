package cn.quavatix.wgyapp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.quavatix.wgyapp.db.MyDatabase;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.ui.mainPage.MainActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.StateView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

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
import java.util.HashMap;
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

    /** Each test starts like a new process: these keep the context, user, toast, database, stores, application, event bus (with the subscribers of earlier tests) and ButterKnife click state they first saw. */
    @Before
    public void newProcess() throws Exception {
        setStatic(TokenUtils.class, "context", RuntimeEnvironment.getApplication());
        setStatic(TokenUtils.class, "userInfo", null);
        setStatic(ToastUtils.class, "toast", null);
        setStatic(ToastUtils.class, "info", "");
        setStatic(MyDatabase.class, "instance", null);
        setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null); // holds an Application
        setStatic(BarcodeStorageUtils.class, "dao", MyDatabase.getMyDatabase().barcodeDao());
        setStatic(BarcodeStorageUtils.class, "barcodePre", MyApplication.getContext().getSharedPreferences("barcode", 0));
        setStatic(BarcodeStorageUtils.class, "inventoryPre", MyApplication.getContext().getSharedPreferences("inventory", 0));
        // the user lets the scanner use the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(FileProvider.class, "sCache", new HashMap<>()); // holds the folders of the test that used it first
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

    /**
     * Logs in, opens the main screen's work tab and clicks the entry of that label (bound as its grid
     * binds it when scrolled to); returns the intent it starts.
     */
    protected static Intent fromWorkTab(String label) {
        return fromTab(2, label);
    }

    /** As fromWorkTab, on the main screen's tab at that index (0: the home tab's grids). */
    protected static Intent fromTab(int tab, String label) {
        login("10001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_page)).setCurrentItem(tab);
        View[] entry = new View[1];
        waitUntil(() -> (entry[0] = findEntry(main.getWindow().getDecorView(), label)) != null);
        entry[0].performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static View findEntry(View view, String label) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> grid = ((RecyclerView) view).getAdapter();
            for (int i = 0; i < grid.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = grid.createViewHolder((RecyclerView) view, grid.getItemViewType(i));
                grid.bindViewHolder(holder, i);
                TextView name = holder.itemView.findViewById(R.id.activity_name);
                if (name != null && label.equals(name.getText().toString())) {
                    return holder.itemView;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findEntry(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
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
        File picture = picture(activity);
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return picture;
    }

    /** A small PNG file in the activity's cache folder, as a picture the user has. */
    protected static File picture(Activity activity) {
        File picture = new File(activity.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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

    /** The field "wanted" of the first stored record of the collection whose field equals the value ("" when none). */
    protected static String storedValue(String collection, String field, String value, String wanted) {
        String text = stored(collection);
        for (JsonElement e : text.isEmpty() ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            if (r.has(field) && r.get(field).getAsString().equals(value)) {
                return r.has(wanted) && !r.get(wanted).isJsonNull() ? r.get(wanted).getAsString() : "";
            }
        }
        return "";
    }

    /** Builds the activity that the given one started last, checking its type. */
    protected static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The laid-out row of a list whose view of that id shows the text, or null. */
    protected static View row(RecyclerView rows, int id, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView view = rows.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view, one a line. */
    protected static String texts(View view) {
        if (view instanceof TextView) {
            return view.isShown() ? ((TextView) view).getText() + "\n" : "";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Whether the screen's state view (StateView) shows its loading indicator. */
    protected static boolean loading(Activity activity) {
        return loading(activity.getWindow().getDecorView());
    }

    private static boolean loading(View view) {
        if (view instanceof StateView) {
            return ((StateView) view).getChildAt(0).isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loading(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Picks a date on the shown date picker: its year wheel set to the year, the rest as shown. */
    protected static void pickYear(int year) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(android.R.id.content).findViewWithTag("year")).setValue(year);
        picker.findViewById(android.R.id.content).findViewWithTag("submit").performClick();
    }

    /** The list (rv_infos) of the page at that index of the screen's pager (viewpager_infos). */
    protected static RecyclerView pagerList(Activity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewpager_infos);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        waitUntil(() -> page.getView() != null);
        return page.getView().findViewById(R.id.rv_infos);
    }
}

package cn.quavatix.wgyapp.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import cn.quavatix.wgyapp.bean.ClassInfosBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class OtherUtils {

    /**
     * Shelf codes look like 0101-AB-3-12: four digits, two capitals, then two numbers.
     */
    private static final String SHELVES_NO_PATTERN = "^\\d{4}-[A-Z]{2}-\\d+-\\d+$";
    /**
     * Two clicks closer than this count as one.
     */
    private static final long FAST_CLICK_TIME = 800;
    private static long lastClickTime;

    public static void openActivity(Context context, Class<?> cls) {
        openActivity(context, cls, null);
    }

    /**
     * Starts the activity with the bundle as its extras. A context that is not an activity starts
     * it in a new task.
     */
    public static void openActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Dims the activity window behind a popup (true) or brings it back (false).
     */
    public static void loadBgTrans(Context context, boolean isTrans) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = isTrans ? 0.5f : 1f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Clears the adapter's rows and shows a "暂无数据" hint in their place.
     */
    public static void setAdapterViewEmpty(Context context, BaseQuickAdapter adapter) {
        TextView emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setTextColor(Color.GRAY);
        emptyView.setTextSize(15);
        emptyView.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(context, 30);
        emptyView.setPadding(0, padding, 0, padding);
        adapter.setNewData(new ArrayList());
        adapter.setEmptyView(emptyView);
    }

    /**
     * True when the activity is gone or on its way out, so no view or fragment work may be done
     * on it.
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * True when the context is null or belongs to an activity that is finishing or destroyed.
     */
    public static boolean isNullForContext(Context context) {
        if (context == null) {
            return true;
        }
        Activity activity = findActivity(context);
        return activity != null && isDestroy(activity);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The app's version name for type 1, its version code (as text) for any other type; "" when
     * the package cannot be read.
     */
    public static String getAppInfos(Context context, int type) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (type == 1) {
                return info.versionName == null ? "" : info.versionName;
            }
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Parses a color such as "#FF0000" or "FF0000"; an empty or unreadable value gives
     * transparent.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * The goods classes MainActivity stores as JSON under "all_class_name"; empty before that.
     */
    public static List<ClassInfosBean> getAllClassInfos(Context context) {
        String json = (String) SPUtils.get(context, "all_class_name", "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<ClassInfosBean> list = new Gson().fromJson(json, new TypeToken<List<ClassInfosBean>>() {
        }.getType());
        return list == null ? new ArrayList<ClassInfosBean>() : list;
    }

    public static boolean isShelvesNo(String code) {
        return code != null && Pattern.matches(SHELVES_NO_PATTERN, code);
    }

    /**
     * Measures the view as it wants to be and returns its height (isHeight true) or width.
     */
    public static int getViewHeight(View view, boolean isHeight) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return isHeight ? view.getMeasuredHeight() : view.getMeasuredWidth();
    }

    /**
     * True for a plain decimal number such as "12" or "12.5".
     */
    public static boolean isNumber(String str) {
        return str != null && Pattern.matches("^-?\\d+(\\.\\d+)?$", str);
    }

    /**
     * True when called again within FAST_CLICK_TIME of the last call that returned false.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < FAST_CLICK_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Observes only the values set after this call: one the LiveData already holds was handled by
     * an earlier observer (of a view made before), so its replay is skipped.
     */
    public static <T> void observeNew(LiveData<T> data, LifecycleOwner owner, Observer<T> observer) {
        final boolean[] skipReplay = {data.getValue() != null};
        data.observe(owner, value -> {
            if (skipReplay[0]) {
                skipReplay[0] = false;
                return;
            }
            observer.onChanged(value);
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

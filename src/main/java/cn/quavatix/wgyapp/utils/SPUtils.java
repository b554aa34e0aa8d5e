/*
 * Wraps Android SharedPreferences as a typed key-value store. put picks the editor setter from the
 * runtime type of the value, and get picks the getter from the runtime type of the default.
 * remove, clear, contains and getAll act on a named file, and each single-argument overload
 * targets the file named by FILE_NAME. Every write goes through SharedPreferencesCompat.apply,
 * which invokes Editor.apply found by reflection once and falls back to commit if the method is
 * missing or the call throws.
 */
package cn.quavatix.wgyapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "sp";

    /**
     * 保存数据，根据类型调用对应的方法，返回传入的key
     *
     * @param context
     * @param key
     * @param object
     */
    public static String put(Context context, String key, Object object) {
        // The key is handed back unchanged so callers can reuse it; the stored value is not part
        // of the result.
        String token = key;
        put(context, FILE_NAME, key, object);
        return token;
    }

    /**
     * A null object writes nothing, though apply still runs on the empty editor. Any type not
     * listed, such as a Double 1.5, is stored as the string "1.5" and must be read back with a
     * String default.
     */
    private static void put(Context context, String fileName, String key, Object object) {

        // An empty or null file name falls back to FILE_NAME; the private get has no such
        // fallback.
        if (TextUtils.isEmpty(fileName)) {
            fileName = FILE_NAME;
        }

        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            if (object != null)
                editor.putString(key, object.toString());
        }

        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 从手机里面获取数据
     *
     * @param context
     * @param key
     * @param defaultObject
     * @return
     */
    public static Object get(Context context, String key, Object defaultObject) {
        return get(context, FILE_NAME, key, defaultObject);
    }

    /**
     * The default's type must match the stored type, since SharedPreferences throws
     * ClassCastException when, say, an int was stored and a String default is passed. A null
     * default, or one of another type such as Double, returns null without reading anything.
     */
    private static Object get(Context context, String fileName, String key,
                              Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * 移除某个key值已经对应的值
     *
     * @param context
     * @param key
     */
    public static void remove(Context context, String key) {
        remove(context, FILE_NAME, key);
    }

    /**
     * Unlike the private put, these public fileName overloads pass the name straight to
     * getSharedPreferences, so the caller chooses the file.
     */
    public static void remove(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清除所有数据
     *
     * @param context
     */
    public static void clear(Context context) {
        clear(context, FILE_NAME);
    }

    public static void clear(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean contains(Context context, String key) {
        return contains(context, FILE_NAME, key);
    }

    /**
     * Reports whether the key exists whatever its value type, which tells a stored value apart
     * from a default that get would return for a missing key.
     */
    public static boolean contains(Context context, String fileName, String key) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     *
     * @param context
     * @return
     */
    public static Map<String, ?> getAll(Context context) {
        return getAll(context, FILE_NAME);
    }

    /**
     * Values come back with the types they were stored with (String, Integer, Boolean, Float,
     * Long), so callers cast per key.
     */
    public static Map<String, ?> getAll(Context context, String fileName) {
        SharedPreferences sp = context.getSharedPreferences(fileName,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    private static class SharedPreferencesCompat {
        /**
         * Resolved once when the nested class is first used, so the reflection cost is paid a
         * single time; null means no apply method was found.
         */
        private static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor
         */
        public static void apply(SharedPreferences.Editor editor) {
            // apply returns nothing and writes to disk in the background, while commit blocks
            // until the write finishes and returns a success flag, which is ignored here. Any
            // reflection failure drops through to commit, so the edit is still written.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}

/*
 * Puts a string on the system clipboard as a plain-text clip with no label.
 */
package cn.quavatix.wgyapp.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制工具类.
 */
public class CopyUtils {

  /**
   * 复制.
   *
   * @param copyString 复制字符串.
   */
  public static void copy(final Context context, final String copyString) {
    ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText(null, copyString);
    // Without a clipboard service the copy is skipped silently.
    if (clipboard != null) {
      clipboard.setPrimaryClip(clip);
    }
  }
}

package cn.quavatix.wgyapp.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class ImgUtils {

    /**
     * A new jpg file, named by the current time, in the app's pictures folder (the app's files
     * folder when there is no external storage).
     */
    public static File getOutPutFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}

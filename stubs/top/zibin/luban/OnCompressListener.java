package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for the image compression library's listener: a small working replacement written from
 * the app's calls. Told on the main thread when a compression starts, and then its result file or
 * its error.
 */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

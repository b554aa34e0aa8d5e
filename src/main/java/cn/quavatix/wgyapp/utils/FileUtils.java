/*
 * Copies a file byte for byte, making the target's folder first.
 */
package cn.quavatix.wgyapp.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Copies the source file to the target, replacing it; the target's folder is made when
     * missing.
     */
    public static void copy(File source, File target) throws IOException {
        File parent = target.getParentFile();
        // A null parent means the target has no folder part, so there is nothing to create.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // Both streams close even when the copy fails, and FileOutputStream truncates an existing
        // target.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                // Writes only len bytes, so the last partial chunk is not padded.
                out.write(buffer, 0, len);
            }
        }
    }
}

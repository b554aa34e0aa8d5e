/*
 * Runs the system image picker for ImageSelector and returns local file paths. onCreate reads the
 * single, limit and camera options from the launching intent and starts a chooser.
 * onActivityResult collects the chosen uris through chosenUris and turns each into a file with
 * copyToCache. When no uri yields a file, it falls back to saveBitmap for a camera thumbnail. It
 * returns the list under SELECT_RESULT, or RESULT_CANCELED on cancel or failure.
 */
package cn.quavatix.wgyapp.view.img_selector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import cn.quavatix.wgyapp.view.img_selector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Window-less step between ImageSelector and the system picker: opens the picker, copies what was
 * chosen into the app's cache and hands the file paths back to the caller as
 * ImageSelector.SELECT_RESULT.
 */
public class ImageSelectorActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    private boolean isSingle;
    /**
     * Zero or less means no limit (see the limit computed in onActivityResult).
     */
    private int maxSelectCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent extras = getIntent();
        isSingle = extras.getBooleanExtra(ImageSelector.IS_SINGLE, false);
        maxSelectCount = extras.getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0);
        // After recreation the picker is already running, so it is not started again; the options
        // above are still read because onActivityResult needs them.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (!isSingle) {
            // Without this extra the picker returns one image only.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent chooser = Intent.createChooser(pick, "选择图片");
        // The camera is offered by default when the extra is absent; a capture without an output
        // file comes back as a bitmap, handled in onActivityResult.
        if (extras.getBooleanExtra(ImageSelector.USE_CAMERA, true)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        try {
            startActivityForResult(chooser, REQUEST_PICK);
        } catch (RuntimeException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        // Single gives 1; a max of 3 gives 3; a max of 0 gives no limit. With five picked and a
        // max of 3, the loop stops once three paths exist.
        int limit = isSingle ? 1 : (maxSelectCount > 0 ? maxSelectCount : Integer.MAX_VALUE);
        for (Uri uri : chosenUris(data)) {
            if (paths.size() >= limit) {
                break;
            }
            // Passing the path count as the index keeps names distinct within one millisecond, and
            // a failed copy uses up no slot.
            File file = copyToCache(uri, paths.size());
            if (file != null) {
                paths.add(file.getAbsolutePath());
            }
        }
        // A camera app asked without an output file returns its photo as a bitmap in "data".
        if (paths.isEmpty() && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            File file = saveBitmap((Bitmap) data.getExtras().get("data"));
            if (file != null) {
                paths.add(file.getAbsolutePath());
            }
        }
        // RESULT_OK is sent even with an empty list, for example when every copy failed.
        Intent result = new Intent();
        result.putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private static List<Uri> chosenUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A multiple selection arrives as ClipData; getData is used only when ClipData gave no
        // uri, so the same uri is not added twice.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    private File newCacheFile(int index) {
        File dir = new File(getCacheDir(), "image_selector");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }

    /**
     * A file: uri is used where it lies; anything else is copied into the cache.
     */
    private File copyToCache(Uri uri, int index) {
        // A file uri's own path is returned without copying, so it may lie outside the cache.
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        File target = newCacheFile(index);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KiB chunks until read returns -1.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target;
        } catch (IOException | SecurityException e) {
            // Removes the partly written file; the caller then skips this uri.
            target.delete();
            return null;
        }
    }

    private File saveBitmap(Bitmap bitmap) {
        File target = newCacheFile(0);
        try (OutputStream out = new FileOutputStream(target)) {
            // Written as JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return target;
        } catch (IOException e) {
            return null;
        }
    }
}

package cn.quavatix.wgyapp.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuTokens;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import com.bumptech.glide.Glide;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Base of the forms that post a text with up to 9 pictures (essay, staff suggestion, complaint).
 * It runs the picture grid, whose last cell is the add button offering the camera or the album (a
 * long press on a picture removes it from the grid), and compresses and uploads each picture to
 * Qiniu, in the bucket of getQiniuBucket(); the returned keys go to addThumbpic. The screen keeps
 * the grid's list (addUri, delUri) and sends the post, once isUploading() is false.
 */
public abstract class BasePushActivity extends BaseActivity {

    private static final String[] CAMERA_AND_WRITE_EXTERNAL_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int TAKE_PHOTO = 1; // 拍照
    private static final int CHOOSE_PHOTO = 2; // 从相册选择图片

    private PushImageAdapter pushImageAdapter;
    private File outputImage; // 拍照成功后照片的输出文件
    private Uri imageUri; // 照片的 uri
    private UploadManager uploadManager; // 七牛的上传管理器
    private String qiniuToken; // 七牛上传的权限Token
    /**
     * Pictures still being compressed or uploaded; posting waits until this is 0.
     */
    private int uploading;
    /**
     * Key of each grid picture's upload (null while it uploads), by the very Uri object of the
     * grid's list, as the same album picture may be picked twice. A deleted picture leaves this map.
     */
    private Map<Uri, String> keys = new IdentityHashMap<>();

    /**
     * Called with the whole text after each edit of a field given to watchText.
     */
    protected interface OnTextChanged {
        void onTextChanged(String text);
    }

    /**
     * Qiniu bucket the pictures are uploaded to.
     */
    protected abstract String getQiniuBucket();

    /**
     * Inserts a picture before the add button of the grid's list.
     */
    protected abstract void addUri(Uri uri);

    protected abstract void delUri(int index);

    /**
     * Adds the key of an uploaded picture to the request.
     */
    protected abstract void addThumbpic(String key);

    /**
     * Removes the key of a deleted picture, one given to addThumbpic, from the request.
     */
    protected abstract void delThumbpic(String key);

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        uploadManager = new UploadManager(new Configuration.Builder().build());
        qiniuToken = TokenUtils.getQiniuToken(getQiniuBucket());
        if (qiniuToken == null) {
            HttpUtils.getRequest().getQiniuTokens(TokenUtils.getToken()).enqueue(new Callback<RespondQiniuTokens>() {
                @Override
                public void onResponse(Call<RespondQiniuTokens> call, Response<RespondQiniuTokens> response) {
                    TokenUtils.saveQiniuTokens(response.body()); // 保存七牛凭证到本地
                    qiniuToken = TokenUtils.getQiniuToken(getQiniuBucket());
                }

                @Override
                public void onFailure(Call<RespondQiniuTokens> call, Throwable t) {
                    ToastUtils.show(context, "获取图片上传凭证失败，请检查网络");
                }
            });
        }
    }

    /**
     * Shows the list in a 3-column grid; its last entry must be the add button.
     */
    protected void initImages(RecyclerView rvImages, List<Uri> images) {
        rvImages.setLayoutManager(new GridLayoutManager(context, 3));
        pushImageAdapter = new PushImageAdapter(images);
        rvImages.setAdapter(pushImageAdapter);
    }

    protected void watchText(EditText editText, OnTextChanged onTextChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onTextChanged.onTextChanged(s.toString());
            }
        });
    }

    /**
     * True, with a toast, while pictures are still being compressed or uploaded.
     */
    protected boolean isUploading() {
        if (uploading > 0) {
            ToastUtils.show(context, "图片上传中，请稍候");
            return true;
        }
        return false;
    }

    @AfterPermissionGranted(102)
    private void takePhoto() {
        if (!EasyPermissions.hasPermissions(context, CAMERA_AND_WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "需要您的授权才能拍照！", 102, CAMERA_AND_WRITE_EXTERNAL_STORAGE);
            return;
        }
        outputImage = newCacheFile();
        if (outputImage == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(context, "cn.quavatix.wgyapp.fileProvider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PHOTO && outputImage != null) {
            addUri(imageUri);
            pushImageAdapter.notifyDataSetChanged();
            upload(outputImage, imageUri);
        } else if (requestCode == CHOOSE_PHOTO && data != null && data.getData() != null) {
            Uri selectPhotoUri = data.getData();
            // The picked picture is copied into the cache, so it can be compressed as a file.
            File file = copyToCache(selectPhotoUri);
            if (file != null) {
                addUri(selectPhotoUri);
                pushImageAdapter.notifyDataSetChanged();
                upload(file, selectPhotoUri);
            }
        }
    }

    private File newCacheFile() {
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                new Date().getTime() + ".jpg");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    private File copyToCache(Uri uri) {
        File file = newCacheFile();
        if (file == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Files under 100 KB are sent as they are. Keys are added in the order the uploads finish,
     * unless the picture was deleted while it uploaded.
     */
    private void upload(File imageFile, Uri uri) {
        uploading++;
        keys.put(uri, null);
        Luban.with(context)
                .load(imageFile)
                .setFocusAlpha(false)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadManager.put(file, null, qiniuToken, (key, info, res) -> {
                            uploading--;
                            if (info.isOK()) {
                                try {
                                    String uploaded = res.get("key").toString();
                                    if (keys.containsKey(uri)) { // not deleted while it uploaded
                                        keys.put(uri, uploaded);
                                        addThumbpic(uploaded);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.show(context, "图片上传失败");
                            }
                        }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploading--;
                        ToastUtils.show(context, "图片处理失败");
                    }
                }).launch();
    }

    /**
     * Picture grid; the last cell is the add button, which offers the camera or the album. A long
     * press on a picture removes it from the grid, and its uploaded key from the request.
     */
    private class PushImageAdapter extends RecyclerView.Adapter<PushImageAdapter.ViewHolder> {

        private List<Uri> thumbpics;

        PushImageAdapter(List<Uri> thumbpics) {
            this.thumbpics = thumbpics;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            int imageWidth = (getResources().getDisplayMetrics().widthPixels - 20) / 3;
            Glide.with(context)
                    .load(thumbpics.get(position))
                    .override(imageWidth, imageWidth)
                    .centerCrop()
                    .into(holder.pushImage);
            holder.pushImage.setOnClickListener(v -> {
                if (holder.getAdapterPosition() < thumbpics.size() - 1) {
                    return;
                }
                String[] items = {"拍照", "从手机相册选择"};
                new AlertDialog.Builder(context)
                        .setTitle("选择图片")
                        .setItems(items, (dialog, which) -> {
                            if (which == 0) {
                                takePhoto();
                            } else {
                                openAlbum();
                            }
                        }).create().show();
            });
            holder.pushImage.setOnLongClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (index < 0 || index == thumbpics.size() - 1) {
                    return false;
                }
                String key = keys.remove(thumbpics.get(index));
                if (key != null) {
                    delThumbpic(key);
                }
                delUri(index);
                notifyDataSetChanged();
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return thumbpics.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            ImageView pushImage;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                pushImage = itemView.findViewById(R.id.essay_item_image);
            }
        }
    }
}

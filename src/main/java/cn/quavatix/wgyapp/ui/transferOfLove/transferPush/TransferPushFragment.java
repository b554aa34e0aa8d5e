/*
 * Builds the form for posting a love-transfer entry: text content, a team chosen from the
 * configuration the activity loaded, and pictures taken with the camera or picked from the album.
 * Each picture's Uri goes into the shared view model's images list for the grid, while a
 * compressed copy is uploaded to Qiniu and the returned key is added to the request entity's
 * thumbpic list. Tapping the title bar's right text checks for content and at least one uploaded
 * key, then posts the entity; success finishes the activity. The camera and album actions check
 * permissions through EasyPermissions and run again once they are granted.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferPush;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuTokens;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLovePostResultEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveTeamsEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bumptech.glide.Glide;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TransferPushFragment extends Fragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Takes no arguments; the fragment reads all its data from the activity-scoped view model.
     */
    public static TransferPushFragment newInstance() {
        return new TransferPushFragment();
    }

    private TransferPushViewModel mViewModel;
    private static final String[] CAMERA_AND_WRITE_EXTERNAL_STORAGE = { // 所需的危险权限数组
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int TAKE_PHOTO = 1; // 拍照
    private static final int CHOOSE_PHOTO = 2; // 从相册选择图片
    private File outputImage; // 拍照成功后照片的输出文件
    private Uri imageUri; // 照片的 uri
    private UploadManager uploadManager; // 七牛的上传管理器
    private String qiniuToken; // 七牛上传的权限Token
    /**
     * User token, sent with both the Qiniu token request and the post request.
     */
    private String token;
    /**
     * Adapter over mViewModel.images; it is notified after each add or delete so the grid redraws.
     */
    private TransferPushImageAdapter TransferImageAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity so it shares the configuration stored by TransferPushActivity;
        // requireNonNull throws if the fragment is not attached yet.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(TransferPushViewModel.class);
        // 创建七牛上传管理器
        Configuration config = new Configuration.Builder().build();
        // One manager with the default configuration serves every upload started from this
        // fragment.
        uploadManager = new UploadManager(config);
        // 读取用户凭证
        token = TokenUtils.getToken();
        // 读取七牛凭证
        qiniuToken = TokenUtils.getQiniuToken("wgy-deliver");
        // 没有七牛凭证，向后台请求获取
        if(qiniuToken == null) {
            // The request is asynchronous, so qiniuToken is only filled in once this response is
            // handled.
            HttpUtils.getRequest().getQiniuTokens(token).enqueue(new Callback<RespondQiniuTokens>() {
                @Override
                public void onResponse(Call<RespondQiniuTokens> call, Response<RespondQiniuTokens> response) {
                    TokenUtils.saveQiniuTokens(response.body()); // 保存七牛凭证到本地
                    // Reads the token again by the same name from local storage, now that the
                    // response has been saved.
                    qiniuToken = TokenUtils.getQiniuToken("wgy-deliver");
                }

                @Override
                public void onFailure(Call<RespondQiniuTokens> call, Throwable t) {
                    ToastUtils.show(getContext(), "获取上传凭证失败，请检查您的网络！");
                }
            });
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.transfer_push_fragment, container, false);
        TopTitleBar topTitleBar = root.findViewById(R.id.view_header);
        topTitleBar.setTitle("发表爱的传递");
        LinearLayout line3=root.findViewById(R.id.line3);
        line3.setVisibility(View.VISIBLE);
        EditText content = root.findViewById(R.id.transfer_push_content);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit copies the whole text into the request entity, so the entity always
                // holds the field's current content.
                mViewModel.requestTransferPushEntity.setContent(s.toString());
            }
        });
        Spinner teamId = root.findViewById(R.id.teamId);
        // The configuration is non-null here because the activity attaches this fragment only
        // after the response passed its null and error-code check.
        List<RespondTransferOfLoveTeamsEntity.DataBean.ListBean> list = mViewModel.respondTransferOfLoveTeamsEntity.getData().getList();
        List<Map<String, String>> data = new ArrayList<>();
        // Position 0 is a placeholder prompt, so spinner position n maps to list index n - 1; for
        // example selecting position 2 picks list.get(1).
        Map<String, String> department = new HashMap<>();
        department.put("name", "请选择来源");
        data.add(department);
        for (RespondTransferOfLoveTeamsEntity.DataBean.ListBean listBean : list) {
            Map<String, String> depart = new HashMap<>();
            depart.put("name", listBean.getRemark());
            data.add(depart);
        }
        SimpleAdapter simpleAdapter = new SimpleAdapter(
                getActivity(),
                data,
                R.layout.department_item_layout,
                new String[]{"name"},
                new int[]{R.id.department_item}
        );
        teamId.setAdapter(simpleAdapter);
        teamId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting the placeholder leaves any team id set earlier unchanged.
                if(position == 0) return;
                RespondTransferOfLoveTeamsEntity.DataBean.ListBean listBean =list.get(position - 1);
                int teamId = listBean.getTeamId();
                mViewModel.requestTransferPushEntity.setTeamId(teamId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // 点击右上角 “发表” 时回调
        topTitleBar.setRightText("发表", getResources().getColor(R.color.good_blue));
        topTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null and empty content are rejected. The entity's content stays null until the
                // first edit of the text field.
                if(mViewModel.requestTransferPushEntity.getContent() == null
                        || mViewModel.requestTransferPushEntity.getContent().isEmpty()) {
                    ToastUtils.show(getContext(), "请输入评论内容！");
                    return;
                }
                // thumbpic only holds keys of finished uploads, so a picture still uploading, or
                // one whose upload failed, does not count towards this check.
                if(mViewModel.requestTransferPushEntity.getThumbpic().size() < 1) {
                    ToastUtils.show(getContext(), "必须有图片！");
                    return;
                }
                // 向后台发送 “发表传递” 请求
                HttpUtils.getRequest().postTransferOfLove(token, mViewModel.requestTransferPushEntity).enqueue(
                        new Callback<RespondTransferOfLovePostResultEntity>() {
                            @Override
                            public void onResponse(Call<RespondTransferOfLovePostResultEntity> call, Response<RespondTransferOfLovePostResultEntity> response) {
                                // Retrofit gives a null body for a non-2xx status; that case and a
                                // non-success error code both keep the form open with a toast.
                                RespondTransferOfLovePostResultEntity entity = response.body();
                                if(entity != null) {
                                    if(entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) { // 上传成功
                                        // 返回爱的传递界面
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                        }
                                    } else { // 上传失败
                                        ToastUtils.show(getContext(), entity.getEm());
                                    }
                                } else { // 上传失败
                                    ToastUtils.show(getContext(), "上传失败，请稍后重试！");
                                }
                            }

                            @Override
                            public void onFailure(Call<RespondTransferOfLovePostResultEntity> call, Throwable t) {
                                ToastUtils.show(getContext(), "上传失败，请检查您的网络！");
                            }
                        }
                );
            }
        });
        // 图像 RecyclerView
        RecyclerView recyclerView = root.findViewById(R.id.image_recycler_push);
        // Three columns, matching the cell width computed in onBindViewHolder.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter holds the view model's list itself, so addUri and delUri change what it
        // shows once it is notified.
        TransferImageAdapter = new TransferPushImageAdapter(mViewModel.images);
        recyclerView.setAdapter(TransferImageAdapter);
        return root;
    }

    /**
     * Request code 102 ties the permission request below to this method, so EasyPermissions calls
     * it again once both permissions are granted.
     */
    @AfterPermissionGranted(102)
    private void takePhoto() {
        // 有相机和写入数据权限则拍照，否则再次动态申请权限
        if(!EasyPermissions.hasPermissions(MyApplication.getContext(), CAMERA_AND_WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this,
                    "需要您的授权才能拍照！",
                    102, CAMERA_AND_WRITE_EXTERNAL_STORAGE);
            return;
        }
        // 创建 图片保存文件
        String fileName = new Date().getTime() + ".jpg";
        outputImage = new File(Objects.requireNonNull(getContext()).getExternalCacheDir(), fileName);
        try {
            if(outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            // A creation failure is only logged; the camera is still launched with the file's Uri.
            e.printStackTrace();
        }
        // 根据不同系统获取照片的 uri
        if(Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(getContext(),
                    "cn.quavatix.wgyapp.fileProvider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        // 启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the image to outputImage, so onActivityResult works
        // from imageUri and outputImage rather than the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * This is the same pattern as takePhoto, using request code 103 and only the storage
     * permission.
     */
    @AfterPermissionGranted(103)
    private void openAlbum() {
        // 有写入文件权限则选择图片，否则再次动态申请权限
        if(!EasyPermissions.hasPermissions(MyApplication.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this,
                    "需要您的授权才能选择图片！",
                    103, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        // Lets the user pick any image through a content chooser; the chosen Uri comes back as
        // data.getData().
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CHOOSE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将权限获取结果传递给 EasyPermissions 进行处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO:
                if(resultCode == Activity.RESULT_OK && imageUri != null) { // 拍照成功则保存到云端
                    // 更新照片 uri
                    if(Build.VERSION.SDK_INT >= 24) {
                        imageUri = FileProvider.getUriForFile(MyApplication.getContext(),
                                "cn.quavatix.wgyapp.fileProvider", outputImage);
                    } else {
                        imageUri = Uri.fromFile(outputImage);
                    }
                    // 将图片 Uri 添加到图片数组
                    mViewModel.addUri(imageUri);
                    TransferImageAdapter.notifyDataSetChanged(); // 通知Adapter数组发生变化
                    // 上传到七牛云
                    push(outputImage, imageUri);
                }
                break;
            case CHOOSE_PHOTO:
                if(resultCode == Activity.RESULT_OK && data != null) {
                    Uri selectPhotoUri = data.getData(); // 选择照片的 uri
                    if(selectPhotoUri != null) {
                        // 将图片 Uri 添加到图片数组
                        mViewModel.addUri(selectPhotoUri);
                        TransferImageAdapter.notifyDataSetChanged(); // 通知Adapter数组发生变化
                        // 上传到七牛云
                        if(Build.VERSION.SDK_INT > 28) {
                            String fileName = new Date().getTime() + ".jpg";
                            outputImage = new File(Objects.requireNonNull(getContext()).getExternalCacheDir(), fileName);
                            try {
                                if(outputImage.exists()) {
                                    outputImage.delete();
                                }
                                outputImage.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // imageUri now points at the new cache file, but the grid and keys use
                            // selectPhotoUri.
                            imageUri = FileProvider.getUriForFile(getContext(),
                                    "cn.quavatix.wgyapp.fileProvider", outputImage);
                            // Android 9 以上获取Bitmap
                            Bitmap bitmap = getBitmapFromUri(getContext(), selectPhotoUri, null);
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(outputImage);
                                // A null bitmap leaves the cache file empty before it is pushed.
                                if(bitmap != null) {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                }
                                fos.flush();
                                fos.close();
                                // The key is tied to selectPhotoUri, the same object added to
                                // images, so a later long-press delete finds it in the identity
                                // map.
                                push(outputImage, selectPhotoUri);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Android 9 以下获取文件
                            String imagePath = null;
                            // For a media document, a docId such as "image:42" gives id "42",
                            // which is looked up by _ID. For a downloads document a numeric docId
                            // is appended to the public_downloads URI; any other gives no path.
                            if(DocumentsContract.isDocumentUri(getContext(), selectPhotoUri)) {
                                String docId = DocumentsContract.getDocumentId(selectPhotoUri);
                                if("com.android.providers.media.documents".equals(selectPhotoUri.getAuthority())) {
                                    String id = docId.split(":")[1];
                                    String selection = MediaStore.Images.Media._ID + "=" + id;
                                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                                } else if("com.android.providers.downloads.documents".equals(selectPhotoUri.getAuthority())) {
                                    try {
                                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                                        imagePath = getImagePath(contentUri, null);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if("content".equalsIgnoreCase(selectPhotoUri.getScheme())) {
                                // 如果是 content 类型的 Uri，则使用普通方式处理
                                imagePath = getImagePath(selectPhotoUri, null);
                            } else if("file".equalsIgnoreCase(selectPhotoUri.getScheme())) {
                                // 如果是 file 类型的 Uri，直接获取图片路径即可
                                imagePath = selectPhotoUri.getPath();
                            }
                            // 根据图片路径进行处理
                            if(imagePath != null) {
                                push(new File(imagePath), selectPhotoUri);
                            }
                        }
                    }
                }
        }
    }

    /**
     * Returns the DATA column of the first row matching selection, or null when the query gives no
     * cursor or no rows.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 查询图片在本地的路径
        Cursor cursor = Objects.requireNonNull(getContext()).getContentResolver().query(uri, null, selection, null, null);
        if(cursor != null) {
            if(cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Luban leaves files under 100 KB uncompressed and does not keep alpha. Compression and upload
     * both finish in callbacks, so keys are added to thumbpic in completion order, which may
     * differ from grid order. Each key is remembered for the grid Uri in the view model's keys, so
     * deleting the picture drops it; a picture deleted while it uploads adds no key.
     */
    private void push(File imageFile, Uri uri) {
        // The map's containsKey, not its value, marks a picture as still in the grid, which is why
        // a null placeholder is stored before compression starts.
        mViewModel.keys.put(uri, null);
        // 将图片压缩后上传到云端
        Luban.with(getContext())
                .load(imageFile)
                .setFocusAlpha(false)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // No key is passed, so the stored name is read back from the "key" field
                        // of the response JSON.
                        uploadManager.put(file, null, qiniuToken, (key, info, res) -> {
                            // 上传结束
                            if(info.isOK()) { // 上传成功
                                try {
                                    String url = res.get("key").toString();
                                    if(!mViewModel.keys.containsKey(uri)) return; // 上传中已被删除
                                    // Replacing the null placeholder with the key lets delUri
                                    // later remove this exact key from thumbpic.
                                    mViewModel.keys.put(uri, url);
                                    mViewModel.requestTransferPushEntity.addThumbpic(url); // 保存图片URL到Requestentity
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.show(getContext(), "图片上传失败，请重试！");
                                }
                            } else {
                                ToastUtils.show(getContext(), "图片上传失败，请重试！");
                            }
                        }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e);
                        // A compression failure leaves the picture in the grid with no key, so it
                        // adds nothing to thumbpic.
                        ToastUtils.show(getContext(), "图片处理失败，请重试！");
                    }
                }).launch();
    }

    /**
     * Decodes the image through a read-only file descriptor; options may be null for default
     * decoding, and any exception, such as a missing file, returns null.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri, BitmapFactory.Options options) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null;
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
            if(parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Left empty: a denial does nothing further, and the user can tap the add cell again to be
     * asked once more.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Shows the images entries as grid cells; the last entry is normally the add-button drawable
     * and opens the camera or album dialog, while any other entry can be removed with a long
     * press.
     */
    private class TransferPushImageAdapter extends RecyclerView.Adapter<TransferPushImageAdapter.ViewHolder> {

        private List<Uri> thumbpics;

        TransferPushImageAdapter(List<Uri> thumbpics) {
            this.thumbpics = thumbpics;
        }

        @NonNull
        @Override
        public TransferPushImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.essay_image_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TransferPushImageAdapter.ViewHolder holder, int position) {
            int imageMargin = 20;
            // 计算图片应该设置的长和宽
            int imageWidth = (getResources().getDisplayMetrics().widthPixels - imageMargin) / 3;
            int imageHeight = imageWidth;
            Glide.with(Objects.requireNonNull(getContext()))
                    .load(thumbpics.get(position))
                    .override(imageWidth, imageHeight)
                    .centerCrop()
                    .into(holder.TransferImage);
            // 监听图片，如果点击最后一张（添加图像按钮）则弹出对话框
            holder.TransferImage.setOnClickListener(v -> {
                // Only the last cell opens the dialog; position is captured at bind time and stays
                // correct because every change calls notifyDataSetChanged and rebinds each cell.
                if(position < mViewModel.images.size() - 1) {
                    return;
                }
                String[] strings = new String[]{
                        "拍照",
                        "从手机相册选择"
                };
                new AlertDialog.Builder(getContext())
                        .setTitle("选择图片")
                        .setItems(strings, (dialog, which) -> {
                            if(which == 0) { // 点击拍照
                                takePhoto();
                            } else if(which == 1){ // 点击选择图片
                                openAlbum();
                            }
                        })
                        .create()
                        .show();
            });
            // 长按图片 可删除图片
            holder.TransferImage.setOnLongClickListener(v -> {
                // The last cell cannot be removed by a long press. For other cells the preview
                // entry is removed, and delUri drops its uploaded key from thumbpic.
                if(position == mViewModel.images.size() - 1) {
                    return false;
                }
                mViewModel.delUri(position);
                TransferImageAdapter.notifyDataSetChanged();
                // Returning false does not mark the long press as consumed.
                return false;
            });
        }

        @Override
        public int getItemCount() {
            // Counts the add-button entry too, so a form with no pictures still shows one cell.
            return thumbpics.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            ImageView TransferImage;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                TransferImage = itemView.findViewById(R.id.essay_item_image);
            }
        }
    }
}

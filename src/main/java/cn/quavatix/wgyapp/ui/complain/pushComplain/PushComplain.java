package cn.quavatix.wgyapp.ui.complain.pushComplain;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.SpinnerBaseAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuTokens;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainableDepartmentsEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bumptech.glide.Glide;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Form for a new customer complaint: the department complained about, the customer's telephone,
 * the complaint and up to 9 pictures. Each picture is compressed and uploaded to Qiniu (bucket
 * "wgy-opinion"); the returned keys go into the request. The department list and the posting are
 * done by PushComplainViewModel; the form closes once the complaint is stored.
 */
public class PushComplain extends BaseActivity {

    private static final String[] CAMERA_AND_WRITE_EXTERNAL_STORAGE = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int TAKE_PHOTO = 1; // 拍照
    private static final int CHOOSE_PHOTO = 2; // 从相册选择图片
    private static final String QINIU_BUCKET = "wgy-opinion";

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.essay_main_container)
    ConstraintLayout essayMainContainer;

    private Spinner spDepartment;
    private EditText etTelephone;
    private EditText etContent;
    private RecyclerView rvImages;

    private PushComplainViewModel mViewModel;
    /**
     * Departments of the spinner, after its "请选择" entry: spinner position p is entry p - 1.
     */
    private List<RespondComplainableDepartmentsEntity.DataBean.ListBean> departments = new ArrayList<>();
    private PushImageAdapter pushImageAdapter;
    private File outputImage; // 拍照成功后照片的输出文件
    private Uri imageUri; // 照片的 uri
    private UploadManager uploadManager; // 七牛的上传管理器
    private String qiniuToken; // 七牛上传的权限Token
    /**
     * Pictures still being compressed or uploaded; posting waits until this is 0.
     */
    private int uploading;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_push_complain_form;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mViewModel = new ViewModelProvider(this).get(PushComplainViewModel.class);
        spDepartment = findViewById(R.id.sp_complain_department);
        etTelephone = findViewById(R.id.et_complain_telephone);
        etContent = findViewById(R.id.et_push_content);
        rvImages = findViewById(R.id.rv_push_images);

        viewHeader.setTitle("顾客投诉");
        viewHeader.setRightText("发表");
        viewHeader.setRightClickListener(v -> push());

        etContent.setHint("请输入投诉内容");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.complainEntity.setContent(s.toString());
            }
        });
        etTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.complainEntity.setCustomerTelephone(s.toString());
            }
        });

        loadDepartments(null);
        spDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "请选择" entry and clears the choice.
                mViewModel.complainEntity.setDeptCode(position == 0 ? null : departments.get(position - 1).getDeptCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mViewModel.getDepartmentsEntity().observe(this, this::loadDepartments);
        mViewModel.getResult().observe(this, result -> {
            if (result == null) {
                ToastUtils.show(context, "上传失败，请稍后重试！");
            } else if (result.getEc() == 200) {
                ToastUtils.show(context, "发布成功");
                finish();
            } else {
                ToastUtils.show(context, result.getEm());
            }
        });

        rvImages.setLayoutManager(new GridLayoutManager(context, 3));
        pushImageAdapter = new PushImageAdapter(mViewModel.images);
        rvImages.setAdapter(pushImageAdapter);
    }

    @Override
    public void initData() {
        uploadManager = new UploadManager(new Configuration.Builder().build());
        qiniuToken = TokenUtils.getQiniuToken(QINIU_BUCKET);
        if (qiniuToken == null) {
            HttpUtils.getRequest().getQiniuTokens(TokenUtils.getToken()).enqueue(new Callback<RespondQiniuTokens>() {
                @Override
                public void onResponse(Call<RespondQiniuTokens> call, Response<RespondQiniuTokens> response) {
                    TokenUtils.saveQiniuTokens(response.body()); // 保存七牛凭证到本地
                    qiniuToken = TokenUtils.getQiniuToken(QINIU_BUCKET);
                }

                @Override
                public void onFailure(Call<RespondQiniuTokens> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Fills the department spinner: "请选择" first, then the departments of the entity (none while
     * it is null or not yet loaded).
     */
    private void loadDepartments(RespondComplainableDepartmentsEntity entity) {
        departments = new ArrayList<>();
        if (entity != null && entity.getData() != null && entity.getData().getList() != null) {
            departments.addAll(entity.getData().getList());
        }
        List<String> names = new ArrayList<>();
        names.add("请选择");
        for (RespondComplainableDepartmentsEntity.DataBean.ListBean bean : departments) {
            names.add(bean.getDescription());
        }
        spDepartment.setAdapter(new SpinnerBaseAdapter(context, names));
    }

    private void push() {
        if (TextUtils.isEmpty(mViewModel.complainEntity.getDeptCode())) {
            ToastUtils.show(context, "请选择投诉部门！");
            return;
        }
        String content = mViewModel.complainEntity.getContent();
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            ToastUtils.show(context, "请输入投诉内容！");
            return;
        }
        if (uploading > 0) {
            ToastUtils.show(context, "图片上传中，请稍候");
            return;
        }
        mViewModel.push();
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

    @AfterPermissionGranted(103)
    private void openAlbum() {
        if (!EasyPermissions.hasPermissions(context, CAMERA_AND_WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "需要您的授权才能选择图片！", 103, CAMERA_AND_WRITE_EXTERNAL_STORAGE);
            return;
        }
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
            mViewModel.addUri(imageUri);
            pushImageAdapter.notifyDataSetChanged();
            upload(outputImage);
        } else if (requestCode == CHOOSE_PHOTO && data != null && data.getData() != null) {
            Uri selectPhotoUri = data.getData();
            // The picked picture is copied into the cache, so it can be compressed as a file.
            File file = copyToCache(selectPhotoUri);
            if (file != null) {
                mViewModel.addUri(selectPhotoUri);
                pushImageAdapter.notifyDataSetChanged();
                upload(file);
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
     * Files under 100 KB are sent as they are. Keys are added in the order the uploads finish.
     */
    private void upload(File imageFile) {
        uploading++;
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
                                    mViewModel.complainEntity.addThumbpic(res.get("key").toString());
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
     * press on a picture removes it from the grid.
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
                if (holder.getAdapterPosition() < mViewModel.images.size() - 1) {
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
                if (index < 0 || index == mViewModel.images.size() - 1) {
                    return false;
                }
                mViewModel.delUri(index);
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

/*
 * Runs the screen for finishing a maintenance task on one asset. It shows the task passed in the
 * intent, lists the asset's earlier maintenance logs, and lets the user write a note, attach
 * pictures and submit a new log. Pictures come from the camera or a gallery pick and appear in a
 * three-column grid at once. Each is then compressed with Luban and uploaded with the Qiniu
 * UploadManager, and the keys of finished uploads are collected in the view model's thumbpic list.
 * Submitting sends the bean's project code and asset code with the note and those keys through the
 * presenter, which answers through onGetMaintainLogsSucce or CommitMaintainLogsList.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.maintenance.complete_maintenance;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.maintenance_record_adapter.RecordAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.http.http_entity.public_bean.MaintenanceBean;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondQiniuTokens;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MaintainLogModle;
import cn.quavatix.wgyapp.modle.MaintainLogsListModle;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionPush.StaffSuggestionPushViewModel;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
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

public class CompleteMaintenanceActivity extends BaseActivity<CompleteMaintenancePresenter> implements ICompleteMaintenanceView {

    /**
     * Intent extra key under which the caller must put a serializable MaintenanceBean; initData
     * reads it back and casts it.
     */
    public static final String MAINTENANCE_BEAN = "maintenance_bean";

    @BindView(R.id.assets_name)
    TextView assetsName;
    @BindView(R.id.assets_num)
    TextView assetsNum;
    @BindView(R.id.maintenance_time)
    TextView maintenanceTime;
    @BindView(R.id.maintenance_text)
    TextView maintenanceText;
    @BindView(R.id.maintenance_cycle)
    TextView maintenanceCycle;
    @BindView(R.id.maintenance_project)
    TextView maintenanceProject;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.complete_submit)
    Button completeSubmit;
    @BindView(R.id.record_list)
    RecyclerView recordReView;
    /**
     * Task being completed, read once in initData; its zcbm is the asset code used both to load
     * logs and to commit a new one.
     */
    MaintenanceBean bean;
    private RecordAdapter recordAdapter;
    /**
     * Empty list the record adapter starts with, until the first log reply replaces the data.
     */
    List<MaintainLogsListModle.DataBean.LogsBean> logsBeanList = new ArrayList<>();

    @BindView(R.id.hint_text)
    TextView hintText;
    /**
     * Holds the grid's picture Uris in images and, in requestTransferPushEntity, the note text and
     * the keys of uploaded pictures.
     */
    private StaffSuggestionPushViewModel mViewModel;
    @BindView(R.id.image_recycler_push)
    RecyclerView imageRecyclerPush;
    @BindView(R.id.text_content)
    EditText textContent;
    @BindView(R.id.content_text)
    LinearLayout contentText;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_day)
    TextView tvDay;
    //拍照
    private static final int TAKE_PHOTO = 1;
    //相册
    private static final int CHOOSE_PHOTO = 2;
    /**
     * Asked for under request code 102 before taking a photo; the camera writes into the app's
     * external cache directory.
     */
    private static final String[] CAMERA_AND_WRITE_EXTERNAL_STORAGE = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private UploadManager uploadManager;
    /**
     * File the camera writes into; takePhoto sets it and onActivityResult hands it to push.
     */
    private File outputImage;
    /**
     * Uri of the latest picture: takePhoto sets it for the camera, and push overwrites it for
     * every picture added to the grid.
     */
    private Uri imageUri;
    /**
     * Upload token looked up under the name wgy-maintain; it stays null until the cache or the
     * token request supplies one.
     */
    private String qiniuToken;
    private String token;
    private TransferPushImageAdapter transferPushImageAdapter;
    // Key of each grid picture's upload (null while it uploads), by the very Uri object in
    // mViewModel.images, as the same album picture may be picked twice. A deleted picture leaves it.
    private Map<Uri, String> keys = new IdentityHashMap<>();

    @Override
    public void initData() {
        // The bean must be read first, because initBean and the log request both use it.
        bean = (MaintenanceBean) getIntent().getExtras().getSerializable(MAINTENANCE_BEAN);
        initBean();
        // initRecordList runs before the request below, because the reply is delivered to
        // recordAdapter.
        initUpData();
        initRecordList();
        mPresenter.getMaintainLogsList(bean.getZcbm());

    }

    private void initUpData() {
        mViewModel = new ViewModelProvider(this).get(StaffSuggestionPushViewModel.class);

        Configuration config = new Configuration.Builder()
                .build();
        uploadManager = new UploadManager(config);

        token = TokenUtils.getToken();
        qiniuToken = TokenUtils.getQiniuToken("wgy-maintain");
        // With no cached token, fetch all tokens, save the reply, then read the wgy-maintain one
        // back; until that reply arrives qiniuToken stays null.
        if (qiniuToken == null)
            HttpUtils.getRequest().getQiniuTokens(token).enqueue(new Callback<RespondQiniuTokens>() {
                @Override
                public void onResponse(Call<RespondQiniuTokens> call, Response<RespondQiniuTokens> response) {
                    TokenUtils.saveQiniuTokens(response.body());
                    qiniuToken = TokenUtils.getQiniuToken("wgy-maintain");
                }

                @Override
                public void onFailure(Call<RespondQiniuTokens> call, Throwable t) {
                    ToastUtils.show("获取图片上传凭证失败，请检查网络后重新进入");
                }
            });

        // Keeps the view model's content in step with every edit of the note field.
        textContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.requestTransferPushEntity.setContent(s.toString());
            }
        });

        imageRecyclerPush.setLayoutManager(new GridLayoutManager(context, 3));

        // The adapter keeps a reference to mViewModel.images rather than a copy, so changes made
        // through addUri and delUri show after notifyDataSetChanged.
        transferPushImageAdapter = new TransferPushImageAdapter(mViewModel.images);
        imageRecyclerPush.setAdapter(transferPushImageAdapter);
    }

    @Override
    public void initView() {
        viewHeader.setTitle("完成保养");

    }

    @Override
    protected CompleteMaintenancePresenter createPresenter() {
        return new CompleteMaintenancePresenter(this);
    }

    @Override
    public void onGetMaintainLogsSucce(MaintainLogsListModle modle) {
        // When the reply has no entries the hint text is shown in place of the list; otherwise it
        // is hidden.
        recordAdapter.setNewData(modle.getData().getList());
        if (recordAdapter.getData().size() == 0) {
            hintText.setVisibility(View.VISIBLE);
        } else {
            hintText.setVisibility(View.GONE);
        }
    }

    @Override
    public void CommitMaintainLogsList(BaseModle modle) {
        ToastUtils.show("保养成功");
        // After a successful commit the note area is hidden and the log list is requested again.
        contentText.setVisibility(View.GONE);
        mPresenter.getMaintainLogsList(bean.getZcbm());
    }


    @OnClick(R.id.complete_submit)
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.complete_submit:
                // The log takes the note straight from the field, and takes only the keys of
                // uploads that had finished when the button was tapped.
                MaintainLogModle modle=new MaintainLogModle();
                modle.setProjectCode(bean.getProjectCode());
                modle.setZcbm(bean.getZcbm());
                modle.setComment(textContent.getText().toString());
                modle.setThumbpic(mViewModel.requestTransferPushEntity.getThumbpic());
                mPresenter.CommitMaintainLog(modle);

                break;
        }
    }


    @Override
    protected int setContentViewId() {

        return R.layout.activity_maintenance_complete;
    }

    private void initBean() {
        // nextDays is a signed day count, and its absolute value is shown. For example, "-3" shows
        // the overdue text with 3 and "5" shows the remaining text with 5. A value that is not an
        // integer throws NumberFormatException out of initData.
        int stuNum = Math.abs(Integer.parseInt(bean.getNextDays()));
        if (Integer.parseInt(bean.getNextDays()) < 0) {
            maintenanceText.setText("已经逾期");
            maintenanceTime.setText(stuNum + "");
        } else {
            maintenanceText.setText("距离保养时间剩余");
            maintenanceTime.setText(stuNum + "");
        }
        assetsName.setText(bean.getZcmc());
        assetsNum.setText(bean.getZcbm());
        maintenanceCycle.setText(bean.getByzq() + "个月");
        maintenanceProject.setText(bean.getProject());
        department.setText(bean.getDepartment());
    }


    @Override
    public void onError() {
    }

    private void initRecordList() {
        recordAdapter = new RecordAdapter(this, logsBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recordReView.setLayoutManager(linearLayoutManager);
        recordReView.setNestedScrollingEnabled(false);
        recordReView.setHasFixedSize(true);
        recordReView.setFocusable(false);
        recordReView.setAdapter(recordAdapter);
        initItemChildClick(recordAdapter);
    }

    private void initItemChildClick(RecordAdapter rewardDetailAdapter) {
        rewardDetailAdapter.addChildClickViewIds(R.id.maintenance_img);
        rewardDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.maintenance_img:
                        List<String> urlList = new ArrayList<>();
                        // The tapped log's picture URLs are copied into a new ArrayList. For
                        // example, a log with two URLs opens the viewer with both, and a log with
                        // none only shows a toast.
                        urlList.addAll(recordAdapter.getData().get(position).getThumbpic());
                        if (urlList.size() == 0) {
                            ToastUtils.show("暂无图片");
                        } else {
                            Bundle b = new Bundle();
                            // The cast holds because urlList was built as an ArrayList.
                            b.putStringArrayList("urls", (ArrayList<String>) urlList);
                            OtherUtils.openActivity(context, PhotoViewActivity.class, b);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Called again by EasyPermissions once request code 102 is granted; without both permissions
     * it asks for them and returns.
     */
    @AfterPermissionGranted(102)
    private void takePhoto() {
        if (EasyPermissions.hasPermissions(context, CAMERA_AND_WRITE_EXTERNAL_STORAGE)) {
            //拍照，并且将照片保存到这个路径里
            String filename = new Date().getTime() + ".jpg";
            // Names the file by the current time in milliseconds and places it in the external
            // cache directory.
            outputImage = new File(Objects.requireNonNull(this.context).getExternalCacheDir(),
                    filename);
            try {
                // Any file left at that path is replaced by a new empty one; an IOException is
                // only printed, and the camera is still started.
                if (outputImage.exists()) {
                    outputImage.delete();
                }
                outputImage.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //判断版本1，若高于24，调用新 API
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24, file Uris may not be passed to other apps, so a FileProvider
                // content Uri under this authority is used instead.
                imageUri = FileProvider.getUriForFile(context,
                        "cn.quavatix.wgyapp.fileProvider", outputImage);
            } else {
                //判断版本2，若低于24，调用旧 API
                imageUri = Uri.fromFile(outputImage);
            }
            //调用以 action 请求照相机的方式拍摄照片
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT set, the camera writes the full picture to imageUri, so
            // onActivityResult reads outputImage rather than the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, TAKE_PHOTO);

        } else {
            EasyPermissions.requestPermissions(this,
                    "需要您的授权才能拍照！", 102,
                    CAMERA_AND_WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Called again by EasyPermissions once request code 103 is granted. Picking from the album
     * asks only for the storage permission.
     */
    @AfterPermissionGranted(103)
    private void openAlbum() {
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            //指定只显示照片
            intent.setType("image/*");
            startActivityForResult(intent, CHOOSE_PHOTO);//打开相册
        } else {
            EasyPermissions.requestPermissions(this,
                    "需要您的授权才能选择图片！", 103,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions rerun the @AfterPermissionGranted method whose request
        // code was granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (imageUri != null) {
                        // Only an OK result is used; push then shows and uploads the file the
                        // camera wrote.
                        push(outputImage);
                    }
                }
                break;
            case CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // Despite its name, this handles any gallery result: document Uris, plain
                    // content Uris and file Uris.
                    handleImageOnKitKat(data);
                }
                break;
            default:
                break;
        }
    }

    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        //DocumentsContract 将图片转化
        if (DocumentsContract.isDocumentUri(context, uri)) {
            //如果是document类型的Uri，则通过document id 处理
            String docId = DocumentsContract.getDocumentId(uri);
            //如果document类型的Uri相同,可以用authority属性获取authority部分进行判断
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form type:number; for example "image:42" gives the
                // selection "_id=42" against external images.
                String id = docId.split(":")[1];//解析出数字格式id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id that is not a number gives no path.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是 content 类型的 URi
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是 file 类型的 Uri， 直接获取图片路径即可
            imagePath = uri.getPath();
        }
        //根据图片路径显示图片
        if (imagePath != null) {
            // A Uri whose path cannot be found is dropped without any message.
            push(new File(imagePath));
        }
    }

    /**
     * Returns the DATA column of the first row matching the selection, or null when the query
     * returns no cursor or no rows.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //通过Uri和selection获取真实的图片路径
        Cursor cursor = Objects
                .requireNonNull(context)
                .getContentResolver()
                .query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Shows the file in the grid at once, then compresses it and uploads it. The returned key is
     * added to thumbpic only on a successful upload, and not if the picture was deleted meanwhile.
     * A failed or rejected upload leaves the preview with no key.
     */
    private void push(File file) {
        // Derives a shareable Uri from the file again, so camera pictures and gallery pictures are
        // both stored in the grid in the same form.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(context,
                    "cn.quavatix.wgyapp.fileProvider", file);
        } else {
            //判断版本2，若低于24，调用旧 API
            imageUri = Uri.fromFile(file);
        }

        mViewModel.addUri(imageUri);
        transferPushImageAdapter.notifyDataSetChanged();
        Uri uri = imageUri; // imageUri changes with the next picture, maybe before this upload ends
        // A null value marks the picture as present but still uploading.
        keys.put(uri, null);
        // Luban compresses the picture before upload; files under 100 KB are passed through
        // without compression.
        Luban.with(context)
                .load(file)
                .setFocusAlpha(false)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File f) {
                        // With a null key the server chooses the stored name, so the key is read
                        // from the response JSON.
                        uploadManager.put(f, null, qiniuToken, (key, info, response) -> {
                            if (info.isOK()) {
                                try {
                                    String thumbpic_key = response.get("key").toString();
                                    if (!keys.containsKey(uri)) return; // deleted while it uploaded
                                    keys.put(uri, thumbpic_key);
                                    mViewModel.requestTransferPushEntity.addThumbpic(thumbpic_key);
                                    Log.i("qiniu", "Upload Success");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A failed upload keeps its preview and its null entry in keys, so
                                // the picture is not sent with the log.
                                ToastUtils.show("图片上传失败，请重试！");
                            }
                        }, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, nothing is uploaded and the preview stays without
                        // a key.
                        ToastUtils.show("图片处理失败，请重试！");
                    }
                }).launch();
    }

    /**
     * Shows each Uri as a square cell. Tapping the last cell opens the camera or album chooser,
     * and long-pressing any other cell deletes it.
     */
    private class TransferPushImageAdapter extends RecyclerView.Adapter<TransferPushImageAdapter.ViewHolder> {

        private List<Uri> thumbpics;

        TransferPushImageAdapter(List<Uri> thumbpics) {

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
            int width = getResources().getDisplayMetrics().widthPixels;
            // Each cell is a third of the screen width less 20 pixels; for example, a width of
            // 1080 gives (1080 - 20) / 3 = 353 pixels square.
            int resId = (width - 20) / 3;
            Glide.with(Objects.requireNonNull(context))
                    .load(thumbpics.get(position))
                    .override(resId, resId)
                    .centerCrop()
                    .into(holder.TransferImage);
            holder.TransferImage.setOnClickListener(v -> {
                // Taps on any cell but the last are ignored; only the last cell offers the camera
                // or the album.
                if (position < mViewModel.images.size() - 1) {
                    return;
                }
                String[] items = {"拍照", "从手机相册选择"};
                new AlertDialog.Builder(context)
                        .setTitle("选择图片")
                        .setItems(items, (dialog, which) -> {
                            if (which == 0) {
                                takePhoto();
                            } else if (which == 1) {
                                openAlbum();
                            }
                        }).create().show();
            });
            holder.TransferImage.setOnLongClickListener(v -> {
                // A long press removes any cell except the last one, and its uploaded key.
                if (position != mViewModel.images.size() - 1) {
                    // keys.remove gives the picture's key, or null while it still uploads, and
                    // takes that key out of thumbpic. Removing the Uri from keys is what makes a
                    // later upload callback skip this picture.
                    mViewModel.requestTransferPushEntity.getThumbpic().remove(keys.remove(mViewModel.images.get(position)));
                    mViewModel.delUri(position);
                    transferPushImageAdapter.notifyDataSetChanged();
                }
                // Returning false leaves the event unconsumed; the click listener ignores it
                // because the cell is not the last.
                return false;
            });
        }


        @Override
        public int getItemCount() {
            return thumbpics.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            ImageView TransferImage;

            ViewHolder(View itemView) {
                super(itemView);
                TransferImage = itemView.findViewById(R.id.essay_item_image);
            }
        }
    }
}

/*
 * Lets the user pick a receiver from a list loaded through the presenter, choose up to MAX_PHOTO
 * images, and send them with one request per image. On upload, every selected path is compressed
 * with Luban, read fully and Base64-encoded. handler_img counts finished images; once the count
 * equals the selection size, it stamps a shared requestId and sends the first image. Each
 * successful reply raises reqSize and sends the next index until all are sent. The selection,
 * Base64 list, counters and requestId are then reset, and the onError callback resets the same
 * state.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.img_divert;

import Decoder.BASE64Encoder;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ImgAdapterForPhoto;
import cn.quavatix.wgyapp.adapter.patrol_adapter.PatrolSumPopAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.ImgUploadBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ImgLoginModle;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.img_selector.utils.ImageSelector;
import cn.quavatix.wgyapp.view.recyclerview_decoration.GridDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @ Describe: 图片转内
 */

public class ImgDivertActivity extends BaseActivity<ImgDivertPresenter> implements IImgDivertView {

    /**
     * Shows the selection count as "(n/MAX_PHOTO)", e.g. "(3/9)"; it is rewritten after every add,
     * delete, finished batch and reset.
     */
    @BindView(R.id.tv_upload_size)
    TextView tvUploadSize;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    /**
     * Shows the chosen receiver label; tapping it opens the receiver popup.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Opens the image picker once storage permission is granted.
     */
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;

    /**
     * Built on the first call to loadStatePop and reused afterwards.
     */
    private MyPopForBase myPopForState;
    /**
     * Labels "department-username" in the same order as users, so a popup position indexes both
     * lists.
     */
    private List<String> mListUserStr = new ArrayList<>();
    /**
     * Stays null until onLoginSucce runs; while null, loadStatePop returns without showing
     * anything.
     */
    private List<ImgLoginModle.DataBean.ListBean> users;
    /**
     * The picked user's id as a string, sent with every upload request.
     */
    private String receiverId;
    /**
     * Shared by all images of one batch (current milliseconds plus "r"); cleared after the batch
     * ends or fails.
     */
    private String requestId;//上传用id
    /**
     * Count of successful upload replies in the current batch, which is also the index of the next
     * image to send.
     */
    private int reqSize;//请求次数

    /**
     * Cap on selected images; the picker is only offered the remaining slots.
     */
    private int MAX_PHOTO = 9;
    private static final int REQUEST_CODE = 17;
    private ImgAdapterForPhoto imgAdapterForPhoto;
    /**
     * Receives the same picker results and deletions as imgUrlList.
     */
    private List<String> mPhotos = new ArrayList<>();
    /**
     * Selected file paths; the grid adapter, the viewer and uploadReq all read this list.
     */
    private ArrayList<String> imgUrlList = new ArrayList<>();

    /**
     * The X is replaced by the file extension, so "a.png" gives "data:image/png;base64,".
     */
    private String base64Before = "data:image/X;base64,";
    /**
     * One entry is appended as each compression finishes; uploadReq reads the entry at reqSize.
     */
    private List<String> imgBase64List = new ArrayList<>();
    /**
     * Images finished so far, whether they succeeded or failed, compared against
     * imgUrlList.size().
     */
    private int imgHandleSize;//图片压缩处理完成size
    /**
     * Set by any failed image, checked once all have reported, then cleared.
     */
    private boolean imgHandleFailed;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_img_divert;
    }

    @Override
    public void initView() {
        setStateViewMarginTop0();
        tvUploadSize.setText("(" + imgUrlList.size() + "/" + MAX_PHOTO + ")");
        viewHeader.setTitle("图片转内");
        viewHeader.setRightText("上传");
        // Upload needs both a chosen receiver and at least one image before compression starts.
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // usernameSelect is only set by a popup item click.
                if (TextUtils.isEmpty(usernameSelect)) {
                    ToastUtils.show("请选择接收者姓名");
                } else if (imgUrlList.size() == 0) {
                    ToastUtils.show("请选择图片");
                } else {
                    imgsHz();
                }
            }
        });
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadStatePop();
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestWriteSD();
            }
        });
    }

    @Override
    public void initData() {
        // Loading stays visible until the user list arrives or an error callback shows the
        // content.
        mStateView.showLoading();
        mPresenter.getImgUsers();
        // The grid is built before any selection so later additions only need
        // notifyDataSetChanged.
        loadPhotoView();
    }

    @Override
    protected ImgDivertPresenter createPresenter() {
        return new ImgDivertPresenter(this);
    }

    @Override
    public void onLoginSucce(ImgLoginModle modle) {
        mStateView.showContent();
        users = modle.getData().getList();
        if (users != null && users.size() != 0) {
            for (int i = 0; i < users.size(); i++) {
                mListUserStr.add(users.get(i).getDepartment() + "-" + users.get(i).getUsername());
            }
        }
    }

    @Override
    public void onCommitSucce(BaseModle modle) {
        reqSize++;
        if (imgUrlList.size() == reqSize) {
            mStateView.showContent();
            ToastUtils.show("上传成功");
            //全部重置
            reqSize = 0;
            imgUrlList.clear();
            imgAdapterForPhoto.notifyDataSetChanged();
            tvUploadSize.setText("(" + imgUrlList.size() + "/" + MAX_PHOTO + ")");

            imgHandleSize = 0;
            imgBase64List.clear();
            requestId = "";
        } else {
            uploadReq();
        }
    }

    @Override
    public void onError() {
        mStateView.showContent();
        reqSize = 0;
        imgUrlList.clear();
        imgAdapterForPhoto.notifyDataSetChanged();
        tvUploadSize.setText("(" + imgUrlList.size() + "/" + MAX_PHOTO + ")");

        imgHandleSize = 0;
        imgBase64List.clear();
        requestId = "";
    }

    /**
     * Label of the chosen receiver; while empty, the upload button only shows a prompt.
     */
    private String usernameSelect;

    private void loadStatePop() {
        // Without a loaded user list there is nothing to map a popup position to.
        if (users == null) return;
        if (myPopForState == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_patrol_item, null);
            RecyclerView rvInfos = view.findViewById(R.id.rv_infos);
            PatrolSumPopAdapter adapter = new PatrolSumPopAdapter(context, mListUserStr);
            // Items are half the screen width wide.
            adapter.setViewWidth(OtherUtils.getScreenWidth(context) / 2, 1);
            rvInfos.setLayoutManager(new LinearLayoutManager(context));
            rvInfos.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    myPopForState.dismiss();
                    // The clicked position indexes users directly because the labels were built in
                    // the same order.
                    ImgLoginModle.DataBean.ListBean item = users.get(position);
                    receiverId = "" + item.getUserId();
                    usernameSelect = item.getDepartment() + "-" + item.getUsername();
                    tvName.setText(usernameSelect);
                }
            });
            myPopForState = new MyPopForBase(context, view);
        }
        // Drops below tvName, offset -6 pixels on both axes.
        myPopForState.showAsDropDown(tvName, -6, -6);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results from loadPhoto with a confirmed selection are taken.
        if (resultCode == RESULT_OK && data != null && requestCode == REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("select_result");
                // The picker was limited to the free slots, so the appended paths keep the total
                // within MAX_PHOTO.
                mPhotos.addAll(selectedPhotos);
                imgUrlList.addAll(selectedPhotos);
                imgAdapterForPhoto.notifyDataSetChanged();
                tvUploadSize.setText("(" + imgUrlList.size() + "/" + MAX_PHOTO + ")");
            }
        }
    }

    /**
     * 图片压缩
     */
    private void imgsHz() {
        // Starts one asynchronous Luban job per path; each job ends by posting 102 through
        // imageToBase64 or 103 from onError to handler_img.
        for (int i = 0; i < imgUrlList.size(); i++) {
            Luban.with(context)
                    .load(new File(imgUrlList.get(i)))
                    .setFocusAlpha(false)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            imageToBase64(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            handler_img.sendEmptyMessage(103);
                        }
                    }).launch();
        }
    }

    /**
     * Reads the whole compressed file into an array sized by available(), Base64-encodes it and
     * appends it; a read failure counts as a failed image.
     */
    private void imageToBase64(File file) {
        InputStream is = null;
        byte[] data = null;
        try {
            is = new FileInputStream(file);
            data = new byte[is.available()];
            is.read(data);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            handler_img.sendEmptyMessage(103);
            return;
        }
        // Base64 编码
        BASE64Encoder encoder = new BASE64Encoder();
        Log.e("ImgDivert", "本地图片转换Base64长度:" + encoder.encode(Objects.requireNonNull(data)).length());
        imgBase64List.add(encoder.encode(Objects.requireNonNull(data)));
        // The counting is done by handler_img rather than here, so it runs on the thread that
        // created the handler.
        handler_img.sendEmptyMessage(102);
    }

    /**
     * Field-initialised Handler, bound to the looper of the thread that creates the activity; 102
     * marks a finished image and 103 a failed one, and both advance imgHandleSize.
     */
    private Handler handler_img = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 102) {
                imgHandleSize++;
            } else if (msg.what == 103) {
                imgHandleSize++;
                imgHandleFailed = true;
            }
            // When every selected image has been handled and each has a Base64 entry, start a batch
            // with a new requestId and send the image at reqSize, which is 0 here.
            if (imgUrlList.size() == imgHandleSize) {
                // One failure discards the whole batch, but only after every image has reported.
                if (imgHandleFailed) {
                    imgHandleFailed = false;
                    ToastUtils.show("图片处理失败，请重新选择");
                    onError();
                    return;
                }
                //全部图片处理完成
                mStateView.showLoading();
                requestId = System.currentTimeMillis() + "r";
                uploadReq();
            }
        }
    };

    private void uploadReq() {
        // photoId is milliseconds, "p" and an integer from 1 to 999: Math.random()*999 lies in
        // [0,999), adding 1 gives [1,1000), and the cast truncates.
        String s = System.currentTimeMillis() + "p" + (int) (Math.random() * (999 - 1 + 1) + 1);
        ImgUploadBean modle = new ImgUploadBean();
        modle.setRequestId(requestId);
        modle.setPhotoId(s);
        int index = reqSize;
        // Total is the batch size, sent with every image so the server side can tell how many
        // share the requestId.
        modle.setTotal(imgUrlList.size());
        //取图片类型
        String imageEndType = "";
        // The extension is the text after the last dot, so "/a/b.c.jpg" gives "jpg"; a path
        // without a dot yields the whole path.
        String[] split = imgUrlList.get(index).split("\\.");
        imageEndType = split[split.length - 1];
        String base64Next = base64Before.replace("X", imageEndType);
        try {
            // The complete data URI is URL-encoded as UTF-8 before it is placed in the bean.
            modle.setFileBase64(URLEncoder.encode(base64Next + imgBase64List.get(index), "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        modle.setSort("1");
        modle.setReceiverId(receiverId);
        // The reply returns as onCommitSucce, which sends the next index, or as onError.
        mPresenter.uploadInfos(modle);
    }

    /**
     * 加载照片墙
     */
    private void loadPhotoView() {
        // The adapter holds imgUrlList itself, so changes to the list show after
        // notifyDataSetChanged.
        imgAdapterForPhoto = new ImgAdapterForPhoto(context, imgUrlList);
        // Guards against stacking a second decoration if the grid is built again.
        if (rvInfos.getItemDecorationCount() == 0) {
            rvInfos.addItemDecoration(new GridDecoration(10));
        }
        rvInfos.setLayoutManager(new GridLayoutManager(context, 3));
        rvInfos.setAdapter(imgAdapterForPhoto);
        imgAdapterForPhoto.setiCallBack(new ImgAdapterForPhoto.ICallBack() {

            @Override
            public void onDel(int position) {
                if (mPhotos.size() >= (position + 1)) {
                    mPhotos.remove(position);
                }
                if (imgUrlList.size() >= (position + 1)) {
                    imgUrlList.remove(position);
                }
                tvUploadSize.setText("(" + imgUrlList.size() + "/" + MAX_PHOTO + ")");
                if (imgUrlList.size() == MAX_PHOTO) {
                    ivAdd.setVisibility(View.GONE);
                } else {
                    ivAdd.setVisibility(View.VISIBLE);
                }
                imgAdapterForPhoto.notifyDataSetChanged();
                tvUploadSize.setText("(" + imgUrlList.size() + "/" + MAX_PHOTO + ")");
            }

            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("isShowSave", 1);//可传递是否能保存，是否能删除
                bundle.putInt("isShowDel", 1);//可传递是否能保存，是否能删除
                bundle.putInt("currentPosition", position);
                bundle.putStringArrayList("urls", imgUrlList);
                OtherUtils.openActivity(context, PhotoViewActivity.class, bundle);
            }
        });
    }


    /**
     * Requests write-storage permission; on grant, the picker is opened for the free slots, e.g. 4
     * selected gives up to 5 more, and nothing opens at the cap.
     */
    private void requestWriteSD() {
        PermissionListener mPermissionListener = new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                if (imgUrlList.size() >= MAX_PHOTO) return;
                loadPhoto(MAX_PHOTO - imgUrlList.size());
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.show("不开启此权限，会导致图片无法上传！");
            }
        };
        PermissionsUtil.requestPermission(getApplication(), mPermissionListener,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * i is the most images the picker may return; the result comes back to onActivityResult under
     * REQUEST_CODE as "select_result".
     */
    private void loadPhoto(int i) {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .canPreview(true) //是否预览界面
                .setMaxSelectCount(i) // 图片的最大选择数量
                .start(this, REQUEST_CODE); // 打开相册
    }

}

/*
 * Shows a swipeable full-screen gallery of image URLs taken from the launching Intent's extras,
 * with a position counter and either a save button or a delete button, chosen by two int flags.
 * initData reads the extras and builds per-URL state. It then wires the pager to an adapter that
 * shares the URL list and a load-state map, and installs page listeners that keep currentPosition
 * and checkIndex in step with the visible page. Saving first asks for write-storage permission. It
 * then downloads the current image through Glide, copies it to an output file and asks the media
 * scanner to index it, and a per-position flag turns a repeat save of that page into a notice.
 */
package cn.quavatix.wgyapp.ui.activity;

import android.Manifest;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.PhotoViewActivityAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.utils.FileUtils;
import cn.quavatix.wgyapp.utils.ImgUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.PhotoViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 大图预览，保存，
 */
public class PhotoViewActivity extends BaseActivity {
    /**
     * Extra keys a caller must use: URLS holds a string ArrayList, CURRENT_POSITION the starting
     * index, and the two IS_SHOW flags are ints where 0 means hidden.
     */
    public static final String URLS = "urls";
    public static final String CURRENT_POSITION = "currentPosition";
    public static final String IS_SHOW_SAVE = "isShowSave";
    public static final String IS_SHOW_DEL = "isShowDel";
    private String uri;
    private int currentPosition;
    private Bundle bundle;
    private PhotoViewActivityAdapter adapter;
    private List<String> urls;
    /**
     * One flag per URL, set true once that page's image has been copied to storage; it is indexed
     * by page position and filled to the same length as urls in initData.
     */
    private ArrayList<Boolean> saves = new ArrayList<>();
    /**
     * Per-URL load state handed to the adapter as the same map instance; every URL starts false
     * here.
     */
    private Map<String, Boolean> loadImageUrlsMap = new HashMap<>();
    /**
     * Written only by the second page listener, while the first listener writes currentPosition,
     * which drives the counter and saving.
     */
    private int checkIndex;//记录当前选中图片的位置,用于删除图片
    private int isShowSave;
    private int isShowDel;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.view_pager_photo)
    PhotoViewPager viewPagerPhoto;
    @BindView(R.id.tv_save_image_photo)
    TextView tvSaveImagePhoto;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.rl_ave_image_photo)
    RelativeLayout rlAveImagePhoto;
    @BindView(R.id.rela_save_image_photo)
    RelativeLayout relaSaveImagePhoto;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @Override
    public void initView() {
        bindListener();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, urls stays null and initData returns below before any adapter is
            // created.
            urls = bundle.getStringArrayList(URLS);
            currentPosition = bundle.getInt(CURRENT_POSITION);
            isShowSave = bundle.getInt(IS_SHOW_SAVE);
            isShowDel = bundle.getInt(IS_SHOW_DEL);
            checkIndex = currentPosition; //当前位置
        }
        if(urls == null){
            return;
        }
        // Each URL gets an unsaved flag and a not-loaded entry; duplicate URLs share one map entry
        // but still get separate save flags.
        for (String url : urls) {
            saves.add(false);
            loadImageUrlsMap.put(url, false);
        }
        //是否显示保存按钮
        if(isShowSave == 0){
            // With save hidden, isShowDel decides the delete icon, and any nonzero value makes it
            // visible.
            relaSaveImagePhoto.setVisibility(View.GONE);
            if(isShowDel == 0){
                iv_del.setVisibility(View.GONE);
            }else {
                iv_del.setVisibility(View.VISIBLE);
            }
        }else {
            // Any nonzero save flag shows save and hides delete whatever isShowDel holds, so the
            // two buttons never appear together.
            relaSaveImagePhoto.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.GONE);
        }
        adapter = new PhotoViewActivityAdapter(urls, this, mProgressBar, loadImageUrlsMap);
        // The counter is 1-based: starting at index 2 of 5 URLs shows 3/5.
        tvImageCount.setText((currentPosition + 1) + "/" + urls.size());
        viewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                tvImageCount.setText((currentPosition + 1) + "/" + urls.size());
            }
        });
        viewPagerPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The adapter is set before setCurrentItem so the jump to the starting page has pages to
        // land on.
        viewPagerPhoto.setAdapter(adapter);
        viewPagerPhoto.setCurrentItem(currentPosition);
        // This second listener tracks checkIndex for deletion, separately from the first listener
        // that updates currentPosition and the counter.
        viewPagerPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                checkIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without change when the list is empty or the stored index is past its
                // end.
                if (urls.size() == 0 || checkIndex > urls.size() - 1) {
                    return;
                } else {
                    // Removes from the same list the adapter was built with, then
                    // notifyDataSetChanged refreshes the pages; removing the last image closes the
                    // screen. Example: with 3 URLs and checkIndex 1, the list drops to 2 and the
                    // counter shows 2/2.
                    urls.remove(checkIndex);
                    if (urls.size() == 0) {
                        finish();
                        return;
                    }
                    adapter.notifyDataSetChanged();
                    tvImageCount.setText((checkIndex+1) + "/" + urls.size());
                }
            }
        });
    }

    /**
     * Called from initView: back closes the screen and the save area starts the permission
     * request.
     */
    protected void bindListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        relaSaveImagePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestWriteSD();

            }
        });
    }


    private void requestWriteSD() {
        // The request uses the Application context; saving starts only in the granted callback,
        // and a denial only shows a toast.
        PermissionsUtil.requestPermission(this.getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                savePhoth();

            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtils.show("不开启此权限，会导致图片无法上传！");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Saves the image at currentPosition as of the call; savePosition is captured so the flag set
     * when the async download finishes goes to the requested page even if the user swipes
     * meanwhile.
     */
    public void savePhoth() {
        if(urls.size() == 0){
            return;
        }
        ToastUtils.show("正在下载中...");
        uri = urls.get(currentPosition);
        final int savePosition = currentPosition;
        if (!saves.get(currentPosition)) {
            // The output file is obtained before the download starts, and ImgUtils decides its
            // location.
            final File outPutFile = ImgUtils.getOutPutFile(context);
            // Glide's downloadOnly fetches the raw image file and hands that File to
            // onResourceReady.
            Glide.with(this)
                    .load(
                            uri)
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            try {
                                // If the copy fails, the save flag stays false, so a later tap
                                // tries again.
                                FileUtils.copy(resource, outPutFile);
                            } catch (IOException e) {
                                ToastUtils.show("保存失败");
                                return;
                            }
                            saves.set(savePosition, true);
                            ToastUtils.show("保存成功");
                            // On API 19 and above the copied file is passed to the media scanner
                            // so it can be indexed; the completion callback does nothing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                MediaScannerConnection.scanFile(context, new String[]{outPutFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String s, Uri uri) {

                                    }
                                });
                            }
                        }
                    });
        } else {
            ToastUtils.show("已保存");
        }

    }

    @Override
    protected void onDestroy() {
        // Empties the list shared with the adapter before the references are dropped.
        if (urls != null) {
            urls.clear();
        }
        urls = null;
        adapter = null;
        super.onDestroy();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null: this screen works without a presenter.
        return null;
    }
}

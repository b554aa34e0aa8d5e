/*
 * Hosts the price-tag workflow as a two-page pager: the scan-and-queue page first, then the queue
 * list, both sharing one BarcodeViewModel scoped to this activity. The title bar's right action
 * uploads the queued goods. It checks that the queue is not empty and a network is up, asks for
 * confirmation, then posts the view model's request entity with the stored token. On a success
 * code it deletes the stored queue under the key requestBarcodePrintPushEntity and posts true to
 * the view model's clean signal, which both pages observe to empty their fields and the queue.
 */
package cn.quavatix.wgyapp.ui.barcode;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarcodeActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    ViewPager viewPager;

    /**
     * Obtained from this activity's ViewModelProvider, so fragments that ask getActivity() for the
     * same class receive this same instance.
     */
    BarcodeViewModel mViewModel;
    /**
     * Pager pages in position order: index 0 is the scan page and index 1 is the queue list.
     */
    private final ArrayList<Fragment> fgLists = new ArrayList<>(2);

    @Override
    protected int setContentViewId() {
        return R.layout.barcode_activity;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        mViewModel = new ViewModelProvider(this).get(BarcodeViewModel.class);
        viewHeader.setTitle("价签打印");
        viewHeader.setRightText("上传");
        viewHeader.setRightClickListener(v -> {
            // The list counts shelf entries, each holding its barcodes, so an empty queue is
            // refused before any network check or dialog.
            if(mViewModel.getRequestBarcodePrintPushEntity().getGoodsList().size() == 0) {
                ToastUtils.show(this, "上传队列是空的！");
                return;
            }
            if (BarcodeStorageUtils.isNetworkConnected(this)) {
                alert();
            } else {
                ToastUtils.show(this, "当前无网络连接，请连接网络再试！");
            }
        });
        fgLists.add(BarcodeFragment.newInstance());
        fgLists.add(BarcodeListFragment.newInstance());
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen reaches
        // onResume; the slide-cue handling in both fragments relies on this to run when a page
        // becomes current.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fgLists.get(position);
            }

            @Override
            public int getCount() {
                return fgLists.size();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of one keeps both fragments' views alive whichever page is
        // shown, so the list page's clean observer still runs when an upload succeeds while the
        // scan page is visible.
        viewPager.setOffscreenPageLimit(1);
    }

    private void alert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("上传并清空本地缓存");
        builder.setPositiveButton("确认", (dialog, which) -> {
            // Runs only after the user confirms; every toast in the callbacks uses the application
            // context, so none of them needs the dialog or the activity window.
            HttpUtils.getInventoryRequest().postGoodsCode(TokenUtils.getToken(), mViewModel.getRequestBarcodePrintPushEntity())
                    .enqueue(new Callback<RespondStatusEntity>() {
                        @Override
                        public void onResponse(@NonNull Call<RespondStatusEntity> call, @NonNull Response<RespondStatusEntity> response) {
                            RespondStatusEntity entity = response.body();
                            if (entity != null) {
                                // Only the success code clears anything; any other code shows the
                                // server's em message and leaves both the in-memory queue and the
                                // stored copy as they were.
                                if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                    try {
                                        // 删除本地持久化数据
                                        DB snappyDB = DBFactory.open(getApplication());
                                        // A storage failure here is only printed, and the clean
                                        // signal below is still posted, so the in-memory queue is
                                        // emptied either way.
                                        snappyDB.del("requestBarcodePrintPushEntity");
                                        snappyDB.close();
                                    } catch (SnappydbException e) {
                                        e.printStackTrace();
                                    }
                                    // 清空盘货页面数据
                                    mViewModel.getClean().postValue(true);
                                    ToastUtils.show(getApplication(), "上传已成功！");
                                } else {
                                    ToastUtils.show(getApplication(), entity.getEm());
                                }
                            } else {
                                // A response with no parsable body is reported the same way as a
                                // transport failure.
                                ToastUtils.show(getApplication(), "服务器出错，请稍后再试！");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<RespondStatusEntity> call, @NonNull Throwable t) {
                            ToastUtils.show(getApplication(), "服务器出错，请稍后再试！");
                        }
                    });
        });
        builder.setNegativeButton("取消", (dialog, which) -> {});
        builder.show();
    }

    @Override
    public void initData() {

    }
}

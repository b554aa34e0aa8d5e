/*
 * Shows the limited complaint view: a single ComplainListFragment of type 1 under a header whose
 * action opens PushComplain. initView also fetches the opinion config on a background thread. The
 * thread stores the body in an AtomicReference and sends message 99 to a Handler, which saves a
 * successful config into SnappyDB under "opinionConfig".
 */
package cn.quavatix.wgyapp.ui.complain;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainOpinionConfigEntity;
import cn.quavatix.wgyapp.ui.complain.pushComplain.PushComplain;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Response;

//处理顾客投诉权限
public class ComplainFragmentLimited extends BaseFragment {

    /**
     * Carries the response body from the worker thread to the handler, and makes the write visible
     * to the thread that reads it.
     */
    private AtomicReference<RespondComplainOpinionConfigEntity> configEntityResponse;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.fragment_complain_main)
    FrameLayout fragmentComplainMain;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        viewHeader.setTitle("客诉公示");
        viewHeader.setRightText("客诉提交",this.getResources().getColor(R.color.good_blue));
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(getActivity(), PushComplain.class, null);
            }
        });

        // commitNow places the list before the config request starts.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_complain_main,new ComplainListFragment(1)).commitNow();

        // The call is built here and executed synchronously on the worker thread below, because
        // execute blocks.
        Call<RespondComplainOpinionConfigEntity> call = HttpUtils.getRequest().getOpinionConfig(token);
        configEntityResponse = new AtomicReference<>();

        new Thread(() -> {
            try {
                Response<RespondComplainOpinionConfigEntity> response = call.execute();
                configEntityResponse.set(response.body());
                // The message is sent even when the body is null, as Retrofit gives for a
                // non-success HTTP status; the handler then skips it.
                handler.sendEmptyMessage(99);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.fragment_complain_limited;
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, and
     * handleMessage runs on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (msg.what == 99){
                RespondComplainOpinionConfigEntity entity = configEntityResponse.get();
                // The config is saved only when ec equals ConstantUrl.RESP_CODE_SUCCE and the
                // fragment still has an activity; otherwise it is dropped.
                if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                    try {
                        Activity activity = getActivity();
                        if (activity != null){
                            // The database is opened on the application context for this single
                            // put, then closed.
                            DB snappyDB = DBFactory.open(activity.getApplicationContext());
                            snappyDB.put("opinionConfig",entity);
                            snappyDB.close();
                        }
                    } catch (SnappydbException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
}

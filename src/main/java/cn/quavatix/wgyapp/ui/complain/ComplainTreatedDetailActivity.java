/*
 * Opens one handled complaint. It reads the stored token and the "opinionId" extra, then fetches
 * that complaint's details. On a success code it places a ComplainTreatedDetailFragment, built
 * from the response and the token, into the complain_detail_start container. An error code shows
 * the server's message and closes the screen. An empty body or a failed request only shows a
 * toast.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainTreatedEntity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainTreatedDetailActivity extends BaseActivity {
    @BindView(R.id.complain_detail_start)
    RelativeLayout complainDetailStart;
    /**
     * Read from shared preferences in initView; the same value goes into the request and into the
     * fragment.
     */
    private String token;

    @Override
    protected BasePresenter createPresenter(){
        // No presenter; this activity makes its single network call directly.
        return null;
    }
    @Override
    protected int setContentViewId() {
        return R.layout.complain_strat_detail;
    }

    @Override
    public void initView() {
        Object o = SPUtils.get(context, "token", "");
        token = (String) o;
        Intent intent=getIntent();
        // A missing extra gives id 0, which is still sent to the server.
        int complainId=intent.getIntExtra("opinionId",0);
        HttpUtils.getRequest().getTreatedList(token,complainId).enqueue(new Callback<RespondComplainTreatedEntity>() {
            @Override
            public void onResponse(Call<RespondComplainTreatedEntity> call, Response<RespondComplainTreatedEntity> response) {
                // The reply can arrive after the user has left; returning here keeps the callback
                // from touching a destroyed activity's fragment manager.
                if (OtherUtils.isDestroy(ComplainTreatedDetailActivity.this)){
                    return;
                }
                RespondComplainTreatedEntity responseEntity = response.body();
                if (responseEntity!=null) {
                    if (responseEntity.getEc()==ConstantUrl.RESP_CODE_SUCCE) {
                        if (OtherUtils.isDestroy(ComplainTreatedDetailActivity.this)){
                            return;
                        }
                        ComplainTreatedDetailFragment fragment = new ComplainTreatedDetailFragment(responseEntity,token);
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        // Replace rather than add, so any fragment already in the container is
                        // swapped out instead of stacked under the new one.
                        transaction.replace(R.id.complain_detail_start, fragment);
                        // The callback can run after the activity state has been saved, where a
                        // plain commit would throw IllegalStateException.
                        transaction.commitAllowingStateLoss();
                    }else {
                        // The toast uses the application context, so it stays on screen after
                        // finish closes the activity.
                        Toast.makeText(getApplicationContext(), responseEntity.getEm(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }else {
                    // With a null body the activity stays open, showing only the empty container.
                    Toast.makeText(getApplicationContext(), "服务器返回内容错误", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<RespondComplainTreatedEntity> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "连接服务器失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initData() {

    }

}

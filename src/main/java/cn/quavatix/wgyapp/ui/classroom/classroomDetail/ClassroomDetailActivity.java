/*
 * Hosts the lecture detail screen. It reads the lecture id and the comment and read counts from
 * the launching intent into a ViewModel that it shares with ClassroomDetailFragment. It builds the
 * page URL from the id and the stored token, then shows the fragment in the container. On back, it
 * returns the comment count and lecture id as a result, but only when the fragment has stored a
 * new count.
 */
package cn.quavatix.wgyapp.ui.classroom.classroomDetail;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.api.ApiService;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ClassroomDetailActivity extends BaseActivity{

    ClassroomDetailViewModel mViewModel;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.container)
    FrameLayout container;

    @Override
    public void initView() {
        viewHeader.setTitle("林风讲堂正文");

        // The ViewModel is scoped to this activity, so the fragment, which asks the provider with
        // its activity, gets this same instance.
        mViewModel = new ViewModelProvider(this).get(ClassroomDetailViewModel.class);

        Intent intent = getIntent();

        mViewModel.lectureId = intent.getIntExtra("lectureId",0);
        String url = ApiService.WebBaseURL + "/lectureHall/Detail?lectureId={lectureId}&t={token}";
        String t = TokenUtils.getToken();
        // The URL stays null when there is no token or the id is missing (0), and then the
        // fragment loads nothing. For example, id 42 and token abc give
        // .../lectureHall/Detail?lectureId=42&t=abc.
        if (t != null && mViewModel.lectureId != 0){
            mViewModel.url = url.replace("{lectureId}",String.valueOf(mViewModel.lectureId)).replace("{token}",t);
        }

        int commentCount = intent.getIntExtra("commentCount", 0);
        mViewModel.classroom_detail_comment = String.valueOf(commentCount);

        int readCount = intent.getIntExtra("readCount", 0);
        mViewModel.classroom_detail_read = String.valueOf(readCount);

        // The fragment is added only when there is no saved state; after recreation the fragment
        // manager restores the existing fragment. commitNow attaches it before initView returns,
        // after the ViewModel fields above are filled.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ClassroomDetailFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // commentCount stays null until the comment screen returns a result to the fragment, so
        // leaving without a new count sets no result.
        if (mViewModel.commentCount != null){
            Intent intent = new Intent();
            intent.putExtra("commentCount", mViewModel.commentCount);
            intent.putExtra("lectureId", mViewModel.lectureId);
            setResult(RESULT_OK,intent);
        }
        super.onBackPressed();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }

}

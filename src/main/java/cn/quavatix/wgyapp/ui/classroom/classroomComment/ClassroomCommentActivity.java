/*
 * Shows a lecture's paged comment list in a hosted fragment and links it to the comment-writing
 * screen. The lecture id comes from the intent and is stored on ClassroomCommentViewModel, which
 * is scoped to this activity; the fragment fetches the same instance. The title bar's right action
 * opens ClassroomCommentPushActivity for a result. A successful return records the new comment
 * count and invalidates the current data source so the list reloads. On back, a received count
 * goes back to the caller together with the lecture id.
 */
package cn.quavatix.wgyapp.ui.classroom.classroomComment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.ui.classroom.classroomCommentPush.ClassroomCommentPushActivity;
import cn.quavatix.wgyapp.view.TopTitleBar;

public class ClassroomCommentActivity extends BaseActivity {

    @BindView(R.id.view_header) TopTitleBar viewHeader;
    @BindView(R.id.container) FrameLayout container;

    private ClassroomCommentViewModel mViewModel;
    /**
     * Request code that matches results in onActivityResult to the push screen opened from the
     * title bar.
     */
    private static final int PUSH_COMMENT = 1023;

    @Override
    protected int setContentViewId() {
        return R.layout.shell_activity;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("评论列表");
        viewHeader.setRightText("写评论");
        // The listener reads mViewModel only when clicked, and by then the assignment below has
        // run.
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ClassroomCommentPushActivity.class);
                intent.putExtra("lectureId",mViewModel.lectureId);
                startActivityForResult(intent,PUSH_COMMENT);
            }
        });
        mViewModel = new ViewModelProvider(this).get(ClassroomCommentViewModel.class);
        Intent intent = getIntent();
        // A missing extra gives 0. The paging factory reads this id each time it creates a data
        // source.
        mViewModel.lectureId = intent.getIntExtra("lectureId",0);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, ClassroomCommentFragment.newInstance())
                    .commitNow();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //推送评论返回
        if (requestCode==PUSH_COMMENT) {
            if (resultCode==RESULT_OK) {  //评论成功
                boolean isSuccessful = false;
                if (data!=null) {
                    isSuccessful = data.getBooleanExtra("isSuccessful",false);
                    // The count is stored whenever data comes back, even when isSuccessful is
                    // false, and defaults to 0 if the extra is absent.
                    mViewModel.commentCount = data.getIntExtra("commentCount",0);
                }
                if (isSuccessful) {
                    // Invalidating makes the factory build a new data source for the same lecture,
                    // so the list reloads and includes the new comment.
                    mViewModel.dataSource.invalidate();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // commentCount stays null until the push screen returns RESULT_OK with data, so the caller
        // gets a result only in that case.
        if(mViewModel.commentCount!=null){
            Intent intent = new Intent();
            intent.putExtra("commentCount",mViewModel.commentCount);
            intent.putExtra("lectureId",mViewModel.lectureId);
            this.setResult(RESULT_OK,intent);
        }
        super.onBackPressed();
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}

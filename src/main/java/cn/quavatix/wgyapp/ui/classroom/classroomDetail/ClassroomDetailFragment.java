/*
 * Shows a lecture page in a WebView together with the comment and read counts, all taken from the
 * ViewModel that the host activity filled. Views are found in onCreateView and wired in
 * onActivityCreated. Tapping the comment row opens the comment screen for a result. The count it
 * returns is written back to the ViewModel, where the activity picks it up on back.
 */
package cn.quavatix.wgyapp.ui.classroom.classroomDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.classroom.classroomComment.ClassroomCommentActivity;

import java.util.Objects;

public class ClassroomDetailFragment extends Fragment {

    /**
     * Request code that onActivityResult matches to recognise the comment screen's result.
     */
    private static final int COMMENT_DETAIL = 1000;

    private ClassroomDetailViewModel mViewModel;
    private WebView web_view1;
    private TextView classroom_detail_comment;
    private TextView classroom_detail_read;
    private LinearLayout linearLayout7;

    public static ClassroomDetailFragment newInstance() {
        return new ClassroomDetailFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.classroom_detail_fragment,container,false);

        web_view1 = v.findViewById(R.id.web_view1);
        classroom_detail_comment = v.findViewById(R.id.classroom_detail_comment);
        classroom_detail_read = v.findViewById(R.id.classroom_detail_read);
        linearLayout7 = v.findViewById(R.id.linearLayout7);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the activity as owner, so it gets the instance ClassroomDetailActivity filled.
        // requireNonNull throws if the fragment has no activity.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(ClassroomDetailViewModel.class);

        web_view1.getSettings().setJavaScriptEnabled(true);
        web_view1.getSettings().setDomStorageEnabled(true);
        web_view1.getSettings().setAllowFileAccessFromFileURLs(true);
        web_view1.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        web_view1.getSettings().setUseWideViewPort(true);
        web_view1.getSettings().setLoadWithOverviewMode(true);
        web_view1.getSettings().setTextZoom(90);

        // A plain WebViewClient keeps link navigation inside this WebView.
        web_view1.setWebViewClient(new WebViewClient());
        web_view1.setOnKeyListener((v, keyCode, event) -> {
            // Back first steps through the WebView's page history. When there is no history,
            // returning false leaves the key to normal back handling, which runs the activity's
            // onBackPressed.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && web_view1.canGoBack()) {
                web_view1.goBack();
                return true;
            }
            return false;
        });

        // url is null when the activity had no token or lecture id, which leaves the page blank.
        if (mViewModel.url != null){
            web_view1.loadUrl(mViewModel.url);
        }

        // Each count is shown as a label followed by the count in full-width parentheses; a count
        // of 5 gives the label then （5）.
        String tagText = "评论（" + mViewModel.classroom_detail_comment + "）";
        classroom_detail_comment.setText(tagText);

        String tagText1 = "阅读（" + mViewModel.classroom_detail_read + "）";
        classroom_detail_read.setText(tagText1);

        linearLayout7.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ClassroomCommentActivity.class);
            intent.putExtra("lectureId", mViewModel.lectureId);

            // The comment screen is started from the fragment, so its result comes back to this
            // fragment's onActivityResult.
            startActivityForResult(intent,COMMENT_DETAIL);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == COMMENT_DETAIL && resultCode == Activity.RESULT_OK){
            if (data != null){
                // commentCount becomes non-null here, so the activity returns it on back. A
                // missing extra gives 0.
                mViewModel.commentCount = data.getIntExtra("commentCount", 0);
                mViewModel.classroom_detail_comment = String.valueOf(mViewModel.commentCount);

                String tagText = "评论（"+ mViewModel.classroom_detail_comment + "）";
                classroom_detail_comment.setText(tagText);
            }
        }
    }
}

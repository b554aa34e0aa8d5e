package cn.quavatix.wgyapp.ui.classroom.classroomCommentPush;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.R;

import java.util.Objects;

/**
 * The comment form: the typed text is kept in the activity's ViewModel, which the header's
 * "添加" button posts.
 */
public class ClassroomCommentPushFragment extends Fragment {

    private ClassroomCommentPushViewModel mViewModel;

    public static ClassroomCommentPushFragment newInstance() {
        return new ClassroomCommentPushFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so push() there reads the content typed here.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(ClassroomCommentPushViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classroom_comment_push_fragment, container, false);
        EditText content = view.findViewById(R.id.classroom_comment_push_content);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored on every edit, so push() always sends the latest text.
                mViewModel.content = s.toString();
            }
        });
        return view;
    }
}

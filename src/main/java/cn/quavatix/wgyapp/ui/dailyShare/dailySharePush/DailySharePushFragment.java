package cn.quavatix.wgyapp.ui.dailyShare.dailySharePush;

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
 * The share form: the typed text goes into the request entity of the activity's ViewModel, which
 * the header's "发表" button posts.
 */
public class DailySharePushFragment extends Fragment {

    private DailySharePushViewModel mViewModel;

    public static DailySharePushFragment newInstance() {
        return new DailySharePushFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so its push() sends the entity filled in here.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(DailySharePushViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.daily_share_push_fragment, container, false);
        EditText content = view.findViewById(R.id.daily_share_push_content);
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored on every edit, so the activity's checks and push() read the latest text.
                mViewModel.requestDailySharePushEntity.setContent(s.toString());
            }
        });
        return view;
    }
}

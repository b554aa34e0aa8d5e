/*
 * Fragment placed by DateAlarmActivity that shares the activity's DateAlarmViewModel. onCreateView
 * defers to Fragment's default, which inflates no layout here because none was passed to the
 * constructor.
 */
package cn.quavatix.wgyapp.ui.dateAlarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

public class DateAlarmFragment extends Fragment {

    private DateAlarmViewModel mViewModel;
    public static DateAlarmFragment newInstance() {
        return new DateAlarmFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull fails at once if the fragment is not attached. onCreate runs after
        // attach, so the activity is present here.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(DateAlarmViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


}

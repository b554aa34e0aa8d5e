/*
 * Builds the settings screen from its layout and gives each row its action: opening the password
 * change screen, opening the share screen, asking Bugly's Beta for an upgrade check, or logging
 * out. The version label is filled once, when the view is created. Logout keeps a fixed order: it
 * blanks the stored token, starts LoginActivity, posts LogoutEvent on the default EventBus, and
 * then finishes the host activity.
 */
package cn.quavatix.wgyapp.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.event.LogoutEvent;
import cn.quavatix.wgyapp.ui.activity.ChangPasswordActivity;
import cn.quavatix.wgyapp.ui.activity.LoginActivity;
import cn.quavatix.wgyapp.ui.share.ShareActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings page: the app version, password change, the app share page, an update check and
 * logout. SettingActivity has no header of its own, so the title bar is part of this layout.
 */
public class SettingFragment extends Fragment {

    private SettingViewModel mViewModel;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment rather than its activity, so it is not shared with other
        // fragments of the screen.
        mViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_fragment, container, false);
        TopTitleBar topTitleBar = view.findViewById(R.id.setting_fragment_header);
        topTitleBar.setTitle("设置");
        TextView version = view.findViewById(R.id.setting_fragment_version);
        TextView password = view.findViewById(R.id.setting_fragment_password);
        TextView share = view.findViewById(R.id.setting_fragment_share);
        TextView update = view.findViewById(R.id.setting_fragment_update);
        Button logout = view.findViewById(R.id.setting_fragment_logout);

        // The "v" prefix is added here, so the label reads "v" followed by the text getAppInfos
        // returns for argument 1.
        version.setText("v" + OtherUtils.getAppInfos(getContext(), 1));
        password.setOnClickListener(v -> startActivity(new Intent(getContext(), ChangPasswordActivity.class)));
        share.setOnClickListener(v -> OtherUtils.openActivity(getContext(), ShareActivity.class));
        // The check and whatever follows from it are left to Bugly's Beta; this fragment shows
        // nothing itself.
        update.setOnClickListener(v -> Beta.checkUpgrade());
        logout.setOnClickListener(v -> {
            // The token is blanked before the login screen starts; LogoutEvent closes the screens
            // that listen for it, and this one finishes last.
            SPUtils.put(getContext(), "token", "");
            startActivity(new Intent(getContext(), LoginActivity.class));
            EventBus.getDefault().post(new LogoutEvent());
            // getActivity() is null once the fragment is detached, and then there is no host to
            // finish.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        return view;
    }
}

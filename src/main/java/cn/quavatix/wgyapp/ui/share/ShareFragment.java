package cn.quavatix.wgyapp.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.ui.mainPage.me.setting.ShareAppActivity;
import cn.quavatix.wgyapp.utils.ImageUtils;

/**
 * Shows the app download QR image, so another member of staff can scan it to install the app.
 */
public class ShareFragment extends Fragment {

    public static ShareFragment newInstance() {
        return new ShareFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.share_fragment, container, false);
        ImageView shareImage = view.findViewById(R.id.share_fragment_image);
        // The same fixed QR image the settings' share page shows.
        ImageUtils.loadImage(getContext(), ShareAppActivity.SHARE_APP_IMG, shareImage);
        return view;
    }
}

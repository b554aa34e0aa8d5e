package cn.quavatix.wgyapp.ui.show_image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.quavatix.wgyapp.R;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * One page of ShowImgActivity: shows the image at its URL in a zoomable view. Tapping the photo
 * closes the whole viewer.
 */
public class PhotoFragment extends Fragment {

    private static final String ARG_URL = "url";

    /**
     * The URL goes in the arguments, so a page the pager recreates after a configuration change
     * still knows which image it shows.
     */
    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_fragment, container, false);
        PhotoView photoView = view.findViewById(R.id.photo_fragment_image);
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        photoView.setOnPhotoTapListener((v, x, y) -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        Glide.with(this)
                .load(url)
                .into(photoView);
        return view;
    }
}

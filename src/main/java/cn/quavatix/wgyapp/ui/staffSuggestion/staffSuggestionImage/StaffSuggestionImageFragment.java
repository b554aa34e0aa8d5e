/*
 * One page of the image viewer: shows the thumbnail at its index, taken from the bean in the
 * activity's shared ViewModel, loaded at full size. Tapping the image closes the whole viewer. The
 * index lives in the fragment's arguments so it survives the page being created again.
 */
package cn.quavatix.wgyapp.ui.staffSuggestion.staffSuggestionImage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.R;

import com.bumptech.glide.Glide;

import java.util.Objects;

public class StaffSuggestionImageFragment extends Fragment {
    private StaffSuggestionImageViewModel mViewModel;
    private int position;

    public static StaffSuggestionImageFragment newInstance(int position) {
        return new StaffSuggestionImageFragment(position);
    }

    /**
     * The system recreates fragments through this no-argument constructor, and the saved arguments
     * are restored with it.
     */
    public StaffSuggestionImageFragment() {
    }

    /**
     * The index is kept in the arguments, so a page made again by the system shows the same image.
     */
    StaffSuggestionImageFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments, set by the one-argument constructor or restored on recreation.
        position = getArguments().getInt("position");
        // Activity scope gives every page the same bean the activity stored.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(StaffSuggestionImageViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.essay_image_fragment, container, false);
        ImageView essayImageView = view.findViewById(R.id.essay_imageView);
        essayImageView.setVisibility(View.VISIBLE);
        // Finishes the activity, not just the page, so one tap leaves the viewer.
        essayImageView.setOnClickListener(v -> getActivity().finish());
        // No size override here, unlike the detail grid, so the image loads at its natural size.
        Glide.with(this).load(mViewModel.bean.getThumbpic().get(position)).into(essayImageView);
        return view;
    }
}

/*
 * Displays one image of the gallery, chosen by its index into the entry's thumbnail list, and
 * closes the whole gallery when tapped. The index travels in the fragment arguments and is read
 * back in onCreate. The image list comes from the activity-scoped TransferImageViewModel, so the
 * activity must have filled bean before this page builds its view.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferImage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.R;

import com.bumptech.glide.Glide;

import java.util.Objects;

public class TransferImageFragment extends Fragment {

    private TransferImageViewModel mViewModel;

    private int position;
    /**
     * Used when the system re-creates the page; the index then comes from the restored arguments.
     */
    public TransferImageFragment() {
    }

    /**
     * The index is kept in the arguments, so a page made again by the system shows the same image.
     */
    TransferImageFragment(int position){
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        setArguments(bundle);
    }
    public static TransferImageFragment newInstance(int position) {
        return new TransferImageFragment(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the index here rather than in the constructor works both for a new page and for
        // one restored by the system.
        position = getArguments().getInt("position");
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(TransferImageViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.essay_image_fragment,container,false);
        ImageView essay_image = view.findViewById(R.id.essay_imageView);
        essay_image.setVisibility(View.VISIBLE);
        // A tap closes the host activity, not just this page.
        essay_image.setOnClickListener(view1 -> getActivity().finish());
        Glide.with(this)
                .load(mViewModel.bean.getThumbpic().get(position))
                .into(essay_image);
        return view;
    }

}

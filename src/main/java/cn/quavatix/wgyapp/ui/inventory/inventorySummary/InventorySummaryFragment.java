/*
 * Shows the inventory summary layout as a fragment. It uses the view model owned by its host
 * activity rather than one of its own.
 */
package cn.quavatix.wgyapp.ui.inventory.inventorySummary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.R;

import java.util.Objects;

public class InventorySummaryFragment extends Fragment {

    private InventorySummaryViewModel mViewModel;

    public static InventorySummaryFragment newInstance() {
        return new InventorySummaryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the provider to the activity yields the same InventorySummaryViewModel the
        // activity created, and requireNonNull throws if the fragment is not attached yet.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(InventorySummaryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.inventory_summary_fragment, container, false);
    }

}

/*
 * Shows the queued goods as a two-level tree: one expanded shelf node per queue entry, each
 * holding one goods node per barcode. The tree is rebuilt from the shared BarcodeViewModel
 * whenever its status signal fires. After an upload, the clean signal empties the queue here and
 * redraws the list. This page also marks the slide cue as seen in storage.
 */
package cn.quavatix.wgyapp.ui.barcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestBarcodePrintPushEntity;
import cn.quavatix.wgyapp.ui.barcode.two.GoodsNode;
import cn.quavatix.wgyapp.ui.barcode.two.NodeTwoAdapter;
import cn.quavatix.wgyapp.ui.barcode.two.ShelvesNode;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BarcodeListFragment extends Fragment {
    private TextView slideCue;
    private BarcodeViewModel mViewModel;

    public static BarcodeListFragment newInstance() {
        return new BarcodeListFragment();
    }

    /**
     * The flag is read before it is set, so the cue still shows on the first visit to this page;
     * later resumes of either page hide it, since the pager resumes only the page on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(BarcodeStorageUtils.getSlideCueDisplayStatus()){
            slideCue.setVisibility(View.GONE);
        }
        BarcodeStorageUtils.setSlideCueDisplayStatus(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this list reads the same queue that the scan page fills.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(BarcodeViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.barcode_list_fragment, container, false);
        RecyclerView invRecycler = view.findViewById(R.id.inventory_recycler);
        invRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        NodeTwoAdapter adapter = new NodeTwoAdapter();
        invRecycler.setAdapter(adapter);
        adapter.setNewData(getEntity());
        // Each status emission rebuilds the whole tree from the queue rather than updating single
        // rows.
        mViewModel.getStatus().observe(getViewLifecycleOwner(), flag -> adapter.setNewData(getEntity()));
        // Emptying the view model queue after an upload happens only here, so it depends on this
        // page's view being alive.
        // A clean signal already held before this view existed was handled earlier.
        OtherUtils.observeNew(mViewModel.getClean(), getViewLifecycleOwner(), flag -> {
            // The queue is emptied before the rebuild, so getEntity returns an empty list here.
            mViewModel.cleanAll();
            adapter.setNewData(getEntity());
        });
        slideCue = view.findViewById(R.id.slideCue);

        if(BarcodeStorageUtils.getSlideCueDisplayStatus()){
            slideCue.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * For example, a queue with shelf 0123-AB-4-56 holding barcodes x and y gives one ShelvesNode
     * with two GoodsNode children. A barcode with no goods in the local store becomes a node built
     * from the raw barcode string, so unknown goods still appear.
     */
    private List<BaseNode> getEntity() {
        List<BaseNode> data = new ArrayList<>();
        for (RequestBarcodePrintPushEntity.GoodsListBean bean : mViewModel.getRequestBarcodePrintPushEntity().getGoodsList()) {
            List<BaseNode> res = new ArrayList<>();
            for (String barcode : bean.getBarcode()) {
                GoodsBeanEntity entity = BarcodeStorageUtils.findGoodsByBarcode(barcode);
                if (entity != null) {
                    res.add(new GoodsNode(entity));
                } else {
                    res.add(new GoodsNode(barcode));
                }
            }
            ShelvesNode shelve = new ShelvesNode(res, bean.getShelveNo());
            // Expanded so that each shelf's goods are visible without a tap.
            shelve.setExpanded(true);
            data.add(shelve);
        }
        return data;
    }
}

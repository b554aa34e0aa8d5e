/*
 * Lists the scanned goods kept in the activity-scoped BarcodeScanViewModel, which stores them as
 * one SnappyDB record. The list is built from that record when the view is created. It is reloaded
 * from storage whenever the status LiveData changes, and emptied when the clean signal fires. A
 * slide hint stays visible until a stored flag is set, which the first resume does. The inner
 * adapter holds the rows and maps each DataBean onto four text views.
 */
package cn.quavatix.wgyapp.ui.barcodeScan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBarcodeScanEntity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BarcodeScanListFragment extends Fragment {

    /**
     * Shared with the host activity and obtained in onCreate, which runs before onCreateView, so
     * the adapter can read stored data as soon as the view is built.
     */
    private BarcodeScanViewModel mViewModel;

    /**
     * Assigned in onCreateView; onResume reads it, which works because a fragment with a view
     * resumes only after onCreateView has run.
     */
    private TextView slideCue;

    public static BarcodeScanListFragment newInstance() {
        return new BarcodeScanListFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        //スライド指示は初回のみ表示し、次からは隠す
        if (BarcodeStorageUtils.getSlideCueDisplayStatus()) {
            slideCue.setVisibility(View.GONE);
        }
        BarcodeStorageUtils.setSlideCueDisplayStatus(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(BarcodeScanViewModel.class);// 与 Activity 共享的 ViewModel
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.barcode_list_fragment, container, false);//R.layout.barcode_list_fragment是fragment文件
        //スキャン済み商品の一覧
        RecyclerView recyclerView = root.findViewById(R.id.inventory_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no stored record, or a record without a list, the adapter starts with an empty
        // list.
        BarcodeAdapter adapter = new BarcodeAdapter(mViewModel.getEntity());
        recyclerView.setAdapter(adapter);
        // The posted value is ignored; each change rereads the whole record from storage and
        // rebinds every row.
        mViewModel.getStatus().observe(getViewLifecycleOwner(), value -> {
            adapter.updateEntity(mViewModel.getEntity());
        });
        // The clean signal deletes the stored record here, on the fragment's observer, before the
        // adapter reloads. A clean signal already held before this view existed was handled
        // earlier.
        OtherUtils.observeNew(mViewModel.getClean(), getViewLifecycleOwner(), value -> {
            mViewModel.cleanEntity();
            // updateEntity keeps the current rows when the entity or its list is null, so the old
            // list is replaced first; otherwise the deleted rows would stay on screen.
            adapter.scanList = new ArrayList<>();
            adapter.updateEntity(mViewModel.getEntity());
        });
        slideCue = root.findViewById(R.id.slideCue);
        // Repeats the onResume check so a recreated view starts with the hint hidden once the flag
        // is set.
        if (BarcodeStorageUtils.getSlideCueDisplayStatus()) {
            slideCue.setVisibility(View.GONE);
        }
        return root;
    }

    /**
     * Holds the list that the stored entity returns, or an empty one, and shows one row per
     * DataBean.
     */
    static class BarcodeAdapter extends RecyclerView.Adapter<BarcodeAdapter.ViewHolder> {

        List<RespondBarcodeScanEntity.DataBean> scanList = new ArrayList<>();

        BarcodeAdapter(BarcodeScanEntity barcodeScanEntities) {
            if (barcodeScanEntities != null)
                if (barcodeScanEntities.getScanList() != null)
                    scanList = barcodeScanEntities.getScanList();

        }

        /**
         * A null entity or a null list leaves the current rows in place, but a full rebind is
         * still requested.
         */
        void updateEntity(BarcodeScanEntity barcodeScanEntities) {
            if (barcodeScanEntities != null)
                if (barcodeScanEntities.getScanList() != null)
                    scanList = barcodeScanEntities.getScanList();
            notifyDataSetChanged();
        }

        /**
         * pos must be between 0 and the list size, or List.add throws.
         */
        void addData(int pos, RespondBarcodeScanEntity.DataBean data) {
            scanList.add(pos, data);
            notifyItemInserted(pos);
        }

        /**
         * pos must be an existing index, or List.remove throws; the full refresh after the removal
         * notice rebinds every row.
         */
        void delData(int pos) {
            scanList.remove(pos);
            notifyItemRemoved(pos);
            notifyDataSetChanged();
        }

        // Viewホルダーを作成します
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.barcode_scan_list_item, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Barcode and goods name fill the first two views; textView24 shows the unit and
            // textView25 the spec.
            final RespondBarcodeScanEntity.DataBean dataBean = scanList.get(position);
            holder.item_barcode.setText(dataBean.getBarcode());
            holder.item_goods_name.setText(dataBean.getGoodsName());
            holder.textView24.setText(dataBean.getUnit());
            holder.textView25.setText(dataBean.getSpec());
        }

        @Override
        public int getItemCount() {
            return scanList.size();
        }

        private static class ViewHolder extends RecyclerView.ViewHolder {
            TextView item_barcode;
            TextView item_goods_name;
            TextView textView24;
            TextView textView25;

            ViewHolder(View itemView) {
                super(itemView);
                item_barcode = itemView.findViewById(R.id.item_barcode);
                item_goods_name = itemView.findViewById(R.id.item_goods_name);
                textView24 = itemView.findViewById(R.id.textView24);
                textView25 = itemView.findViewById(R.id.textView25);
            }
        }
    }

}

/*
 * Shows a query form and a status list for inventory progress. A spinner stores the chosen status
 * filter in the shared ViewModel, and the search button requests progress for the typed department
 * code. The list is redrawn whenever liveProgress changes. The button is disabled while a request
 * is in flight and re-enabled when either liveProgress or enablePushTag emits, which covers both
 * success and failure.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryProgress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryProgressEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InventoryProgressFragment extends Fragment {
    private InventoryProgressViewModel mViewModel;
    /**
     * The adapter exists before any view is created, and its list stays null until the first
     * response, so it starts with zero rows.
     */
    private ProgressAdapter adapter = new ProgressAdapter();

    public static InventoryProgressFragment newInstance() {
        return new InventoryProgressFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shared with the hosting activity so its initial request reaches this list
        mViewModel = new ViewModelProvider(requireActivity()).get(InventoryProgressViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inventory_progress_fragment, container, false);

        final Spinner typeSpinner = view.findViewById(R.id.inventory_type);
        final EditText editText = view.findViewById(R.id.department_num);
        TextView shelveNo = view.findViewById(R.id.shelveNo);
        TextView occupierName = view.findViewById(R.id.occupierName);
        TextView createTable = view.findViewById(R.id.createTable);
        TextView firstName = view.findViewById(R.id.firstName);
        TextView status = view.findViewById(R.id.status);

        // The labels fill the header row with column titles: shelf number, occupier, tabulator,
        // first counter, and status.
        shelveNo.setText("货架编号");
        occupierName.setText("占用人");
        createTable.setText("制表人");
        firstName.setText("初盘人");
        status.setText("状态");

        // The options are all, not tabulated, tabulation finished, and inventory finished, in
        // spinner order.
        List<String> listSpinner = new ArrayList<>();//建立数组
        listSpinner.add("全部");
        listSpinner.add("未制表");
        listSpinner.add("制表完毕");
        listSpinner.add("盘点完毕");

        ArrayAdapter<String> mSpinnerAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.spinner_list_item, listSpinner);
        //绑定View Adapter
        typeSpinner.setAdapter(mSpinnerAdapter);
        //监听器对选择的处理
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 2 are stored unchanged, and position 3 is stored as 5. For
                // example, choosing the fourth option sends showType 5.
                switch (position) {
                    case 3:
                        position = 5;
                        break;
                    default:
                        break;
                }
                // Selecting an option only updates the filter. It applies on the next updateDetail
                // call and does not trigger a request by itself.
                mViewModel.showType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //查询按钮
        final Button button = view.findViewById(R.id.search_tags);
        button.setOnClickListener(view1 -> {
            String departmentCode = editText.getText().toString();
            // An empty code does nothing. Otherwise the button stays disabled until one of the
            // observers below re-enables it.
            if (!("".equals(departmentCode))) {
                button.setEnabled(false);
                mViewModel.updateDetail(departmentCode, getActivity());
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.status_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        mViewModel.liveProgress.observe(getViewLifecycleOwner(), dataBean -> {
            List<RespondInventoryProgressEntity.DataBean.ListBean> listBeanList = dataBean.getList();
            if (null != listBeanList) {
                // The first response's list object is adopted as-is. Later responses are copied
                // into that same list, so the adapter keeps one list reference.
                if (adapter.list == null) {
                    adapter.setList(listBeanList);
                } else {
                    adapter.list.clear();
                    adapter.list.addAll(listBeanList);
                }
                adapter.notifyDataSetChanged();

            }
            // The button is re-enabled even when the response has no list.
            button.setEnabled(true);
        });

        // The Boolean value is ignored. Any emission re-enables the button, including the initial
        // false delivered when observation starts.
        mViewModel.enablePushTag.observe(getViewLifecycleOwner(), bool -> {
            button.setEnabled(true);
        });

        return view;
    }

    /**
     * Binds each progress entry's five fields to a row. It reads the list field that the
     * fragment's observer fills.
     */
    static class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ViewHolder> {
        List<RespondInventoryProgressEntity.DataBean.ListBean> list;

        public void setList(List<RespondInventoryProgressEntity.DataBean.ListBean> list) {
            this.list = list;
        }

        public ProgressAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_progress_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            RespondInventoryProgressEntity.DataBean.ListBean entity = list.get(position);
            holder.shelveNo.setText(entity.getShelveNo());
            holder.occupierName.setText(entity.getOccupierName());
            holder.createTable.setText(entity.getCreateTable());
            holder.firstName.setText(entity.getFirstName());
            holder.status.setText(entity.getStatus());
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which is the state before the first response.
            if (list == null) return 0;
            return list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView shelveNo;
            TextView occupierName;
            TextView createTable;
            TextView firstName;
            TextView status;

            public ViewHolder(View itemView) {
                super(itemView);
                shelveNo = itemView.findViewById(R.id.shelveNo);
                occupierName = itemView.findViewById(R.id.occupierName);
                createTable = itemView.findViewById(R.id.createTable);
                firstName = itemView.findViewById(R.id.firstName);
                status = itemView.findViewById(R.id.status);
            }
        }
    }
}

/*
 * Shows the inventory actions as a three-column grid and maps each tapped grid position to its
 * action. The list comes from InventoryViewModel, so the order of its entries decides which action
 * each tile runs. Most tiles open another inventory screen. One asks for confirmation and then
 * clears local data, one asks for confirmation and then requests the server to unlock the locally
 * held shelf, and the rest show a not-ready toast.
 */
package cn.quavatix.wgyapp.ui.inventory;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.GridDividerItemDecoration;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryShelvesEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.ui.inventory.inventoryAddShelves.InventoryAddShelvesActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryEditGoodsNum.InventoryEditGoodsNumActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryProgress.InventoryProgressActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryRebuild.InventoryRebuildActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryShelvesCheck.InventoryShelvesCheckActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryShelvesDetail.InventoryShelvesDetailActivity;
import cn.quavatix.wgyapp.ui.mainPage.entity.ActivityEntry;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventoryFragment extends Fragment {

    /**
     * This fragment-scoped ViewModel holds the tile list and survives configuration changes, so
     * the adapter keeps getting the same list object.
     */
    private InventoryViewModel mViewModel;

    public static InventoryFragment newInstance() {
        return new InventoryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It is obtained in onCreate, before onCreateView reads its list.
        mViewModel=new ViewModelProvider(this).get(InventoryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.inventory_fragment,container,false);
        RecyclerView activityRecycler= view.findViewById(R.id.inventory_recycler);
        // The grid has three columns, and the divider decoration below is given the same count so
        // its lines match the grid.
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(),3);
        activityRecycler.setLayoutManager(layoutManager);
        // The adapter holds the ViewModel's list itself rather than a copy, so adapter positions
        // are exactly the indices in InventoryViewModel.
        InventoryFragment.InventoryActivityAdapter adapter=new InventoryFragment.InventoryActivityAdapter(mViewModel.inventoryModelEntries);
        activityRecycler.setAdapter(adapter);
        activityRecycler.addItemDecoration(new GridDividerItemDecoration(getContext(),3));
        return view;
    }


    /**
     * Binds each ActivityEntry to a tile and chooses the tile's click action by adapter position,
     * not by the entry's name.
     */
    class InventoryActivityAdapter extends RecyclerView.Adapter<InventoryActivityAdapter.ViewHolder> {

        List<ActivityEntry> entries;

        InventoryActivityAdapter(List<ActivityEntry> activityEntries) {
            entries = activityEntries;
        }

        @NonNull
        @Override
        public InventoryActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The tile is inflated with attachToRoot false because RecyclerView attaches it
            // itself.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.inventroy_model_item, parent, false);
            return new InventoryActivityAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull InventoryActivityAdapter.ViewHolder holder, int position) {
            ActivityEntry activityEntry = entries.get(position);
            holder.imageView.setImageResource(activityEntry.getImageId());
            holder.textView.setText(activityEntry.getName());
            // Every branch sets a listener on each bind, so a recycled holder never keeps the
            // action of the position it showed before. With the nine entries of
            // InventoryViewModel, position 2 and any position past 8 reach the final branch.
            if (position == 0) {
                holder.itemView.setOnClickListener((v) -> {
                    Intent intent = new Intent(getContext(), InventoryShelvesCheckActivity.class);
                    startActivity(intent);
                });
            } else if (position == 1) {
                holder.itemView.setOnClickListener((v) -> {
                    Intent intent = new Intent(getContext(), InventoryProgressActivity.class);
                    startActivity(intent);
                });
            }else if(position==3){
                holder.itemView.setOnClickListener((v) -> {
                    AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
                    builder.setTitle("是否清除本地数据？");
                    builder.setMessage("清除本地盘点数据，重新进行盘点。");
                    builder.setPositiveButton("确认清除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The toast is shown before storage is cleared. This path calls
                            // cleanDataWithoutShelvesCode, whereas a successful unlock at position
                            // 4 calls cleanData.
                            ToastUtils.show(getContext(),"数据已清除");
                            BarcodeStorageUtils.cleanDataWithoutShelvesCode();
                        }
                    });
                    // Cancel does nothing here, because AlertDialog dismisses itself when one of
                    // its buttons is pressed.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.show();
                });
            } else if (position == 4) {
                holder.itemView.setOnClickListener(v -> {
                    // An empty stored shelf code means no shelf is held, so neither the dialog nor
                    // the request is made.
                    if("".equals(BarcodeStorageUtils.getInventoryShelvesCode())){
                        ToastUtils.show(getContext(),"当前未占用货架");
                        return;
                    }
                    AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
                    builder.setTitle("是否解除货架占用？");
                    builder.setMessage("将解除货架占用，并清除本地盘点数据。");
                    builder.setPositiveButton("确认解除", (dialog, which) -> {
                        RequestInventoryShelvesEntity entity = new RequestInventoryShelvesEntity();
                        // The code is read again at confirmation time and sent as the shelf number
                        // to unlock.
                        entity.setShelveNo(BarcodeStorageUtils.getInventoryShelvesCode());
                        // Retrofit's enqueue runs the call off the main thread and on Android
                        // delivers the callback on the main thread, so the toasts can be shown
                        // from it directly.
                        HttpUtils.getInventoryRequest().unlockShelves(TokenUtils.getToken(), entity).enqueue(new Callback<RespondStatusEntity>() {
                            @Override
                            public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                                RespondStatusEntity respondStatusEntity = response.body();
                                // Local data is cleared only when the body exists and ec equals
                                // the success code. Any other outcome leaves the stored data and
                                // shelf code in place, so the user can try again.
                                if (respondStatusEntity != null && respondStatusEntity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                    ToastUtils.show(getContext(), "货架锁定已解除");
                                    BarcodeStorageUtils.cleanData();
                                } else if (respondStatusEntity != null) {
                                    // For a reply that is not a success, the server's em text is
                                    // shown as it is.
                                    ToastUtils.show(getContext(), respondStatusEntity.getEm());
                                } else {
                                    // A null body, which Retrofit gives for a non-2xx status, gets
                                    // the generic server-error toast.
                                    ToastUtils.show(getContext(), "服务器错误");
                                }
                            }

                            @Override
                            public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                                // A network or conversion failure shows the same message and
                                // leaves storage unchanged.
                                ToastUtils.show(getContext(), "服务器错误");
                            }
                        });
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> {

                    });
                    builder.show();
                });
            } else if (position == 5) {
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), InventoryShelvesDetailActivity.class);
                    startActivity(intent);
                });
            } else if(position==6){
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), InventoryRebuildActivity.class);
                    startActivity(intent);
                });
            } else if(position==7){
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), InventoryAddShelvesActivity.class);
                    startActivity(intent);
                });
            } else if(position==8){
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), InventoryEditGoodsNumActivity.class);
                    startActivity(intent);
                });
            }
            else {
                holder.itemView.setOnClickListener((v) -> {
                    ToastUtils.show(getContext(), "功能正在开发");
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list's size, which is nine with the ViewModel as
            // written.
            return entries.size();
        }

        /**
         * Looks up the image and label views once per inflated tile, so onBindViewHolder only sets
         * their contents.
         */
        final class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView textView;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.activity_image);
                textView = itemView.findViewById(R.id.activity_name);
            }
        }

    }

}

/*
 * Shows the paged list of posts awaiting audit and lets the reviewer pass or refuse each one. The
 * fragment shares the activity-scoped TransferAuditViewModel: its LiveData feeds a
 * PagedListAdapter, and both pull-to-refresh and a successful audit call invalidate the view
 * model's current data source so a fresh list is loaded. Each row shows author, time, text and a
 * nested thumbnail grid sized by image count, and tapping a thumbnail opens the image viewer at
 * that index. Pass and refuse open dialogs that fill the view model's one shared request object
 * and send it with the user's token.
 */
package cn.quavatix.wgyapp.ui.transferOfLove.transferAudit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestTransferOfLoveAuditEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondResultEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondTransferOfLoveUnListEntity;
import cn.quavatix.wgyapp.ui.transferOfLove.transferImage.TransferImageActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.shehuan.niv.NiceImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransferAuditFragment extends Fragment {

    /**
     * Taken from the host activity's ViewModelProvider in onCreate, so it lives as long as the
     * activity and survives configuration changes; it is null until onCreate runs.
     */
    TransferAuditViewModel mViewModel;

    public static TransferAuditFragment newInstance() {
        return new TransferAuditFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull makes a detached fragment fail at once with a NullPointerException
        // instead of inside ViewModelProvider.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(TransferAuditViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.essay_fragment, container, false);
        SwipeRefreshLayout layout = view.findViewById(R.id.essay_listRefresh);
        layout.setOnRefreshListener(() -> {
            // source is set only when the paging builder first creates a data source, so a pull
            // before that has nothing to invalidate and returns early.
            if (mViewModel.source == null) {
                return;
            }
            // Invalidating makes LivePagedListBuilder create a new data source and post a new
            // PagedList, which the observer below hands to the adapter.
            mViewModel.source.invalidate();
            // The spinner is hidden after a fixed 800 ms, not when the reload ends; sleeping on a
            // background thread keeps the UI thread free.
            new Thread(() -> {
                try {
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The fragment may be detached during the sleep, so a null activity means there is
                // no UI thread to post to and the spinner is left alone.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    layout.setRefreshing(false);
                });

            }).start();

        });

        RecyclerView recyclerView = view.findViewById(R.id.essay_item_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TransferMyListAdapter adapter = new TransferMyListAdapter(mDiffCallback);
        recyclerView.setAdapter(adapter);
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // subscribes the new adapter when it is re-created; submitList diffs each new PagedList
        // against the one shown.
        mViewModel.transferListLiveData.observe(getViewLifecycleOwner(), adapter::submitList);
        return view;
    }

    /**
     * Drives the adapter's diffing: rows are matched by deliver id, and a matched row is redrawn
     * only when ListBean.equals reports a change.
     */
    private DiffUtil.ItemCallback<RespondTransferOfLoveUnListEntity.DataBean.ListBean> mDiffCallback = new DiffUtil.ItemCallback<RespondTransferOfLoveUnListEntity.DataBean.ListBean>() {
        /**
         * Called to check whether two objects represent the same item.
         * <p>
         * For example, if your items have unique ids, this method should check their id equality.
         * @param oldItem The item in the old list.
         * @param newItem The item in the new list.
         * @return True if the two items represent the same object or false if they are different.
         */
        @Override
        public boolean areItemsTheSame(@NonNull RespondTransferOfLoveUnListEntity.DataBean.ListBean oldItem, @NonNull RespondTransferOfLoveUnListEntity.DataBean.ListBean newItem) {
            return oldItem.getDeliverId() == newItem.getDeliverId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RespondTransferOfLoveUnListEntity.DataBean.ListBean oldItem, @NonNull RespondTransferOfLoveUnListEntity.DataBean.ListBean newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Binds one pending post per row; click listeners are set again on every bind and capture that
     * bind's bean, so a recycled holder always acts on the row it now shows.
     */
    public class TransferMyListAdapter extends PagedListAdapter<RespondTransferOfLoveUnListEntity.DataBean.ListBean, TransferListViewHolder> {

        TransferMyListAdapter(@NonNull
                                      DiffUtil.ItemCallback<RespondTransferOfLoveUnListEntity.DataBean.ListBean> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public TransferListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transfer_of_love_audit_item, parent, false);
            return new TransferListViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull TransferListViewHolder holder, int position) {
            RespondTransferOfLoveUnListEntity.DataBean.ListBean listBean = getItem(position);
            if (listBean != null) {
                //设置文章内容
                holder.essayText.setText(listBean.getContent());
                holder.essayTime.setText(listBean.getCreateTime());
                int imageCount = listBean.getThumbpic().size();
                // Column count follows image count: one image uses a single-column linear list, 2
                // to 4 use two columns, 5 or more use three; for example 5 thumbnails give a
                // 3-column grid with rows of 3 and 2.
                if (imageCount > 0) {
                    holder.image_recycler.setVisibility(View.VISIBLE);
                    // A new adapter and layout manager are set on every bind because a recycled
                    // holder may have shown a row with a different image count.
                    EssayImageAdapter adapter = new EssayImageAdapter(listBean);
                    if (imageCount > 4) {
                        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
                        holder.image_recycler.setLayoutManager(manager);
                        holder.image_recycler.setAdapter(adapter);

                    } else if (imageCount > 1) {
                        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
                        holder.image_recycler.setLayoutManager(manager);
                        holder.image_recycler.setAdapter(adapter);
                    } else {
                        LinearLayoutManager manager = new LinearLayoutManager(getContext());
                        holder.image_recycler.setLayoutManager(manager);
                        holder.image_recycler.setAdapter(adapter);
                    }
                } else {
                    // GONE, not INVISIBLE, so a post without images gives up the grid's space.
                    holder.image_recycler.setVisibility(View.GONE);
                }
                holder.chairmanName.setText(listBean.getName());
                // Glide cancels any earlier request on the same ImageView, so a recycled holder
                // does not end up with the previous row's avatar.
                Glide.with(getContext()).load(listBean.getAvatar()).into(holder.chairmanHead);
                // The pass dialog copies the remark and a deliver id from its text fields into the
                // view model's shared request object, then sends it with audit 1.
                holder.passLayout.setOnClickListener(v -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    // Inflated with no parent because the dialog attaches the view itself; as a
                    // result the XML root's layout params are not applied.
                    View layout = LayoutInflater.from(getContext()).inflate(R.layout.transfer_of_love_audit_dialog_pass, null);
                    builder.setView(layout);
                    AlertDialog dialog = builder.show();
                    EditText editText3 = layout.findViewById(R.id.editText3);
                    EditText deliverId = layout.findViewById(R.id.editText4);
                    // Every edit overwrites the remark on the shared request, so what is sent is
                    // whatever the field holds when button7 is pressed.
                    editText3.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (mViewModel.requestTransferOfLoveAuditEntity == null) {
                                mViewModel.requestTransferOfLoveAuditEntity = new RequestTransferOfLoveAuditEntity();
                            }
                            mViewModel.requestTransferOfLoveAuditEntity.setRemark(s.toString());
                        }
                    });

                    deliverId.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (mViewModel.requestTransferOfLoveAuditEntity == null) {
                                mViewModel.requestTransferOfLoveAuditEntity = new RequestTransferOfLoveAuditEntity();
                            }
                            // ignore empty or non-numeric input while the user is typing
                            try {
                                // Values beyond int range, such as 3000000000, also throw
                                // NumberFormatException and leave the earlier deliver id in place.
                                mViewModel.requestTransferOfLoveAuditEntity.setDeliverId(Integer.valueOf(s.toString()));
                            } catch (NumberFormatException e) {
                                return;
                            }
                        }
                    });

                    Button button6 = layout.findViewById(R.id.button6);
                    // Cancel only dismisses; anything already copied into the shared request stays
                    // there for the next send.
                    button6.setOnClickListener(v1 -> {
                        dialog.dismiss();
                    });

                    Button button7 = layout.findViewById(R.id.button7);
                    button7.setOnClickListener(v12 -> {
                        // The row's deliver id is written last, so it is the value sent, replacing
                        // any id parsed from editText4; audit 1 marks a pass.
                        mViewModel.requestTransferOfLoveAuditEntity.setDeliverId(listBean.getDeliverId());
                        mViewModel.requestTransferOfLoveAuditEntity.setAudit(1);
                        // The call runs asynchronously; Retrofit on Android delivers callbacks on
                        // the main thread, so the dialog and toasts are touched directly.
                        HttpUtils.getRequest().auditTransferOfLoveList(TokenUtils.getToken(), mViewModel.requestTransferOfLoveAuditEntity).enqueue(new Callback<RespondResultEntity>() {
                            @Override
                            public void onResponse(Call<RespondResultEntity> call, Response<RespondResultEntity> response) {
                                // body() is null for a non-successful HTTP status or an empty
                                // body, reported as a server error; a parsed body whose ec differs
                                // from RESP_CODE_SUCCE shows the server's em text instead.
                                RespondResultEntity body = response.body();
                                if (body != null) {
                                    if (body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                        dialog.dismiss();
                                        // Only a successful audit invalidates the current source,
                                        // so the list reloads from the server.
                                        mViewModel.source.invalidate();
                                    } else {
                                        dialog.dismiss();
                                        ToastUtils.show(getContext(), body.getEm());
                                    }
                                } else {
                                    dialog.dismiss();
                                    ToastUtils.show(getContext(), "服务器异常");
                                }
                            }

                            @Override
                            public void onFailure(Call<RespondResultEntity> call, Throwable t) {
                                // onFailure covers network errors and responses that could not be
                                // converted, shown with a separate toast; the dialog closes here
                                // too.
                                dialog.dismiss();
                                ToastUtils.show(getContext(), "服务异常");
                            }
                        });
                    });
                });
                // The refuse dialog sends the same shared request object, with deliverId taken
                // from this row and audit 0, so a pass confirmed before does not carry over.
                holder.refuseLayout.setOnClickListener(v12 -> {

                    // This dialog has a title and confirmation message but no input fields, so
                    // whatever remark is already on the shared request is sent with the refusal.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    View layout = LayoutInflater.from(getContext()).inflate(R.layout.transfer_of_love_audit_dialog_refuse, null);
                    builder.setView(layout);
                    builder.setTitle("拒绝");
                    builder.setMessage("是否确认拒绝");
                    AlertDialog dialog = builder.show();
                    Button button6 = layout.findViewById(R.id.button6);
                    button6.setOnClickListener(v -> {
                        dialog.dismiss();
                    });

                    Button button7 = layout.findViewById(R.id.button7);
                    button7.setOnClickListener(v -> {
                        mViewModel.requestTransferOfLoveAuditEntity.setDeliverId(listBean.getDeliverId());
                        mViewModel.requestTransferOfLoveAuditEntity.setAudit(0);
                        HttpUtils.getRequest().auditTransferOfLoveList(TokenUtils.getToken(), mViewModel.requestTransferOfLoveAuditEntity).enqueue(new Callback<RespondResultEntity>() {
                            @Override
                            public void onResponse(Call<RespondResultEntity> call, Response<RespondResultEntity> response) {
                                RespondResultEntity body = response.body();
                                if (body != null) {
                                    // Outcome handling matches the pass call: the dialog closes in
                                    // every branch and only success reloads the list.
                                    if (body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                        dialog.dismiss();
                                        mViewModel.source.invalidate();
                                    } else {
                                        dialog.dismiss();
                                        ToastUtils.show(getContext(), body.getEm());
                                    }
                                } else {
                                    dialog.dismiss();
                                    ToastUtils.show(getContext(), "服务器异常");
                                }
                            }

                            @Override
                            public void onFailure(Call<RespondResultEntity> call, Throwable t) {
                                dialog.dismiss();
                                ToastUtils.show(getContext(), "服务异常");
                            }
                        });
                    });
                });
                // INVISIBLE hides status, reading count and textView5, which this screen leaves
                // unfilled, while keeping their space in the row layout.
                holder.audit_status.setVisibility(View.INVISIBLE);
                holder.readingQuantity.setVisibility(View.INVISIBLE);
                holder.textView5.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Looks up the row's child views once, when the holder is created, so each bind just sets
     * them.
     */
    private class TransferListViewHolder extends RecyclerView.ViewHolder {
        TextView chairmanName;
        TextView essayTime;
        TextView readingQuantity;
        CircleImageView chairmanHead;
        TextView essayText;
        RecyclerView image_recycler;
        ImageView audit_status;
        ConstraintLayout passLayout;
        ConstraintLayout refuseLayout;
        TextView textView5;


        TransferListViewHolder(@NonNull View itemView) {
            super(itemView);
            chairmanName = itemView.findViewById(R.id.chairmanName);
            essayTime = itemView.findViewById(R.id.essayTime);
            readingQuantity = itemView.findViewById(R.id.readingQuantity);
            chairmanHead = itemView.findViewById(R.id.chairmanHead);
            essayText = itemView.findViewById(R.id.essayText);
            image_recycler = itemView.findViewById(R.id.image_recycler);
            audit_status = itemView.findViewById(R.id.audit_status);
            passLayout = itemView.findViewById(R.id.passLayout);
            refuseLayout = itemView.findViewById(R.id.refuseLayout);
            textView5 = itemView.findViewById(R.id.textView5);
        }
    }

    /**
     * Nested adapter over one post's thumbnail URLs; the bean is kept so a tap can hand the whole
     * list to the image viewer.
     */
    private class EssayImageAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<String> thumbpics;
        RespondTransferOfLoveUnListEntity.DataBean.ListBean bean;

        EssayImageAdapter(RespondTransferOfLoveUnListEntity.DataBean.ListBean bean) {
            this.bean = bean;
            thumbpics = bean.getThumbpic();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The tap builds a RespondTransferOfLoveListEntity ListBean holding only the thumbnail
            // list and sends it with the tapped index, so the viewer can page through all images
            // starting at this one.
            holder.essayImage.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), TransferImageActivity.class);
                RespondTransferOfLoveListEntity.DataBean.ListBean listBean = new RespondTransferOfLoveListEntity.DataBean.ListBean();
                listBean.setThumbpic(bean.getThumbpic());
                intent.putExtra("bean", listBean);
                intent.putExtra("position", position);
                startActivity(intent);
            });
            // Multi-image tiles are square with side (screen width - 20) / columns, using integer
            // division: a 1080 px screen gives 353 px for 5 or more images and 530 px for 2 to 4,
            // matching the column counts chosen for the row.
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

            if (thumbpics.size() == 1) {
                // A single image is center-cropped with no explicit size, so its view's laid-out
                // size decides the bitmap size.
                Glide.with(getContext()).load(thumbpics.get(position)).centerCrop().into(holder.essayImage);
            } else if (thumbpics.size() != 0) {
                int w = 0;
                if (thumbpics.size() > 4) {
                    w = (displayMetrics.widthPixels - 20) / 3;
                } else {
                    w = (displayMetrics.widthPixels - 20) / 2;
                }
                // override asks Glide for a w by w bitmap, and centerCrop fills that square
                // without distortion.
                Glide.with(getContext()).load(thumbpics.get(position)).override(w, w).centerCrop().into(holder.essayImage);
            }

        }

        @Override
        public int getItemCount() {
            return thumbpics.size();
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        NiceImageView essayImage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            essayImage = itemView.findViewById(R.id.essay_item_image);
        }
    }

}

/*
 * Renders a handled complaint into the complain_treated_detail layout. Labelled text views get
 * their value appended after the label text the layout already holds. Attached thumbnails go into
 * a list whose column count depends on how many there are, and the employee section appears only
 * when an employee result is present. Two buttons act on the complaint by its opinion id, and each
 * is hidden unless the permission list holds its code. One sends a reset request and closes the
 * host activity on success. The other toggles the published state between 1 and 2, keeping its
 * label and the local entity in step. Tapping a thumbnail opens PhotoViewActivity with every url
 * and the tapped position.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestPublishedEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestResetOpinionEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainTreatedEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondPostEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondResultEntity;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one handled complaint from the entity given to the two-argument constructor. The entity
 * (as JSON) and the token are kept in the arguments, which a fragment made again after the
 * activity is recreated reads in onCreate.
 */
public class ComplainTreatedDetailFragment extends Fragment {
    private Button button;
    /**
     * Permission codes loaded in onCreate; onCreateView checks them for the two button codes, so
     * it relies on onCreate having run first.
     */
    private List<String> setting;
    Button button1;
    /**
     * The complaint rebuilt from the JSON argument in onCreate. The publish toggle updates its
     * published value after each successful change, so the next click sends the opposite state.
     */
    RespondComplainTreatedEntity respondComplainTreatedEntity;
    private String token;
    /**
     * Used when the fragment is recreated; it sets no arguments itself, and onCreate reads the
     * ones kept from the two-argument constructor.
     */
    public ComplainTreatedDetailFragment() {
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setting= TokenUtils.getPermissions();
        // Requires the "entity" and "token" keys that the two-argument constructor puts into the
        // arguments.
        respondComplainTreatedEntity = new Gson().fromJson(getArguments().getString("entity"), RespondComplainTreatedEntity.class);
        token = getArguments().getString("token");
    }

    public ComplainTreatedDetailFragment(RespondComplainTreatedEntity response,String tokenStr) {
        Bundle bundle = new Bundle();
        // Gson turns the entity into a plain string so that it can be stored in the Bundle.
        bundle.putString("entity", new Gson().toJson(response));
        bundle.putString("token", tokenStr);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.complain_treated_detail, container, false);
        TopTitleBar topTitleBar;
        topTitleBar = v.findViewById(R.id.view_header);
        topTitleBar.setTitle("已处理客诉详情");

        TextView feedbackDate = v.findViewById(R.id.complainTreatedDetailFeedbackDate);
        feedbackDate.setText(respondComplainTreatedEntity.getData().getFeedbackDate());
        TextView resourceType = v.findViewById(R.id.complainTreatedDetailResourceType);
        // Appends after the label text the layout starts with, so the label stays in front of the
        // value; running this again on the same view would repeat the value.
        resourceType.setText(resourceType.getText() + respondComplainTreatedEntity.getData().getResourceType());
        TextView customerTelephone = v.findViewById(R.id.complainTreatedDetailCustomerTelephone);
        customerTelephone.setText(customerTelephone.getText() + respondComplainTreatedEntity.getData().getCustomerTelephone());

        //多图片显示
        ArrayList<String> thumbpic = respondComplainTreatedEntity.getData().getThumbpic();
        RecyclerView imageRecycler = v.findViewById(R.id.image_recycler);
        // Nested scrolling is off so the image list scrolls along with the surrounding page
        // instead of on its own.
        imageRecycler.setNestedScrollingEnabled(false);
        // Layout by count: 5 or more images use 3 columns, 2 to 4 use 2 columns, 1 uses a plain
        // vertical list, and 0 hides the list. For example, 4 images make a 2x2 grid, and 7 make
        // rows of 3, 3 and 1.
        int i = thumbpic.size();
        if (i>0){
            imageRecycler.setVisibility(View.VISIBLE);
            ComplainImageAdapter adapter = new ComplainImageAdapter(thumbpic);
            if (i>4){
                imageRecycler.setLayoutManager(new GridLayoutManager(getContext(),3));
                imageRecycler.setAdapter(adapter);
            }else if (i>1){
                imageRecycler.setLayoutManager(new GridLayoutManager(getContext(),2));
                imageRecycler.setAdapter(adapter);
            }else {
                imageRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                imageRecycler.setAdapter(adapter);
            }
        }else {
            imageRecycler.setVisibility(View.GONE);
        }

        TextView complainDetailContent = v.findViewById(R.id.complainTreatedDetailContent);
        complainDetailContent.setText(respondComplainTreatedEntity.getData().getContent());
        TextView replyDate = v.findViewById(R.id.treatedResultType);
        replyDate.setText(replyDate.getText() + respondComplainTreatedEntity.getData().getReplyDate());
        TextView actualName = v.findViewById(R.id.complainTreatedDetailActualName);
        actualName.setText(actualName.getText() + respondComplainTreatedEntity.getData().getActualName());
        TextView replyContent = v.findViewById(R.id.complainTreatedDetailReplyContent);
        replyContent.setText(respondComplainTreatedEntity.getData().getReplyContent());
        LinearLayout linearLayout = v.findViewById(R.id.employee_punish);
        // An empty employee result hides the whole employee block, so employee and department only
        // appear together with a result.
        if (respondComplainTreatedEntity.getData().getEmployeeResult().equals("")){
            linearLayout.setVisibility(View.GONE);
        }else {
            TextView employee = v.findViewById(R.id.complainTreatedDetailEmployee);
            employee.setText(employee.getText() + respondComplainTreatedEntity.getData().getEmployee());
            TextView employeeResult = v.findViewById(R.id.complainTreatedDetailEmployeeResult);
            employeeResult.setText(respondComplainTreatedEntity.getData().getEmployeeResult());
            TextView department = v.findViewById(R.id.complainTreatedDetailDepartment);
            department.setText(department.getText() + respondComplainTreatedEntity.getData().getDepartment());
        }
        //重置按钮
        button = v.findViewById(R.id.button2);
        // Gone unless the code "1002" is held; the listener is still attached, but a gone view
        // receives no taps.
        if (!setting.contains("1002")){
            button.setVisibility(View.GONE);
        }
        button.setOnClickListener(view -> {
            // The reset request carries only the opinion id.
            RequestResetOpinionEntity entity = new RequestResetOpinionEntity(respondComplainTreatedEntity.getData().getOpinionId());
            HttpUtils.getRequest().resetOpinion(entity,token).enqueue(new Callback<RespondPostEntity>() {
                @Override
                public void onResponse(Call<RespondPostEntity> call, Response<RespondPostEntity> response) {
                    RespondPostEntity postEntity = response.body();
                    // Only a non-null body with the success code closes the host activity. Any
                    // other code or a network failure leaves the screen as it is, with no message.
                    if (postEntity!=null && postEntity.getEc() == ConstantUrl.RESP_CODE_SUCCE){
                        // getActivity() is null if the fragment was detached before the reply
                        // came.
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }
                @Override
                public void onFailure(Call<RespondPostEntity> call, Throwable t) {
                }
            });
        });
        //公示/取消公示按钮
        button1 = v.findViewById(R.id.button3);
        // Same gating as the reset button, with the code "1003".
        if (!setting.contains("1003")){
            button1.setVisibility(View.GONE);
        }
        // The layout's default label stays unless published is 1.
        if (respondComplainTreatedEntity.getData().getPublished()==1) {
            button1.setText("取消公示");
        }
        button1.setOnClickListener(view -> {
            // The request always asks for the opposite state: 1 sends 2, and 2 sends 1. Any other
            // published value makes the click do nothing.
            if (respondComplainTreatedEntity.getData().getPublished()==1) {
                RequestPublishedEntity entity = new RequestPublishedEntity(respondComplainTreatedEntity.getData().getOpinionId(), 2);
                HttpUtils.getRequest().changePublished(entity,token).enqueue(new Callback<RespondResultEntity>() {
                    @Override
                    public void onResponse(Call<RespondResultEntity> call, Response<RespondResultEntity> response) {
                        // A null body leaves ec at 0, which is then compared with the success code
                        // like any other code.
                        int ec = 0;
                        RespondResultEntity resultEntity = response.body();
                        if (resultEntity!=null){
                            ec=resultEntity.getEc();
                        }
                        if (ec==ConstantUrl.RESP_CODE_SUCCE){
                            button1.setText("公示");
                            // Recording the new state locally is what makes the next click send 1.
                            // On failure neither the label nor the stored state changes.
                            respondComplainTreatedEntity.getData().setPublished(2);
                        }
                    }
                    @Override
                    public void onFailure(Call<RespondResultEntity> call, Throwable t) {

                    }
                });
            }else if (respondComplainTreatedEntity.getData().getPublished()==2){
                RequestPublishedEntity entity = new RequestPublishedEntity(respondComplainTreatedEntity.getData().getOpinionId(),1);
                HttpUtils.getRequest().changePublished(entity ,token).enqueue(new Callback<RespondResultEntity>() {
                    @Override
                    public void onResponse(Call<RespondResultEntity> call, Response<RespondResultEntity> response) {
                        int ec = 0;
                        RespondResultEntity resultEntity = response.body();
                        if (resultEntity!=null){
                            ec=resultEntity.getEc();
                        }
                        if (ec==ConstantUrl.RESP_CODE_SUCCE){
                            // Mirror of the branch above: the label returns to the cancel text and
                            // the stored state becomes 1.
                            button1.setText("取消公示");
                            respondComplainTreatedEntity.getData().setPublished(1);
                        }
                    }
                    @Override
                    public void onFailure(Call<RespondResultEntity> call, Throwable t) {

                    }
                });
            }
        });
        return v;
    }

    /**
     * Adapter over the thumbnail urls. It holds the same list instance it was given, and the click
     * handler forwards that list.
     */
    private class ComplainImageAdapter extends RecyclerView.Adapter<ViewHolder>{
        private ArrayList<String> thumbpics;
        ComplainImageAdapter(ArrayList<String> thumbpic){
            thumbpics = thumbpic;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item,parent,false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // The position is captured when the view is bound and sent with the full url list, so
            // the viewer can open at the tapped image.
            holder.essayImage.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("currentPosition",position);
                bundle.putStringArrayList("urls",thumbpics);
                OtherUtils.openActivity(getActivity(),PhotoViewActivity.class,bundle);
            });

            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // Target sizes are a third and a half of the screen width less 20 pixels, using
            // integer division. For example, a 1080-pixel screen gives (1080-20)/3 = 353 and
            // (1080-20)/2 = 530.
            int width = (dm.widthPixels - 20) / 3;
            int width1 = (dm.widthPixels - 20) / 2;
            // Sizes follow the column counts set in onCreateView. A single image loads without an
            // override, centre-cropped to its view. Five or more use the third-width square, and 2
            // to 4 use the half-width square.
            if (thumbpics.size()==1){
                Glide.with(getContext())
                        .load(thumbpics.get(position))
                        .centerCrop()
                        .into(holder.essayImage);
            }else if (thumbpics.size() != 0 ){
                if (thumbpics.size()>4) {
                    Glide.with(getContext())
                            .load(thumbpics.get(position))
                            .override(width,width)
                            .centerCrop()
                            .into(holder.essayImage);
                }else {
                    if (thumbpics.size()>1){
                        Glide.with(getContext())
                                .load(thumbpics.get(position))
                                .override(width1,width1)
                                .centerCrop()
                                .into(holder.essayImage);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return thumbpics.size();
        }
    }
    /**
     * Holds the NiceImageView from essay_image_item; the adapter loads each image into it and
     * attaches the click to it.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        NiceImageView essayImage;
         ViewHolder(@NonNull View itemView) {
            super(itemView);
            essayImage= itemView.findViewById(R.id.essay_item_image);
        }
    }
}

/*
 * Shows one unhandled customer complaint and collects a reply to it. onCreate rebuilds the
 * complaint from the JSON in the arguments, reads the opinion options cached under "opinionConfig"
 * in SnappyDB and starts a RequestOpinionReplyEntity holding the complaint's opinion id.
 * onCreateView fills the labels and the thumbnail grid, then wires each spinner and edit box to
 * write its value straight into that shared request object as the user changes it. The submit
 * button checks the object and posts it with the token; OpinionReplyCallback handles the answer.
 * The inner adapter loads thumbnails with Glide and opens PhotoViewActivity when one is tapped.
 */
package cn.quavatix.wgyapp.ui.complain;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.SpinnerBaseAdapter;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestOpinionReplyEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainOpinionConfigEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondComplainUntreatedEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondOpinionReplyEntity;
import cn.quavatix.wgyapp.ui.activity.PhotoViewActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class ComplainUntreatedDetailFragment extends Fragment {
    /**
     * Rebuilt in onCreate from the "entity" argument. onCreateView and the image adapter read its
     * data without a null check.
     */
    private RespondComplainUntreatedEntity respondComplainUntreatedEntity;   //未处理列表实体类
    /**
     * Null when the cache read fails or holds nothing; onCreateView then closes the screen before
     * any spinner is filled.
     */
    private RespondComplainOpinionConfigEntity opinionConfigEntity; //意见反馈的类
    /**
     * Filled piece by piece by the listeners in onCreateView and sent whole on submit, so it
     * always holds the latest edit of every field.
     */
    private RequestOpinionReplyEntity requestOpinionReplyEntity;
    private String token;
    /**
     * Used when the system makes the fragment again; the entity (as JSON) and the token then come
     * from the arguments.
     */
    public ComplainUntreatedDetailFragment() {
    }
    /**
     * Serialises the entity to JSON in the arguments so it can be rebuilt in onCreate, whichever
     * constructor made the fragment.
     */
    public ComplainUntreatedDetailFragment(final RespondComplainUntreatedEntity respondComplainUntreatedEntity,final String token){
        Bundle bundle = new Bundle();
        bundle.putString("entity", new Gson().toJson(respondComplainUntreatedEntity));
        bundle.putString("token", token);
        setArguments(bundle);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by the two-argument constructor; with no arguments
        // getArguments() returns null and this line throws.
        respondComplainUntreatedEntity = new Gson().fromJson(getArguments().getString("entity"), RespondComplainUntreatedEntity.class);
        token = getArguments().getString("token");

        try {
            // requireNonNull throws if the fragment is not attached. The finally block closes the
            // database even when getObject throws, and a SnappydbException is only printed, which
            // leaves opinionConfigEntity null.
            DB dbRead = DBFactory.open(Objects.requireNonNull(getActivity()).getApplicationContext());
            try {
                opinionConfigEntity = dbRead.getObject("opinionConfig", RespondComplainOpinionConfigEntity.class);
            } finally {
                dbRead.close();
            }
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        requestOpinionReplyEntity=new RequestOpinionReplyEntity();
        // The opinion id is copied only when the complaint has data; any other reply fields stay
        // unset until the user edits them.
        if(respondComplainUntreatedEntity.getData()!=null) {
            requestOpinionReplyEntity.setOpinionId(respondComplainUntreatedEntity.getData().getOpinionId());
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.complain_untreated_detail,container,false);
        /*设置标题*/
        TopTitleBar topHeadView= view.findViewById(R.id.view_header);
        topHeadView.setTitle("未处理客诉详情");

        TextView textFeedbackDate=view.findViewById(R.id.complainUntreatedDetailFeedbackDate);
        textFeedbackDate.setText(respondComplainUntreatedEntity.getData().getFeedbackDate());
        TextView textOpinionId=view.findViewById(R.id.complainUntreatedDetailOpinionId);
        // The layout text is a label, and the value is appended after it, so the label prefixes
        // each value.
        textOpinionId.setText(textOpinionId.getText()+String.valueOf(respondComplainUntreatedEntity.getData().getOpinionId()));
        TextView textResourceType=view.findViewById(R.id.complainUntreatedDetailResourceType);
        textResourceType.setText(textResourceType.getText()+respondComplainUntreatedEntity.getData().getResourceType());
        TextView textDeptName=view.findViewById(R.id.complainUntreatedDetailDeptName);
        textDeptName.setText(textDeptName.getText()+respondComplainUntreatedEntity.getData().getDeptName());
        TextView textCustomerPhone=view.findViewById(R.id.complainUntreatedDetailCustomerTelephone);
        textCustomerPhone.setText(textCustomerPhone.getText()+respondComplainUntreatedEntity.getData().getCustomerTelephone());

        RecyclerView recyclerView=view.findViewById(R.id.image_recycler);
        recyclerView.setNestedScrollingEnabled(false);
        EssayImageAdapter essayImageAdapter=new EssayImageAdapter(respondComplainUntreatedEntity.getData().getThumbpic());
        recyclerView.setAdapter(essayImageAdapter);
        // The column count picked here matches the widths the adapter computes: 5 or more images
        // give 3 columns, 2 to 4 give 2, and 1 gives a single list. With 0 images no layout
        // manager is set, so the list shows nothing.
        int sizeImage=respondComplainUntreatedEntity.getData().getThumbpic().size();
        if (sizeImage>4){
            GridLayoutManager layoutManager=new GridLayoutManager(getContext(),3);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(essayImageAdapter);
        }else if (sizeImage>1){
            GridLayoutManager layoutManager=new GridLayoutManager(getContext(),2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(essayImageAdapter);
        }else if(sizeImage==1){
            LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(essayImageAdapter);
        }

        //投诉详情
        TextView textContent=view.findViewById(R.id.complainUntreatedDetailContent);
        textContent.setText(respondComplainUntreatedEntity.getData().getContent());

        //意见类型处理
        Spinner treatedResultTypeSpinner=view.findViewById(R.id.treatedResultTypeList);
        // opinionConfigEntity is null when the cache read in onCreate failed or nothing was stored
        // under "opinionConfig". The screen then closes with a message, as when the complaint
        // can't be loaded.
        if (opinionConfigEntity == null) {
            ToastUtils.show("连接服务器失败");
            requireActivity().finish();
            return view;
        }
        // A "请选择" entry goes first, so spinner position p stands for config entry p-1, and
        // position 0 means nothing was chosen. For example, with two types, picking the second one
        // stores 2.
        List<RespondComplainOpinionConfigEntity.DataBean.OpinionTypeBean> TypeList=opinionConfigEntity.getData().getOpinionType();
        List<String> optionTypeList=new ArrayList<>();
        optionTypeList.add("请选择");
        for (RespondComplainOpinionConfigEntity.DataBean.OpinionTypeBean typeBean:TypeList) {
            optionTypeList.add(typeBean.getTypeName());
        }
        treatedResultTypeSpinner.setAdapter(new SpinnerBaseAdapter(getActivity(),optionTypeList));
        treatedResultTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The raw position is stored. The submit check reads it back through getReason and
                // treats 0 as not chosen.
                requestOpinionReplyEntity.setReason(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //投诉原因处理
        Spinner complainReasonSpinner=view.findViewById(R.id.complainReasonList);
        // Built the same way as the list above: entry 0 is a placeholder and position p stands for
        // reason p-1.
        List<RespondComplainOpinionConfigEntity.DataBean.OpinionReasonBean> RepairTypeList=opinionConfigEntity.getData().getOpinionReason();
        List<String> optionRepairTypeList=new ArrayList<>();
        optionRepairTypeList.add("请选择");
        for (RespondComplainOpinionConfigEntity.DataBean.OpinionReasonBean typeBean:RepairTypeList) {
            optionRepairTypeList.add(typeBean.getReasonName());
        }
        complainReasonSpinner.setAdapter(new SpinnerBaseAdapter(getActivity(),optionRepairTypeList));
        complainReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored through setType; the submit check reads it back with getType as the
                // reason id.
                requestOpinionReplyEntity.setType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //投诉人回复内容的编辑框
        final EditText editReplyToC=view.findViewById(R.id.edit_replayToTitle);
        // Every keystroke copies the whole text into the request's content. The submit handler
        // reads only the request object, never the edit box.
        editReplyToC.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                requestOpinionReplyEntity.setContent(s.toString());
            }
        });

        //操作人
        EditText editText_complainUntreatedDetailEmployee=view.findViewById(R.id.editText_complainUntreatedDetailEmployee);
        // Like the reply box, this keeps the request's employee field equal to the current text.
        editText_complainUntreatedDetailEmployee.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                requestOpinionReplyEntity.setEmployee(s.toString());
            }
        });

        //员工处理结果监听
        EditText editText_complainUntreatedDetailEmployeeResult=view.findViewById(R.id.editText_complainUntreatedDetailEmployeeResult);
        // Keeps the request's employee result field equal to the current text.
        editText_complainUntreatedDetailEmployeeResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                requestOpinionReplyEntity.setEmployeeResult(s.toString());
            }
        });

        //部门编辑监听
        EditText editDepartment=view.findViewById(R.id.complainUntreatedDetailDepartment);
        // Keeps the request's department field equal to the current text.
        editDepartment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                requestOpinionReplyEntity.setDepartment(s.toString());
            }
        });


        //赔偿金额监听
        EditText editCompensationMoney=view.findViewById(R.id.edit_compensation_money);
        editCompensationMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field maps to 0 and any parsable text to its float. For example, "12.5"
                // stores 12.5, while "." stays unparsable and keeps the previous amount.
                if(s!=null) {
                    String sAmount = s.toString();
                    if(!sAmount.equals("")){
                        try {
                            // This runs on every keystroke. An unparsable field leaves the last
                            // parsed amount in the request; an emptied field sets it to zero.
                            float floatAmount=Float.parseFloat(sAmount);
                            requestOpinionReplyEntity.setDamages(floatAmount);
                        } catch (NumberFormatException e) {
                            //输入尚未构成合法数字（如只输入了“.”）时忽略
                        }
                    }else{
                        requestOpinionReplyEntity.setDamages(0f);
                    }
                }

            }
        });
        //公示状态处理
        Spinner complainStatusSpinner=view.findViewById(R.id.complainStatusList);
        // Built with an anonymous ArrayList subclass. The published value stored is the position:
        // 0 while still on the prompt, 1 for "关闭并公示", 2 for "关闭并不公示".
        List<String> optionComplainStatusList=new ArrayList<String>(){
            {
                add("请选择是否公示");
                add("关闭并公示");
                add("关闭并不公示");
            }
        };

        complainStatusSpinner.setAdapter(new SpinnerBaseAdapter(getActivity(),optionComplainStatusList));
        complainStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                requestOpinionReplyEntity.setPublished(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //提交按钮
        Button btnSubmitReply=view.findViewById(R.id.button2);
        btnSubmitReply.setOnClickListener((v)->{
            // Content is null only until the reply box is first edited. Text typed and then
            // deleted leaves "", which is also rejected here.
            if(requestOpinionReplyEntity.getContent()==null||requestOpinionReplyEntity.getContent().isEmpty()){
                Toast.makeText(getContext(),"请输入给客户的回复后再提交!",Toast.LENGTH_SHORT).show();
                // Making the box focusable before requestFocus moves the cursor to the empty reply
                // field.
                editReplyToC.setFocusable(true);
                editReplyToC.setFocusableInTouchMode(true);
                editReplyToC.requestFocus();
                editReplyToC.findFocus();
            }else {
                int typeid = requestOpinionReplyEntity.getReason();    //意见类型与投诉原因不能都停留在“请选择”
                int reasonId = requestOpinionReplyEntity.getType();
                // The request is rejected only when both spinners are still on position 0; one
                // choice is enough to send it.
                if (typeid == 0 && reasonId == 0) {
                    ToastUtils.show(getContext(), "意见类型，投诉原因，请至少选择一项！");
                } else {
                    //提交上去
                    Call<RespondOpinionReplyEntity> opinionReplyEntityCall = HttpUtils.getRequest().postOpinionReply( requestOpinionReplyEntity,token);
                    // The call runs off the main thread. Retrofit on Android delivers the result
                    // on the main thread, so the callback can show toasts. Inside the lambda, this
                    // is the fragment, which the callback uses for its context and activity.
                    opinionReplyEntityCall.enqueue(new OpinionReplyCallback(this));
            }
        }});

        return view;
    }

    /**
     * Holds the one ImageView of an essay_image_item row so onBindViewHolder can load into it.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        /*ViewHolder相当于ListView中的convertView-初始化操作*/
        ImageView essayImage;
        ViewHolder(View view){
            super(view);
            essayImage=view.findViewById(R.id.essay_item_image);
        }
    }
    /**
     * Shows the thumbnail URL list of the complaint, one row per URL; getItemCount is simply its
     * size.
     */
    private class EssayImageAdapter extends RecyclerView.Adapter<ComplainUntreatedDetailFragment.ViewHolder>{
        private List<String> thumbpics;
        EssayImageAdapter(List<String> thumbpics){
            this.thumbpics=thumbpics;
        }
        @Override      //在这里加载布局文件
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_image_item,parent,false);
            return new ViewHolder(view);
        }
        @Override //为子项的组件绑定事件
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Each tap passes the tapped position and the full URL list to PhotoViewActivity. The
            // cast needs the list to be an ArrayList, which is the type Gson builds for a List
            // field.
            holder.essayImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle param=new Bundle();
                    param.putInt("currentPosition",position);
                    param.putStringArrayList("urls", (ArrayList<String>) respondComplainUntreatedEntity.getData().getThumbpic());
                    OtherUtils.openActivity(getActivity(),PhotoViewActivity.class,param);
                }
            });



            // Screen width in pixels, used to size square thumbnails for the grid chosen in
            // onCreateView.
            DisplayMetrics displayMetrics=getResources().getDisplayMetrics();
            // A single image is loaded at the view's own size and centre-cropped.
            if (thumbpics.size()==1){  //只有一张图片时不限定尺寸，只做centerCrop
                RequestBuilder requestBuilder = Glide.with(Objects.requireNonNull(getContext())).load(thumbpics.get(position)).centerCrop();
                requestBuilder.into(holder.essayImage);
            }else if(thumbpics.size()!=0){   //如果不是只有一张图片
                int intoWidth;
                // The width is (screen width - 20) / columns. On a 1080-pixel screen, 5 images
                // give (1080-20)/3 = 353 px squares and 3 images give (1080-20)/2 = 530 px.
                if(thumbpics.size()>4){ //如果图片数量多于4个，按3列来计算图片的大小
                    intoWidth=(displayMetrics.widthPixels-20)/3;
                }else{    //否则按2列来计算图片的大小
                    intoWidth=(displayMetrics.widthPixels-20)/2;
                }
                // override fixes the decoded size to a square of intoWidth, and centerCrop fills
                // it without distortion.
                RequestBuilder requestBuilder = Glide.with(getContext()).load(thumbpics.get(position)).override(intoWidth, intoWidth).centerCrop();
                requestBuilder.into(holder.essayImage);
            }
        }
        @Override
        public int getItemCount() {
            return thumbpics.size();
        }
    }

}

/*
 * Shows a list of KeyAndValue pairs in item_fresh_all_child rows, writing each key and each value
 * into two text views. The value view reacts to two gestures. A long press copies the text it
 * shows to the clipboard and shows a toast. A plain tap is handed to the ICallBack that the owner
 * registers through setiCallBack, which must happen before any value can be tapped. ButterKnife
 * fills each row holder's views when the holder is built.
 */
package cn.quavatix.wgyapp.adapter.clothing;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.KeyAndValue;
import cn.quavatix.wgyapp.utils.CopyUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ClothChildAdapter extends BaseQuickAdapter<KeyAndValue, ClothChildAdapter.MyViewHolder> implements LoadMoreModule {

    private Context context;


    /**
     * One callback serves every row of this adapter, and a later call replaces the earlier one.
     */
    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    private ICallBack iCallBack;

    /**
     * Tells the owner that some value was tapped, without passing the row or its data.
     */
    public interface ICallBack {
        void onClick();
    }

    public ClothChildAdapter(Context context, List<KeyAndValue> kvList) {
        super(R.layout.item_fresh_all_child, kvList);
        this.context = context;
    }

    @Override
    protected void convert(MyViewHolder myViewHolder, KeyAndValue keyAndValue) {
        // Both listeners below are set again on every bind, so a recycled holder replaces the
        // previous row's handlers instead of keeping them.
        myViewHolder.tvKey.setText(keyAndValue.getKey());
        myViewHolder.tvValue.setText(keyAndValue.getValue());

        //长按复制
        myViewHolder.tvValue.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {  //值保存到剪切板里面
                // Copies the text the view shows at the moment of the press, not a value stored in
                // the listener.
                CopyUtils.copy(context, myViewHolder.tvValue.getText().toString());
                ToastUtils.show("已复制");
                // Returning true consumes the long press, so releasing it does not fire the
                // click listener below.
                return true;
            }
        });

        //点击回调
        myViewHolder.tvValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so it must already be set; if it is still
                // null, this line throws.
                iCallBack.onClick();
            }
        });
    }

    /**
     * tvKey and tvValue are package-visible so that the generated binding class can assign them in
     * its constructor.
     */
    static class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_key)
        TextView tvKey;
        @BindView(R.id.tv_value)
        TextView tvValue;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

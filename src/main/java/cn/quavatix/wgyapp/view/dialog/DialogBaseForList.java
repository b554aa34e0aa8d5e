/*
 * Shows a list of strings in a dialog and reports which row was tapped. The constructor inflates
 * the layout, binds rvInfos through ButterKnife and sets the window width. setData builds a fresh
 * adapter and layout manager on each call. A tap passes the row position to the callback and
 * closes the dialog, so setiCallBack must be called before any row can be tapped.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.DialogListAdapter;
import cn.quavatix.wgyapp.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class DialogBaseForList extends Dialog {
    private Context context;
    /**
     * Filled by ButterKnife.bind in initView, and cleared again only by unbinding.
     */
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    private ICallBack iCallBack;

    public interface ICallBack {
        void onClick(int postion);
    }

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public DialogBaseForList(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth();
    }

    /**
     * Binding runs against the inflated view before setContentView, so rvInfos is usable as soon
     * as the constructor returns.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_list, null, false);
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    /**
     * 载入窗口大小
     */
    private void loadDialogWidth() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Window window = getWindow();
        // The width is 60% of the screen width, truncated by the int cast: a 1080-pixel screen
        // gives 648.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.6);
        window.setAttributes(layoutParams);
    }

    public void setData(List<String> list) {
        DialogListAdapter adapter = new DialogListAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvInfos.setLayoutManager(layoutManager);
        rvInfos.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the index into the list given to setData, for example 0 for the
                // first string.
                iCallBack.onClick(position);
                dismiss();
            }
        });
    }
}

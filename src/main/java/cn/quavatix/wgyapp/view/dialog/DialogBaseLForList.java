/*
 * Shows a list of strings in a dialog sized to 80% of the screen width and reports which row was
 * tapped. The constructor inflates dialog_base_list and binds rvInfos through ButterKnife. Callers
 * set a callback with setiCallBack and pass the rows with setData; a tap forwards the row index to
 * that callback and closes the dialog.
 */
package cn.quavatix.wgyapp.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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

public class DialogBaseLForList extends Dialog {

    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;

    private Context context;

    private ICallBack iCallBack;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    public DialogBaseLForList(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        initView();
        loadDialogWidth();
    }

    private void initView() {
        // Bound before setContentView so that rvInfos is assigned by the time setData runs.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_base_list, null);
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    private void loadDialogWidth() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Window window = getWindow();
        // For a screen width of 1080 the dialog gets 864; the cast drops any fraction.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        window.setAttributes(layoutParams);
    }

    public void setData(List<String> list) {
        // Each call builds a new adapter and layout manager, replacing any rows set before.
        DialogListAdapter adapter = new DialogListAdapter(list);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setiCallBack must be called before a row is tapped; with no callback this line
                // throws NullPointerException and dismiss is never reached.
                iCallBack.onClick(position);
                dismiss();
            }
        });
    }

    public interface ICallBack {
        void onClick(int position);
    }

}

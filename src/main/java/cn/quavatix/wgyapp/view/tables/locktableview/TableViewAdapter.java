package cn.quavatix.wgyapp.view.tables.locktableview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;

import java.util.ArrayList;

/**
 * Rows of the locked first column. Each row uses the same row layout as UnLockColumnAdapter, so
 * both sides of the table line up; the cells are drawn by LockTableView.
 */
public class TableViewAdapter extends RecyclerView.Adapter<TableViewAdapter.LockViewHolder> {

    private final LockTableView mTableView;
    private final ArrayList<String> mColumnDatas;
    /**
     * Full-table index of this adapter's first row: 1 when the header row is locked above.
     */
    private final int mRowOffset;
    private OnItemSelectedListenter mOnItemSelectedListenter;

    TableViewAdapter(LockTableView tableView, ArrayList<String> columnDatas, int rowOffset) {
        this.mTableView = tableView;
        this.mColumnDatas = columnDatas;
        this.mRowOffset = rowOffset;
    }

    @Override
    public int getItemCount() {
        return mColumnDatas.size();
    }

    @Override
    public LockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        return new LockViewHolder(LayoutInflater.from(context).inflate(R.layout.unlock_item, null));
    }

    @Override
    public void onBindViewHolder(LockViewHolder holder, int position) {
        final int row = position + mRowOffset;
        holder.mLinearLayout.removeAllViews();
        mTableView.addTextCell(holder.mLinearLayout, mColumnDatas.get(position), 0, row, row == 0);
        holder.mLinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemSelectedListenter != null) {
                    mOnItemSelectedListenter.onItemSelected(view, row - mRowOffset);
                }
                return true;
            }
        });
    }

    public void setOnItemSelectedListenter(OnItemSelectedListenter onItemSelectedListenter) {
        mOnItemSelectedListenter = onItemSelectedListenter;
    }

    static class LockViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLinearLayout;

        LockViewHolder(View view) {
            super(view);
            mLinearLayout = view.findViewById(R.id.unlock_linearlayout);
        }
    }

    /**
     * A row was chosen (long press); position is the row's index within its adapter.
     */
    public interface OnItemSelectedListenter {
        void onItemSelected(View view, int position);
    }
}

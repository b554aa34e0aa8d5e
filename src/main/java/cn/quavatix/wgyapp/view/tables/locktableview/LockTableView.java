package cn.quavatix.wgyapp.view.tables.locktableview;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.GoodsBean;

import java.util.ArrayList;

/**
 * A table drawn into a container: row 0 of the data is the header and element 0 of each row the
 * first column. A locked first row stays on top while the body scrolls up and down; a locked
 * first column stays at the left while the other columns scroll sideways (the header scrolls
 * with them). Cells are Strings, or GoodsBean for the shelf tables; rows may differ in length.
 * Set it up with the chained setters, then call show(); setTableDatas() redraws it with new
 * rows. Widths and heights are in dp, colors are color resource ids.
 */
public class LockTableView {

    private static final int DEFAULT_ROW_HEIGHT = 40;

    private final Context mContext;
    private final ViewGroup mContentView;
    private ArrayList<ArrayList<Object>> mTableDatas;

    private boolean isLockFristRow = true;
    private boolean isLockFristColumn = true;
    private int mMaxColumnWidth;
    private int mMinColumnWidth;
    private int mMinRowHeight;
    private int mMaxRowHeight;
    private final ArrayList<int[]> mChangeColumns = new ArrayList<>();
    private int mTextViewSize = 16;
    private int mFristRowBackGroudColor = android.R.color.darker_gray;
    private int mTableHeadTextColor = android.R.color.black;
    private int mTableContentTextColor = android.R.color.black;
    private int mCellPadding;
    private String mNullableString = "";
    private int mOnItemSeletor;
    private OnItemClickListenter mOnItemClickListenter;

    private ArrayList<Integer> mColumnMaxWidths = new ArrayList<>();
    private ArrayList<Integer> mRowMaxHeights = new ArrayList<>();
    private boolean isShown;
    private View mSelectedRow;
    private android.graphics.drawable.Drawable mSelectedRowBackground;
    private HorizontalScrollView mBodyScroll;
    private HorizontalScrollView mHeaderScroll;
    private ViewTreeObserver.OnScrollChangedListener mBodyScrollListener;
    private ViewTreeObserver.OnScrollChangedListener mHeaderScrollListener;

    public LockTableView(Context context, ViewGroup contentView, ArrayList<ArrayList<Object>> tableDatas) {
        this.mContext = context;
        this.mContentView = contentView;
        this.mTableDatas = tableDatas;
    }

    /**
     * Draws the table into the container, replacing what it held.
     */
    public void show() {
        isShown = true;
        mSelectedRow = null;
        ArrayList<ArrayList<Object>> rows = normalizedRows();
        measure(rows);
        removeScrollListeners();
        mContentView.removeAllViews();
        if (rows.isEmpty()) {
            return;
        }

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);

        int firstBodyRow = isLockFristRow ? 1 : 0;
        int firstBodyColumn = isLockFristColumn ? 1 : 0;

        final HorizontalScrollView headerScroll;
        if (isLockFristRow) {
            LinearLayout headerLayout = new LinearLayout(mContext);
            headerLayout.setOrientation(LinearLayout.HORIZONTAL);
            ArrayList<Object> header = rows.get(0);
            if (isLockFristColumn) {
                View corner = newRow();
                addTextCell(cellsOf(corner), cellText(header.get(0)), 0, 0, true);
                headerLayout.addView(corner);
            }
            View headerRow = newRow();
            for (int i = firstBodyColumn; i < header.size(); i++) {
                addTextCell(cellsOf(headerRow), cellText(header.get(i)), i, 0, true);
            }
            headerScroll = new HorizontalScrollView(mContext);
            headerScroll.setHorizontalScrollBarEnabled(false);
            headerScroll.addView(headerRow);
            headerLayout.addView(headerScroll, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(headerLayout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            headerScroll = null;
        }

        LinearLayout body = new LinearLayout(mContext);
        body.setOrientation(LinearLayout.HORIZONTAL);
        if (isLockFristColumn) {
            ArrayList<String> firstColumn = new ArrayList<>();
            for (int r = firstBodyRow; r < rows.size(); r++) {
                firstColumn.add(cellText(rows.get(r).get(0)));
            }
            TableViewAdapter lockAdapter = new TableViewAdapter(this, firstColumn, firstBodyRow);
            lockAdapter.setOnItemSelectedListenter(new TableViewAdapter.OnItemSelectedListenter() {
                @Override
                public void onItemSelected(View view, int position) {
                    selectRow(view);
                }
            });
            body.addView(newList(lockAdapter));
        }

        ArrayList<ArrayList<Object>> unlockDatas = new ArrayList<>();
        for (int r = firstBodyRow; r < rows.size(); r++) {
            ArrayList<Object> row = rows.get(r);
            unlockDatas.add(new ArrayList<>(row.subList(Math.min(firstBodyColumn, row.size()), row.size())));
        }
        UnLockColumnAdapter unLockAdapter = new UnLockColumnAdapter(mContext, unlockDatas);
        unLockAdapter.setColumnMaxWidths(mColumnMaxWidths);
        unLockAdapter.setRowMaxHeights(mRowMaxHeights);
        unLockAdapter.setTextViewSize(mTextViewSize);
        unLockAdapter.setLockFristRow(isLockFristRow);
        unLockAdapter.setLockFristColumn(isLockFristColumn);
        unLockAdapter.setFristRowBackGroudColor(mFristRowBackGroudColor);
        unLockAdapter.setTableHeadTextColor(mTableHeadTextColor);
        unLockAdapter.setTableContentTextColor(mTableContentTextColor);
        unLockAdapter.setCellPadding(mCellPadding);
        unLockAdapter.setOnItemClickListenter(mOnItemClickListenter);
        unLockAdapter.setOnItemSelectedListenter(new TableViewAdapter.OnItemSelectedListenter() {
            @Override
            public void onItemSelected(View view, int position) {
                selectRow(view);
            }
        });
        final HorizontalScrollView bodyScroll = new HorizontalScrollView(mContext);
        bodyScroll.addView(newList(unLockAdapter));
        body.addView(bodyScroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        // A NestedScrollView measures the lists with no height to fill, so they lay out every row.
        NestedScrollView verticalScroll = new NestedScrollView(mContext);
        verticalScroll.addView(body, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(verticalScroll, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        if (headerScroll != null) {
            // The header follows the body sideways, and the body follows a swiped header.
            mBodyScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (headerScroll.getScrollX() != bodyScroll.getScrollX()) {
                        headerScroll.scrollTo(bodyScroll.getScrollX(), 0);
                    }
                }
            };
            mHeaderScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (bodyScroll.getScrollX() != headerScroll.getScrollX()) {
                        bodyScroll.scrollTo(headerScroll.getScrollX(), 0);
                    }
                }
            };
            mBodyScroll = bodyScroll;
            mHeaderScroll = headerScroll;
            bodyScroll.getViewTreeObserver().addOnScrollChangedListener(mBodyScrollListener);
            headerScroll.getViewTreeObserver().addOnScrollChangedListener(mHeaderScrollListener);
        }

        mContentView.addView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * New rows for the table; drawn at once when the table is already shown.
     */
    public void setTableDatas(ArrayList<ArrayList<Object>> tableDatas) {
        this.mTableDatas = tableDatas;
        if (isShown) {
            show();
        }
    }

    /**
     * Copies of the rows with null cells replaced by the nullable string, so the caller's list
     * is left as it is.
     */
    private ArrayList<ArrayList<Object>> normalizedRows() {
        ArrayList<ArrayList<Object>> rows = new ArrayList<>();
        if (mTableDatas == null) {
            return rows;
        }
        for (ArrayList<Object> row : mTableDatas) {
            ArrayList<Object> copy = new ArrayList<>();
            if (row != null) {
                for (Object cell : row) {
                    copy.add(cell == null ? mNullableString : cell);
                }
            }
            if (isLockFristColumn && copy.isEmpty()) {
                copy.add(mNullableString);
            }
            rows.add(copy);
        }
        return rows;
    }

    /**
     * Column widths and row heights in dp. A width set through setColumnWidth is kept as given;
     * other columns fit their widest text within the min and max widths. Rows take the default
     * height within the min and max heights.
     */
    private void measure(ArrayList<ArrayList<Object>> rows) {
        int columnCount = 0;
        for (ArrayList<Object> row : rows) {
            columnCount = Math.max(columnCount, row.size());
        }
        TextPaint paint = new TextPaint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextViewSize,
                mContext.getResources().getDisplayMetrics()));
        ArrayList<Integer> widths = new ArrayList<>();
        for (int c = 0; c < columnCount; c++) {
            int width = 0;
            for (ArrayList<Object> row : rows) {
                if (c < row.size() && !(row.get(c) instanceof GoodsBean)) {
                    int textWidth = DisplayUtils.px2dip(mContext, paint.measureText(cellText(row.get(c))));
                    width = Math.max(width, textWidth + 16);
                }
            }
            width = clamp(width, mMinColumnWidth, mMaxColumnWidth);
            for (int[] change : mChangeColumns) {
                if (change[0] == c) {
                    width = change[1];
                }
            }
            widths.add(width);
        }
        ArrayList<Integer> heights = new ArrayList<>();
        for (int r = 0; r < rows.size(); r++) {
            heights.add(clamp(DEFAULT_ROW_HEIGHT, mMinRowHeight, mMaxRowHeight));
        }
        mColumnMaxWidths = widths;
        mRowMaxHeights = heights;
    }

    private void removeScrollListeners() {
        if (mBodyScrollListener != null) {
            mBodyScroll.getViewTreeObserver().removeOnScrollChangedListener(mBodyScrollListener);
            mHeaderScroll.getViewTreeObserver().removeOnScrollChangedListener(mHeaderScrollListener);
            mBodyScrollListener = null;
            mHeaderScrollListener = null;
            mBodyScroll = null;
            mHeaderScroll = null;
        }
    }

    private static int clamp(int value, int min, int max) {
        if (min > 0 && value < min) {
            value = min;
        }
        if (max > 0 && value > max) {
            value = max;
        }
        return value;
    }

    private String cellText(Object cell) {
        if (cell == null) {
            return mNullableString;
        }
        if (cell instanceof GoodsBean) {
            return ((GoodsBean) cell).getGoodsName();
        }
        return String.valueOf(cell);
    }

    /**
     * A row in the same row layout as the body rows.
     */
    private View newRow() {
        return LayoutInflater.from(mContext).inflate(R.layout.unlock_item, null);
    }

    private static LinearLayout cellsOf(View row) {
        return row.findViewById(R.id.unlock_linearlayout);
    }

    private RecyclerView newList(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(mContext);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Adds one text cell with the divider that follows it, sized like the cells of
     * UnLockColumnAdapter.
     */
    void addTextCell(LinearLayout row, String text, int column, int rowIndex, boolean isHeader) {
        TextView cell = new TextView(mContext);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextViewSize);
        cell.setTextColor(ContextCompat.getColor(mContext, isHeader ? mTableHeadTextColor : mTableContentTextColor));
        if (isHeader) {
            row.setBackgroundColor(ContextCompat.getColor(mContext, mFristRowBackGroudColor));
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                DisplayUtils.dip2px(mContext, column < mColumnMaxWidths.size() ? mColumnMaxWidths.get(column) : 0),
                DisplayUtils.dip2px(mContext, rowIndex < mRowMaxHeights.size() ? mRowMaxHeights.get(rowIndex) : DEFAULT_ROW_HEIGHT));
        params.setMargins(mCellPadding, mCellPadding, mCellPadding, mCellPadding);
        row.addView(cell, params);
        View divider = new View(mContext);
        divider.setBackgroundColor(ContextCompat.getColor(mContext, R.color.light_gray));
        row.addView(divider, new LinearLayout.LayoutParams(DisplayUtils.dip2px(mContext, 1),
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Marks the row with the selection color, giving the previously marked row its look back.
     */
    private void selectRow(View row) {
        if (mOnItemSeletor == 0) {
            return;
        }
        if (mSelectedRow == row) {
            return;
        }
        if (mSelectedRow != null) {
            mSelectedRow.setBackground(mSelectedRowBackground);
        }
        mSelectedRow = row;
        mSelectedRowBackground = row.getBackground();
        row.setBackgroundColor(ContextCompat.getColor(mContext, mOnItemSeletor));
    }

    public LockTableView setLockFristRow(boolean lockFristRow) {
        isLockFristRow = lockFristRow;
        return this;
    }

    public LockTableView setLockFristColumn(boolean lockFristColumn) {
        isLockFristColumn = lockFristColumn;
        return this;
    }

    public LockTableView setMaxColumnWidth(int maxColumnWidth) {
        mMaxColumnWidth = maxColumnWidth;
        return this;
    }

    public LockTableView setMinColumnWidth(int minColumnWidth) {
        mMinColumnWidth = minColumnWidth;
        return this;
    }

    /**
     * Fixes the width of one column (index into a data row), over the min and max widths.
     */
    public LockTableView setColumnWidth(int column, int width) {
        mChangeColumns.add(new int[]{column, width});
        return this;
    }

    public LockTableView setMinRowHeight(int minRowHeight) {
        mMinRowHeight = minRowHeight;
        return this;
    }

    public LockTableView setMaxRowHeight(int maxRowHeight) {
        mMaxRowHeight = maxRowHeight;
        return this;
    }

    /**
     * Text size in sp.
     */
    public LockTableView setTextViewSize(int textViewSize) {
        mTextViewSize = textViewSize;
        return this;
    }

    public LockTableView setFristRowBackGroudColor(int fristRowBackGroudColor) {
        mFristRowBackGroudColor = fristRowBackGroudColor;
        return this;
    }

    public LockTableView setTableHeadTextColor(int tableHeadTextColor) {
        mTableHeadTextColor = tableHeadTextColor;
        return this;
    }

    public LockTableView setTableContentTextColor(int tableContentTextColor) {
        mTableContentTextColor = tableContentTextColor;
        return this;
    }

    /**
     * Margin around each cell, in px.
     */
    public LockTableView setCellPadding(int cellPadding) {
        mCellPadding = cellPadding;
        return this;
    }

    /**
     * Text shown for a null cell.
     */
    public LockTableView setNullableString(String nullableString) {
        mNullableString = nullableString;
        return this;
    }

    /**
     * Background of a row chosen by a long press.
     */
    public LockTableView setOnItemSeletor(int onItemSeletor) {
        mOnItemSeletor = onItemSeletor;
        return this;
    }

    public LockTableView setOnItemClickListenter(OnItemClickListenter onItemClickListenter) {
        mOnItemClickListenter = onItemClickListenter;
        return this;
    }

    /**
     * A tapped cell of the scrolling part: position and column index the data handed in (row 0
     * and column 0 being the header and the first column).
     */
    public interface OnItemClickListenter {
        void onItemClick(View item, int position, int col);
    }

    /**
     * A long-pressed row, indexed like the data handed in.
     */
    public interface OnItemLongClickListenter {
        void onItemLongClick(View item, int position);
    }
}

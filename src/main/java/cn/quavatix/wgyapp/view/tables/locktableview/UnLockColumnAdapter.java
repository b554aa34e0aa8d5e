/*
 * Binds the scrolling part of a lock table to a RecyclerView: each entry of the row list becomes
 * one horizontal LinearLayout of cells, separated by thin gray views. A cell holding a GoodsBean
 * is drawn as a product card; a String cell is drawn as a single number text. Cell sizes come from
 * the width and height lists and the lock flags set through the setters, so all of them must be
 * set before rows are bound. When the first row or column is locked, it is drawn elsewhere, so the
 * row and column indexes read from those lists, and the indexes handed to listeners, are shifted
 * by one.
 */
package cn.quavatix.wgyapp.view.tables.locktableview;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.bean.GoodsBean;
import cn.quavatix.wgyapp.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class UnLockColumnAdapter extends RecyclerView.Adapter<UnLockColumnAdapter.UnLockViewHolder>{
    private Context mContext;
    /**
     * Outer list holds one entry per displayed row; each inner list holds that row's cells, which
     * may be GoodsBean or String objects.
     */
    private ArrayList<ArrayList<Object>> mTableDatas;
    /**
     * Width in dp for each table column, including a locked first column; this list is indexed by
     * table column, not by cell index.
     */
    private ArrayList<Integer> mColumnMaxWidths = new ArrayList<>();
    /**
     * Height in dp for each table row, including a locked header row; onBindViewHolder adds one to
     * the position when the header is locked.
     */
    private ArrayList<Integer> mRowMaxHeights = new ArrayList<>();
    private int mTextViewSize;
    private int mCellPadding;
    private boolean isLockFristRow = true;
    private boolean isLockFristColumn = true;
    /**
     * Color resource id, resolved with ContextCompat.getColor, not a packed ARGB value.
     */
    private int mFristRowBackGroudColor;
    private int mTableHeadTextColor;
    private int mTableContentTextColor;
    private LayoutInflater inflater;
    private LockTableView.OnItemClickListenter mOnItemClickListenter;
    private LockTableView.OnItemLongClickListenter  mOnItemLongClickListenter;
    private TableViewAdapter.OnItemSelectedListenter mOnItemSelectedListenter;
    /**
     * Keeps the caller's row list itself, so getItemCount reflects later changes to that list once
     * the adapter is notified.
     */
    public UnLockColumnAdapter(Context context,ArrayList<ArrayList<Object>> tableDatas) {
        this.mContext = context;
        this.mTableDatas = tableDatas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mTableDatas.size();
    }

    @Override
    public UnLockViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
         return new UnLockViewHolder(LayoutInflater.from(mContext).inflate(R.layout.unlock_item,null));
    }

    @Override
    public void onBindViewHolder(UnLockViewHolder unLockViewHolder, int position) {
        ArrayList<Object> list = mTableDatas.get(position);
        // With a locked first row, the header is drawn elsewhere, so row heights are offset by one
        if(isLockFristRow){
            // For example, position 0 reads height index 1 because index 0 belongs to the locked
            // header row.
            createRowView(position,unLockViewHolder.mLinearLayout,list,false,mRowMaxHeights.get(position + 1));
        }else{
            if(position == 0){
                // Only reached when the header row scrolls with the data: row 0 gets the header
                // background and is built with isHeader set.
                unLockViewHolder.mLinearLayout.setBackgroundColor(ContextCompat.getColor(mContext,mFristRowBackGroudColor));
                createRowView(position,unLockViewHolder.mLinearLayout,list,true,mRowMaxHeights.get(position));
            }else{
                createRowView(position,unLockViewHolder.mLinearLayout,list,false,mRowMaxHeights.get(position));
            }
        }
        // The selection listener runs before the long-click listener, which gets a table row
        // index; with an unlocked header, a long press on row 0 reports selection only.
        if(mOnItemLongClickListenter != null){
            unLockViewHolder.mLinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if(mOnItemSelectedListenter != null){
                        mOnItemSelectedListenter.onItemSelected(view,position);
                    }
                    if(isLockFristRow){
                        mOnItemLongClickListenter.onItemLongClick(view,position + 1);
                    }else{
                        if(position != 0){
                            mOnItemLongClickListenter.onItemLongClick(view,position);
                        }
                    }
                    return true;
                }
            });
        }
        // With no click or long-click listener, a long press still reports the row to the
        // selection listener and consumes the event.
        if(mOnItemClickListenter == null && mOnItemLongClickListenter == null){
            unLockViewHolder.mLinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if(mOnItemSelectedListenter != null){
                        mOnItemSelectedListenter.onItemSelected(view,position);
                    }
                    return true;
                }
            });
        }
    }

    class UnLockViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLinearLayout;
        public UnLockViewHolder(View view){
            super(view);
            mLinearLayout = view.findViewById(R.id.unlock_linearlayout);
        }
    }

    public void setColumnMaxWidths(ArrayList<Integer> columnMaxWidths) {
        mColumnMaxWidths = columnMaxWidths;
    }

    public void setRowMaxHeights(ArrayList<Integer> rowMaxHeights) {
        mRowMaxHeights = rowMaxHeights;
    }

    public void setTextViewSize(int textViewSize) {
        mTextViewSize = textViewSize;
    }

    public void setLockFristRow(boolean lockFristRow) {
        isLockFristRow = lockFristRow;
    }

    public void setFristRowBackGroudColor(int fristRowBackGroudColor) {
        mFristRowBackGroudColor = fristRowBackGroudColor;
    }

    public void setTableHeadTextColor(int tableHeadTextColor) {
        mTableHeadTextColor = tableHeadTextColor;
    }

    public void setTableContentTextColor(int tableContentTextColor) {
        mTableContentTextColor = tableContentTextColor;
    }

    public void setLockFristColumn(boolean lockFristColumn) {
        isLockFristColumn = lockFristColumn;
    }

    public void setOnItemClickListenter(LockTableView.OnItemClickListenter onItemClickListenter) {
        mOnItemClickListenter = onItemClickListenter;
    }

    public void setOnItemLongClickListenter(LockTableView.OnItemLongClickListenter onItemLongClickListenter) {
        mOnItemLongClickListenter = onItemLongClickListenter;
    }

    public void setOnItemSelectedListenter(TableViewAdapter.OnItemSelectedListenter onItemSelectedListenter) {
        mOnItemSelectedListenter = onItemSelectedListenter;
    }

    public void setCellPadding(int cellPadding) {
        mCellPadding = cellPadding;
    }

    private void createRowView(final int pos ,LinearLayout linearLayout, List<Object> contents, boolean isHeader,int rowHeight){
        // 每次刷新都需要重新绑定数据
        linearLayout.removeAllViews();

        // 每个单元格后面都添加分割线
        for(int i = 0; i < contents.size(); i++){
            // A GoodsBean becomes a product card whose background, badge and text area depend on
            // the bean's fields.
            if(contents.get(i) instanceof GoodsBean){
                final View cellView = inflater.inflate(R.layout.item_cell,null);
                RelativeLayout rl_root = cellView.findViewById(R.id.rl_root);
                TextView tv_count = cellView.findViewById(R.id.tv_count);
                TextView tv_name = cellView.findViewById(R.id.tv_name);
                TextView tv_code = cellView.findViewById(R.id.tv_code);
                TextView tv_num = cellView.findViewById(R.id.tv_num);
                TextView tv_add = cellView.findViewById(R.id.tv_add);
                LinearLayout ll_infos = cellView.findViewById(R.id.ll_infos);
                // 只设置内容的颜色值和文字大小
                tv_name.setTextColor(ContextCompat.getColor(mContext,mTableContentTextColor));
                tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextViewSize);
                GoodsBean goodsBean=(GoodsBean)contents.get(i);
                String color=goodsBean.getColor();
                int delCount =goodsBean.getDelCount();

                // A zero count hides the badge with INVISIBLE, so it still keeps its place in the
                // card layout.
                if(delCount==0){
                    tv_count.setVisibility(View.INVISIBLE);
                }else{
                    tv_count.setVisibility(View.VISIBLE);
                    tv_count.setText("" + delCount);
                }
                // The background comes from the bean's color string through OtherUtils.parseColor.
                rl_root. setBackgroundColor(OtherUtils.parseColor(color));
                int state=goodsBean.getState();
                // State 0 shows an empty text area, state 1 shows only the add view, and state 2
                // fills in name, barcode and sizes; any other state leaves the inflated defaults.
                if(state==0){
                    tv_name.setText("");
                    tv_code.setText("");
                    tv_num.setText("");
                    ll_infos.setVisibility(View.VISIBLE);
                    tv_add.setVisibility(View.GONE);
                }
                if(state==1){
                    ll_infos.setVisibility(View.GONE);
                    tv_add.setVisibility(View.VISIBLE);
                }
                if(state==2){
                    tv_name.setText(goodsBean.getGoodsName());
                    tv_code.setText(goodsBean.getBarcode());
                    // Blank sizes are written back to the bean as "0", so the bean itself is
                    // changed during binding.
                    if(TextUtils.isEmpty(goodsBean.getNum1())){
                        goodsBean.setNum1("0");
                    }
                    if(TextUtils.isEmpty(goodsBean.getNum2())){
                        goodsBean.setNum2("0");
                    }
                    if(TextUtils.isEmpty(goodsBean.getNum3())){
                        goodsBean.setNum3("0");
                    }
                    // For example, num1 "3", an empty num2 and num3 "12" display as "3x0x12".
                    tv_num.setText(goodsBean.getNum1()+"x"+goodsBean.getNum2()+"x"+goodsBean.getNum3());
                    ll_infos.setVisibility(View.VISIBLE);
                    tv_add.setVisibility(View.GONE);
                }
                //商品是否审核
                if(goodsBean.getShowNotAudit().equals("1")){
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.default_greenColor));
                    tv_code.setTextColor(mContext.getResources().getColor(R.color.default_greenColor));
                    tv_num.setTextColor(mContext.getResources().getColor(R.color.default_greenColor));
                }else{
                    tv_name.setTextColor(mContext.getResources().getColor(R.color.color_979797));
                    tv_code.setTextColor(mContext.getResources().getColor(R.color.color_979797));
                    tv_num.setTextColor(mContext.getResources().getColor(R.color.color_979797));
                }

                // Height and width are given in dp and converted to pixels; the padding value is
                // applied as a margin on every side.
                LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lllp.setMargins(mCellPadding,mCellPadding,mCellPadding,mCellPadding);
                lllp.height = DisplayUtils.dip2px(mContext,rowHeight);

                // With a locked first column, cell i belongs to table column i + 1; for example,
                // cell 0 takes the width stored at index 1.
                if(isLockFristColumn){
                    lllp.width = DisplayUtils.dip2px(mContext,mColumnMaxWidths.get(i + 1));
                }else{
                    lllp.width = DisplayUtils.dip2px(mContext,mColumnMaxWidths.get(i));
                }
                cellView.setLayoutParams(lllp);
                // The loop index is copied into a final local so that the click listener can
                // capture it.
                final int finalI3 = i;
                cellView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mOnItemClickListenter != null){
                            // Reports position + 1 and column + 1 whatever the lock flags are; for
                            // example, cell 2 in adapter row 0 is reported as row 1, column 3.
                            mOnItemClickListenter.onItemClick(cellView,pos + 1, finalI3+1);
                        }

                    }
                });
                linearLayout.addView(cellView);
                if (i != contents.size()- 0){
                    // The separator is 1 dp wide and fills the row height.
                    View v = new View(mContext);
                    v.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dip2px(mContext,1),ViewGroup.LayoutParams.MATCH_PARENT));
                    if(isHeader){
                        v.setBackgroundColor(ContextCompat.getColor(mContext,R.color.light_gray));
                    }else{
                        v.setBackgroundColor(ContextCompat.getColor(mContext,R.color.light_gray));
                    }
                    linearLayout.addView(v);
                }

            }
            // A String cell is shown as plain number text in its own layout, with no state or
            // audit handling.
            if(contents.get(i) instanceof String){
                final View cellView = inflater.inflate(R.layout.item_cell_error_goods,null);
                TextView tv_num = cellView.findViewById(R.id.tv_num);
                LinearLayout ll_infos = cellView.findViewById(R.id.ll_infos);

                String nums=(String)contents.get(i);
                // Longer text gets a smaller size: "123456" has six characters and is shown at 12,
                // while "12345" is shown at 14; the single-argument setTextSize uses sp.
                if(nums.length()>5){
                    tv_num.setTextSize(12);
                }else {
                    tv_num.setTextSize(14);
                }
                tv_num.setText(nums);

                LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                lllp.setMargins(mCellPadding,mCellPadding,mCellPadding,mCellPadding);
                lllp.height = DisplayUtils.dip2px(mContext,rowHeight);

                // Column widths follow the same one-index shift as for GoodsBean cells.
                if(isLockFristColumn){
                    lllp.width = DisplayUtils.dip2px(mContext,mColumnMaxWidths.get(i + 1));
                }else{
                    lllp.width = DisplayUtils.dip2px(mContext,mColumnMaxWidths.get(i));
                }
                cellView.setLayoutParams(lllp);
                final int finalI3 = i;
                cellView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mOnItemClickListenter != null){
                            // Clicks report the same shifted row and column indexes as GoodsBean
                            // cells.
                            mOnItemClickListenter.onItemClick(cellView,pos + 1, finalI3+1);
                        }

                    }
                });
                linearLayout.addView(cellView);
                if (i != contents.size()- 0){
                    // String cells are followed by the same 1 dp gray separator as product cells.
                    View v = new View(mContext);
                    v.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dip2px(mContext,1),ViewGroup.LayoutParams.MATCH_PARENT));
                    if(isHeader){
                        v.setBackgroundColor(ContextCompat.getColor(mContext,R.color.light_gray));
                    }else{
                        v.setBackgroundColor(ContextCompat.getColor(mContext,R.color.light_gray));
                    }
                    linearLayout.addView(v);
                }

            }

        }
    }
}
